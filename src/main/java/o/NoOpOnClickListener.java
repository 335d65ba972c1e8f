/*
 * One shared do-nothing dialog button listener; the dialog's own button handling still dismisses
 * it.
 */
package o;

import android.content.DialogInterface;

final class NoOpOnClickListener implements DialogInterface.OnClickListener {
    public static final NoOpOnClickListener INSTANCE = new NoOpOnClickListener();

    @Override
    public final void onClick(DialogInterface noName_0, int noName_1) {
    }
}
