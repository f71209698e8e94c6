package netscape.server.frame;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

import netscape.server.base.pblock;

/**
 * Stand-in for the host web server's request: what the client sent, read from its connection,
 * and the status and headers of the response.
 */
public class Request {
	public final pblock vars = new pblock();
	private final HashMap<String, String> params = new HashMap<String, String>();
	private final HashMap<String, String> headers = new HashMap<String, String>();
	final byte[] body;
	final LinkedHashMap<String, String> srvhdrs = new LinkedHashMap<String, String>();
	int status = 200;
	/** Set once the status line and headers are sent. */
	public boolean started;

	public Request(InputStream in) throws IOException {
		String[] line = readLine(in).split(" ");
		int q = line[1].indexOf('?');
		params.put("method", line[0]);
		params.put("uri", q < 0 ? line[1] : line[1].substring(0, q));
		params.put("query", q < 0 ? null : line[1].substring(q + 1));
		params.put("protocol", line.length > 2 ? line[2] : "HTTP/0.9");
		for(String h; !(h = readLine(in)).isEmpty(); ) {
			int c = h.indexOf(':');
			headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
		}
		String length = headers.get("content-length");
		body = in.readNBytes(length == null ? 0 : Integer.parseInt(length));
	}

	private static String readLine(InputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		for(int c; (c = in.read()) != -1 && c != '\n'; )
			if(c != '\r')
				sb.append((char)c);
		return sb.toString();
	}

	/** By lower-case name; null when absent. */
	public String getHeader(String name) {
		return headers.get(name);
	}

	/** "method", "uri", "protocol" or "query". */
	public String getRequestParameter(String name) {
		return params.get(name);
	}

	public void setContentType(String type) {
		srvhdrs.put("content-type", type);
	}
}
