/*
 * Restores a cached access token stored as a JSON string in a private SharedPreferences file,
 * returning it as a StoredAccessToken.
 */
package o;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

final class TokenCache {
    final SharedPreferences preferences;

    private TokenCache(SharedPreferences sharedPreferences, Holder holder) {
        this.preferences = sharedPreferences;
    }

    public TokenCache() {
        // Mode 0 is Context.MODE_PRIVATE. The Holder argument is ignored by the private
        // constructor.
        this(SdkContext.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0), new Holder());
    }

    /**
     * Returns null when no entry is stored or the stored text is not valid JSON; otherwise returns
     * what StoredAccessToken.fromJson builds from it.
     */
    StoredAccessToken load() {
        String string = this.preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
        if (string != null) {
            try {
                return StoredAccessToken.fromJson(new JSONObject(string));
            }
            catch (JSONException jSONException) {
                return null;
            }
        }
        return null;
    }

    static final class Holder {
    }
}
