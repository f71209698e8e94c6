/*
 * Operations-only form of the Account interface: the same seven methods without the CORBA Object
 * supertype.
 */
package Flexi;

public interface AccountOperations
{
	public String getName() ;

	public int getId() ;

	public float deposit(float amount) ;

	public float remitPayment(float amount) ;

	public float getBalance() ;

	public Claim submitClaim(float amount, String date, String merch, String detail) ;

	public Claim getCurrentClaim() ;
}
