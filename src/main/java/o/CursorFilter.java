/*
 * Adapts Android's Filter to a cursor source. performFiltering, which Filter runs off the UI
 * thread, gets a cursor from the callback's query. publishResults, which runs on the UI thread,
 * hands that cursor back through the callback. The callback is the only state.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

final class CursorFilter extends Filter {
    interface FilterCallback {
        CharSequence toDisplayString(Cursor cursor);

        void applyCursor(Cursor cursor);

        Cursor getCurrentCursor();

        Cursor queryCursor(CharSequence constraint);
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return this.callback.toDisplayString((Cursor) obj);
    }

    @Override
    protected final Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = this.callback.queryCursor(constraint);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // A null cursor becomes an empty result with null values. publishResults ignores it, so
        // the cursor already shown stays in place.
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
        Cursor cursor = this.callback.getCurrentCursor();
        // Skipping the cursor that is already current means it is not applied a second time.
        if (filterResults.values == null || filterResults.values == cursor) {
            return;
        }
        this.callback.applyCursor((Cursor) filterResults.values);
    }

    private FilterCallback callback;

    CursorFilter(FilterCallback filterCallback) {
        this.callback = filterCallback;
    }
}
