package o;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;
import java.util.Date;

/**
 * Turns the JSON value's string form into a Date through CommonFunctions.convertStringToDate with
 * true. SharePointServiceFactory registers it for Date fields.
 */
public final class DateDeserializer implements FlowableCreate$ErrorAsyncEmitter {
    @Override
    public final Object deserialize(FlowableDebounce json, Type type, FlowableCreate$LatestAsyncEmitter context) {
        if (json == null) {
            Intrinsics.throwNpe();
        }
        Date date = app.CommonUtils.parseDate(json.MediaBrowserCompat$CustomActionResultReceiver(), true);
        Intrinsics.checkNotNullExpressionValue(date, "CommonFunctions.convertS\u2026te(json!!.asString, true)");
        return date;
    }
}
