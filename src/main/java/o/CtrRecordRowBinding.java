/*
 * Abstract data-binding holder for a test-record row with a title, a subtitle and an image action
 * button. A subclass's setItem binds a CtrRecordUi to these views.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CtrRecordRowBinding extends ViewDataBinding {
    protected ObservableTimeoutTimed.CovTestUi.CtrUi.CtrRecordUi item;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageButton actionButton;

    public abstract void setItem(ObservableTimeoutTimed.CovTestUi.CtrUi.CtrRecordUi item);

    /**
     * The views must be passed in the order title, subtitle, button. The 0 passed to super means
     * no observable fields are tracked.
     */
    protected CtrRecordRowBinding(Object obj, View view, TextView textView, TextView textView2, ImageButton imageButton) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionButton = imageButton;
    }
}
