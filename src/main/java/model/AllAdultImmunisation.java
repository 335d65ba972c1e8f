/*
 * Holds adult immunisation records together with two display flags, as a HealthRecordData value
 * whose equality, hash and text form cover all three fields. The constructor passes immData to
 * Checks.checkParam and then keeps the list reference as given, without copying it.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetAllAdultImmunisationResponse;
import o.Checks;

/**
 * @property hasPdf - indicates if a pdf is available
 * @property showRemarks - determines if remarks need to be shown
 * @property immData - immunisation records
 */
public final class AllAdultImmunisation extends HealthRecordData {
    public final boolean hasPdf;
    public final boolean showRemarks;
    public final List<GetAllAdultImmunisationResponse.AdultImmunisation> immData;

    public AllAdultImmunisation(boolean hasPdf, boolean showRemarks, List<GetAllAdultImmunisationResponse.AdultImmunisation> immData) {
        Checks.checkParam(immData, "immData");
        this.hasPdf = hasPdf;
        this.showRemarks = showRemarks;
        this.immData = immData;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to the same instance returns true at once. Otherwise the other object must
        // be an AllAdultImmunisation whose flags and list all match, so null or any other type
        // gives false.
        if (this != other) {
            if (other instanceof AllAdultImmunisation) {
                AllAdultImmunisation reduce = (AllAdultImmunisation) other;
                if ((hasPdf == reduce.hasPdf) && (showRemarks == reduce.showRemarks) && Checks.areEqual(immData, reduce.immData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 in wrapping int arithmetic;
        // hasPdf true, showRemarks false and list hash h give (1*31+0)*31+h = 961+h.
        return ((hasPdf ? 1 : 0) * 31 + (showRemarks ? 1 : 0)) * 31
                + (immData != null ? immData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds text such as "AllAdultImmunisation(hasPdf=true, showRemarks=false,
        // immData=[...])", with the list rendered by its own toString.
        StringBuilder builder = new StringBuilder(128);
        builder.append("AllAdultImmunisation(");
        builder.append("hasPdf=");
        builder.append(hasPdf);
        builder.append(", ");
        builder.append("showRemarks=");
        builder.append(showRemarks);
        builder.append(", ");
        builder.append("immData=");
        builder.append(immData);
        builder.append(")");
        return builder.toString();
    }
}
