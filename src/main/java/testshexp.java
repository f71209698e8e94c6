/*
 * Writes a series of shell expression results to the client. These are validity checks for a flat
 * and a nested alternation, then case-sensitive and caseless matches against (a|b).
 */
import java.io.IOException;

import netscape.server.base.Session;
import netscape.server.base.pblock;
import netscape.server.base.shexp;
import netscape.server.frame.Request;
import netscape.server.frame.http;

/*
 *Tests shell expression matching exercising all functionality
 *Returns output to the client
 */
public class testshexp {
	public static int test(pblock pb,Session sn,Request rq) {
		try {
			// When normal_response yields -2, nothing is written and 0 is returned; an IOException
			// while writing yields -3.
			if(http.normal_response(sn, rq)==-2)
				return 0;

			sn.writeln("Validation of (a|b) returned " + shexp.valid("(a|b)"));
			sn.writeln("Validation of (a|(b|c)) returned " + shexp.valid("(a|(b|c))"));

			try {
				sn.writeln("Matching c with (a|b) returned " + shexp.cmp("c", "(a|b)"));
				sn.writeln("Matching a with (a|b) returned " + shexp.cmp("a", "(a|b)"));
				sn.writeln("Matching a with (a|b) returned " + shexp.cmp("a", "(a|b)"));
				sn.writeln("Matching A with (a|b) returned " + shexp.cmp("A", "(a|b)"));
				sn.writeln("Caseless match A with (a|b) returned " + shexp.casecmp("A", "(a|b)"));
			} catch(IllegalArgumentException e) {
				sn.writeln("ERROR: Unexpected IllegalArgumentException");
			}

			// The nested pattern is passed to cmp expecting IllegalArgumentException; if none is
			// thrown, nothing is written.
			try {
				shexp.cmp("a", "(a|(b|c))");
			} catch(IllegalArgumentException e) {
				sn.writeln("Got expected illegal argument for (a|(b|c))");
			}

			return 0;
		} catch(IOException e) {
			return -3;
		}
	}
}
