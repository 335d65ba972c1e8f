/*
 * Builds a scrolling form from a JSON object keyed by field name. Each non-"meta" entry is turned
 * into a typed FormField. The field is given its priority as depth, its default as key, its
 * toggles map and its hint. The fields are sorted by depth and their visibilities linked before
 * their views are stacked into a vertical layout inside a ScrollView. The two lists share the
 * fields: selectors holds the sorted order, and selectorsByKey resolves the names used by toggles.
 * Both are rebuilt on each buildView call.
 */
package app;

import o.FormField;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a scrolling form from a JSON object keyed by field name. Each entry other than "meta"
 * becomes one FormField.
 */
public abstract class SelectorContainer extends BaseFragment {
    private static LinearLayout.LayoutParams MATCH_WRAP_PARAMS = new LinearLayout.LayoutParams(-1, -2);
    private LinearLayout contentLayout;
    private ArrayList<FormField> selectors;
    private Map<String, FormField> selectorsByKey;
    private ScrollView scrollView;
    private LinearLayout wrapper;

    /**
     * Any field that fails to parse or has an unknown type is skipped individually by the inner
     * catch. Invalid JSON for the whole source yields an empty form rather than an exception.
     */
    public final View buildView(String source) {
        this.selectors = new ArrayList<>();
        this.selectorsByKey = new HashMap<>();
        try {
            JSONObject sourceJSON = new JSONObject(source);
            JSONArray keys = sourceJSON.names();
            // names() returns null for an empty object, so the null check lets "{}" produce an
            // empty scroll view.
            for (int i = 0; keys != null && i < keys.length(); i++) {
                try {
                    String fieldName = keys.getString(i);
                    if (!fieldName.equals("meta")) {
                        JSONObject fieldJSON = sourceJSON.getJSONObject(fieldName);
                        boolean hasToggles = hasToggles(fieldJSON);
                        String defaultVal = getDefault(fieldJSON);
                        // A field without an integer "priority" throws here and is dropped before
                        // any view is created.
                        int priority = fieldJSON.getInt("priority");
                        FormField selector = createSelector(fieldName, fieldJSON);
                        if (selector != null) {
                            selector.setDepth(priority);
                            // setKey receives null when the field has no "default".
                            selector.setKey(defaultVal);
                            if (hasToggles) {
                                selector.setValueMap(parseToggles(fieldJSON));
                            }
                            // The hint is passed through setValue. TextInputSelector shows it as
                            // the input's hint.
                            if (fieldJSON.has("hint")) {
                                selector.setValue(fieldJSON.getString("hint"));
                            }
                            this.selectors.add(selector);
                            this.selectorsByKey.put(fieldName, selector);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.onError();
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            AppUtils.onError();
        }
        // Collections.sort is stable, so fields with equal priority keep the order in which
        // names() returned them.
        Collections.sort(this.selectors, new ElementComparator());
        this.wrapper = new LinearLayout(getHostActivity());
        this.wrapper.setOrientation(1);
        this.wrapper.setLayoutParams(MATCH_WRAP_PARAMS);
        this.scrollView = new ScrollView(getHostActivity());
        this.scrollView.setLayoutParams(MATCH_WRAP_PARAMS);
        this.contentLayout = new LinearLayout(getHostActivity());
        this.contentLayout.setOrientation(1);
        this.contentLayout.setLayoutParams(MATCH_WRAP_PARAMS);
        // Visibility is set before the views are attached, so hidden fields never appear in the
        // first layout pass.
        linkSelectors();
        for (int i2 = 0; i2 < this.selectors.size(); i2++) {
            this.contentLayout.addView(this.selectors.get(i2).getView());
        }
        this.scrollView.addView(this.contentLayout);
        return this.scrollView;
    }

    /**
     * This returns true only when "toggles" exists and is a JSON object. Any other value type
     * counts as absent.
     */
    private static boolean hasToggles(JSONObject fieldJSON) {
        try {
            fieldJSON.getJSONObject("toggles");
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * For example, {"toggles":{"yes":["a","b"]}} becomes yes → [a, b]. One non-array entry or
     * non-string element makes the whole result null.
     */
    private static HashMap<String, ArrayList<String>> parseToggles(JSONObject fieldJSON) {
        try {
            HashMap<String, ArrayList<String>> toggles = new HashMap<>();
            JSONObject jsonToggles = fieldJSON.getJSONObject("toggles");
            JSONArray keys = jsonToggles.names();
            for (int i = 0; i < keys.length(); i++) {
                String keyValue = keys.getString(i);
                JSONArray triggerList = jsonToggles.getJSONArray(keyValue);
                ArrayList<String> triggers = new ArrayList<>();
                toggles.put(keyValue, triggers);
                for (int j = 0; j < triggerList.length(); j++) {
                    triggers.add(triggerList.getString(j));
                }
            }
            return toggles;
        } catch (JSONException e) {
            return null;
        }
    }

    // Shows the selectors each selector lists as shown and hides the ones it lists as hidden,
    // unless the same selector also lists them as shown.
    private void linkSelectors() {
        // Fields are processed in sorted order, so when fields disagree about one target, the last
        // one to name it decides its visibility.
        for (int i = 0; i < this.selectors.size(); i++) {
            FormField selector = this.selectors.get(i);
            ArrayList<FormField> show = new ArrayList<>();
            ArrayList<String> showOn = selector.getValues();
            for (int j = 0; j < showOn.size(); j++) {
                String key = showOn.get(j);
                // Names that match no built field are ignored.
                if (this.selectorsByKey.get(key) != null) {
                    FormField linkedSelector = this.selectorsByKey.get(key);
                    show.add(linkedSelector);
                    linkedSelector.setVisibility(0);
                }
            }
            ArrayList<String> hideOn = selector.getOtherValues();
            for (int j2 = 0; j2 < hideOn.size(); j2++) {
                String key2 = hideOn.get(j2);
                if (this.selectorsByKey.get(key2) != null) {
                    FormField linkedSelector2 = this.selectorsByKey.get(key2);
                    if (!show.contains(linkedSelector2)) {
                        linkedSelector2.setVisibility(8);
                    }
                }
            }
        }
    }

    /**
     * Returns null when "default" is missing or cannot be read as a string.
     */
    private static String getDefault(JSONObject fieldJSON) {
        try {
            return fieldJSON.getString("default");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Dispatches on "type". "radio" and "spinner" fall back to a plain text input when they have
     * no "options" object. Any other unknown type, or a missing "type", gives null, and buildView
     * skips that field.
     */
    private FormField createSelector(String fieldName, JSONObject fieldJSON) {
        try {
            String fieldType = fieldJSON.getString("type");
            if (fieldType.equals("input")) {
                return new o.ObservableWindowBoundary(getActivity(), fieldName, fieldJSON);
            }
            if (fieldType.equals("sectionheader")) {
                return new o.FormSectionHeaderField(getActivity(), fieldName, fieldJSON);
            }
            if (fieldType.equals("checkbox")) {
                return new CheckBoxSelector(getHostActivity(), fieldName, fieldJSON);
            }
            if (fieldType.equals("datepicker")) {
                return new DatePickerSelector(getHostActivity(), fieldName, fieldJSON);
            }
            if (fieldType.equals("timepicker")) {
                return new o.TimeField(getActivity(), fieldName, fieldJSON, getActivity().getSupportFragmentManager());
            }
            if (fieldType.equals("radio")) {
                if (fieldJSON.has("options")) {
                    return new RadioGroupSelector(getHostActivity(), fieldName, fieldJSON.getJSONObject("options"), fieldJSON);
                }
                return new TextInputSelector(getHostActivity(), fieldName, fieldJSON);
            } else if (!fieldType.equals("spinner")) {
                return null;
            } else {
                if (fieldJSON.has("options")) {
                    return new o.DropdownSelector(getActivity(), fieldName, fieldJSON.getJSONObject("options"), fieldJSON);
                }
                return new TextInputSelector(getHostActivity(), fieldName, fieldJSON);
            }
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Orders selectors by ascending getDepth (the field's "priority").
     */
    final class ElementComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            FormField selector1 = (FormField) first;
            // Returns 1, 0 or -1 by comparing depths. For example, depths 3 and 1 give 1, so the
            // depth-1 field sorts first.
            return selector1.getDepth() > ((FormField) second).getDepth() ? 1 : (selector1.getDepth() == ((FormField) second).getDepth() ? 0 : -1);
        }
    }
}
