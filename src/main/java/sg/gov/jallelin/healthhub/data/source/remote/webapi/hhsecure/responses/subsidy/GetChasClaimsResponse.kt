/*
 * Models a claims response as nested immutable data classes: the top-level chasClaims wraps
 * personal card details, a list of ChasClaim entries and a hasMoreRecords flag. Each property
 * carries an annotation naming a capitalized key string. Every property except hasMoreRecords is
 * nullable, so callers must handle absent values at each level.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class GetChasClaimsResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ChasClaims")
    val chasClaims: ChasClaims?
): BaseResponse() {

    /**
     * hasMoreRecords is a non-null Boolean, so unlike its siblings it always holds a value; claims
     * being null and claims being an empty list are distinct states.
     */
    data class ChasClaims(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "PersonalDetails")
        val personalDetails: ChasPersonalDetails?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Claims")
        val claims: List<ChasClaim>?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HasMoreRecords")
        val hasMoreRecords: Boolean
    )

    /**
     * Expiry date and card type stay as raw strings, with no parsing or format check at this
     * level.
     */
    data class ChasPersonalDetails(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "CardExpiryDate")
        val cardExpiryDate: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "CardType")
        val cardType: String?
    )

    /**
     * Quantity and the three amounts are strings rather than numbers, so any arithmetic, such as
     * checking amountBeforeSubsidy minus subsidy against amountAfterSubsidy, needs parsing first,
     * and each may be null.
     */
    data class ChasClaim(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimId")
        val claimId: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimDate")
        val claimDate: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClinicName")
        val clinicName: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "TypeCode")
        val typeCode: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Type")
        val type: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Tier")
        val tier: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Procedure")
        val procedure: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Quantity")
        val quantity: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountBeforeSubsidy")
        val amountBeforeSubsidy: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Subsidy")
        val subsidy: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountAfterSubsidy")
        val amountAfterSubsidy: String?
    )
}
