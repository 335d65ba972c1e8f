package sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * data is nullable, so callers must handle null as well as an empty list. The annotation strings
 * use PascalCase except typeOfApp; renaming a property leaves its string unchanged.
 */
data class GetFeaturedProgrammesResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Data")
    val data: List<Data>?
) : BaseResponse() {
    /**
     * Every field is non-null with no default, so each must be supplied to build one.
     * publishedDate stays a plain String and is not parsed here.
     */
    data class Data(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AdditionalInfo")
        val additionalInfo: List<AdditionalInfo>,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "CoverImgUrl")
        val coverImgUrl: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Description")
        val description: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ID")
        val iD: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Keywords")
        val keywords: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ProviderIconUrl")
        val providerIconUrl: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ProviderName")
        val providerName: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ProviderUrl")
        val providerUrl: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "PublishedDate")
        val publishedDate: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Title")
        val title: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "BodyContent")
        val bodyContent: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Url")
        val url: String,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "typeOfApp")
        val typeOfApp: String
    ) {
        // Kept as a list of pairs, so duplicate keys survive in order instead of being merged as
        // in a map.
        data class AdditionalInfo(
            @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Key")
            val key: String,
            @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Value")
            val value: String
        )
    }
}
