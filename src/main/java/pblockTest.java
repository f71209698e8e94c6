import java.io.IOException;

import netscape.server.base.Session;
import netscape.server.base.pblock;
import netscape.server.frame.Request;
import netscape.server.frame.errorLog;
import netscape.server.frame.http;

class pblockTest {

	/** 
	 *Demonstrates passing data from NSAPI to Java and back again
	 * using a pblock: reads "tojava" and answers with "fromjava"
	 **/
	public static int test(pblock pb,Session sn,Request rq) {
		String tojava; 

		// pb is the block shared with the NSAPI caller, so values inserted here are visible to it.
		tojava=pb.findval("tojava");

		// "fromjava" is added only when the caller supplied "tojava".
		if(tojava != null) {      
			pb.insert("fromjava","okay");
		}

		try {
			if(http.normal_response(sn, rq)==-2)
				return 0;

			sn.write("NSAPI told me " + tojava + "\n");
			sn.write("So I says okay\n");
			return 0;
		} 
		catch(IOException e) {
			errorLog.inform("pblockTest",sn,rq, "I/O failed");
			return -3;
		}
	}
}
