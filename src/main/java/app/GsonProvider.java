package app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

import o.FlowableDelay$DelaySubscriber$OnComplete;
import o.ResponseField;

/**
 * The Gson the web API clients read and write JSON with. One instance is shared; null fields are
 * left out of requests.
 */
public final class GsonProvider {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(GsonProvider::jsonName).create();

    public Gson get() {
        return GSON;
    }

    public Gson gson() {
        return GSON;
    }

    /**
     * A field's JSON name. The response classes give it with Gson's SerializedName (which Gson
     * reads before this rule) or with one of the app's own name annotations; a field with none
     * keeps its own name.
     */
    static String jsonName(Field field) {
        FlowableDelay$DelaySubscriber$OnComplete onComplete = field.getAnnotation(FlowableDelay$DelaySubscriber$OnComplete.class);
        if (onComplete != null) {
            return onComplete.RemoteActionCompatParcelizer();
        }
        ResponseField responseField = field.getAnnotation(ResponseField.class);
        if (responseField != null) {
            return responseField.name();
        }
        return field.getName();
    }
}
