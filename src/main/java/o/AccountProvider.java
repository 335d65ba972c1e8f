/*
 * Defines a binder interface that returns an Account, with a Stub for the serving side and a
 * nested Proxy for callers in other processes. Both sides share one descriptor string and
 * transaction code 2. The Proxy sends code 2 and reads back a parcelled Account, and the Stub
 * answers code 2 by calling getAccount and writing the result. asInterface chooses between a local
 * object and a Proxy, and getAccountSafely turns a remote failure into null.
 */
package o;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

public interface AccountProvider extends IInterface {
    Account getAccount() throws RemoteException;

    public static final class Stub extends BinderStub implements AccountProvider {

        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        /**
         * Returns null for a null binder. A binder in this process that already implements the
         * interface is returned as is, and any other binder is wrapped in a new Proxy.
         */
        public static AccountProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountProvider) {
                return (AccountProvider) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override // o.BinderStub
        public final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only code 2 is answered, and writeNoException must come before the account so the
            // reply matches the order the Proxy reads it in; any other code returns false.
            if (code == 2) {
                Account account = getAccount();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, account);
                return true;
            }
            return false;
        }

        public static Account getAccountSafely(AccountProvider accountProvider) {
            if (accountProvider == null) {
                return null;
            }
            // The caller's identity is cleared so the call runs as this process, and the finally
            // block restores it even when getAccount throws.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return accountProvider.getAccount();
            } catch (RemoteException unused) {
                Log.w("AccountAccessor", "Remote account accessor probably died");
                return null;
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }

        // Stripped in this build: calling these fails.
        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            throw new NoSuchMethodError();
        }

        @Override // o.AccountProvider
        public final Account getAccount() {
            throw new NoSuchMethodError();
        }

        public static final class Proxy extends RemoteProxy implements AccountProvider {
            Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override // o.AccountProvider
            public final Account getAccount() throws RemoteException {
                Parcel reply = transactForReply(2, obtainParcel());
                // The Account is read before the reply parcel is recycled, since the parcel can't
                // be used after recycle.
                Account account = ParcelUtils.readParcelable(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }
        }
    }
}
