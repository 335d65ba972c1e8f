/*
 * Event record whose merge copies only set fields: a non-empty category, action or label and a
 * non-zero value overwrite the target, while empty or null strings and a zero value leave it
 * unchanged.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the fields of one tracked event. mergeInto() merges them into another EventInfo, and
 * toString() reports them.
 */
public final class EventInfo extends StringifyHelper {
    private String action;
    private String category;
    private String label;
    private long value;

    @Override
    public final String toString() {
        // Puts the four fields under fixed keys, with value boxed as a Long, and hands the map to
        // stringify.
        Map hashMap = new HashMap();
        hashMap.put("category", this.category);
        hashMap.put("action", this.action);
        hashMap.put("label", this.label);
        hashMap.put("value", this.value);
        return stringify(hashMap);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public final void mergeInto(StringifyHelper stringifyHelper) {
        // The target must be an EventInfo; any other StringifyHelper makes this cast throw.
        EventInfo eventInfo = (EventInfo) stringifyHelper;
        if (!TextUtils.isEmpty(this.category)) {
            eventInfo.category = this.category;
        }
        if (!TextUtils.isEmpty(this.action)) {
            eventInfo.action = this.action;
        }
        if (!TextUtils.isEmpty(this.label)) {
            eventInfo.label = this.label;
        }
        // Example: a target value of 5 stays 5 when this value is 0, and becomes 7 when this value
        // is 7.
        long j = this.value;
        if (j != 0) {
            eventInfo.value = j;
        }
    }
}
