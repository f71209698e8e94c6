/*
 * CORBA interface for a claim whose accept, reject and remove may throw ClaimException.
 */
package Flexi;

public interface Claim extends org.omg.CORBA.Object
{
	public void accept() throws ClaimException;

	public void reject() throws ClaimException;

	public void remove() throws ClaimException;

	public String getStatus();
}
