import java.io.IOException;

import netscape.server.base.Session;
import netscape.server.base.pblock;
import netscape.server.frame.Request;
import netscape.server.frame.conf;
import netscape.server.frame.errorLog;
import netscape.server.frame.http;

/**
 * Sample server-side Java handler. It writes a plain-text report built from the session and
 * request back to the client.
 */
public class browserdata {
	
	/**
	 *Tells information back to the client about themselves:
	 *their DNS hostname (or IP address if dns is turned off),
	 *their browser type, the method and path they requested,
	 *and the server hostname and port
	 **/
	public static int test(pblock pb,Session sn,Request rq) {
		String hostname;
		String user_agent;
		String method;
		String URI;

		// The hostname may be null, so the IP address is used as a fallback further down.
		hostname = sn.dns();
		user_agent = rq.getHeader("user-agent"); 
		method = rq.getRequestParameter("method");
		URI = rq.vars.findval("path");

		try { 
			// The content type has to be set before normal_response starts the response.
			rq.setContentType("text/plain");

			// If normal_response returns -2, no body is written, but the call still reports
			// success (0).
			if(http.normal_response(sn, rq)==-2)
				return 0;

			if(hostname != null)
				sn.writeln("Hello "+hostname);
			else
				sn.writeln("Hello "+sn.getClientParam("ip"));

			if(user_agent != null)
				sn.writeln("You're using "+user_agent);
			else
				sn.writeln("Your browser didn't identify itself.");
      
			sn.writeln("You accessed "+URI+" using the "+method+" method");
			sn.writeln("The server is named "+conf.getHostname()+" and is listening to port "+conf.getPort());
			return 0;
		}
		catch(IOException e) {
			// Any write failure is logged and reported as -3.
			errorLog.inform("browserdata",sn,rq,"I/O error");
			return -3;
		}
	}
}
