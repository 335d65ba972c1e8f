package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBindingUtil under the name its callers use: read = inflate.
 */
public final class dispatchNestedPreScroll {

    private dispatchNestedPreScroll() {
    }

    public static <T extends ViewDataBinding> T read(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
