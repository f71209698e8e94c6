package netscape.server.base;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the host web server's filebuf: a file opened for sending to the client.
 */
public class filebuf {
	private final FileInputStream in;

	public filebuf(String path) throws FileNotFoundException {
		in = new FileInputStream(path);
	}

	public void sendToSocket(OutputStream csd) throws IOException {
		in.transferTo(csd);
	}

	public void close() throws IOException {
		in.close();
	}
}
