package app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

import o.FlowableDelay$DelaySubscriber$OnComplete;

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
     * reads before this rule) or with the app's own name annotation; a field with neither
     * keeps its own name.
     */
    static String jsonName(Field field) {
        FlowableDelay$DelaySubscriber$OnComplete onComplete = field.getAnnotation(FlowableDelay$DelaySubscriber$OnComplete.class);
        if (onComplete != null) {
            return onComplete.RemoteActionCompatParcelizer();
        }
        return field.getName();
    }
}
