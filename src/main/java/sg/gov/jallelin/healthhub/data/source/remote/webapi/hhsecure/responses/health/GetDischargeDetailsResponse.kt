/*
 * Holds one optional DischargeDetails record as a data class that extends BaseResponse. The nested
 * record has eight nullable string fields, and each field carries the
 * `FlowableDelay$DelaySubscriber$OnComplete` annotation with a key matching its name in
 * PascalCase.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * dischargeDetails is nullable, so callers must null-check it before reading any nested field.
 */
data class GetDischargeDetailsResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DischargeDetails")
    val dischargeDetails: DischargeDetails?
) : BaseResponse() {

    /**
     * The four HTML-named fields are kept as plain nullable strings and are never parsed or
     * checked here. As a data class, equality and copy cover all eight fields.
     */
    data class DischargeDetails(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DischargeSummaryId")
        val dischargeSummaryId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DischargeDate")
        val dischargeDate: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DocumentId")
        val documentId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DischargeLocation")
        val dischargeLocation: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "PatientInfoHtml")
        val patientInfoHtml: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AdmissionInfoHtml")
        val admissionInfoHtml: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "PatientCopyHtml")
        val patientCopyHtml: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DischargeDetailHtml")
        val dischargeDetailHtml: String?
    )
}
