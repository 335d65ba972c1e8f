/*
 * Holds a client's sign-in setup: account, required scopes, per-API scopes, package and client
 * names, and SignInOptions. Builder collects the account, scopes and names and passes them to the
 * constructor. The constructor merges the required scopes with every ApiScopes set into allScopes.
 * After construction only sessionId can change.
 */
package o;

import android.accounts.Account;
import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.SignInOptions;

public final class AuthFailureError {
    public final SignInOptions config;
    public final Map<Api<?>, ApiScopes> apiScopes;
    public final String packageName;
    public final Account account;
    /**
     * Union of requiredScopes and every per-API scope set, computed once in the constructor.
     */
    private final java.util.Set<com.google.android.gms.common.api.Scope> allScopes;
    private final java.util.Set<com.google.android.gms.common.api.Scope> requiredScopes;
    private final View view;
    private final int flags;
    private final String clientName;
    private final boolean retained;
    /**
     * The only mutable field; stays null until setSessionId.
     */
    public Integer sessionId;

    /**
     * A null scope set or map becomes an empty one, so those getters never return null. flags and
     * retained are fixed at 0 and false whatever is passed.
     */
    public AuthFailureError(Account account, java.util.Set<com.google.android.gms.common.api.Scope> set, Map<Api<?>, ApiScopes> map, int i, View view, String str, String str2, SignInOptions config, boolean z) {
        this.account = account;
        // unmodifiableSet is a read-only view, not a copy, so later changes to the passed set
        // still show through.
        this.requiredScopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        // The map is kept as given, not wrapped, so getApiScopes returns it still mutable.
        this.apiScopes = map == null ? Collections.emptyMap() : map;
        this.view = view;
        this.flags = 0;
        this.packageName = str;
        this.clientName = str2;
        this.config = config;
        this.retained = false;
        // Example: required {A} plus per-API sets {B} and {A, C} give allScopes {A, B, C}, with
        // the duplicate A collapsed by the HashSet.
        HashSet hashSet = new HashSet(this.requiredScopes);
        // Each ApiScopes needs a non-null scopes set, since addAll throws NullPointerException on
        // null.
        for (ApiScopes scopes : this.apiScopes.values()) {
            hashSet.addAll(scopes.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    @javax.annotation.Nullable
    public final Account getAccount() {
        return this.account;
    }

    public final java.util.Set<com.google.android.gms.common.api.Scope> getRequiredScopes() {
        return this.requiredScopes;
    }

    public final java.util.Set<com.google.android.gms.common.api.Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Map<Api<?>, ApiScopes> getApiScopes() {
        return this.apiScopes;
    }

    @javax.annotation.Nullable
    public final String getClientName() {
        return this.clientName;
    }

    @javax.annotation.Nullable
    public final SignInOptions getConfig() {
        return this.config;
    }

    public final void setSessionId(Integer num) {
        this.sessionId = num;
    }

    public final boolean isRetained() {
        return this.retained;
    }

    public static final class ApiScopes {
        public java.util.Set<com.google.android.gms.common.api.Scope> scopes;
    }

    public static final class Builder {
        private Map<Api<?>, ApiScopes> apiScopes;
        private String clientName;
        private ArraySet<com.google.android.gms.common.api.Scope> scopes;
        /**
         * No setter here changes config, apiScopes or view, so built instances get
         * SignInOptions.DEFAULT, an empty scope map and a null view.
         */
        private SignInOptions config = SignInOptions.DEFAULT;
        private View view;
        private String packageName;
        private Account account;

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        /**
         * The set is created lazily. Without any addScopes call, build passes null and the
         * instance gets an empty required-scope set. ArraySet drops duplicate scopes.
         */
        public final Builder addScopes(Collection<com.google.android.gms.common.api.Scope> collection) {
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final Builder setPackageName(String str) {
            this.packageName = str;
            return this;
        }

        public final Builder setClientName(String str) {
            this.clientName = str;
            return this;
        }

        /**
         * Each call makes a new instance sharing the builder's scope set, so a later addScopes
         * still changes earlier results through their read-only view.
         */
        public final AuthFailureError build() {
            return new AuthFailureError(this.account, this.scopes, this.apiScopes, 0, this.view, this.packageName, this.clientName, this.config, false);
        }
    }
}
