/*
 * Spinner listener that ignores both selection and clearing. The residency spinner's chosen item
 * is read only when the submit button is tapped.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // do nothing
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // do nothing
    }
}
