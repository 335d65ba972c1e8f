/*
 * Models a JSON reply that describes one caregiver. Gson fills each property from its
 * SerializedName key. The caregiver carries identity fields and a list of health record types,
 * each marked with whether it is granted.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import com.google.gson.annotations.SerializedName
import o.BaseResponse

/**
 * The caregiver stays null when the "Caregiver" key is missing or null.
 */
data class GetCaregiverDetailsResponse(
        @SerializedName("Caregiver")
        val caregiver: CareGiver?
) : BaseResponse() {

    /**
     * Age and DateOfBirth are kept as the raw text received and are not parsed into numbers or
     * dates here.
     */
    data class CareGiver(
            @SerializedName("Status")
            val status: String?,

            @SerializedName("HealthRecordTypes")
            val healthRecordTypes: List<HealthRecordType>?,

            @SerializedName("Nric")
            val nric: String?,

            @SerializedName("DisplayName")
            val displayName: String?,

            @SerializedName("ProfileIdentifier")
            val profileIdentifier: String?,

            @SerializedName("Email")
            val email: String?,

            @SerializedName("DateOfBirth")
            val dateOfBirth: String?,

            @SerializedName("Age")
            val age: String?
    )

    /**
     * Granted is a nullable Boolean, so a missing value is null rather than false.
     */
    data class HealthRecordType(
        @SerializedName("Code")
        val code: String?,
        @SerializedName("Display")
        val display: String?,
        @SerializedName("Granted")
        val granted: Boolean?
    )
}
