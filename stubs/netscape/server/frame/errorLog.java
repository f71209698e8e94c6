package netscape.server.frame;

import netscape.server.base.Session;

/**
 * Stand-in for the host web server's error log: one line each on standard error.
 */
public class errorLog {
	public static void inform(String fn, Session sn, Request rq, String msg) {
		log("info", fn, sn, rq, msg);
	}

	public static void warn(String fn, Session sn, Request rq, String msg) {
		log("warning", fn, sn, rq, msg);
	}

	public static void reportFailure(String fn, Session sn, Request rq, String msg) {
		log("failure", fn, sn, rq, msg);
	}

	public static void reportMisconfig(String fn, Session sn, Request rq, String msg) {
		log("config", fn, sn, rq, msg);
	}

	/**
	 * The host server writes these calls to its error log file, not to standard error.
	 */
	private static void log(String level, String fn, Session sn, Request rq, String msg) {
		System.err.println("[" + level + "] " + fn + ": " + msg + " (client " + sn.getClientParam("ip")
			+ ", request " + rq.getRequestParameter("method") + " " + rq.getRequestParameter("uri") + ")");
	}
}
