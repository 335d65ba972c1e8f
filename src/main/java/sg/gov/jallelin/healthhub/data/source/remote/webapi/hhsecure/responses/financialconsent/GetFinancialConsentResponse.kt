/*
 * Holds the financial consent state: medical claim and data sharing flags with their date strings,
 * plus age and an MHA availability flag. Each property is paired with the key string in its
 * annotation, such as IsMedicalClaimConsented.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * Every property is a nullable var, so callers must handle null for each flag, and dates stay as
 * unparsed strings.
 */
data class GetFinancialConsentResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsMedicalClaimConsented")
    var isMedicalClaimConsented: Boolean?,
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MedicalClaimUpdatedDate")
    var medicalClaimUpdatedDate: String?,
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MedicalClaimStartDate")
    var medicalClaimStartDate: String?,
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsDataSharingConsented")
    var isDataSharingConsented: Boolean?,
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DataSharingUpdatedDate")
    var dataSharingUpdatedDate: String?,
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Age")
    var age: Int?,
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsMHAAvailable")
    var isMHAAvailable: Boolean?
) : BaseResponse()
