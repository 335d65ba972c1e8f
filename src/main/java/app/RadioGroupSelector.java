/*
 * A form field that shows one horizontal row of radio buttons, one per entry in an options object
 * that maps keys to display titles. The buttons sit in a plain LinearLayout, not a RadioGroup. For
 * that reason, onClick enforces single selection by hand through the buttonsById map. setKey maps
 * a key to its title and checks the button whose text matches.
 */
package app;

import o.FormField;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;
import o.HHApplication;
import o.FontProvider;

public final class RadioGroupSelector extends FormField implements View.OnClickListener {
    /**
     * The id of the button container. The button ids are derived from it.
     */
    private int baseId;
    private LinearLayout buttonContainer;
    private HashMap<Integer, RadioButton> buttonsById;
    private JSONObject options;

    public RadioGroupSelector(Context context, String fieldName, JSONObject options, JSONObject fieldJSON) {
        super(context, fieldName, fieldJSON);
        try {
            this.options = options;
            View view = LayoutInflater.from(context).inflate(R.layout.form_radio, null);
            ((TextView) view.findViewById(R.id.textview_title)).setText(super.getName());
            // The options' key order comes from names(), and this order is also the order of the
            // buttons.
            JSONArray jsonKeys = options.names();
            this.buttonContainer = (LinearLayout) view.findViewById(R.id.layout_radiobuttons);
            try {
                // The id falls back to 9000 when the field JSON has no "id".
                this.baseId = 9000;
                if (fieldJSON.has("id")) {
                    this.baseId = fieldJSON.getInt("id");
                }
                this.buttonContainer.setId(this.baseId);
                this.buttonContainer.setLayoutParams(LayoutConstants.MATCH_WRAP_PARAMS);
                // Orientation 0 is horizontal, so the buttons sit side by side.
                this.buttonContainer.setOrientation(0);
                this.buttonsById = new HashMap<>();
                // An empty options object never enters the loop, so jsonKeys being null for no
                // names is never dereferenced.
                for (int i = 0; i < options.length(); i++) {
                    String key = jsonKeys.getString(i);
                    String title = options.getString(key);
                    RadioButton radioButton = new RadioButton(context);
                    radioButton.setTypeface(FontProvider.getDefaultTypeface());
                    radioButton.setText(title);
                    // The default is matched against the option key, not its title, so only that
                    // key's button starts checked.
                    if (fieldJSON.has("default")) {
                        radioButton.setChecked(fieldJSON.getString("default").equals(key));
                    }
                    // Button ids step by 100 above the group id
                    radioButton.setId(this.baseId + ((i + 1) * 100));
                    radioButton.setOnClickListener(this);
                    // For example, with base 9000 the first button gets 9100 and the third gets
                    // 9300, and each button is stored in the map under its id.
                    this.buttonsById.put(Integer.valueOf(radioButton.getId()), radioButton);
                    radioButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                    this.buttonContainer.addView(radioButton);
                }
            } catch (JSONException e) {
                e.getMessage();
                AppUtils.onError();
            }
            layout.addView(view);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.onError();
        }
    }

    @Override
    public final void onClick(View v) {
        // Every button is unchecked and only the one whose id equals the clicked view's id is
        // rechecked, which keeps at most one button checked.
        for (Map.Entry<Integer, RadioButton> entry : this.buttonsById.entrySet()) {
            RadioButton button = this.buttonsById.get(entry.getKey());
            button.setChecked(false);
            if (button.getId() == v.getId()) {
                button.setChecked(true);
            }
        }
    }

    @Override
    public final void setKey(String value) {
        super.setKey(value);
        try {
            for (Map.Entry<Integer, RadioButton> entry : this.buttonsById.entrySet()) {
                RadioButton button = this.buttonsById.get(entry.getKey());
                button.setChecked(false);
                // The key is looked up as an option key, and its title is compared with each
                // button's text, so buttons are matched by title. A key missing from the options
                // throws and goes to the error handler.
                if (this.options.getString(value).equals(button.getText().toString())) {
                    button.setChecked(true);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.onError();
        }
    }
}
