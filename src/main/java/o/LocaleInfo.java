/*
 * Holds a locale id and locale string that are read from and written to JSON, with value equality
 * over both fields.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class LocaleInfo implements JsonModel {
    private String localId;
    private String locale;

    @Override
    public final void fromJson(JSONObject json) {
        // optString with a null fallback leaves a field null when its key is absent, so the other
        // methods all treat null as a normal value.
        localId = json.optString("localId", null);
        locale = json.optString("locale", null);
    }

    @Override
    public final boolean equals(Object another) {
        boolean same = true;
        if (this == another) return true;
        if (another == null || getClass() != another.getClass()) return false;
        LocaleInfo other = (LocaleInfo) another;
        String lid = localId;
        // Two null ids count as equal; a null id and a non-null id do not.
        if (lid != null ? !lid.equals(other.localId) : other.localId != null) return false;
        String loc = locale;
        String otherLoc = other.locale;
        if (loc != null) {
            same = loc.equals(otherLoc);
        } else if (otherLoc != null) {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        String lid = localId;
        int result = lid != null ? lid.hashCode() : 0;
        String loc = locale;
        // The usual 31-multiplier combination, with null contributing 0: for example, if localId
        // is null, the result is just the locale's hash.
        return (result * 31) + (loc != null ? loc.hashCode() : 0);
    }

    @Override
    public final void toJson(JSONStringer stringer) throws JSONException {
        String lid = localId;
        // Null fields are left out of the output entirely, so reading that JSON back with fromJson
        // restores them as null.
        if (lid != null) {
            stringer.key("localId").value(lid);
        }
        String loc = locale;
        if (loc != null) {
            stringer.key("locale").value(loc);
        }
    }
}
