/*
 * Answers whether any stored event exists for a given context, as a function run against an
 * SQLiteDatabase. It also provides a static helper that turns Open Graph share content into a
 * parameter bundle.
 */
package app;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingEventsCheck implements EventStore.Function {
    private EventStore eventStore;
    private EventContext context;

    public PendingEventsCheck() {
    }

    public PendingEventsCheck(EventStore eventStore, EventContext context) {
        this.eventStore = eventStore;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = this.eventStore;
        EventContext context = this.context;
        // Looks up the context's id in the database passed in. Without an id there can be no
        // events, so it returns false and skips the second query.
        Long contextId = EventStore.getContextId((SQLiteDatabase) obj, context);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        DatabaseHelper databaseHelper = eventStore.databaseHelper;
        // The events query runs on a database acquired through the store's writable supplier, not
        // on the one passed in. LIMIT 1 stops the query at the first matching row.
        return (Boolean) EventStore.readCursor(((SQLiteDatabase) eventStore.acquire(new DatabaseSuppliers.Writable(databaseHelper),
                ((DbCallbacks.LockedHandler) null).INSTANCE))
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                DbCallbacks.HasRow.INSTANCE);
    }

    public static Bundle createParameters(OpenGraphContent content) {
        String str;
        Bundle bundle = new Bundle();
        Hashtag hashtag = content.hashtag;
        // A null or empty hashtag text and an empty or missing og:type are left out of the bundle
        // rather than stored as empty strings.
        if (!(hashtag == null || (str = hashtag.text) == null || str.length() == 0)) {
            bundle.putString("hashtag", hashtag.text);
        }
        String string = content.action.properties.getString("og:type");
        if (!(string == null || string.length() == 0)) {
            bundle.putString("action_type", string);
        }
        try {
            JSONObject json = OpenGraphJson.normalize(OpenGraphJson.fromContent(content), false);
            if (json != null) {
                String jsonString = json.toString();
                if (!(jsonString == null || jsonString.length() == 0)) {
                    bundle.putString("action_properties", jsonString);
                }
            }
            return bundle;
        } catch (JSONException e) {
            // A JSON failure is rethrown as an unchecked FacebookException, so callers need no
            // JSONException handling.
            throw new FacebookException("Unable to serialize the ShareOpenGraphContent to JSON", e);
        }
    }
}
