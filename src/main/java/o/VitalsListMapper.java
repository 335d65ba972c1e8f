/*
 * A stateless mapping shared through INSTANCE that turns the "Vitals" HealthRecordResponse into a
 * Result. On success it places the vitals under "Vital_list". Otherwise it gives SessionExpired
 * for the expired-token code, or Forbidden, as the other mappers do.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

final class VitalsListMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final VitalsListMapper INSTANCE = new VitalsListMapper();

    VitalsListMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        HealthRecordResponse response = (HealthRecordResponse) obj;
        ValueChecks.checkParameterNotNull(response, "it");
        if (ValueChecks.areEqual((Object) response.status, (Object) "S")) {
            Bundle bundle = new Bundle();
            // putParcelableArrayList needs an ArrayList, so the vitals collection is copied into
            // one. If the collection is null the constructor throws, and inside map that error
            // reaches onErrorReturn in HealthDataRepository.
            bundle.putParcelableArrayList("Vital_list", new ArrayList((Collection) response.vitals));
            return new SessionErrorHandler.Result.Allowed("", bundle);
        } else if (ValueChecks.areEqual((Object) response.errorCode, (Object) "RED_ZONE_TOKEN_EXPIRED")) {
            ErrorMessages errorMessages = ErrorMessages.INSTANCE;
            return new SessionErrorHandler.Result.SessionExpired(ErrorMessages.format(response.code, response.message));
        } else {
            ErrorMessages errorMessages2 = ErrorMessages.INSTANCE;
            return new SessionErrorHandler.Result.Forbidden(ErrorMessages.format(response.code, response.message));
        }
    }
}
