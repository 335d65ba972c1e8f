/*
 * Turns a list of strings into rows of small, centred, grey-styled text that cannot be selected or
 * clicked. It uses the platform's one-line list item layout and restyles that row each time
 * getView is called.
 */
package app;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class CenteredItemAdapter extends ArrayAdapter<String> {
    public CenteredItemAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    /**
     * Returning false here and from areAllItemsEnabled makes every row disabled, so the list shows
     * labels only and reports no item clicks.
     */
    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, view, parent);
        // Text of three characters or fewer gets 12sp and longer text gets 11sp. For example,
        // "Mon" is 12sp and "March" is 11sp. Both branches set a size, so a recycled row never
        // keeps a stale size.
        if (getItem(position).length() <= 3) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
        }
        textView.setTextColor(-3355444);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
