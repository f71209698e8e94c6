/*
 * FlexiServer.start connects an Admin to a new ORB before AdminHelper.bind asks that same ORB for
 * one. Each argument triple opens an account, submits a claim dated today and tries to accept it,
 * printing any ClaimException instead of stopping; every account is then listed.
 */
import Flexi.Account;
import Flexi.Admin;
import Flexi.AdminHelper;
import Flexi.Claim;
import Flexi.ClaimException;

/**
 * Example: for each name, balance and claim on the command line, opens an account, submits the
 * claim and accepts it; then lists every account.
 * Usage: java FlexiClient NAME BALANCE CLAIM [NAME BALANCE CLAIM ...]
 */
public class FlexiClient {
	public static void main(String[] args) {
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		FlexiServer.start(orb);
		Admin admin = AdminHelper.bind(orb);
		// Leftover arguments are skipped: with 7 arguments, i takes 0 and 3 and stops, because 6 +
		// 2 < 7 fails.
		for(int i = 0; i + 2 < args.length; i += 3) {
			Account account = admin.openAccount(args[i], Float.parseFloat(args[i + 1]));
			Claim claim = account.submitClaim(Float.parseFloat(args[i + 2]), java.time.LocalDate.now().toString(), "example", "claim");
			try {
				claim.accept();
				System.out.println(args[i] + ": claim accepted, balance " + account.getBalance());
			} catch(ClaimException e) {
				System.out.println(args[i] + ": " + e);
			}
		}
		for(Account a : admin.getAllAccounts())
			System.out.println(a.getId() + " " + a.getName() + " " + a.getBalance() + " " + a.getCurrentClaim().getStatus());
	}
}
