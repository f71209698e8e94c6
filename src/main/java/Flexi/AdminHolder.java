/*
 * Streamable holder for an Admin reference; stream reading, writing and its TypeCode are delegated
 * to AdminHelper.
 */
package Flexi;

public final class AdminHolder implements org.omg.CORBA.portable.Streamable
{
	public Admin value;
	public AdminHolder () {}

	public AdminHolder(Admin initial) {value = initial;}

	public void _read(org.omg.CORBA.portable.InputStream in) {value = AdminHelper.read(in);}
	public void _write(org.omg.CORBA.portable.OutputStream out) { AdminHelper.write(out, value);}
	public org.omg.CORBA.TypeCode _type() {return AdminHelper.type();}
}
