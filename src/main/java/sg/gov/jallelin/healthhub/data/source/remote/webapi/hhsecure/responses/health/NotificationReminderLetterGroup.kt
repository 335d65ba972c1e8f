/*
 * Wraps a nullable ArrayList of NotificationReminderLetter items and a classType string, tagged
 * "Letters" and "ClassType", and extends the class imported as SingleUsing.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import java.util.ArrayList

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

data class NotificationReminderLetterGroup(@field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Letters")
                                           val letters: ArrayList<NotificationReminderLetter>?,
                                           @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClassType")
                                           val classType: String?) : SingleUsing()
