/*
 * A form field shown as a labelled switch. Its key is the string "true" or "false".
 */
package app;

import o.FormField;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;
import o.HHApplication;
import o.FontProvider;

public final class CheckBoxSelector extends FormField {
    private Switch checkBox;

    public CheckBoxSelector(Context context, String fieldName, JSONObject fieldJSON) {
        super(context, fieldName, fieldJSON);
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.form_checkbox, null);
            this.checkBox = (Switch) view.findViewById(R.id.checkbox);
            this.checkBox.setText(super.getName());
            this.checkBox.setTypeface(FontProvider.getDefaultTypeface());
            // A numeric "id" in the field JSON becomes the switch's view id. A non-integer value
            // throws, which skips the addView below and ends in the error handler.
            if (fieldJSON.has("id")) {
                this.checkBox.setId(fieldJSON.getInt("id"));
            }
            layout.addView(view);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.onError();
        }
    }

    @Override
    public final String getKey() {
        return String.valueOf(this.checkBox.isChecked());
    }

    @Override
    public final void setKey(String value) {
        // Only the exact string "true" checks the switch. Any other value, including null, leaves
        // it unchecked, so getKey and setKey round-trip cleanly.
        this.checkBox.setChecked("true".equals(value));
    }
}
