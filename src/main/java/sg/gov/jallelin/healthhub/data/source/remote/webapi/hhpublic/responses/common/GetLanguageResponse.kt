/*
 * Gson maps the JSON "Result" array onto a nullable list of entries, each holding a language,
 * module name, document type, deletion flag, update date and value.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common

import o.BaseResponse as HHPMLMedication1
import com.google.gson.annotations.SerializedName

data class GetLanguageResponse(
    @SerializedName("Result")
    val bannerResponse: MutableList<BannerResponse>?
) : HHPMLMedication1() {
    /**
     * Every field is nullable, so a key missing from an entry leaves that field null.
     */
    data class BannerResponse(
        @SerializedName("DocType")
        val docType: String?,
        @SerializedName("IsDeleted")
        val isDeleted: Boolean?,
        @SerializedName("Language")
        val lan: String?,
        @SerializedName("ModuleName")
        val moduleName: String?,
        @SerializedName("UpdatedDate")
        val updatedDate: String?,
        @SerializedName("Value")
        val value: String?
    )
}
