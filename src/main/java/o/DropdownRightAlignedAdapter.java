/*
 * Spinner adapter of plain strings whose closed view shows the selected text right-aligned.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

final class DropdownRightAlignedAdapter extends ArrayAdapter<String> {
    DropdownRightAlignedAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Only getView is overridden, so the open drop-down rows keep their own layout's
        // alignment; the cast relies on simple_spinner_item having a TextView root.
        View view = super.getView(position, convertView, parent);
        // Right-aligned and vertically centred
        ((TextView) view).setGravity(21);
        return view;
    }
}
