/*
 * Action-result receiver whose RemoteActionCompatParcelizer callback calls IconCompatParcelizer's
 * setEndIconOnClickListener, setEndIconDrawable and setEndIconContentDescription with null; the
 * constructor only passes its observer to the superclass.
 */
package o;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

final class ForEachWhileObserver extends ExtendedFloatingActionButton.CustomActionResultReceiver {
    ForEachWhileObserver(FutureSingleObserver futureSingleObserver) {
        super(futureSingleObserver);
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        IconCompatParcelizer.setEndIconOnClickListener(null);
        IconCompatParcelizer.setEndIconDrawable(null);
        IconCompatParcelizer.setEndIconContentDescription(null);
    }
}
