/*
 * Gson maps the reply's Content object to a map from string keys to Content entries, each holding
 * an optional disclaimer and a list of QuickLink items.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, because Gson leaves any field absent from the JSON as null.
 */
data class GetQuickLinksResponse(
        @SerializedName("Content")
        val contents: Map<String, Content>?
) : BaseResponse() {

        data class Content(
                @SerializedName("disclaimer")
                val disclaimer: String?,

                @SerializedName("quickLinks")
                val quickLinks: List<QuickLink>?
        )

        data class QuickLink(
                @SerializedName("key")
                val key: String?,

                @SerializedName("title")
                val title: String?,

                @SerializedName("subtitle")
                val subtitle: String?,

                @SerializedName("url")
                val url: String?
        )
}
