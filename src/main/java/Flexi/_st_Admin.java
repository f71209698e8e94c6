/*
 * Built like the Account client: each method names its operation in _request, writes its arguments
 * in declared order and decodes the reply. A single Account is read through AccountHelper.read and
 * the whole list through AccountSequenceHelper.read.
 */
package Flexi;

/**
 * Client stub for Admin: each call is marshalled through the reference's delegate.
 */
public class _st_Admin extends org.omg.CORBA.portable.ObjectImpl implements Admin
{
	public Account openAccount(String name, float initial_balance)
	{
		org.omg.CORBA.portable.OutputStream out = _request("openAccount");
		out.write_string(name);
		out.write_float(initial_balance);
		return AccountHelper.read(call(out));
	}

	public Account lookupAccount(String name)
	{
		org.omg.CORBA.portable.OutputStream out = _request("lookupAccount");
		out.write_string(name);
		return AccountHelper.read(call(out));
	}

	public void closeAccount(String name)
	{
		org.omg.CORBA.portable.OutputStream out = _request("closeAccount");
		out.write_string(name);
		// The reply is empty but is still awaited, so a system exception raised for closeAccount
		// reaches the caller.
		call(out);
	}

	public Account[] getAllAccounts()
	{
		return AccountSequenceHelper.read(call(_request("getAllAccounts")));
	}

	/**
	 * Admin declares no user exception, so one on the reply is a marshalling error.
	 */
	private org.omg.CORBA.portable.InputStream call(org.omg.CORBA.portable.OutputStream out)
	{
		try {
			return _invoke(out);
		} catch(org.omg.CORBA.portable.ApplicationException e) {
			throw new org.omg.CORBA.MARSHAL("Unexpected user exception");
		}
	}
}
