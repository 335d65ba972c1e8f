/*
 * Models a nested, read-only response: the outer class extends BaseResponse and wraps one optional
 * ChasClaimSummary, which holds at most one record per claim category, a ChasPersonalDetails
 * record and four Boolean flags. No type declares methods beyond those Kotlin generates for data
 * classes, so data moves only through construction and property reads. Every property is nullable
 * and carries the same annotation on its backing field, with a PascalCase string matching the
 * property name. Callers must therefore handle null at each level, from summary down to each
 * amount string.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse

data class GetChasClaimSummaryResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Summary")
    val summary: ChasClaimSummary?
) : BaseResponse() {

    /**
     * Each category is a single nullable object, not a list, so at most one claim per category
     * fits here. hasClaims is passed in and not derived from the four claim fields, so hasClaims =
     * false with a non-null dentalClaim can be constructed. The flags are Boolean? with three
     * states: `flag == true` treats null as false, while `flag != false` treats it as true.
     * Balance flags exist for the chronic, dental and common-illness categories, and none is
     * paired with chronicNoDrugClaim.
     */
    data class ChasClaimSummary(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ChronicClaim")
        val chronicClaim: ChronicClaim?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ChronicNoDrugClaim")
        val chronicNoDrugClaim: ChronicNoDrugClaim?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "CommonIllnessClaim")
        val commonIllnessClaim: CommonIllnessClaim?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DentalClaim")
        val dentalClaim: DentalClaim?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HasClaims")
        val hasClaims: Boolean?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsChronicBalanceAvailable")
        val isChronicBalanceAvailable: Boolean?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsDentalBalanceAvailable")
        val isDentalBalanceAvailable: Boolean?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsCommonIllnessBalanceAvailable")
        val isCommonIllnessBalanceAvailable: Boolean?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "PersonalDetails")
        val personalDetails: ChasPersonalDetails?,
    )

    /**
     * Both values are plain strings and are not parsed here. cardExpiryDate is not checked as a
     * date, and cardType is not matched against any set, so code that compares or formats them
     * must handle null and free text itself.
     */
    data class ChasPersonalDetails(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "CardExpiryDate")
        val cardExpiryDate: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "CardType")
        val cardType: String?
    )

    /**
     * All eleven properties are String?, including quantity and the three amounts. Any arithmetic,
     * such as checking amountBeforeSubsidy minus subsidy against amountAfterSubsidy, needs the
     * caller to parse the values and decide what to do when one is null or not numeric.
     */
    data class ChronicClaim(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimId")
        val claimId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimDate")
        val claimDate: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClinicName")
        val clinicName: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "TypeCode")
        val typeCode: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Type")
        val type: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Tier")
        val tier: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Procedure")
        val procedure: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Quantity")
        val quantity: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountBeforeSubsidy")
        val amountBeforeSubsidy: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Subsidy")
        val subsidy: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountAfterSubsidy")
        val amountAfterSubsidy: String?
    )


    /**
     * This class has the same fields as ChronicClaim but is a separate type. Under the generated
     * equals, a ChronicClaim and a ChronicNoDrugClaim holding equal values are never equal, so
     * shared handling needs a when branch or mapping per class.
     */
    data class ChronicNoDrugClaim(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimId")
        val claimId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimDate")
        val claimDate: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClinicName")
        val clinicName: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "TypeCode")
        val typeCode: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Type")
        val type: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Tier")
        val tier: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Procedure")
        val procedure: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Quantity")
        val quantity: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountBeforeSubsidy")
        val amountBeforeSubsidy: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Subsidy")
        val subsidy: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountAfterSubsidy")
        val amountAfterSubsidy: String?
    )

    /**
     * This class has the same eleven properties and annotation strings as ChronicClaim. The four
     * claim classes declare no common supertype or interface, so adding or renaming a field must
     * be repeated in each one.
     */
    data class CommonIllnessClaim(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimId")
        val claimId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimDate")
        val claimDate: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClinicName")
        val clinicName: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "TypeCode")
        val typeCode: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Type")
        val type: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Tier")
        val tier: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Procedure")
        val procedure: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Quantity")
        val quantity: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountBeforeSubsidy")
        val amountBeforeSubsidy: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Subsidy")
        val subsidy: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountAfterSubsidy")
        val amountAfterSubsidy: String?
    )

    /**
     * All properties are val, so changes go through the generated copy(). For example,
     * dentalClaim.copy(subsidy = null) returns a new instance and leaves the original unchanged.
     */
    data class DentalClaim(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimId")
        val claimId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClaimDate")
        val claimDate: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ClinicName")
        val clinicName: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "TypeCode")
        val typeCode: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Type")
        val type: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Tier")
        val tier: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Procedure")
        val procedure: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Quantity")
        val quantity: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountBeforeSubsidy")
        val amountBeforeSubsidy: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Subsidy")
        val subsidy: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AmountAfterSubsidy")
        val amountAfterSubsidy: String?
    )
}
