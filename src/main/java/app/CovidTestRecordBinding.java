/*
 * Keeps the record bound to a layout, with a getter for it and an abstract setter that subclasses
 * implement to store the record and rebind.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CovidTestRecordBinding extends ViewDataBinding {
    protected CovidTestRecordItems.CovidTestRecord details;

    protected CovidTestRecordBinding(Object obj, View view) {
        // The 0 means this binding tracks no observable fields of its own.
        super(obj, view, 0);
    }

    public final CovidTestRecordItems.CovidTestRecord getDetails() {
        return this.details;
    }

    public abstract void setDetails(CovidTestRecordItems.CovidTestRecord covidTestRecord);
}
