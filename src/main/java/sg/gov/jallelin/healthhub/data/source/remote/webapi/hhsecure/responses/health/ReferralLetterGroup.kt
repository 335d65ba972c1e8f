/*
 * Has the same layout as NotificationReminderLetterGroup, but its letters list holds LetterInfo
 * items; it also extends the class imported as SingleUsing.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import java.util.ArrayList

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * Data-class equality and hashCode cover only letters and classType and ignore any state inherited
 * from SingleUsing.
 */
data class ReferralLetterGroup(@field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Letters")
                               val letters: ArrayList<LetterInfo>?,
                               @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClassType")
                               val classType: String?) : SingleUsing()
