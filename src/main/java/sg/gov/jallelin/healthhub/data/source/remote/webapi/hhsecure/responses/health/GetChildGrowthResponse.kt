/*
 * Holds a page of child growth measurements: a more-records flag and a nullable list of
 * GrowthProgress entries. Every property is marked @JvmField, so Java code reads it as a public
 * field with no getter, and each also carries an annotation naming a capitalized key. As data
 * classes, both types get equality and copy from all their constructor values.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * records can be null as well as empty, so callers need to handle both cases; hasMoreRecords is a
 * plain Boolean and cannot be null.
 */
data class GetChildGrowthResponse(
    @JvmField
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HasMoreRecords")
    val hasMoreRecords: Boolean,
    @JvmField
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Records")
    val records: List<GrowthProgress>?
) : BaseResponse() {
    /**
     * Each measurement pairs a nullable string with its own HasValue flag, and nothing here ties
     * the two together, so a null height with heightHasValue true can exist. The values stay as
     * unparsed strings.
     */
    data class GrowthProgress(
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeadCircumference")
        val headCircumference: String?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeadCircumferenceHasValue")
        val headCircumferenceHasValue: Boolean,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Height")
        val height: String?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeightHasValue")
        val heightHasValue: Boolean,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Weight")
        val weight: String?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "WeightHasValue")
        val weightHasValue: Boolean,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DateTaken")
        val dateTaken: String?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "BMI")
        val bmi: String?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "BMIHasValue")
        val bmiHasValue: Boolean,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GrowthProgressId")
        val growthProgressId: String?,
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsEditable")
        val isEditable: Boolean
    )
}
