package netscape.server.base;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Stand-in for the host web server's session: the client's connection.
 */
public class Session {
	public final OutputStream csd;
	private final InetAddress client;

	public Session(Socket socket) throws IOException {
		csd = socket.getOutputStream();
		client = socket.getInetAddress();
	}

	public void write(String s) throws IOException {
		csd.write(s.getBytes("UTF-8"));
	}

	public void writeln(String s) throws IOException {
		write(s + "\n");
	}

	/** The client's host name, or null when it can't be resolved. */
	public String dns() {
		String host = client.getCanonicalHostName();
		return host.equals(client.getHostAddress()) ? null : host;
	}

	public String getClientParam(String name) {
		return name.equals("ip") ? client.getHostAddress() : null;
	}
}
