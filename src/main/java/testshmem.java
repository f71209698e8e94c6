/*
 * Creates 10 bytes of shared memory at a fixed path, sets byte 0 to 1, and reports the byte's
 * value before and after as plain text.
 */
import java.io.IOException;

import netscape.server.base.Session;
import netscape.server.base.pblock;
import netscape.server.base.shmem;
import netscape.server.frame.Request;
import netscape.server.frame.http;

public class testshmem {

	public static int test(pblock pb, Session sn, Request rq) {

		shmem sm;

		rq.setContentType("text/plain");

		try {
			// The shared memory steps run only when normal_response returns 0; the method returns
			// 0 either way.
			if(http.normal_response(sn, rq) == 0) {
				sn.writeln("Creating 10 bytes of exposed shared memory at /tmp/testshmem");
				sm = new shmem("/tmp/testshmem", 10, true, true);
				sn.writeln("byte[0] = " + sm.getByte(0));
				sn.writeln("assign byte[0] = 1;");
				sm.setByte(0, (byte)1);
				sn.writeln("byte[0] = " + sm.getByte(0));
			}
			return 0;
		}
		catch(IOException e) {
			return -3;
		}
	}
}
