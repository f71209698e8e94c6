/*
 * Each method opens a request named after the Account operation, writes its arguments in order and
 * reads the reply with the matching CDR type: an IDL long for the int id, a float for amounts, and
 * ClaimHelper.read for Claim references. Every reply passes through call, which turns a user
 * exception into MARSHAL.
 */
package Flexi;

/**
 * Client stub for Account: each call is marshalled through the reference's delegate.
 */
public class _st_Account extends org.omg.CORBA.portable.ObjectImpl implements Account
{
	public String getName()
	{
		return call(_request("getName")).read_string();
	}

	public int getId()
	{
		return call(_request("getId")).read_long();
	}

	public float deposit(float amount)
	{
		org.omg.CORBA.portable.OutputStream out = _request("deposit");
		out.write_float(amount);
		return call(out).read_float();
	}

	public float remitPayment(float amount)
	{
		org.omg.CORBA.portable.OutputStream out = _request("remitPayment");
		out.write_float(amount);
		return call(out).read_float();
	}

	public float getBalance()
	{
		return call(_request("getBalance")).read_float();
	}

	public Claim submitClaim(float amount, String date, String merch, String detail)
	{
		org.omg.CORBA.portable.OutputStream out = _request("submitClaim");
		// Arguments go out in the operation's declared order, and the receiving side reads them
		// back in that same sequence, so they can't be reordered.
		out.write_float(amount);
		out.write_string(date);
		out.write_string(merch);
		out.write_string(detail);
		return ClaimHelper.read(call(out));
	}

	public Claim getCurrentClaim()
	{
		return ClaimHelper.read(call(_request("getCurrentClaim")));
	}

	/**
	 * Account declares no user exception, so one on the reply is a marshalling error.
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
