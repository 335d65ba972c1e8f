package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only lineSeriesName and interpretation are nullable in this chart payload; every other field is
 * declared non-null.
 */
data class GetVitalsForChartResponse(
    @JsonKey("RecordType")
    val recordType: String,

    @JsonKey("RecordDescription")
    val recordDescription: String,

    @JsonKey("LineSeries")
    val lineSeries: List<VitalLineSeries>,

    @JsonKey("Baseline")
    val baseline: Map<String, @JvmSuppressWildcards Double>
) : BaseResponse() {

    data class VitalLineSeries(
        @JsonKey("LineSeriesName")
        val lineSeriesName: String?,

        @JsonKey("DataPoints")
        val dataPoints: List<DataPoint>
    )

    /**
     * x is kept as the raw String and is not parsed here; y is numeric.
     */
    data class DataPoint(
        @JsonKey("X")
        val x: String,

        @JsonKey("Y")
        val y: Double,

        @JsonKey("Interpretation")
        val interpretation: String?,

        @JsonKey("VitalResult")
        val vitalResult: Map<String, @JvmSuppressWildcards String>

    )
}
