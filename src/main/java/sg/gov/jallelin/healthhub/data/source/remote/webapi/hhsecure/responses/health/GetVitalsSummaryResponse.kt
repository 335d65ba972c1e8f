/*
 * Holds the vitals summary payload as nested immutable data classes: a response with an optional
 * list of summaries, where each summary carries descriptive strings and a list of individual
 * readings. Every property has a `FlowableDelay$DelaySubscriber$OnComplete` annotation whose
 * RemoteActionCompatParcelizer string is a capitalised key, such as "VitalSummaries" for
 * vitalSummaries. There is no logic of its own, so equals, copy and toString come from the
 * constructor properties that Kotlin generates them from. The outer class extends SingleUsing,
 * which is the import alias for o.BaseResponse.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * vitalSummaries is nullable, so callers must treat null apart from an empty list.
 */
data class GetVitalsSummaryResponse(
     @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "VitalSummaries") val vitalSummaries : List<VitalSummary>?
) : SingleUsing()
{
     /**
      * Only recordType and vitals are non-nullable; the other ten properties are nullable strings.
      * Values, units, colour codes and timestamps all stay raw strings, so nothing in this class
      * parses or checks them.
      */
     data class VitalSummary(
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordType") val recordType: String,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordDescription") val recordDescription: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AdditionalInfo") val additionalInfo: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "VitalResult") val vitalResult: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "VitalValue") val vitalValue: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "VitalUnit") val vitalUnit: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "VitalAssessment") val vitalAssessment: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ColorCode") val colorCode: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "LastUpdatedOn") val lastUpdtedOn: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "TimingDescription") val timingDescription: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Remarks") val remarks: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Vitals") val vitals: List<Vital>,
     )

     /**
      * Vital is nested in the outer class, not in VitalSummary, even though summaries hold lists
      * of it; as a Kotlin nested class it keeps no reference to an outer instance. Twelve
      * properties are nullable strings, and doctorReviewConsent is the only non-null one. Its
      * "Remarks" key also appears on VitalSummary, but each level keeps its own value.
      */
     data class Vital(
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Code") val code: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Name") val name: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Reading") val reading: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Height") val height: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Weight") val weight: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Systolic") val systolic: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Diastolic") val diastolic: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MealName") val mealName: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MealType") val mealType: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "TypeOfDay") val typeOfDay: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ReadingDateTime") val readingDateTime: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Remarks") val remarks: String?,
          @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DoctorReviewConsent") val doctorReviewConsent: Boolean,
     )
}
