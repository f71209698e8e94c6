/*
 * CORBA user exception carrying a msg string; toString renders it by inserting itself into an Any
 * through ClaimExceptionHelper.
 */
package Flexi;

public final class ClaimException extends org.omg.CORBA.UserException
{
	/* constructors */
	public ClaimException() {}
	public ClaimException(String value)
	{
		msg = value;
	}
	public String toString()
	{
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		ClaimExceptionHelper.insert(any, this);
		return any.toString();
	}

	public String msg;
}
