import java.util.LinkedHashMap;

import Flexi.Account;
import Flexi.AccountHelper;
import Flexi.AccountOperations;
import Flexi.AdminHelper;
import Flexi.AdminOperations;
import Flexi.Claim;
import Flexi.ClaimException;
import Flexi.ClaimHelper;

/**
 * Stand-in for the Flexi account server: an Admin servant connected to the in-process ORB,
 * with accounts and claims kept in memory.
 */
public class FlexiServer implements AdminOperations {
	private final org.omg.CORBA.ORB orb;
	private final LinkedHashMap<String, Account> accounts = new LinkedHashMap<String, Account>();
	private int lastId;

	private FlexiServer(org.omg.CORBA.ORB orb) {
		this.orb = orb;
	}

	public static void start(org.omg.CORBA.ORB orb) {
		orb.connect(new FlexiServer(orb), AdminHelper.id());
	}

	public Account openAccount(String name, float initial_balance) {
		Account a = AccountHelper.narrow(orb.connect(new AccountServant(++lastId, name, initial_balance), AccountHelper.id()));
		accounts.put(name, a);
		return a;
	}

	public Account lookupAccount(String name) {
		return accounts.get(name);
	}

	public void closeAccount(String name) {
		accounts.remove(name);
	}

	public Account[] getAllAccounts() {
		return accounts.values().toArray(new Account[0]);
	}

	class AccountServant implements AccountOperations {
		private final int id;
		private final String name;
		private float balance;
		private Claim current;

		AccountServant(int id, String name, float balance) {
			this.id = id;
			this.name = name;
			this.balance = balance;
		}

		public String getName() {
			return name;
		}

		public int getId() {
			return id;
		}

		public float deposit(float amount) {
			return balance += amount;
		}

		public float remitPayment(float amount) {
			return balance -= amount;
		}

		public float getBalance() {
			return balance;
		}

		/** The new claim is pending and becomes the account's current one. */
		public Claim submitClaim(float amount, String date, String merch, String detail) {
			ClaimServant c = new ClaimServant(this, amount);
			return current = c.ref = ClaimHelper.narrow(orb.connect(c, ClaimHelper.id()));
		}

		public Claim getCurrentClaim() {
			return current;
		}
	}

	static class ClaimServant {
		private final AccountServant account;
		private final float amount;
		private String status = "pending";
		private Claim ref;

		ClaimServant(AccountServant account, float amount) {
			this.account = account;
			this.amount = amount;
		}

		/** Pays the claim from the account. */
		public void accept() throws ClaimException {
			pending();
			if(amount > account.balance)
				throw new ClaimException("claim of " + amount + " is more than the balance of " + account.balance);
			account.remitPayment(amount);
			status = "accepted";
		}

		public void reject() throws ClaimException {
			pending();
			status = "rejected";
		}

		/** Takes a claim that is no longer pending off its account. */
		public void remove() throws ClaimException {
			if(status.equals("pending"))
				throw new ClaimException("a pending claim can't be removed");
			if(account.current == ref)
				account.current = null;
		}

		public String getStatus() {
			return status;
		}

		private void pending() throws ClaimException {
			if(!status.equals("pending"))
				throw new ClaimException("the claim is " + status);
		}
	}
}
