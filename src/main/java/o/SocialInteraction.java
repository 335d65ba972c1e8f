package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class SocialInteraction extends StringifyHelper {
    public String action;
    public String network;
    public String target;

    @Override
    public final String toString() {
        // HashMap gives no fixed key order, so the order of fields in the output may vary.
        Map hashMap = new HashMap();
        hashMap.put("network", this.network);
        hashMap.put("action", this.action);
        hashMap.put("target", this.target);
        return stringify((Object) hashMap);
    }

    /** Copies every non-empty field of this object onto the given one. */
    @Override
    public final void mergeInto(StringifyHelper stringifyHelper) {
        // An argument that is not a SocialInteraction fails here with ClassCastException.
        SocialInteraction other = (SocialInteraction) stringifyHelper;
        // Null or empty values are skipped, so the target keeps its own value for that field.
        if (!TextUtils.isEmpty(this.network)) {
            other.network = this.network;
        }
        if (!TextUtils.isEmpty(this.action)) {
            other.action = this.action;
        }
        if (!TextUtils.isEmpty(this.target)) {
            other.target = this.target;
        }
    }
}
