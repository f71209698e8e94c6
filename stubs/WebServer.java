import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import netscape.server.base.Session;
import netscape.server.base.filebuf;
import netscape.server.base.filestat;
import netscape.server.base.pblock;
import netscape.server.frame.Request;
import netscape.server.frame.conf;
import netscape.server.frame.errorLog;
import netscape.server.frame.http;
import netscape.server.frame.httpact;

/**
 * Stand-in for the host web server: answers HTTP/1.0, one request a connection. A request of
 * /java/NAME.class calls NAME.test with a pblock of the command line's name=value pairs; any
 * other URI is the file under DOCROOT.
 * Usage: java WebServer PORT DOCROOT [name=value ...]
 */
public class WebServer {
	public static void main(String[] args) throws Exception {
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]));
		conf.init(InetAddress.getLocalHost().getHostName(), server.getLocalPort(), args[1]);
		while(true) {
			Socket s = server.accept();
			new Thread(() -> serve(s, args)).start();
		}
	}

	private static void serve(Socket s, String[] args) {
		try(s) {
			Session sn = new Session(s);
			Request rq = new Request(s.getInputStream());
			String uri = rq.getRequestParameter("uri");
			String path = httpact.translate_uri(uri, sn);
			rq.vars.insert("path", path);
			try {
				if(uri.startsWith("/java/") && uri.endsWith(".class"))
					call(uri.substring(6, uri.length() - 6), args, sn, rq);
				else {
					filebuf fb = new filebuf(path);
					http.set_finfo(sn, rq, new filestat(path));
					if(http.normal_response(sn, rq) == 0)
						fb.sendToSocket(sn.csd);
					fb.close();
				}
			} catch(FileNotFoundException | ClassNotFoundException | NoSuchMethodException e) {
				http.status(sn, rq, 404);
				http.start_response(sn, rq);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	private static void call(String name, String[] args, Session sn, Request rq) throws Exception {
		Method test = Class.forName(name).getDeclaredMethod("test", pblock.class, Session.class, Request.class);
		test.setAccessible(true);
		pblock pb = new pblock();
		for(int i = 2; i < args.length; i++)
			pb.insert(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		int rc = (Integer)test.invoke(null, pb, sn, rq);
		errorLog.inform("WebServer", sn, rq, name + ".test returned " + rc + ", pblock " + pb);
		if(rc == -1 && !rq.started) {
			http.status(sn, rq, 500);
			http.start_response(sn, rq);
		}
	}
}
