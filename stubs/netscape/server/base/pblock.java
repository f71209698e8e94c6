package netscape.server.base;

import java.util.LinkedHashMap;

/**
 * Stand-in for the host web server's pblock: a block of name/value pairs.
 */
public class pblock {
	private final LinkedHashMap<String, String> pairs = new LinkedHashMap<String, String>();

	public String findval(String name) {
		return pairs.get(name);
	}

	public void insert(String name, String value) {
		pairs.put(name, value);
	}

	public String toString() {
		return pairs.toString();
	}
}
