/*
 * Describes the JSON body of a personal-info reply for Gson, which matches each JSON key to a
 * field through its SerializedName annotation. The reply holds one optional PersonalInfo record,
 * which nests a list of ConsentInfo entries beside an overall consent flag.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetPersonalInfoResponse(
    @field:SerializedName("PersonalInfo")
    val personalInfo: PersonalInfo?
) : BaseResponse() {

    /**
     * Gson sets fields reflectively, so consents can still be null when the Consents key is
     * absent, despite its non-null type.
     */
    data class PersonalInfo(
        @field:SerializedName("Mrn")
        val mrn: String?,
        @field:SerializedName("Name")
        val name: String?,
        @field:SerializedName("Gender")
        val gender: String?,
        @field:SerializedName("DateOfBirth")
        val dateOfBirth: String?,
        @field:SerializedName("IsDecease")
        val isDecease: Boolean?,
        @field:SerializedName("Race")
        val race: String?,
        @field:SerializedName("Address")
        val address: String?,
        @field:SerializedName("IsAllConsentAgreed")
        val isAllConsentsAgreed: Boolean?,
        @field:SerializedName("Consents")
        val consents: List<ConsentInfo>
    )

    /**
     * Dates stay as raw strings here, with no parsing or format check.
     */
    data class ConsentInfo(
        @field:SerializedName("ConsentId")
        val consentId: String?,
        @field:SerializedName("ConsentName")
        val consentName: String?,
        @field:SerializedName("ConsentDescription")
        val consentDescription: String?,
        @field:SerializedName("IsAgreed")
        val isAgreed: Boolean?,
        @field:SerializedName("ConsentDate")
        val consentDate: String?
    )
}
