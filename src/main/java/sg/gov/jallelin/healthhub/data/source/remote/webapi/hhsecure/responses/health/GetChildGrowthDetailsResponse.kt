/*
 * Holds the reply to a child growth details request as immutable data, with one nested Details
 * record under a single details property. Each property is annotated with a PascalCase string that
 * matches its own name, such as "Details" or "HeadCircumferencePercentile". The outer class adds
 * nothing to what it inherits from the aliased base response type besides that one property.
 * Details groups head circumference, weight, height and BMI readings with their percentile
 * figures, followed by date, identifier, editability and remark fields.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * Being a data class, equality, hashing, toString and copy come from the details property alone.
 * Fields inherited from the base type are not part of them. details is non-null, so an instance
 * cannot be built without a Details value.
 */
data class GetChildGrowthDetailsResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Details")
    val details: Details
) : SingleUsing() {
    /**
     * Each of the four measurements has a non-null Boolean flag plus nullable String value,
     * percentile and description fields, so code reading a value must handle null. Numbers and
     * dates stay as text here. isEditable is also a String rather than a Boolean. Positional
     * construction must follow the declared order, where height comes before heightHasValue,
     * unlike the other three groups whose flag comes first.
     */
    data class Details(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeadCircumferenceHasValue")
        val headCircumferenceHasValue: Boolean,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeadCircumference")
        val headCircumference: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeadCircumferencePercentile")
        val headCircumferencePercentile: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeadCircumferencePercentileDescription")
        val headCircumferencePercentileDescription: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "WeightHasValue")
        val weightHasValue: Boolean,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Weight")
        val weight: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "WeightPercentile")
        val weightPercentile: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "WeightPercentileDescription")
        val weightPercentileDescription: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Height")
        val height: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeightHasValue")
        val heightHasValue: Boolean,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeightPercentile")
        val heightPercentile: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeightPercentileDescription")
        val heightPercentileDescription: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "BMIHasValue")
        val bMIHasValue: Boolean,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "BMI")
        val bMI: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "BMIPercentile")
        val bMIPercentile: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "BMIPercentileDescription")
        val bMIPercentileDescription: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DateTaken")
        val dateTaken: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GrowthProgressId")
        val growthProgressId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsEditable")
        val isEditable: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Remarks")
        val remarks: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RemarksCode")
        val remarksCode: String?
    )
}
