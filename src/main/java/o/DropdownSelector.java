/*
 * Builds a titled spinner from a JSON object whose keys are the stored codes and whose string
 * values are the labels shown. The labels fill the adapter, and a reverse map from label to key
 * lets getKey turn the current selection back into its code. setKey does the opposite: it finds
 * the label for a key and selects it. Any failure during construction is swallowed, which leaves
 * the field without its view.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;

/**
 * A {@link FormField} class for simple dropdown views
 */
public final class DropdownSelector extends FormField {

    private JSONObject options;

    private TextView titleView;
    private Spinner spinner;
    private ArrayAdapter<String> adapter;
    /**
     * Label-to-key map; if two keys share a label, the key read last wins.
     */
    private Map<String, String> keysByValue;

    public DropdownSelector(Context context, String objectName,
                                                                 JSONObject options, JSONObject properties) {
        super(context, objectName, properties);

        try {
            this.options = options;

            // Inflate layout for view components
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.form_field_choice, null);

            // Use layout to populate view components
            titleView = view.findViewById(R.id.textview_title);
            titleView.setText(getName());
            titleView.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$MediaItem());

            spinner = view.findViewById(R.id.spinner);
            // For an empty object names() gives null, which does no harm here because the loop
            // below then runs zero times.
            JSONArray optionsKeys = options.names();
            keysByValue = new HashMap<>();

            // Use custom adapter to display the values in the spinner
            adapter = new DropdownRightAlignedAdapter(context);

            List<String> values = new ArrayList<String>();
            for (int i=0; i < options.length(); i++) {
                String key = optionsKeys.getString(i);
                String value = options.getString(key);

                // Moving the "Please select" label to the front makes setSelection(0) choose it.
                // With options {"M":"Male","X":"Please select"}, the list is [Please select, Male]
                // whatever order the keys come in.
                if (value.equals("Please select")) {
                    values.add(0, value);
                } else {
                    values.add(value);
                }
                keysByValue.put(value, key);
            }
            adapter.addAll(values);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // Ensure that the currently selected item is "Please select"
            spinner.setAdapter(adapter);
            spinner.setSelection(0);

            // Field specific properties
            if (properties.has("id"))
                spinner.setId(properties.getInt("id"));

            layout.addView(view);
        } catch (Exception ex) {
            ex.getMessage();
            GeneralUtils.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        }

    }

    @Override
    public final String getKey() {
        // With that example, selecting Male returns "M", and the placeholder returns "X".
        return keysByValue.get(adapter.getItem(spinner.getSelectedItemPosition()));
    }

    @Override
    public final void setKey(String text) {
        try {
            JSONArray ykeys = options.names();
            // A key that is not in options leaves the current selection unchanged.
            for (int d = 0; d < ykeys.length(); d++) {
                String key = ykeys.getString(d);
                if (key.equals(text)) {
                    String value = options.getString(key);
                    spinner.setSelection(adapter.getPosition(value));
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            GeneralUtils.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        }
    }

}
