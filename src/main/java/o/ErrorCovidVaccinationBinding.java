/*
 * Base binding for the included error layout: it holds the current ErrorState and two text views,
 * and subclasses implement setErrorState.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorCovidVaccinationBinding extends ViewDataBinding {
    protected ErrorState mData;
    public final TextView codeText;
    public final TextView messageText;


    protected ErrorCovidVaccinationBinding(Object bindingComponent, View root, TextView codeText,
                                           TextView messageText) {
        // 3 is the number of observable slots a subclass may register.
        super(bindingComponent, root, 3);
        this.codeText = codeText;
        this.messageText = messageText;
    }

    public abstract void setErrorState(ErrorState data);

}
