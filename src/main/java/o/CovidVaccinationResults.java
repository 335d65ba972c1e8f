/*
 * Holds one patient's vaccination lookup result: three required strings plus four optional detail
 * objects taken from the remote response types, all in final fields. The constructor sets every
 * field, and equals, hashCode and toString all walk the same seven fields in the same order, so
 * two instances compare equal exactly when each pair of fields matches.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.covidVaccine.GetCovidVaccineDetailsResponse;

public final class CovidVaccinationResults extends ValueObject {
    public final GetCovidVaccineDetailsResponse.AppointmentDetails appointmentDetails;
    /**
     * Has no public accessor here but still takes part in equals, hashCode and toString.
     */
    private final GetCovidVaccineDetailsResponse.CTRDetails ctrDetails;
    public final GetCovidVaccineDetailsResponse.CovTestDetails covTestDetails;
    public final String consentMessage;
    public final String patientName;
    public final String patientNric;
    public final GetCovidVaccineDetailsResponse.VaccineDetails vaccineDetails;

    public CovidVaccinationResults(String patientName, String patientNric, String consentMessage, GetCovidVaccineDetailsResponse.AppointmentDetails appointmentDetails, GetCovidVaccineDetailsResponse.VaccineDetails vaccineDetails, GetCovidVaccineDetailsResponse.CTRDetails ctrDetails, GetCovidVaccineDetailsResponse.CovTestDetails covTestDetails) {
        // Only the three strings are checked, and each call throws when its argument is null; the
        // four detail objects may be null.
        Intrinsics.checkNotNullParameter((Object) patientName, "patientName");
        Intrinsics.checkNotNullParameter((Object) patientNric, "patientNRIC");
        Intrinsics.checkNotNullParameter((Object) consentMessage, "consentMessage");
        this.patientName = patientName;
        this.patientNric = patientNric;
        this.consentMessage = consentMessage;
        this.appointmentDetails = appointmentDetails;
        this.vaccineDetails = vaccineDetails;
        this.ctrDetails = ctrDetails;
        this.covTestDetails = covTestDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true, and any other type, including null, gives
        // false.
        if (this != obj) {
            if (obj instanceof CovidVaccinationResults) {
                CovidVaccinationResults covidVaccinationResults = (CovidVaccinationResults) obj;
                // Intrinsics.areEqual tolerates null, so two null detail objects count as equal.
                if (Intrinsics.areEqual((Object) this.patientName, (Object) covidVaccinationResults.patientName) && Intrinsics.areEqual((Object) this.patientNric, (Object) covidVaccinationResults.patientNric) && Intrinsics.areEqual((Object) this.consentMessage, (Object) covidVaccinationResults.consentMessage) && Intrinsics.areEqual(this.appointmentDetails, covidVaccinationResults.appointmentDetails) && Intrinsics.areEqual(this.vaccineDetails, covidVaccinationResults.vaccineDetails) && Intrinsics.areEqual(this.ctrDetails, covidVaccinationResults.ctrDetails) && Intrinsics.areEqual(this.covTestDetails, covidVaccinationResults.covTestDetails)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String patientName = this.patientName;
        // Null fields contribute 0; the three strings cannot be null after the constructor, so
        // only the detail objects use that branch.
        int hashCode = patientName != null ? patientName.hashCode() : 0;
        String patientNric = this.patientNric;
        int hashCode2 = patientNric != null ? patientNric.hashCode() : 0;
        String consentMessage = this.consentMessage;
        int hashCode3 = consentMessage != null ? consentMessage.hashCode() : 0;
        GetCovidVaccineDetailsResponse.AppointmentDetails appointmentDetails = this.appointmentDetails;
        int hashCode4 = appointmentDetails != null ? appointmentDetails.hashCode() : 0;
        GetCovidVaccineDetailsResponse.VaccineDetails vaccineDetails = this.vaccineDetails;
        int hashCode5 = vaccineDetails != null ? vaccineDetails.hashCode() : 0;
        GetCovidVaccineDetailsResponse.CTRDetails ctrDetails = this.ctrDetails;
        int hashCode6 = ctrDetails != null ? ctrDetails.hashCode() : 0;
        GetCovidVaccineDetailsResponse.CovTestDetails covTestDetails = this.covTestDetails;
        // Folds each field with a multiplier of 31 in int arithmetic, which wraps on overflow; if
        // only patientName hashed to 1 and all others to 0, the result would be 31 to the sixth,
        // 887503681.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + (covTestDetails != null ? covTestDetails.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads patientNRIC although the field is patientNric, so any code parsing this
        // text must expect that spelling; null detail objects print as null.
        StringBuilder sb = new StringBuilder("CovidVaccinationResults(patientName=");
        sb.append(this.patientName);
        sb.append(", patientNRIC=");
        sb.append(this.patientNric);
        sb.append(", consentMessage=");
        sb.append(this.consentMessage);
        sb.append(", appointmentDetails=");
        sb.append(this.appointmentDetails);
        sb.append(", vaccineDetails=");
        sb.append(this.vaccineDetails);
        sb.append(", ctrDetails=");
        sb.append(this.ctrDetails);
        sb.append(", covTestDetails=");
        sb.append(this.covTestDetails);
        sb.append(")");
        return sb.toString();
    }
}
