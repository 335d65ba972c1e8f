package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The check box of a health-record option row in CaregiverFragment (layout item_caregiver_option).
 */
public class OptionCheckBox extends CheckBox {

    public OptionCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
