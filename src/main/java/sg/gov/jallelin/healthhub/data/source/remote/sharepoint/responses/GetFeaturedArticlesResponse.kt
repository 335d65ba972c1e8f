/*
 * Describes the JSON shape of a featured-articles reply so Gson can map it: each @SerializedName
 * key fills the matching Kotlin property, the top-level Data array becomes a list of article
 * records, and each record holds its own list of key-value extras.
 */
package sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Data is nullable, so a reply without that array maps to null rather than an empty list.
 */
data class GetFeaturedArticlesResponse(
    @SerializedName("Data") val data: List<Data>?
) : BaseResponse() {
    /**
     * One article record; every field is kept as the raw string sent, including PublishedDate and
     * the URLs, with no parsing here.
     */
    data class Data(
        @SerializedName("AdditionalInfo") val additionalInfo: List<AdditionalInfo>,
        @SerializedName("CoverImgUrl") val coverImgUrl: String,
        @SerializedName("Description") val description: String,
        @SerializedName("ID") val iD: String,
        @SerializedName("Keywords") val keywords: String,
        @SerializedName("ProviderIconUrl") val providerIconUrl: String,
        @SerializedName("ProviderName") val providerName: String,
        @SerializedName("ProviderUrl") val providerUrl: String,
        @SerializedName("PublishedDate") val publishedDate: String,
        @SerializedName("Title") val title: String,
        @SerializedName("BodyContent") val bodyContent: String,
        @SerializedName("Url") val url: String,
        @SerializedName("typeOfApp") val typeOfApp: String
    ) {
        /**
         * A key-value pair that lets an article carry extra attributes without adding new fields.
         */
        data class AdditionalInfo(
            @SerializedName("Key") val key: String,
            @SerializedName("Value") val value: String
        )
    }
}
