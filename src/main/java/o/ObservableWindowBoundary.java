/*
 * Builds a titled text input for a form from JSON properties that can set minimum height,
 * single-line mode, gravity, maximum length, id, input type and all-caps display. Input filters
 * are collected in a list and applied in one call. getKey returns the typed text, setKey fills the
 * field and setValue sets only the hint. An exception during construction is swallowed, so a bad
 * property can leave the view unattached.
 */
package o;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;

public final class ObservableWindowBoundary extends FormField {

    private TextView titleView;
    private EditText editText;

    public ObservableWindowBoundary(Context context, String objectName, JSONObject properties) {
        super(context, objectName, properties);

        try {
            // Inflate layout for view components
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.form_field_text, null);

            // Use layout to populate view components
            titleView = view.findViewById(R.id.textview_title);
            titleView.setText(getName());
            titleView.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$MediaItem());

            editText = view.findViewById(R.id.edittext_field);
            editText.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$MediaItem());
            // An absent key keeps the layout's own minimum height. The raw value goes through
            // app.AppUtils.dpToPx with the context before it is used.
            if (properties.has("minheight"))
                editText.setMinHeight(app.AppUtils.dpToPx(context, properties.getInt("minheight")));
            // Single-line mode needs the key to be present and true; "singleline": false and a
            // missing key both keep the layout's setting.
            if (properties.has("singleline") && properties.getBoolean("singleline"))
                editText.setSingleLine();
            // Only "top", in any letter case, gives top gravity; any other value centres the text
            // vertically, and a missing key keeps the layout's gravity.
            if (properties.has("gravity")) {
                if (properties.getString("gravity").equalsIgnoreCase("top"))
                    editText.setGravity(Gravity.TOP);
                else
                    editText.setGravity(Gravity.CENTER_VERTICAL);
            }

            // Field specific properties e.g. filter, input type etc
            List<InputFilter> inputFilterList = new ArrayList<>();

            // Filter for max length
            if (properties.has("maxlength")) {
                int max = properties.getInt("maxlength");
                // With "maxlength": 8, typed or pasted text stops at eight characters.
                InputFilter filtera = new InputFilter.LengthFilter(max);
                inputFilterList.add(filtera);
            }

            // Field specific properties
            if (properties.has("id")) {
                editText.setId(properties.getInt("id"));
                // A field whose id is 8006 also gets a filter that turns entered letters into
                // upper case.
                if (properties.getInt("id") == 8006) {
                    inputFilterList.add(new InputFilter.AllCaps());
                }
            }

            // setFilters replaces the whole filter array, so all filters are applied together in
            // one call; when there are none, the layout's own filters stay.
            if (inputFilterList.size() > 0) {
                InputFilter[] inputFilters = new InputFilter[inputFilterList.size()];
                for (int i = 0; i < inputFilterList.size(); i++) {
                    inputFilters[i] = inputFilterList.get(i);
                }
                editText.setFilters(inputFilters);
            }

            // Set the default input type
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            if (properties.has("inputtype") && properties.getString("inputtype").equalsIgnoreCase("numeric"))
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);

            // setAllCaps changes only how the text looks, unlike the 8006 filter, so getKey still
            // returns the letters as they were typed.
            if (properties.has("allcaps"))
                editText.setAllCaps(properties.getBoolean("allcaps"));

            layout.addView(view);
        } catch (Exception ex) {
            ex.getMessage();
            GeneralUtils.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        }
    }

    @Override
    public final String getKey() {
        return editText.getText().toString();
    }

    @Override
    public final void setKey(String text) {
        try {
            editText.setText(text);
            // A title containing "nric" in any case locks the field once non-empty text is set;
            // setting empty text later does not unlock it.
            if (titleView.getText().toString().toLowerCase().contains("nric") &&
                            text.length() > 0) {
                editText.setEnabled(false);
            }
        } catch (Exception ex) {
            ex.getMessage();
            GeneralUtils.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        }
    }

    @Override
    public final void setValue(String text) {
        // A hint is not text, so getKey returns an empty string until something is typed or set.
        editText.setHint(text);
    }
}
