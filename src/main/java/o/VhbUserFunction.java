/*
 * A stateless mapping shared through INSTANCE that turns a VhbUserResponse into a Result. On
 * status "S" it is Allowed with the two flags in a Bundle, the expired-token error code gives
 * SessionExpired, and any other response gives Forbidden with the formatted code and message.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

final class VhbUserFunction<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final VhbUserFunction INSTANCE = new VhbUserFunction();

    VhbUserFunction() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        VhbUserResponse response = (VhbUserResponse) obj;
        ValueChecks.checkParameterNotNull(response, "it");
        if (ValueChecks.areEqual((Object) response.status, (Object) "S")) {
            // Both flags are copied straight from the response, and the two extras keys are what
            // the receiver of the Allowed result reads back.
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_IS_VHB_USER", response.vhbUser);
            bundle.putBoolean("EXTRA_IS_SINGAPOREAN_OR_PR", response.singaporeanOrPr);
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
