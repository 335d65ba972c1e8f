/*
 * Converts a JSONObject into an Android Bundle by walking its keys and dispatching each value on
 * its exact runtime class. Nested objects recurse into child bundles. Other values go through the
 * static setters table, which maps Boolean, Integer, Long, Double and String to the matching
 * Bundle put method and turns a JSONArray into a string ArrayList. A value whose class has no
 * entry, or an array holding anything but strings, throws IllegalArgumentException and abandons
 * the whole conversion.
 */
package app;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBundles {
    // Nested objects become nested bundles; null values are skipped.
    public static Bundle toBundle(JSONObject object) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String currentKey = keys.next();
            Object value = object.get(currentKey);
            // JSONObject.NULL is the sentinel org.json uses for an explicit JSON null, so both it
            // and a Java null leave the key out of the bundle.
            if (value != null && value != JSONObject.NULL) {
                if (value instanceof JSONObject) {
                    bundle.putBundle(currentKey, toBundle((JSONObject) value));
                } else {
                    // The lookup uses the exact class, so a subclass of a registered type finds no
                    // setter; a BigDecimal value, for example, would reach the exception below.
                    ValueSetter valueSetter = setters.get(value.getClass());
                    if (valueSetter == null) {
                        throw new IllegalArgumentException("Unsupported type: " + value.getClass());
                    }
                    valueSetter.set(bundle, currentKey, value);
                }
            }
        }
        return bundle;
    }

    /**
     * Filled by the static block below, which runs after this initializer because static
     * initializers execute in textual order.
     */
    private static final Map<Class<?>, ValueSetter> setters = new HashMap();

    public interface ValueSetter {
        void set(Bundle bundle, String key, Object value) throws JSONException;
    }

    static {
        setters.put(Boolean.class, new ValueSetter() {
            @Override
            public final void set(Bundle bundle, String key, Object value) throws JSONException {
                bundle.putBoolean(key, (Boolean) value);
            }
        });
        setters.put(Integer.class, new ValueSetter() {
            @Override
            public final void set(Bundle bundle, String key, Object value) throws JSONException {
                bundle.putInt(key, ((Integer) value).intValue());
            }
        });
        setters.put(Long.class, new ValueSetter() {
            @Override
            public final void set(Bundle bundle, String key, Object value) throws JSONException {
                bundle.putLong(key, ((Long) value).longValue());
            }
        });
        setters.put(Double.class, new ValueSetter() {
            @Override
            public final void set(Bundle bundle, String key, Object value) throws JSONException {
                bundle.putDouble(key, ((Double) value).doubleValue());
            }
        });
        setters.put(String.class, new ValueSetter() {
            @Override
            public final void set(Bundle bundle, String key, Object value) throws JSONException {
                bundle.putString(key, (String) value);
            }
        });
        // The String array class is registered, but its setter always throws.
        setters.put(String[].class, new ValueSetter() {
            @Override
            public final void set(Bundle bundle, String key, Object value) throws JSONException {
                throw new IllegalArgumentException("Unexpected type from JSON");
            }
        });
        // Only arrays of strings are supported.
        setters.put(JSONArray.class, new ValueSetter() {
            @Override
            public final void set(Bundle bundle, String key, Object value) throws JSONException {
                JSONArray jsonArray = (JSONArray) value;
                ArrayList<String> stringArrayList = new ArrayList();
                // An empty array still stores an empty list under the key instead of skipping it.
                if (jsonArray.length() == 0) {
                    bundle.putStringArrayList(key, stringArrayList);
                    return;
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object element = jsonArray.get(i);
                    if (element instanceof String) {
                        stringArrayList.add((String) element);
                    } else {
                        // A non-string element, such as the 1 in ["a", 1], aborts the whole
                        // conversion here.
                        throw new IllegalArgumentException("Unexpected type in an array: " + element.getClass());
                    }
                }
                bundle.putStringArrayList(key, stringArrayList);
            }
        });
    }
}
