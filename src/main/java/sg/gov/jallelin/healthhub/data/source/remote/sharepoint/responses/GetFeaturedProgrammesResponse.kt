/*
 * Gson turns a featured-programmes reply into nested data classes: a top-level "Data" list of
 * programme entries, each holding text and URL fields plus a list of key/value extra details. Each
 * property is bound to its JSON key through @SerializedName, so Kotlin names can differ from the
 * keys, as iD does for "ID".
 */
package sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Only the top-level list is nullable, so a reply with no "Data" key gives null rather than an
 * empty list.
 */
data class GetFeaturedProgrammesResponse(
    @SerializedName("Data")
    val data: List<Data>?
) : BaseResponse() {
    data class Data(
        @SerializedName("AdditionalInfo")
        val additionalInfo: List<AdditionalInfo>,
        @SerializedName("CoverImgUrl")
        val coverImgUrl: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("ID")
        val iD: String,
        @SerializedName("Keywords")
        val keywords: String,
        @SerializedName("ProviderIconUrl")
        val providerIconUrl: String,
        @SerializedName("ProviderName")
        val providerName: String,
        @SerializedName("ProviderUrl")
        val providerUrl: String,
        @SerializedName("PublishedDate")
        val publishedDate: String,
        @SerializedName("Title")
        val title: String,
        @SerializedName("BodyContent")
        val bodyContent: String,
        @SerializedName("Url")
        val url: String,
        @SerializedName("typeOfApp")
        val typeOfApp: String
    ) {
        /**
         * One pair from an entry's "AdditionalInfo" array, with both key and value kept as
         * strings.
         */
        data class AdditionalInfo(
            @SerializedName("Key")
            val key: String,
            @SerializedName("Value")
            val value: String
        )
    }
}
