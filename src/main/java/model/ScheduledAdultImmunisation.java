/*
 * Groups scheduled adult immunisations by disease and adds two flags plus a measles dose count and
 * its remarks, both kept as strings. The outer value holds a list of AdultImmunisationGroup, each
 * pairing a disease name with its records. Both types pass every reference argument to
 * Checks.checkParam, store lists as given, and base equals, hashCode and toString on all their
 * fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScheduledAdultImmunisationResponse;
import o.Checks;

/**
 * @property hasPdf - indicates if a pdf is available
 * @property showRemarks - determines if remarks need to be shown
 * @property measlesCount - the total number of measles doses
 * @property measlesRemarks - the remarks on the total number of measles doses
 * @property immData - immunisation records
 */
public final class ScheduledAdultImmunisation extends HealthRecordData {
    public final boolean hasPdf;
    public final boolean showRemarks;
    /**
     * Kept as text, so it is compared and hashed as a string rather than a number: "2" and "02"
     * count as different.
     */
    public final String measlesCount;
    public final String measlesRemarks;
    public final List<AdultImmunisationGroup> immData;

    public ScheduledAdultImmunisation(boolean hasPdf, boolean showRemarks,
            String measlesCount, String measlesRemarks,
            List<AdultImmunisationGroup> immData) {
        Checks.checkParam(measlesCount, "measlesCount");
        Checks.checkParam(measlesRemarks, "measlesRemarks");
        Checks.checkParam(immData, "immData");
        this.hasPdf = hasPdf;
        this.showRemarks = showRemarks;
        this.measlesCount = measlesCount;
        this.measlesRemarks = measlesRemarks;
        this.immData = immData;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to the same instance returns true at once. Otherwise the two flags are
        // compared first, then count, remarks and group list through Checks.areEqual, and null or
        // another type gives false.
        if (this != other) {
            if (other instanceof ScheduledAdultImmunisation) {
                ScheduledAdultImmunisation pair = (ScheduledAdultImmunisation) other;
                if ((hasPdf == pair.hasPdf) && (showRemarks == pair.showRemarks) && Checks.areEqual(measlesCount, pair.measlesCount)
                        && Checks.areEqual(measlesRemarks, pair.measlesRemarks) && Checks.areEqual(immData, pair.immData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds five fields in declaration order with multiplier 31. With hasPdf true and
        // showRemarks false the first step is (1*31+0)*31 = 961, then ((961+c)*31+r)*31+l for the
        // count, remarks and list hashes, wrapping on int overflow.
        return ((((hasPdf ? 1 : 0) * 31 + (showRemarks ? 1 : 0)) * 31
                + (measlesCount != null ? measlesCount.hashCode() : 0)) * 31
                + (measlesRemarks != null ? measlesRemarks.hashCode() : 0)) * 31
                + (immData != null ? immData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds text such as "ScheduledAdultImmunisation(hasPdf=..., showRemarks=...,
        // measlesCount=..., measlesRemarks=..., immData=[...])", listing every field.
        StringBuilder builder = new StringBuilder(128);
        builder.append("ScheduledAdultImmunisation(");
        builder.append("hasPdf=");
        builder.append(hasPdf);
        builder.append(", ");
        builder.append("showRemarks=");
        builder.append(showRemarks);
        builder.append(", ");
        builder.append("measlesCount=");
        builder.append(measlesCount);
        builder.append(", ");
        builder.append("measlesRemarks=");
        builder.append(measlesRemarks);
        builder.append(", ");
        builder.append("immData=");
        builder.append(immData);
        builder.append(")");
        return builder.toString();
    }

    /**
     * @property disease - immunisation name
     * @property immunisationRecords - immunisation records for the given immunisation
     */
    public static final class AdultImmunisationGroup {
        public final String disease;
        public final List<GetScheduledAdultImmunisationResponse.AdultImmunisationGroup.AdultImmunisation> immunisationRecords;

        public AdultImmunisationGroup(String disease,
                List<GetScheduledAdultImmunisationResponse.AdultImmunisationGroup.AdultImmunisation> immunisationRecords) {
            // Both arguments go through Checks.checkParam; the record list is stored as passed,
            // without copying.
            Checks.checkParam(disease, "disease");
            Checks.checkParam(immunisationRecords, "immunisationRecords");
            this.disease = disease;
            this.immunisationRecords = immunisationRecords;
        }

        @Override
        public final boolean equals(Object other) {
            // Two groups match only when both the disease name and the record list match; null or
            // another type returns false.
            if (this != other) {
                if (other instanceof AdultImmunisationGroup) {
                    AdultImmunisationGroup parcelizer = (AdultImmunisationGroup) other;
                    if (Checks.areEqual(disease, parcelizer.disease) && Checks.areEqual(
                            immunisationRecords, parcelizer.immunisationRecords)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes d*31+r from the disease and record-list hashes, using 0 for a null; d = 5
            // and r = 7 give 162.
            return (disease != null ? disease.hashCode() : 0) * 31
                    + (immunisationRecords != null ? immunisationRecords.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(128);
            builder.append("AdultImmunisationGroup(");
            builder.append("disease=");
            builder.append(disease);
            builder.append(", ");
            builder.append("immunisationRecords=");
            builder.append(immunisationRecords);
            builder.append(")");
            return builder.toString();
        }
    }
}
