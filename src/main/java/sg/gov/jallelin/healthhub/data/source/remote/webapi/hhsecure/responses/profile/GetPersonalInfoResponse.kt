package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile

import o.BaseResponse
import o.JsonName

data class GetPersonalInfoResponse(
    @field:JsonName(name = "PersonalInfo")
    val personalInfo: PersonalInfo?
) : BaseResponse() {

    /**
     * Every field but consents is nullable, so readers must handle null. isDecease and
     * isAllConsentsAgreed have three states, with null distinct from false. isAllConsentsAgreed is
     * bound to the key IsAllConsentAgreed.
     */
    data class PersonalInfo(
        @field:JsonName(name = "Mrn")
        val mrn: String?,
        @field:JsonName(name = "Name")
        val name: String?,
        @field:JsonName(name = "Gender")
        val gender: String?,
        @field:JsonName(name = "DateOfBirth")
        val dateOfBirth: String?,
        @field:JsonName(name = "IsDecease")
        val isDecease: Boolean?,
        @field:JsonName(name = "Race")
        val race: String?,
        @field:JsonName(name = "Address")
        val address: String?,
        @field:JsonName(name = "IsAllConsentAgreed")
        val isAllConsentsAgreed: Boolean?,
        @field:JsonName(name = "Consents")
        val consents: List<ConsentInfo>
    )

    /**
     * isAgreed may be null, which is not the same as false.
     */
    data class ConsentInfo(
        @field:JsonName(name = "ConsentId")
        val consentId: String?,
        @field:JsonName(name = "ConsentName")
        val consentName: String?,
        @field:JsonName(name = "ConsentDescription")
        val consentDescription: String?,
        @field:JsonName(name = "IsAgreed")
        val isAgreed: Boolean?,
        @field:JsonName(name = "ConsentDate")
        val consentDate: String?
    )
}
