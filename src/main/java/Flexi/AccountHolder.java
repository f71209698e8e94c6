/*
 * Streamable holder for an Account reference; reading, writing and its TypeCode all go through
 * AccountHelper.
 */
package Flexi;

public final class AccountHolder implements org.omg.CORBA.portable.Streamable
{
	public Account value;
	public AccountHolder () {}

	public AccountHolder(Account initial) {value = initial;}

	public void _read(org.omg.CORBA.portable.InputStream in) {value = AccountHelper.read(in);}
	public void _write(org.omg.CORBA.portable.OutputStream out) { AccountHelper.write(out, value);}
	public org.omg.CORBA.TypeCode _type() {return AccountHelper.type();}
}
