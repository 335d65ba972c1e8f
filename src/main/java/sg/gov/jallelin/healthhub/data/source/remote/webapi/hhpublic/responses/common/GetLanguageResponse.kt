package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common

import o.BaseResponse as HHPMLMedication1
import o.setIcon

/**
 * The banner list may be null as well as empty, so callers must check both before iterating.
 */
data class GetLanguageResponse(
    @setIcon(dispatchDisplayHint = "Result")
    val bannerResponse: MutableList<BannerResponse>?
) : HHPMLMedication1() {
    /**
     * Every field is nullable, so no entry is guaranteed a language, value or deletion flag.
     */
    data class BannerResponse(
        @setIcon(dispatchDisplayHint = "DocType")
        val docType: String?,
        @setIcon(dispatchDisplayHint = "IsDeleted")
        val isDeleted: Boolean?,
        @setIcon(dispatchDisplayHint = "Language")
        val lan: String?,
        @setIcon(dispatchDisplayHint = "ModuleName")
        val moduleName: String?,
        @setIcon(dispatchDisplayHint = "UpdatedDate")
        val updatedDate: String?,
        @setIcon(dispatchDisplayHint = "Value")
        val value: String?
    )
}
