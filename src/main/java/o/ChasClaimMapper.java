/*
 * Builds the CHAS card screen's records from a claim summary. toRecords checks the four claim
 * kinds in a fixed order: chronic with drug, chronic without drug, common illness, then dental. It
 * adds one record for each kind that is present, so the list has between zero and four entries in
 * that order. row fills a record: the subsidy type's view-model mapping becomes the status. The
 * six trailing values go into the values map under keys 0 to 5, in this order: date, tier,
 * quantity, amount before subsidy, subsidy and amount after subsidy.
 */
package o;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasClaimSummaryResponse;

/**
 * The rows of the CHAS card screen: one per subsidy type the summary carries a claim for, with the
 * type's label as status (a row tap asks for that type's balance), the clinic as name, the
 * procedure as description and the claim's date, tier, quantity and amounts as values 0 to 5, as
 * the transaction history's rows.
 */
public final class ChasClaimMapper {
    /**
     * Single shared instance through which callers reach toRecords.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final ArrayList<ObservableScalarXMap$ScalarDisposable> toRecords(GetChasClaimSummaryResponse response) {
            ArrayList<ObservableScalarXMap$ScalarDisposable> records = new ArrayList<>();
            GetChasClaimSummaryResponse.ChasClaimSummary summary = response.getSummary();
            // A missing summary gives an empty list, never null.
            if (summary == null) {
                return records;
            }
            GetChasClaimSummaryResponse.ChronicClaim chronic = summary.getChronicClaim();
            if (chronic != null) {
                // The order of these checks fixes the order of the rows on screen.
                records.add(row(SubsidyType.CHRONIC_WITH_DRUG, chronic.getClinicName(), chronic.getProcedure(), chronic.getClaimDate(), chronic.getTier(), chronic.getQuantity(), chronic.getAmountBeforeSubsidy(), chronic.getSubsidy(), chronic.getAmountAfterSubsidy()));
            }
            GetChasClaimSummaryResponse.ChronicNoDrugClaim noDrug = summary.getChronicNoDrugClaim();
            if (noDrug != null) {
                records.add(row(SubsidyType.CHRONIC_WITHOUT_DRUG, noDrug.getClinicName(), noDrug.getProcedure(), noDrug.getClaimDate(), noDrug.getTier(), noDrug.getQuantity(), noDrug.getAmountBeforeSubsidy(), noDrug.getSubsidy(), noDrug.getAmountAfterSubsidy()));
            }
            GetChasClaimSummaryResponse.CommonIllnessClaim common = summary.getCommonIllnessClaim();
            if (common != null) {
                records.add(row(SubsidyType.COMMON_ILLNESS, common.getClinicName(), common.getProcedure(), common.getClaimDate(), common.getTier(), common.getQuantity(), common.getAmountBeforeSubsidy(), common.getSubsidy(), common.getAmountAfterSubsidy()));
            }
            GetChasClaimSummaryResponse.DentalClaim dental = summary.getDentalClaim();
            if (dental != null) {
                records.add(row(SubsidyType.DENTAL, dental.getClinicName(), dental.getProcedure(), dental.getClaimDate(), dental.getTier(), dental.getQuantity(), dental.getAmountBeforeSubsidy(), dental.getSubsidy(), dental.getAmountAfterSubsidy()));
            }
            return records;
        }

        /**
         * Each value's position in the varargs becomes its key in the values map.
         */
        private static ObservableScalarXMap$ScalarDisposable row(SubsidyType type, String clinic, String procedure, String... values) {
            // Every row is built with the same three flags; only the fields set below differ.
            ObservableScalarXMap$ScalarDisposable item = new ObservableScalarXMap$ScalarDisposable(Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);
            item.status = type.getViewModelFieldMapping();
            // A null clinic or procedure leaves the record's own default name or description
            // unchanged.
            if (clinic != null) item.name = clinic;
            if (procedure != null) item.description = procedure;
            for (int i = 0; i < values.length; i++) {
                // A null value is stored as "-"; for example, values (date, null, "2") become 0 =
                // date, 1 = "-", 2 = "2".
                item.values.put(i, values[i] != null ? values[i] : "-");
            }
            return item;
        }
    }
}
