/*
 * Gson model of a caregiver-list reply that extends BaseResponse: a nullable list of caregivers
 * plus an annual consent-review flag. Each caregiver holds identity, contact and address strings
 * and a nested list of health record types. Each property is nullable because Gson fills fields by
 * reflection and leaves any key missing from the JSON as null.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCaregiverListResponse(
    @field:SerializedName("Caregivers")
    val caregivers: List<CareGiver>?,
    @field:SerializedName("AnnualConsentReviewed")
    val annualConsentReviewed: Boolean?
) : BaseResponse() {
    data class CareGiver(
        @field:SerializedName("Status")
        val status: String?,
        @field:SerializedName("HealthRecordTypes")
        val healthRecordTypes: List<HealthRecordType>?,
        @field:SerializedName("MemberId")
        val memberId: Int?,
        @field:SerializedName("Nric")
        val nric: String?,
        @field:SerializedName("DisplayName")
        val displayName: String?,
        @field:SerializedName("ProfileIdentifier")
        val profileIdentifier: String?,
        @field:SerializedName("Name")
        val name: String?,
        @field:SerializedName("Email")
        val email: String?,
        @field:SerializedName("ContactNumber")
        val contactNumber: String?,
        @field:SerializedName("MailingAddress1")
        val mailingAddress1: String?,
        @field:SerializedName("MailingAddress2")
        val mailingAddress2: String?,
        @field:SerializedName("PostalCode")
        val postalCode: String?,
        @field:SerializedName("DateOfBirth")
        val dateOfBirth: String?
    )

    /**
     * A null granted means the key was absent, which is distinct from an explicit false.
     */
    data class HealthRecordType(
        @field:SerializedName("Code")
        val code: String?,
        @field:SerializedName("Display")
        val display: String?,
        @field:SerializedName("Granted")
        val granted: Boolean?
    )
}
