/*
 * Converts a JSON element to a Date by passing its string value, with the flag true, to
 * app.CommonUtils.parseDate. SharePointServiceFactory registers this with Gson for every Date
 * field it parses.
 */
package o;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;
import java.util.Date;

public final class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public final Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        Date date = app.CommonUtils.parseDate(json.getAsString(), true);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(date, "CommonFunctions.convertS\u2026te(json!!.asString, true)");
        return date;
    }
}
