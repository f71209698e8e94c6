package netscape.server.frame;

/**
 * Stand-in for the host web server's configuration, set by the web server when it starts.
 */
public class conf {
	private static String hostname;
	private static int port;
	static String docroot;

	public static void init(String hostname, int port, String docroot) {
		conf.hostname = hostname;
		conf.port = port;
		conf.docroot = docroot;
	}

	public static String getHostname() {
		return hostname;
	}

	public static int getPort() {
		return port;
	}
}
