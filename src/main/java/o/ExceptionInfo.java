/*
 * Exception record of a description and a fatal flag; merging copies a non-empty description and
 * only a true fatal, so it can set the target's fatal flag but never clear it.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ExceptionInfo extends StringifyHelper {
    public String description;
    public boolean fatal;

    @Override
    public final String toString() {
        Map hashMap = new HashMap();
        hashMap.put("description", this.description);
        hashMap.put("fatal", this.fatal);
        return stringify(hashMap);
    }

    @Override
    public final void mergeInto(StringifyHelper stringifyHelper) {
        ExceptionInfo exceptionInfo = (ExceptionInfo) stringifyHelper;
        if (!TextUtils.isEmpty(this.description)) {
            exceptionInfo.description = this.description;
        }
        boolean z = this.fatal;
        if (z) {
            exceptionInfo.fatal = z;
        }
    }
}
