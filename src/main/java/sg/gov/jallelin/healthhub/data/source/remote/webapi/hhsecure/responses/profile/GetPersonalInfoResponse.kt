package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

data class GetPersonalInfoResponse(
    @field:JsonName("PersonalInfo")
    val personalInfo: PersonalInfo?
) : BaseResponse() {

    /**
     * Every field but consents is nullable, so readers must handle null. isDecease and
     * isAllConsentsAgreed have three states, with null distinct from false. isAllConsentsAgreed is
     * bound to the key IsAllConsentAgreed.
     */
    data class PersonalInfo(
        @field:JsonName("Mrn")
        val mrn: String?,
        @field:JsonName("Name")
        val name: String?,
        @field:JsonName("Gender")
        val gender: String?,
        @field:JsonName("DateOfBirth")
        val dateOfBirth: String?,
        @field:JsonName("IsDecease")
        val isDecease: Boolean?,
        @field:JsonName("Race")
        val race: String?,
        @field:JsonName("Address")
        val address: String?,
        @field:JsonName("IsAllConsentAgreed")
        val isAllConsentsAgreed: Boolean?,
        @field:JsonName("Consents")
        val consents: List<ConsentInfo>
    )

    /**
     * isAgreed may be null, which is not the same as false.
     */
    data class ConsentInfo(
        @field:JsonName("ConsentId")
        val consentId: String?,
        @field:JsonName("ConsentName")
        val consentName: String?,
        @field:JsonName("ConsentDescription")
        val consentDescription: String?,
        @field:JsonName("IsAgreed")
        val isAgreed: Boolean?,
        @field:JsonName("ConsentDate")
        val consentDate: String?
    )
}
