/*
 * Converts the Bundle inside a ParcelableBundle into a JSONObject by looking up a writer for each
 * value's exact runtime class in a static table filled once when the class loads. toJson walks
 * every key, skips null values, and hands each non-null value to its writer, which puts it into
 * the one JSONObject being built; a value whose class has no writer aborts the whole conversion.
 */
package app;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BundleJsonConverter
{
    /**
     * Writers are found with getClass() equality, so a subclass of a registered type finds none;
     * for example an Integer value fails with "Unsupported type: class java.lang.Integer".
     */
    private static final Map<Class<?>, BundleValueWriter> writers = new HashMap();

    static
    {
        writers.put(String.class, new BundleValueWriter()
        {
            @Override
            public final void put(JSONObject json, String key, Object value)
                    throws JSONException
            {
                json.put(key, value);
            }
        });
        // Elements are copied in order, so the array {"p", "q"} becomes the JSON array ["p","q"]
        // under the same key.
        writers.put(String[].class, new BundleValueWriter()
        {
            @Override
            public final void put(JSONObject json, String key, Object value)
                    throws JSONException
            {
                JSONArray array = new JSONArray();
                String[] strings = (String[])value;
                int count = strings.length;
                for (int index = 0; index < count; index++) {
                    array.put(strings[index]);
                }
                json.put(key, array);
            }
        });
        // Registered so that a JSONArray value fails with this specific message instead of the
        // generic unsupported-type one.
        writers.put(JSONArray.class, new BundleValueWriter()
        {
            @Override
            public final void put(JSONObject json, String key, Object value)
                    throws JSONException
            {
                throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
            }
        });
    }

    public static JSONObject toJson(ParcelableBundle parcelableBundle)
            throws JSONException
    {
        // A null wrapper yields null rather than an empty JSONObject.
        if (parcelableBundle == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        Iterator keys = parcelableBundle.bundle.keySet().iterator();
        while (keys.hasNext())
        {
            String key = (String)keys.next();
            Object value = parcelableBundle.bundle.get(key);
            if (value != null)
            {
                BundleValueWriter writer = (BundleValueWriter)writers.get(value.getClass());
                if (writer == null)
                {
                    StringBuilder message = new StringBuilder("Unsupported type: ");
                    message.append(value.getClass());
                    throw new IllegalArgumentException(message.toString());
                }
                writer.put(json, key, value);
            }
        }
        return json;
    }

    public static abstract interface BundleValueWriter
    {
        public abstract void put(JSONObject json, String key, Object value)
                throws JSONException;
    }
}
