/*
 * Serves one randomly chosen file from the directory named by the vpath parameter, with content
 * type image/jpeg. The virtual path is translated to a file path, and a random number indexes the
 * directory listing. The chosen file is then streamed to the client socket. The static lastrand
 * holds the last number drawn between calls and seeds the next generator when it is nonzero.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import netscape.server.base.Session;
import netscape.server.base.filebuf;
import netscape.server.base.filestat;
import netscape.server.base.pblock;
import netscape.server.frame.Request;
import netscape.server.frame.errorLog;
import netscape.server.frame.http;
import netscape.server.frame.httpact;

class random2 {
	
	static int lastrand;

	public static int test(pblock pb, Session sn, Request rq) {
		Random generator;
    
		String vpath = pb.findval("vpath");
		String path = httpact.translate_uri(vpath, sn);
		File f = new File(path);

		// reseed if necessary
		if(lastrand == 0) {generator = new Random();}
		else {generator = new Random(lastrand);}
  
		if(!f.isDirectory()) {
			errorLog.reportMisconfig("random2", sn, rq, "the given image path " + path + " is not a directory");
			return -1;
		}

		String flist[] = f.list();
		if(flist.length == 0) {
			errorLog.reportMisconfig("random2", sn, rq, "the given image path " + path + " holds no files");
			return -1;
		}

		try {
			lastrand = generator.nextInt();
			// Math.abs keeps the index in range after the remainder; for example, -7 % 3 is -1,
			// which gives index 1.
			int index = Math.abs(lastrand % flist.length);
      			String fn = path + "/" + flist[index];
			filebuf fb;
      
      			try {fb = new filebuf(fn);} catch(FileNotFoundException e){
				errorLog.reportMisconfig("random2", sn, rq, fn + " not found");
				return -1;
	    		}

			rq.setContentType("image/jpeg");
			try {
				http.set_finfo(sn,rq, new filestat(fn));
				// When normal_response yields -2, the file is not sent, yet 0 is still returned.
				if(http.normal_response(sn, rq)!=-2)
					fb.sendToSocket(sn.csd);
			} finally {
				// The buffer is closed even when normal_response returned -2 or sending failed.
				fb.close();
			}
			return 0;
		}
		catch(IOException e) {
			return -3;
		}
	}
}
