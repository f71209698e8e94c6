/*
 * Streamable holder for an Account array; stream reading, writing and its TypeCode are delegated
 * to AccountSequenceHelper.
 */
package Flexi;

public final class AccountSequenceHolder implements org.omg.CORBA.portable.Streamable
{
	public Account[] value;
	public AccountSequenceHolder () {}

	public AccountSequenceHolder(Account[] initial) {value = initial;}

	public void _read(org.omg.CORBA.portable.InputStream in) {value = AccountSequenceHelper.read(in);}
	public void _write(org.omg.CORBA.portable.OutputStream out) { AccountSequenceHelper.write(out, value);}
	public org.omg.CORBA.TypeCode _type() {return AccountSequenceHelper.type();}
}
