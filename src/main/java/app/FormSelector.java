package app;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One field of a JSON form built by SelectorContainer. Subclasses add their views to container,
 * and report and take their value as a string. The field's toggles map a value to the keys of the
 * fields that value shows; every other value's fields are hidden.
 */
public abstract class FormSelector {
    protected final LinearLayout container;
    private final String label;
    private int priority;
    private HashMap<String, ArrayList<String>> toggles;

    public FormSelector(Context context, String fieldName, JSONObject fieldJSON) {
        // The label is the field name in title case, with underscores as spaces: "first_name"
        // shows as "First Name".
        StringBuilder sb = new StringBuilder();
        boolean startOfWord = true;
        for (char c : fieldName.replace('_', ' ').toCharArray()) {
            sb.append(startOfWord ? Character.toUpperCase(c) : c);
            startOfWord = c == ' ';
        }
        this.label = sb.toString();
        this.container = new LinearLayout(context);
        this.container.setLayoutParams(LayoutConstants.MATCH_WRAP_PARAMS);
        this.container.setOrientation(LinearLayout.VERTICAL);
    }

    public String getLabel() {
        return this.label;
    }

    public View getView() {
        return this.container;
    }

    public void setVisibility(int visibility) {
        this.container.setVisibility(visibility);
    }

    public String getValue() {
        return "";
    }

    public void setValue(String value) {
    }

    public void setHint(String hint) {
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setToggles(HashMap<String, ArrayList<String>> toggles) {
        this.toggles = toggles;
    }

    /** The keys of the fields the current value shows. */
    public ArrayList<String> getShownKeys() {
        ArrayList<String> keys = this.toggles == null ? null : this.toggles.get(getValue());
        return keys != null ? keys : new ArrayList<>();
    }

    /** The keys of the fields the other values show, which the current value hides. */
    public ArrayList<String> getHiddenKeys() {
        ArrayList<String> keys = new ArrayList<>();
        if (this.toggles != null) {
            String value = getValue();
            for (String key : this.toggles.keySet()) {
                if (!key.equals(value) && this.toggles.get(key) != null) {
                    keys.addAll(this.toggles.get(key));
                }
            }
        }
        return keys;
    }
}
