/*
 * Carries the details shown for medical claim consent: CPF number, name, residency status, birth
 * date, start date and FIN or passport. Each is a nullable String tied to the key string in its
 * annotation.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class GetMedicalClaimConsentDetailsResponse(
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "CpfNumber")
    val cpfNumber: String?,
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Name")
    val name: String?,
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ResidencyStatus")
    val residencyStatus: String?,
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DateOfBirth")
    val dateOfBirth: String?,
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "StartDate")
    val startDate: String?,
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "FinOrPassport")
    val finOrPassport: String?
) : BaseResponse()
