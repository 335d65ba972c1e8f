/*
 * Abstract data-binding holder for an error message layout. It keeps final references to two text
 * views and two BaselineLayouts, with a BindingData value that subclasses set through setData and
 * anyone reads through getData.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.BaselineLayout;

public abstract class ErrorMessageBinding extends ViewDataBinding {
    public final TextView btnCloseMessage;
    public final BaselineLayout txtErrorCode;
    public final BaselineLayout imgErrorMessage;
    public final TextView btnErrorCode;
    protected BindingData data;

    public abstract void setData(BindingData bindingData);

    public final BindingData getData() {
        return this.data;
    }

    protected ErrorMessageBinding(Object _bindingComponent, View _root, TextView btnCloseMessage, TextView btnErrorCode, BaselineLayout imgErrorMessage, BaselineLayout txtErrorCode) {
        // A local field count of 5 lets a subclass register observables under slot ids 0 to 4.
        super(_bindingComponent, _root, 5);
        this.btnCloseMessage = btnCloseMessage;
        this.btnErrorCode = btnErrorCode;
        this.imgErrorMessage = imgErrorMessage;
        this.txtErrorCode = txtErrorCode;
    }
}
