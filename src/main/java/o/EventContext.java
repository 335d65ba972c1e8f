/*
 * Holds the nine sections of an event context (metadata, protocol, user, device, os, app, net, sdk
 * and location) and maps them to and from JSON, each under its own key, with location under "loc".
 * fromJson fills the sections whose keys are present, and read writes only the non-null sections,
 * in the same fixed order. equals and hashCode cover only these nine sections. The lifecycle,
 * observer, state and stopper fields take no part in comparison or JSON. Those public fields are
 * shared with EventContextObserver, which reads all four of them from this object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class EventContext implements JsonModel
{
    /**
     * Threshold that EventContextObserver compares against the owner's current lifecycle state. An
     * owner state ordered below it sets the stopper's flag instead of calling read().
     */
    public ComponentLifecycle.State state;
    /**
     * Driven by EventContextObserver: write() is called on destruction, its write flag is set
     * below state, and read() is called otherwise.
     */
    public PauseController stopper;
    public SdkInfo sdk;
    private MetadataInfo metadata;
    private AppInfo app;
    private NetInfo net;
    private LocationInfo location;
    private DeviceInfo device;
    private UserInfo user;
    private OsInfo os;
    
    /**
     * EventContextObserver removes this observer from lifecycle once the owner reaches DESTROYED.
     */
    public StateChangeObserver observer;
    public ProtocolInfo protocol;
    public ComponentLifecycle lifecycle;
    
    /**
     * Each section present in the object is replaced by a freshly parsed instance. A missing key
     * leaves the current value, null or not, untouched, so calling this on a reused instance
     * merges rather than resets. A key whose value is not a JSON object makes getJSONObject throw,
     * and any sections parsed before it stay replaced.
     */
    @Override
    public final void fromJson(final JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("metadata")) {
            (this.metadata = new MetadataInfo()).fromJson(jsonObject.getJSONObject("metadata"));
        }
        if (jsonObject.has("protocol")) {
            (this.protocol = new ProtocolInfo()).fromJson(jsonObject.getJSONObject("protocol"));
        }
        if (jsonObject.has("user")) {
            (this.user = new UserInfo()).fromJson(jsonObject.getJSONObject("user"));
        }
        if (jsonObject.has("device")) {
            (this.device = new DeviceInfo()).fromJson(jsonObject.getJSONObject("device"));
        }
        if (jsonObject.has("os")) {
            (this.os = new OsInfo()).fromJson(jsonObject.getJSONObject("os"));
        }
        if (jsonObject.has("app")) {
            (this.app = new AppInfo()).fromJson(jsonObject.getJSONObject("app"));
        }
        if (jsonObject.has("net")) {
            (this.net = new NetInfo()).fromJson(jsonObject.getJSONObject("net"));
        }
        if (jsonObject.has("sdk")) {
            (this.sdk = new SdkInfo()).fromJson(jsonObject.getJSONObject("sdk"));
        }
        // The location section uses the short key "loc", not "location", and read writes the same
        // key.
        if (jsonObject.has("loc")) {
            (this.location = new LocationInfo()).fromJson(jsonObject.getJSONObject("loc"));
        }
    }
    
    /**
     * Appends each non-null section as a nested object under its key, in the same order fromJson
     * reads them. The caller must already have opened an enclosing object, because JSONStringer
     * accepts key() only inside one. A context with every section null writes nothing, so that
     * enclosing object stays empty.
     */
    @Override
    public final void read(final JSONStringer jsonStringer) throws JSONException {
        if (this.metadata != null) {
            // object() opens the nested object that the section's own read fills. endObject() must
            // follow so that the next key lands back at this level.
            jsonStringer.key("metadata").object();
            this.metadata.read(jsonStringer);
            jsonStringer.endObject();
        }
        if (this.protocol != null) {
            jsonStringer.key("protocol").object();
            this.protocol.read(jsonStringer);
            jsonStringer.endObject();
        }
        if (this.user != null) {
            jsonStringer.key("user").object();
            this.user.read(jsonStringer);
            jsonStringer.endObject();
        }
        if (this.device != null) {
            jsonStringer.key("device").object();
            this.device.read(jsonStringer);
            jsonStringer.endObject();
        }
        if (this.os != null) {
            jsonStringer.key("os").object();
            this.os.read(jsonStringer);
            jsonStringer.endObject();
        }
        if (this.app != null) {
            jsonStringer.key("app").object();
            this.app.read(jsonStringer);
            jsonStringer.endObject();
        }
        if (this.net != null) {
            jsonStringer.key("net").object();
            this.net.read(jsonStringer);
            jsonStringer.endObject();
        }
        if (this.sdk != null) {
            jsonStringer.key("sdk").object();
            this.sdk.read(jsonStringer);
            jsonStringer.endObject();
        }
        if (this.location != null) {
            jsonStringer.key("loc").object();
            this.location.read(jsonStringer);
            jsonStringer.endObject();
        }
    }
    
    /**
     * Requires exactly the same class, not a subclass, and then compares the nine sections in
     * order. Two nulls count as equal and a null against a non-null as unequal. The first mismatch
     * returns false at once.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() == o.getClass()) {
                final EventContext eventContext = (EventContext)o;
                MetadataInfo metadata = this.metadata;
                // Each labeled block breaks out when the pair matches and otherwise falls through
                // to return false. The same pattern repeats for every section up to sdk.
                metadataCheck: {
                    if (metadata != null) {
                        if (metadata.equals(eventContext.metadata)) {
                            break metadataCheck;
                        }
                    }
                    else if (eventContext.metadata == null) {
                        break metadataCheck;
                    }
                    return false;
                }
                ProtocolInfo protocol = this.protocol;
                protocolCheck: {
                    if (protocol != null) {
                        if (protocol.equals(eventContext.protocol)) {
                            break protocolCheck;
                        }
                    }
                    else if (eventContext.protocol == null) {
                        break protocolCheck;
                    }
                    return false;
                }
                UserInfo user = this.user;
                userCheck: {
                    if (user != null) {
                        if (user.equals(eventContext.user)) {
                            break userCheck;
                        }
                    }
                    else if (eventContext.user == null) {
                        break userCheck;
                    }
                    return false;
                }
                DeviceInfo device = this.device;
                deviceCheck: {
                    if (device != null) {
                        if (device.equals(eventContext.device)) {
                            break deviceCheck;
                        }
                    }
                    else if (eventContext.device == null) {
                        break deviceCheck;
                    }
                    return false;
                }
                OsInfo os = this.os;
                osCheck: {
                    if (os != null) {
                        if (os.equals(eventContext.os)) {
                            break osCheck;
                        }
                    }
                    else if (eventContext.os == null) {
                        break osCheck;
                    }
                    return false;
                }
                AppInfo app = this.app;
                appCheck: {
                    if (app != null) {
                        if (app.equals(eventContext.app)) {
                            break appCheck;
                        }
                    }
                    else if (eventContext.app == null) {
                        break appCheck;
                    }
                    return false;
                }
                NetInfo net = this.net;
                netCheck: {
                    if (net != null) {
                        if (net.equals(eventContext.net)) {
                            break netCheck;
                        }
                    }
                    else if (eventContext.net == null) {
                        break netCheck;
                    }
                    return false;
                }
                SdkInfo sdk = this.sdk;
                sdkCheck: {
                    if (sdk != null) {
                        if (sdk.equals(eventContext.sdk)) {
                            break sdkCheck;
                        }
                    }
                    else if (eventContext.sdk == null) {
                        break sdkCheck;
                    }
                    return false;
                }
                // The last section returns its comparison directly instead of going through a
                // labeled block.
                final LocationInfo location = this.location;
                final LocationInfo location2 = eventContext.location;
                if (location != null) {
                    return location.equals(location2);
                }
                if (location2 != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Combines the nine section hashes in the same order as equals, using 31 as the multiplier and
     * 0 for a null section, so contexts that are equal under equals hash alike. The arithmetic
     * wraps on int overflow. For example, if only location is set, with hash 5, every other term
     * is 0 and the result is 5. If only sdk is set, with hash 5, the result is 5 * 31 = 155.
     */
    @Override
    public final int hashCode() {
        final MetadataInfo metadata = this.metadata;
        // Holds the location hash. It starts at 0 here because the null case for location below
        // has no else branch.
        int hashCode = 0;
        int hashCode2;
        if (metadata != null) {
            hashCode2 = metadata.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final ProtocolInfo protocol = this.protocol;
        int hashCode3;
        if (protocol != null) {
            hashCode3 = protocol.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final UserInfo user = this.user;
        int hashCode4;
        if (user != null) {
            hashCode4 = user.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final DeviceInfo device = this.device;
        int hashCode5;
        if (device != null) {
            hashCode5 = device.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final OsInfo os = this.os;
        int hashCode6;
        if (os != null) {
            hashCode6 = os.hashCode();
        }
        else {
            hashCode6 = 0;
        }
        final AppInfo app = this.app;
        int hashCode7;
        if (app != null) {
            hashCode7 = app.hashCode();
        }
        else {
            hashCode7 = 0;
        }
        final NetInfo net = this.net;
        int hashCode8;
        if (net != null) {
            hashCode8 = net.hashCode();
        }
        else {
            hashCode8 = 0;
        }
        final SdkInfo sdk = this.sdk;
        int hashCode9;
        if (sdk != null) {
            hashCode9 = sdk.hashCode();
        }
        else {
            hashCode9 = 0;
        }
        final LocationInfo location = this.location;
        if (location != null) {
            hashCode = location.hashCode();
        }
        return (((((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode;
    }
}
