package netscape.server.base;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the host web server's filestat: a file's status.
 */
public class filestat {
	public final long length;
	private final long modified;

	public filestat(String path) throws FileNotFoundException {
		File f = new File(path);
		if(!f.exists())
			throw new FileNotFoundException(path);
		length = f.length();
		modified = f.lastModified();
	}

	/** Milliseconds since the epoch. */
	public long whenLastModified() {
		return modified;
	}
}
