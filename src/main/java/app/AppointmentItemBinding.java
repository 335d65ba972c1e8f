/*
 * Binds one appointment to its row view: the constructor maps the row's views, tags the root with
 * the binding and wires the tap, and setAppointment marks the item dirty and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and copies the item's five
 * texts into the views.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.AppointmentItem;

/**
 * Binding of one appointment row of the dashboard's appointments section (item_hhdashboard_appointment):
 * the date as month, day and year, the institution and the displayed time. A tap on the row goes
 * out on the appointment's subject.
 */
public final class AppointmentItemBinding extends ViewDataBinding {
    private final TextView month;
    private final TextView day;
    private final TextView year;
    private final TextView title;
    private final TextView details;
    /**
     * Read at bind time and again at tap time, so each uses whatever item is current then; while
     * it is null, neither touches the views or the subject.
     */
    private AppointmentItem appointment;
    // Dirty bits: 1 appointment, 2 full rebind
    private long mDirtyFlags = -1L;

    public AppointmentItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private AppointmentItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.month = (TextView) views[1];
        this.day = (TextView) views[2];
        this.year = (TextView) views[3];
        this.title = (TextView) views[4];
        this.details = (TextView) views[5];
        root.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        root.setOnClickListener(v -> {
            AppointmentItem current = this.appointment;
            if (current != null) {
                current.getSubject().onNext(current);
            }
        });
        invalidateAll();
    }

    public void setAppointment(AppointmentItem appointment) {
        this.appointment = appointment;
        // The dirty bits change only while the binding's lock is held, since executeBindings reads
        // and clears them under the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, which executeBindings tests together with bit
            // 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so the appointment is set only through setAppointment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppointmentItem current = this.appointment;
        // Mask 3 admits bit 1 (new appointment) and bit 2 (full rebind); for example, flags 2
        // after invalidateAll pass, but a null appointment still leaves the views as they were.
        if ((dirtyFlags & 3L) != 0L && current != null) {
            this.month.setText(current.getMonth());
            this.day.setText(current.getDay());
            this.year.setText(current.getYear());
            this.title.setText(current.getTitle());
            this.details.setText(current.getDetails());
        }
    }
}
