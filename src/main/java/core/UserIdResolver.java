package core;

import android.content.Context;

import o.AccountStore;

/**
 * Reads a user value (such as the "PateintId" the login stores) from the app's account store.
 */
final class UserIdResolver {
    static UserIdResolver instance;

    String resolve(Context context, String key) {
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        return AccountStore.instance.getValue(context, key);
    }
}
