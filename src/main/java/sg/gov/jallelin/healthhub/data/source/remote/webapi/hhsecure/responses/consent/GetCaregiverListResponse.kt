package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * Both fields are nullable, so the caregiver list can be null as well as empty, and
 * annualConsentReviewed has three states: true, false and null. Renaming a property leaves the
 * string in its annotation unchanged.
 */
data class GetCaregiverListResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Caregivers")
    val caregivers: List<CareGiver>?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AnnualConsentReviewed")
    val annualConsentReviewed: Boolean?
) : BaseResponse() {
    /**
     * Every field may be null, memberId included, so a caregiver cannot be assumed to have an
     * identifier. dateOfBirth stays a raw String and is never parsed here.
     */
    data class CareGiver(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Status")
        val status: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HealthRecordTypes")
        val healthRecordTypes: List<HealthRecordType>?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MemberId")
        val memberId: Int?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Nric")
        val nric: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayName")
        val displayName: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ProfileIdentifier")
        val profileIdentifier: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Name")
        val name: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Email")
        val email: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ContactNumber")
        val contactNumber: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MailingAddress1")
        val mailingAddress1: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MailingAddress2")
        val mailingAddress2: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "PostalCode")
        val postalCode: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DateOfBirth")
        val dateOfBirth: String?
    )

    /**
     * Granted being null is a separate state from false.
     */
    data class HealthRecordType(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Code")
        val code: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Display")
        val display: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Granted")
        val granted: Boolean?
    )
}
