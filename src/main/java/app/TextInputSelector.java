/*
 * A free-text form field made of a label followed by a single-line input. The typed text is its
 * key, and setValue places hint text in the input.
 */
package app;

import o.FormField;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;

public final class TextInputSelector extends FormField {
    private EditText input;
    private TextView label;

    public TextInputSelector(Context context, String fieldName, JSONObject fieldJSON) {
        super(context, fieldName, fieldJSON);
        this.label = new TextView(context);
        this.label.setText(super.getName());
        this.input = new EditText(context);
        // Input type 1 brings up the plain text keyboard. IME option 6 shows a Done action.
        this.input.setInputType(1);
        this.input.setImeOptions(6);
        this.input.setLayoutParams(LayoutConstants.MATCH_WRAP_PARAMS);
        // The label is added before the input, so it appears first in the inherited layout.
        layout.addView(this.label);
        layout.addView(this.input);
    }

    @Override
    public final String getKey() {
        return this.input.getText().toString();
    }

    @Override
    public final void setKey(String value) {
        this.input.setText(value);
    }

    @Override
    public final void setValue(String hint) {
        // In this class, setValue sets only the placeholder hint, never the input's text.
        this.input.setHint(hint);
    }
}
