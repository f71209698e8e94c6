/*
 * Streamable holder for a ClaimException value; stream reading, writing and its TypeCode are
 * passed through ClaimExceptionHelper.
 */
package Flexi;

public final class ClaimExceptionHolder implements org.omg.CORBA.portable.Streamable
{
	public ClaimException value;
	public ClaimExceptionHolder() {}

	public ClaimExceptionHolder(ClaimException initial) {value = initial;}

	public void _read(org.omg.CORBA.portable.InputStream in) {value = ClaimExceptionHelper.read(in);}
	public void _write(org.omg.CORBA.portable.OutputStream out) { ClaimExceptionHelper.write(out, value);}
	public org.omg.CORBA.TypeCode _type() {return ClaimExceptionHelper.type();}
}
