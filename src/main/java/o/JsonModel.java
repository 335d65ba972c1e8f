package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * A log model part that reads itself from a JSON object and writes its fields to a JSON stringer
 * (EventContext and its parts, LocaleInfo).
 */
public interface JsonModel {
    void fromJson(JSONObject json) throws JSONException;

    void toJson(JSONStringer stringer) throws JSONException;
}
