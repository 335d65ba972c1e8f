/*
 * Holds one analytics event's variable name, time, category and label, and merges or prints them
 * through the StringifyHelper base.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;

public final class AnalyticsEvent extends StringifyHelper {
    public String category;
    public String label;
    public long timeInMillis;
    public String variableName;

    /**
     * Copies only the set fields of this event onto the given event, so a merge never blanks a
     * target field; null or empty strings and a time of 0 count as unset. The argument must be an
     * AnalyticsEvent, or the cast throws ClassCastException.
     */
    @Override
    public final void mergeInto(StringifyHelper stringifyHelper) {
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) stringifyHelper;
        if (!TextUtils.isEmpty(this.variableName)) {
            analyticsEvent.variableName = this.variableName;
        }
        if (this.timeInMillis != 0) {
            analyticsEvent.timeInMillis = this.timeInMillis;
        }
        if (!TextUtils.isEmpty(this.category)) {
            analyticsEvent.category = this.category;
        }
        if (!TextUtils.isEmpty(this.label)) {
            analyticsEvent.label = this.label;
        }
    }

    @Override
    public final String toString() {
        HashMap hashMap = new HashMap();
        hashMap.put("variableName", this.variableName);
        hashMap.put("timeInMillis", Long.valueOf(this.timeInMillis));
        hashMap.put("category", this.category);
        hashMap.put("label", this.label);
        return stringify((Object) hashMap);
    }
}
