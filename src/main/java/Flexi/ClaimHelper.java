/*
 * Turns a CORBA object reference into a Claim. A local Claim is returned as is, and a reference of
 * another remote type gives null. Otherwise a new _st_Claim shares the reference's delegate, so
 * its calls reach the same remote object.
 */
package Flexi;

abstract public class ClaimHelper
{
	public static Claim narrow(org.omg.CORBA.Object ref)
	{
		return narrow(ref, false);
	}

	/**
	 * When is_a is false, the remote _is_a check runs before wrapping. read passes true and
	 * skips that check.
	 */
	private static Claim narrow(org.omg.CORBA.Object ref, boolean is_a)
	{
		if(ref == null)
			return null;
		if(ref instanceof Claim)
			return (Claim)ref;
		if(!is_a && !ref._is_a(id()))
			return null;

		_st_Claim stub = new _st_Claim();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)ref)._get_delegate());

		return stub;
	}

	public static Claim read (org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	public static String id() {return "IDL:Flexi/Claim:1.0";}
}
