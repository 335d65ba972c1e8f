package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetArtDataResponse;

/**
 * Value holder for one group of antigen rapid test records. Equality and hashing cover all four
 * fields, so groups with equal fields are interchangeable as map or set keys.
 */
public final class AntigenRapidTestResults extends model.HealthRecordData {
    public final String displayId;
    public final String displayName;
    public final String remarks;
    public final List<GetArtDataResponse.ArtData> records;

    /**
     * Each argument goes through a null check before any field is set. The records list is stored
     * as passed, by reference.
     */
    public AntigenRapidTestResults(String displayId, String displayName, String remarks, List<GetArtDataResponse.ArtData> records) {
        super();
        NullChecks.checkNotNullParameter((Object) displayId, "displayId");
        NullChecks.checkNotNullParameter((Object) displayName, "displayName");
        NullChecks.checkNotNullParameter((Object) remarks, "remarks");
        NullChecks.checkNotNullParameter(records, "records");
        this.displayId = displayId;
        this.displayName = displayName;
        this.remarks = remarks;
        this.records = records;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AntigenRapidTestResults) {
                AntigenRapidTestResults other = (AntigenRapidTestResults) obj;
                // Records compare through List.equals, so element order matters as well as element
                // equality.
                if (NullChecks.areEqual((Object) this.displayId, (Object) other.displayId) && NullChecks.areEqual((Object) this.displayName, (Object) other.displayName) && NullChecks.areEqual((Object) this.remarks, (Object) other.remarks) && NullChecks.areEqual(this.records, other.records)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String displayId = this.displayId;
        int hashCode = displayId != null ? displayId.hashCode() : 0;
        String displayName = this.displayName;
        int hashCode2 = displayName != null ? displayName.hashCode() : 0;
        String remarks = this.remarks;
        int hashCode3 = remarks != null ? remarks.hashCode() : 0;
        List<GetArtDataResponse.ArtData> list = this.records;
        // Fields combine in declaration order with multiplier 31, and a null field counts as 0.
        // For example, if every part hashed to 1, the result would be 31³+31²+31+1 = 30784.
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AntigenRapidTestResults(displayId=" + this.displayId + ", displayName=" + this.displayName + ", remarks=" + this.remarks + ", records=" + this.records + ")";
    }
}
