package netscape.server.frame;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import netscape.server.base.Session;
import netscape.server.base.filestat;
import netscape.server.base.pb_param;

/**
 * Stand-in for the host web server's HTTP response calls and form decoding.
 */
public class http {
	public static int normal_response(Session sn, Request rq) throws IOException {
		status(sn, rq, 200);
		return start_response(sn, rq);
	}

	/** Sends the status line and headers once; -2 for a HEAD request, which wants no body. */
	public static int start_response(Session sn, Request rq) throws IOException {
		if(!rq.started) {
			rq.started = true;
			// The status line here carries only the code, with an empty reason phrase, unlike a
			// real HTTP server, which follows the code with a reason phrase such as OK.
			StringBuilder sb = new StringBuilder("HTTP/1.0 " + rq.status + " \r\n");
			for(Map.Entry<String, String> h : rq.srvhdrs.entrySet())
				sb.append(h.getKey() + ": " + h.getValue() + "\r\n");
			sn.write(sb + "\r\n");
		}
		return rq.getRequestParameter("method").equals("HEAD") ? -2 : 0;
	}

	public static void status(Session sn, Request rq, int code) {
		rq.status = code;
	}

	/** The fields of the query string, or of a POST's body; IllegalArgumentException when malformed. */
	public static pb_param[] getFormData(Session sn, Request rq) {
		String data = rq.getRequestParameter("method").equals("POST")
			? new String(rq.body, StandardCharsets.UTF_8) : rq.getRequestParameter("query");
		if(data == null || data.isEmpty())
			return new pb_param[0];
		String[] fields = data.split("&");
		pb_param[] out = new pb_param[fields.length];
		for(int i = 0; i < fields.length; i++) {
			int eq = fields[i].indexOf('=');
			if(eq < 0)
				throw new IllegalArgumentException("no value for " + fields[i]);
			out[i] = new pb_param(URLDecoder.decode(fields[i].substring(0, eq), StandardCharsets.UTF_8),
				URLDecoder.decode(fields[i].substring(eq + 1), StandardCharsets.UTF_8));
		}
		return out;
	}

	public static void set_finfo(Session sn, Request rq, filestat fs) {
		rq.srvhdrs.put("last-modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(
			Instant.ofEpochMilli(fs.whenLastModified()).atZone(ZoneOffset.UTC)));
		rq.srvhdrs.put("content-length", "" + fs.length);
	}
}
