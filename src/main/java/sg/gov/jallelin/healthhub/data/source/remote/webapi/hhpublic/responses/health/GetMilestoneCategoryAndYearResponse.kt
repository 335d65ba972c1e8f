/*
 * Gson maps the reply's Category and Year arrays into two nullable lists: category entries
 * carrying a Code, and year entries carrying a YearValue, each also with a description and a name.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetMilestoneCategoryAndYearResponse(

        @JvmField
        @SerializedName("Category")
        val category: List<MilestoneCategoryInfo>?,

        @JvmField
        @SerializedName("Year")
        val year: List<MilestoneYearInfo>?
) : BaseResponse() {

    data class MilestoneCategoryInfo(
            @JvmField
            @SerializedName("Code")
            val code: String?,

            @JvmField
            @SerializedName("Description")
            val description: String?,

            @JvmField
            @SerializedName("Name")
            val name: String?
    )

    data class MilestoneYearInfo(
            @JvmField
            @SerializedName("YearValue")
            val yearValue: String?,

            @JvmField
            @SerializedName("Description")
            val description: String?,

            @JvmField
            @SerializedName("Name")
            val name: String?
    )

}
