/*
 * Describes the JSON body used to draw a vitals chart. It holds a record type and description, a
 * list of named line series whose data points pair a string X with a numeric Y, and a map of
 * baseline values keyed by string.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetVitalsForChartResponse(
    @SerializedName("RecordType")
    val recordType: String,

    @SerializedName("RecordDescription")
    val recordDescription: String,

    @SerializedName("LineSeries")
    val lineSeries: List<VitalLineSeries>,

    @SerializedName("Baseline")
    val baseline: Map<String, @JvmSuppressWildcards Double>
) : BaseResponse() {

    data class VitalLineSeries(
        @SerializedName("LineSeriesName")
        val lineSeriesName: String?,

        @SerializedName("DataPoints")
        val dataPoints: List<DataPoint>
    )

    /**
     * X stays a string while Y is a Double. Interpretation may be null, and VitalResult holds
     * string-to-string details for the point.
     */
    data class DataPoint(
        @SerializedName("X")
        val x: String,

        @SerializedName("Y")
        val y: Double,

        @SerializedName("Interpretation")
        val interpretation: String?,

        @SerializedName("VitalResult")
        val vitalResult: Map<String, @JvmSuppressWildcards String>

    )
}
