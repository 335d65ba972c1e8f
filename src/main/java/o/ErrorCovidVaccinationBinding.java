package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the error view binding. Subclasses bind an ErrorState through setErrorState.
 */
public abstract class ErrorCovidVaccinationBinding extends ViewDataBinding {
    protected ErrorState mData;
    public final TextView mTextViewFirst;
    public final TextView mTextViewSecond;


    protected ErrorCovidVaccinationBinding(Object bindingComponent, View root, TextView textViewFirst,
                                           TextView textViewSecond) {
        // 3 is the number of local observable slots the implementation may register.
        super(bindingComponent, root, 3);
        this.mTextViewFirst = textViewFirst;
        this.mTextViewSecond = textViewSecond;
    }

    public abstract void setErrorState(ErrorState data);

}
