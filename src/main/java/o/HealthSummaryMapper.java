/*
 * Maps a HealthRecordResponse for e-services without a dedicated mapper into a Result, using the
 * record type and summary.hasData to decide whether the summary is passed on. A successful status
 * goes through two filters. First, types outside an always-shown list are refused when they have
 * no data. Then a second set of rules picks the types that are Allowed with the summary parcelled
 * under "HealthSummary". The ObjectRef from HealthDataRepository receives the result on two of
 * these paths.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

final class HealthSummaryMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    private kotlin.jvm.internal.Ref.ObjectRef holder;

    HealthSummaryMapper(kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        HealthRecordResponse response = (HealthRecordResponse) obj;
        ValueChecks.checkParameterNotNull(response, "responseMsg");
        if (ValueChecks.areEqual((Object) response.status, (Object) "S")) {
            // The first check compares case-insensitively. For example, "CCMS" with no data is
            // refused here, while "DRA" or "Vitals" with no data moves on to the next rules.
            String str = response.summary.type;
            ValueChecks.checkNotNull((Object) str, "responseMsg.summary.recordType");
            // Unavailable records fail unless they are of a type that is always shown.
            if (!response.summary.hasData
                    && (str == null || !str.equalsIgnoreCase("Medications"))
                    && (str == null || !str.equalsIgnoreCase("Vitals"))
                    && (str == null || !str.equalsIgnoreCase("FinancialRecord"))
                    && (str == null || !str.equalsIgnoreCase("DRA"))
                    && (str == null || !str.equalsIgnoreCase("DischargeSummary"))
                    && (str == null || !str.equalsIgnoreCase("Immunisation"))
                    && (str == null || !str.equalsIgnoreCase("LabTestResult"))) {
                ErrorMessages errorMessages = ErrorMessages.INSTANCE;
                this.holder.element = new SessionErrorHandler.Result.Forbidden(ErrorMessages.format(response.code, response.message));
                return this.holder.element;
            }
            // Allowed at once, and stored in holder, when the type is "DRA" or "CHAS", or when it
            // has data and is Screening, ScreeningV2Mobile, LabTestResult, DischargeSummary,
            // Immunisation, Medications, RadReportMobile, CCMS, CtrMobile or AccessHistory. The
            // Screening, CHAS, CCMS, CtrMobile, DRA and AccessHistory names must match exactly.
            // For example, "Vitals" with data matches none of these and continues.
            if (!ValueChecks.areEqual((Object) str, (Object) "CHAS")
                    && (!ValueChecks.areEqual((Object) str, (Object) "Screening")
                    && !ValueChecks.areEqual((Object) str, (Object) "ScreeningV2Mobile")
                    && (str == null || !str.equalsIgnoreCase("LabTestResult"))
                    && (str == null || !str.equalsIgnoreCase("DischargeSummary"))
                    && (str == null || !str.equalsIgnoreCase("Immunisation"))
                    && (str == null || !str.equalsIgnoreCase("Medications"))
                    && (str == null || !str.equalsIgnoreCase("RadReportMobile"))
                    || !response.summary.hasData)
                    && (!ValueChecks.areEqual((Object) str, (Object) "CCMS")
                    && !ValueChecks.areEqual((Object) str, (Object) "CtrMobile")
                    || !response.summary.hasData)
                    && !ValueChecks.areEqual((Object) str, (Object) "DRA")
                    && (!ValueChecks.areEqual((Object) str, (Object) "AccessHistory")
                    || !response.summary.hasData)) {
                // Only "ScreeningEligibility" or "MRRPMobile" with data is Allowed here, and
                // holder is not touched. Every other type that reaches this point, such as
                // "Vitals" with or without data, is Forbidden.
                if (!ValueChecks.areEqual((Object) str, (Object) "ScreeningEligibility")
                        && !ValueChecks.areEqual((Object) str, (Object) "MRRPMobile")
                        || !response.summary.hasData) {
                    ErrorMessages errorMessages = ErrorMessages.INSTANCE;
                    return new SessionErrorHandler.Result.Forbidden(ErrorMessages.format(response.code, response.message));
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("HealthSummary", (Parcelable) response.summary);
                return new SessionErrorHandler.Result.Allowed("", bundle);
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("HealthSummary", (Parcelable) response.summary);
            this.holder.element = new SessionErrorHandler.Result.Allowed("", bundle);
            return this.holder.element;
        } else if (ValueChecks.areEqual((Object) response.errorCode, (Object) "RED_ZONE_TOKEN_EXPIRED")) {
            ErrorMessages errorMessages = ErrorMessages.INSTANCE;
            return new SessionErrorHandler.Result.SessionExpired(ErrorMessages.format(response.code, response.message));
        } else {
            ErrorMessages errorMessages2 = ErrorMessages.INSTANCE;
            return new SessionErrorHandler.Result.Forbidden(ErrorMessages.format(response.code, response.message));
        }
    }
}
