/*
 * Static CORBA helpers that turn generic object references into Account references and marshal
 * them. bind and read get a reference from the ORB or a stream and pass it through narrow. narrow
 * reuses a reference that already is an Account, or else wraps the reference's delegate in a
 * _st_Account stub. insert and extract move an Account through an Any, checked against an
 * interface TypeCode that is built on first use and keyed by id().
 */
package Flexi;

abstract public class AccountHelper
{
	public static Account narrow(org.omg.CORBA.Object ref)
	{
		return narrow(ref, false);
	}

	private static Account narrow(org.omg.CORBA.Object ref, boolean is_a)
	{
		if(ref == null)
			return null;
		if(ref instanceof Account)
			return (Account)ref;
		// bind and read pass true and skip the remote _is_a check; only the public narrow asks the
		// object and returns null on a mismatch.
		if(!is_a && !ref._is_a(id()))
			return null;

		_st_Account stub = new _st_Account();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)ref)._get_delegate());

		return stub;
	}

	public static Account bind(org.omg.CORBA.ORB orb) {return bind(orb, null, null, null);}

	public static Account bind(org.omg.CORBA.ORB orb, 
		String host)
	{
		return bind(orb, host, null, null);
	}

	public static Account bind(org.omg.CORBA.ORB orb, 
		String host, String orbname, org.omg.CORBA.BindOptions opt)
	{
		return narrow(orb.bind(id(), host, orbname, opt), true);
	}

	public static Account read (org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, Account val)
	{
		out.write_Object(val);
	}

	public static void insert(org.omg.CORBA.Any any, Account val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, val);
		any.read_value (out.create_input_stream (), type ());
	}

	public static Account extract(org.omg.CORBA.Any any)
	{
		if(!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode
		type()    {
			if(_type == null) {
				_type = org.omg.CORBA.ORB.init().create_interface_tc(id(),"Account");
			}
			return _type;
		}

	public static String id() {return "IDL:Flexi/Account:1.0";}
}
