/*
 * Has the same seven nullable string fields and the same annotation values as LetterInfo, but it
 * is a separate type. A LetterInfo and a NotificationReminderLetter holding equal values are
 * therefore never equal under data-class equality.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class NotificationReminderLetter(
        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?,

        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String?,

        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordDate")
        val recordDate: String?,

        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "LetterName")
        val letterName: String?,

        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Venue")
        val venue: String?,

        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "LetterType")
        val letterType: String?,

        @JvmField
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "EducationLevel")
        val educationLevel: String?
)
