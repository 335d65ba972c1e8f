package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordBinding extends ViewDataBinding {
    protected ItemRecord record;

    public abstract void setRecord(ItemRecord itemRecord);

    protected ItemRecordBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
