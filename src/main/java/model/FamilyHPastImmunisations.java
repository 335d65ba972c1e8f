/*
 * Holds a list of past immunisation records, a PDF-availability flag and a message for when no
 * data exists, as a HealthRecordData value. equals, hashCode and toString all cover the three
 * fields, including the private message.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetImmunisationsResponse.PreviousImmunisation;
import o.Checks;

/**
 * @property immunisations - list of past immunisation records
 * @property hasPdf - indicates if a pdf is available
 * @property emptyMessage - message to display if no data is available
 */
public final class FamilyHPastImmunisations extends HealthRecordData {
    public final List<PreviousImmunisation> immunisations;
    public final boolean hasPdf;
    /**
     * Private and without an accessor in this class, so code outside sees it only through equals,
     * hashCode and toString.
     */
    private String emptyMessage;

    public FamilyHPastImmunisations(List<? extends PreviousImmunisation> immunisations,
            boolean hasPdf, String emptyMessage) {
        // Accepts a list of any PreviousImmunisation subtype and, after Checks.checkParam on it
        // and on emptyMessage, stores it under the field's type by a cast, without copying.
        Checks.checkParam(immunisations, "immunisations");
        Checks.checkParam(emptyMessage, "emptyMessage");
        this.immunisations = (List<PreviousImmunisation>) immunisations;
        this.hasPdf = hasPdf;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to the same instance returns true at once. emptyMessage is part of the
        // comparison, so two objects with the same records and flag but different messages are
        // unequal, and null or another type gives false.
        if (this != other) {
            if (other instanceof FamilyHPastImmunisations) {
                FamilyHPastImmunisations subscriber = (FamilyHPastImmunisations) other;
                if (Checks.areEqual(immunisations, subscriber.immunisations) && (hasPdf
                        == subscriber.hasPdf) && Checks.areEqual(emptyMessage,
                        subscriber.emptyMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the list hash, the flag and the message hash with multiplier 31; a list hash of 1
        // with hasPdf true gives (1*31+1)*31 = 992 before the message hash is added.
        return ((immunisations != null ? immunisations.hashCode() : 0) * 31 + (hasPdf ? 1 : 0)) * 31
                + (emptyMessage != null ? emptyMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("FamilyHPastImmunisations(");
        builder.append("immunisations=");
        builder.append(immunisations);
        builder.append(", ");
        builder.append("hasPdf=");
        builder.append(hasPdf);
        builder.append(", ");
        builder.append("emptyMessage=");
        builder.append(emptyMessage);
        builder.append(")");
        return builder.toString();
    }
}
