package netscape.server.base;

/**
 * Stand-in for the host web server's shell expressions: * any string, ? any character, [a-z] or
 * [^a-z] a set, (a|b) alternatives and \ an escape. A group nested in a group is invalid.
 */
public class shexp {
	public static boolean valid(String exp) {
		int depth = 0;
		for(int i = 0; i < exp.length(); i++) {
			switch(exp.charAt(i)) {
				case '\\': if(++i == exp.length()) return false; break;
				case '[': if((i = exp.indexOf(']', i + 1)) < 0) return false; break;
				case '(': if(++depth > 1) return false; break;
				case ')': if(--depth < 0) return false; break;
			}
		}
		return depth == 0;
	}

	public static boolean cmp(String str, String exp) {
		if(!valid(exp))
			throw new IllegalArgumentException("invalid shell expression " + exp);
		return match(str, 0, exp, 0);
	}

	public static boolean casecmp(String str, String exp) {
		return cmp(str.toLowerCase(), exp.toLowerCase());
	}

	/**
	 * Here ~ is matched as an ordinary character, whereas in the host server's shell expressions
	 * it marks an exclusion.
	 */
	private static boolean match(String s, int i, String e, int j) {
		for(; j < e.length(); j++, i++) {
			char c = e.charAt(j);
			if(c == '*') {
				for(int k = i; k <= s.length(); k++)
					if(match(s, k, e, j + 1))
						return true;
				return false;
			}
			if(c == '(') {
				int end = e.indexOf(')', j);
				for(String alt : e.substring(j + 1, end).split("\\|", -1))
					if(match(s, i, alt + e.substring(end + 1), 0))
						return true;
				return false;
			}
			if(i == s.length())
				return false;
			if(c == '[') {
				int end = e.indexOf(']', j + 1);
				if(!inSet(s.charAt(i), e.substring(j + 1, end)))
					return false;
				j = end;
			} else if(c == '\\') {
				if(s.charAt(i) != e.charAt(++j))
					return false;
			} else if(c != '?' && c != s.charAt(i))
				return false;
		}
		return i == s.length();
	}

	private static boolean inSet(char c, String set) {
		boolean negate = set.startsWith("^"), in = false;
		for(int k = negate ? 1 : 0; k < set.length(); k++) {
			char lo = set.charAt(k), hi = lo;
			if(k + 2 < set.length() && set.charAt(k + 1) == '-')
				hi = set.charAt(k += 2);
			in |= lo <= c && c <= hi;
		}
		return in != negate;
	}
}
