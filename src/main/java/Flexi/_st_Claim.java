/*
 * No Claim operation takes arguments, so call builds and sends each request from the operation
 * name alone; accept, reject and remove discard the empty reply.
 */
package Flexi;

/**
 * Client stub for Claim: each call is marshalled through the reference's delegate, and a
 * ClaimException on the reply is read back and thrown.
 */
public class _st_Claim extends org.omg.CORBA.portable.ObjectImpl implements Claim
{
	public void accept() throws ClaimException
	{
		call("accept");
	}

	public void reject() throws ClaimException
	{
		call("reject");
	}

	public void remove() throws ClaimException
	{
		call("remove");
	}

	public String getStatus()
	{
		try {
			// getStatus declares no ClaimException, so one that arrives anyway becomes MARSHAL, as
			// in the Account and Admin clients.
			return call("getStatus").read_string();
		} catch(ClaimException e) {
			throw new org.omg.CORBA.MARSHAL("Unexpected user exception");
		}
	}

	private org.omg.CORBA.portable.InputStream call(String op) throws ClaimException
	{
		try {
			return _invoke(_request(op));
		} catch(org.omg.CORBA.portable.ApplicationException e) {
			throw ClaimExceptionHelper.read(e.getInputStream());
		}
	}
}
