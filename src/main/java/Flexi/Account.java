/*
 * CORBA object interface for an account: name, id, balance changes through deposit and
 * remitPayment, and submitting or fetching a Claim.
 */
package Flexi;

public interface Account extends org.omg.CORBA.Object
{
	public String getName() ;

	public int getId() ;

	public float deposit(float amount) ;

	public float remitPayment(float amount) ;

	public float getBalance() ;

	public Claim submitClaim(float amount, String date, String merch, String detail) ;

	public Claim getCurrentClaim() ;
}
