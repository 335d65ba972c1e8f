/*
 * Holds four text fields describing an app (name, version, id and installer id) and can render
 * them as text or merge them into another instance. toString puts the four values into a map and
 * passes it to the inherited stringify. mergeInto is the inherited hook; it casts its argument and
 * delegates to copyInto.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo extends StringifyHelper {
    private String appId;
    private String appInstallerId;
    private String appName;
    private String appVersion;

    @Override
    public final void mergeInto(StringifyHelper recycler) {
        // Throws ClassCastException if given any StringifyHelper that is not an AppInfo.
        copyInto((AppInfo) recycler);
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String view) {
        this.appName = view;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String ndef) {
        this.appVersion = ndef;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final String getAppInstallerId() {
        return this.appInstallerId;
    }

    public final void setAppInstallerId(String appInstallerId) {
        this.appInstallerId = appInstallerId;
    }

    @Override
    public final String toString() {
        // Null fields are still put into the map, so they reach stringify as entries with null
        // values.
        Map map = new HashMap();
        map.put("appName", this.appName);
        map.put("appVersion", this.appVersion);
        map.put("appId", this.appId);
        map.put("appInstallerId", this.appInstallerId);
        return stringify((Object) map);
    }

    /**
     * Copies only non-empty values. TextUtils.isEmpty is true for both null and "", so such a
     * field here leaves the target's value untouched: a null appName here with "X" in the target
     * keeps "X".
     */
    public final void copyInto(AppInfo model) {
        if (!TextUtils.isEmpty(this.appName)) {
            model.appName = this.appName;
        }
        if (!TextUtils.isEmpty(this.appVersion)) {
            model.appVersion = this.appVersion;
        }
        if (!TextUtils.isEmpty(this.appId)) {
            model.appId = this.appId;
        }
        if (!TextUtils.isEmpty(this.appInstallerId)) {
            model.appInstallerId = this.appInstallerId;
        }
    }
}
