/*
 * Abstract data-binding holder for one appointment record row. The constructor keeps the row's
 * container view and six text views, and a subclass's setItem binds an AppointmentRecordUi to them
 * through the protected item field.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppointmentRecordRowBinding extends ViewDataBinding {
    protected ObservableTimeoutTimed.AppointmentUi.AppointmentRecordUi item;
    public final View container;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView titleText;

    public abstract void setItem(ObservableTimeoutTimed.AppointmentUi.AppointmentRecordUi item);

    /**
     * The six TextView arguments are assigned in the order title, subtitle, label, value, detail,
     * footer, which differs from the field order above. The 0 passed to super means the binding
     * tracks no observable fields.
     */
    protected AppointmentRecordRowBinding(Object obj, View view, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, 0);
        this.container = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.labelText = textView3;
        this.valueText = textView4;
        this.detailText = textView5;
        this.footerText = textView6;
    }
}
