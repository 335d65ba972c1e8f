/*
 * Immutable value holding a display id, display name, remarks and a list of CtrDetail records; the
 * constructor passes each argument to Preconditions.checkNotNull along with its name before
 * storing it. equals, hashCode and toString are all built from the same four fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetCtrDataResponse;

public final class CovidTestResults extends ValueObject {
  public final String displayId;

  public final String displayName;

  public final String remarks;

  public final List<GetCtrDataResponse.CtrDetail> records;

  public CovidTestResults(String displayId, String displayName, String remarks, List<GetCtrDataResponse.CtrDetail> records) {
    Preconditions.checkNotNull(displayId, "displayId");
    Preconditions.checkNotNull(displayName, "displayName");
    Preconditions.checkNotNull(remarks, "remarks");
    Preconditions.checkNotNull(records, "records");
    this.displayId = displayId;
    this.displayName = displayName;
    this.remarks = remarks;
    this.records = records;
  }

  @Override
  public final boolean equals(Object $that) {
    if (this == $that)
      return true; 
    if (!($that instanceof CovidTestResults))
      return false; 
    CovidTestResults $o = (CovidTestResults)$that;
    // All four fields must match; hashCode reads the same four fields, so a field added to one
    // must be added to the other.
    return (Preconditions.areEqual(this.displayId, $o.displayId) && 
      Preconditions.areEqual(this.displayName, $o.displayName) && 
      Preconditions.areEqual(this.remarks, $o.remarks) && 
      Preconditions.areEqual(this.records, $o.records));
  }

  @Override
  public final int hashCode() {
    // Folds the field hashes left to right as h = h * 31 + next, starting from displayId, with 0
    // for a null field; hashes 1, 2, 3, 4 give ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
    return ((((this.displayId != null) ? this.displayId.hashCode() : 0) * 31 + ((this.displayName != null) ? this.displayName
      .hashCode() : 0)) * 31 + ((this.remarks != null) ? this.remarks
      .hashCode() : 0)) * 31 + ((this.records != null) ? this.records
      .hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "CovidTestResults(displayId=" + this.displayId + ", displayName=" + this.displayName + ", remarks=" + this.remarks + ", records=" + this.records + ")";
  }
}
