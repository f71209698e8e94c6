/*
 * Holds only the reply stream, without the repository id the CORBA constructor also takes.
 */
package org.omg.CORBA.portable;

/**
 * Stand-in for a user exception raised to a stub: the stream it was written to, starting with
 * its repository id.
 */
public class ApplicationException extends Exception {
	private final InputStream in;

	public ApplicationException(InputStream in) {
		this.in = in;
	}

	public InputStream getInputStream() {
		return in;
	}
}
