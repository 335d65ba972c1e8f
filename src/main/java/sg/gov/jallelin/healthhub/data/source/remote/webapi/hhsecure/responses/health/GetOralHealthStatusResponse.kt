/*
 * Holds a person's oral health records in two groups, next and previous, each wrapped in an info
 * object with a nullable list of records. The outer class and both info classes extend
 * SingleUsing, but the record classes do not. Every field is nullable, so callers must handle a
 * missing group, a missing list or a missing value. Each field's annotation pairs it with a
 * capitalized name such as "RecordId".
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete` as OnComplete
import o.BaseResponse as SingleUsing

/**
 * The two groups have separate types even though their records share the same seven fields. Data
 * class equality compares both groups by value.
 */
data class GetOralHealthStatusResponse(
    @JvmField
    @field:OnComplete(RemoteActionCompatParcelizer = "NextOralHealthRecords")
    val nextOralHealthRecords: NextOralHealthRecordsInfo?,
    @JvmField
    @field:OnComplete(RemoteActionCompatParcelizer = "PreviousOralHealthRecords")
    val previousOralHealthRecords: PreviousOralHealthRecordsInfo?
): SingleUsing() {
    data class NextOralHealthRecordsInfo(
        @field:OnComplete(RemoteActionCompatParcelizer = "Records")
        val records: ArrayList<NextOralHealthRecords>?
    ): SingleUsing()

    data class PreviousOralHealthRecordsInfo(
        @field:OnComplete(RemoteActionCompatParcelizer = "Records")
        val records: ArrayList<PreviousOralHealthRecords>?
    ): SingleUsing()

    /**
     * All seven values, recordDate included, are kept as plain Strings, so any date parsing is
     * left to whoever reads them.
     */
    data class NextOralHealthRecords(
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "RecordDate")
        val recordDate: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "Nric")
        val nric: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "Venue")
        val venue: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "Title")
        val title: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "Results")
        val results: String?
    )

    /**
     * Same field names, annotations and types as NextOralHealthRecords. A change to one is not
     * carried over to the other.
     */
    data class PreviousOralHealthRecords(
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "RecordDate")
        val recordDate: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "Nric")
        val nric: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "Venue")
        val venue: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "Title")
        val title: String?,
        @JvmField
        @field:OnComplete(RemoteActionCompatParcelizer = "Results")
        val results: String?

    )
}
