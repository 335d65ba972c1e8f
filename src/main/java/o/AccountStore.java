/*
 * Reads and writes key/value user data on one Android account with a fixed name and type, through
 * the platform AccountManager. Each accessor builds the same Account value, reuses the
 * accountManager field or fetches a manager from the given Context, stores it back, then reads or
 * writes one key. isAccountMissing checks whether that account exists at all, while the other
 * methods act on it directly. The fields salt and cachedValue keep the last value read or written,
 * so getSalt and getValue also change object state.
 */
package o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class AccountStore {
    public static AccountStore instance;
    /**
     * Filled by whichever method first runs with a Context and then reused; isAccountMissing
     * always replaces it with a fresh manager.
     */
    public AccountManager accountManager;
    public HashMap<String, String> cache = new HashMap<>();
    private String cachedValue;
    private String salt = "";

    /**
     * Collects the names of every account of the fixed type and returns true unless one of them
     * has the fixed name. With no accounts of that type the list is empty, so the result is true.
     * Only names are compared, so accounts of the same type under other names do not count.
     */
    public final boolean isAccountMissing(Context context) {
        Account[] accountsByType;
        this.accountManager = AccountManager.get(context);
        accountsByType = this.accountManager.getAccountsByType("access.sg.gov.hpb.healthhub");
        ArrayList arrayList = new ArrayList();
        for (Account account : accountsByType) {
            arrayList.add(account.name);
        }
        return !arrayList.contains("HealthHub");
    }

    public final void put(Context context, String str, String str2) {
        // The Account is only a name/type value, so building a new one on each call addresses the
        // same stored account.
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        AccountManager accountManager = this.accountManager;
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accountManager = accountManager;
        this.accountManager.setUserData(account, str, str2);
    }

    /**
     * Same write as put, but it is skipped when no manager is available.
     */
    public final void putSafe(Context context, String str, String str2) {
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        AccountManager accountManager = this.accountManager;
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accountManager = accountManager;
        AccountManager accountManager2 = this.accountManager;
        if (accountManager2 != null) {
            accountManager2.setUserData(account, str, str2);
        }
    }

    /**
     * Returns the stored value for key str, or null if that key was never set. The result is also
     * kept in cachedValue, which is returned unchanged when no manager is available.
     */
    public final String getValue(Context context, String str) {
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        AccountManager accountManager = this.accountManager;
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accountManager = accountManager;
        AccountManager accountManager2 = this.accountManager;
        if (accountManager2 != null) {
            this.cachedValue = accountManager2.getUserData(account, str);
        }
        return this.cachedValue;
    }

    public final void setPasscode(Context context, String str) {
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        AccountManager accountManager = this.accountManager;
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accountManager = accountManager;
        this.accountManager.setUserData(account, "passcode", str);
    }

    public final void setPasscodeStatus(Context context, String str) {
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        AccountManager accountManager = this.accountManager;
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accountManager = accountManager;
        this.accountManager.setUserData(account, "passcode_status", str);
    }

    public final String getPasscode(Context context) {
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        AccountManager accountManager = this.accountManager;
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accountManager = accountManager;
        AccountManager accountManager2 = this.accountManager;
        // Falls back to "" only when no manager is available; a key that was never set still
        // yields null here, unlike getSalt.
        return accountManager2 != null ? accountManager2.getUserData(account, "passcode") : "";
    }

    public final void setSalt(Context context, String str) {
        // Keeps the new salt in memory as well as in the account data.
        this.salt = str;
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        AccountManager accountManager = this.accountManager;
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accountManager = accountManager;
        this.accountManager.setUserData(account, "salt", str);
    }

    public final String getSalt(Context context) {
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        AccountManager accountManager = this.accountManager;
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accountManager = accountManager;
        if (accountManager != null) {
            this.salt = accountManager.getUserData(account, "salt");
        }
        String str = this.salt;
        // A key that was never set makes getUserData return null, which is mapped to "". Example:
        // on a fresh account getUserData gives null, so salt becomes null and the method returns
        // "".
        return str == null ? "" : str;
    }

    public final boolean isInfoUpdated(Context context) {
        Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
        AccountManager accountManager = this.accountManager;
        if (accountManager == null) {
            accountManager = AccountManager.get(context);
        }
        this.accountManager = accountManager;
        String userData = accountManager != null ? accountManager.getUserData(account, "my_info_update_status") : "";
        // Any casing of "True" counts, for example "TRUE". A missing key (null) or any other text,
        // such as "false" or "", gives false.
        return userData != null && userData.equalsIgnoreCase("True");
    }
}
