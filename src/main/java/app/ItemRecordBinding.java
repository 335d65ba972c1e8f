/*
 * Keeps a section record for a layout. Subclasses implement setRecord to store it and rebind.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordBinding extends ViewDataBinding {
    protected o.VaccinationAppointments.Section.Record record;

    public abstract void setRecord(o.VaccinationAppointments.Section.Record itemRecord);

    protected ItemRecordBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
