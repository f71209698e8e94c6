/*
 * Marshals Account arrays as a CORBA sequence: a long length, then each element through
 * AccountHelper. Any insert and extract are checked against an alias TypeCode for an unbounded
 * sequence of Account.
 */
package Flexi;

abstract public class AccountSequenceHelper
{
	public static Account[] read (org.omg.CORBA.portable.InputStream in)
	{
		int size = in.read_long();
		// A negative length is rejected with MARSHAL before any element is read; a length of zero
		// yields an empty array.
		if(size < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		java.util.Vector items = new java.util.Vector();
		for(int i = 0; i < size; i++)
			items.addElement(AccountHelper.read(in));
		Account[] out = new Account[items.size()];
		items.copyInto(out);
		return out;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, Account[] val)
	{
		out.write_long(val.length);
		for(int i = 0; i < val.length; i++) { AccountHelper.write(out, val[i]); }
	}

	public static void insert (org.omg.CORBA.Any any, Account[] val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, val);
		any.read_value (out.create_input_stream (), type ());
	}

	public static Account[] extract(org.omg.CORBA.Any any)
	{
		if(!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode
		type()    {
			if(_type == null) {
				// A bound of 0 makes the sequence unbounded, and the alias gives it the
				// AccountSequence repository id.
				org.omg.CORBA.TypeCode seq = org.omg.CORBA.ORB.init().create_sequence_tc(
					0, AccountHelper.type());
				_type = org.omg.CORBA.ORB.init().create_alias_tc(
					id(), "AccountSequence", seq);
			}
			return _type;
		}

	public static String id() {return "IDL:Flexi/AccountSequence:1.0";}
}
