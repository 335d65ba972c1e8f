/*
 * Holds ticker messages read from a reply's "Data" string array.
 */
package sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses

import o.BaseResponse

data class GetTickerMessageResponse(
    val Data: List<String>
) : BaseResponse()
