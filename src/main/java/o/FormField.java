package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Base for form fields. It builds a vertical layout and a display name, taken from the json "name"
 * if present, else from rawName.
 */
abstract class FormField {
    private int depth;
    private String name;
    private HashMap<String, ArrayList<String>> valueMap;
    protected LinearLayout layout;

    public FormField(Context context, String rawName, JSONObject json) {
        super();
        try {
            this.layout = new LinearLayout(context);
            this.layout.setLayoutParams(LayoutDefaults.FIELD_PARAMS);
            this.layout.setOrientation(1);
            // A json "name" wins; the return skips deriving the name from rawName.
            if(json.has("name")) {
                this.name = json.getString("name");
                return;
            }

            // Example: "BLOOD_TYPE" becomes "blood type" after capitalize lowercases it, then
            // "Blood Type".
            rawName = rawName.replace("_", " ");
            this.name = this.capitalize(rawName);
        }
        catch(Exception e) {
        }
    }

    public View getView() {
        return ((View)this.layout);
    }

    public void setVisibility(int visibility) {
        this.layout.setVisibility(visibility);
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return this.depth;
    }

    public String getName() {
        return this.name;
    }

    // Upper-cases the first letter of every whitespace-separated word.
    public String capitalize(String text) {
        text = text.trim().toLowerCase();
        char[] chars = text.toCharArray();
        boolean wordStarted = false;
        int i = 0;
        while(i < chars.length) {
            // Only a letter can start a word, so "3rd place" becomes "3Rd Place".
            if(!wordStarted && (Character.isLetter(chars[i]))) {
                chars[i] = Character.toUpperCase(chars[i]);
                wordStarted = true;
            }
            else if(Character.isWhitespace(chars[i])) {
                wordStarted = false;
            }

            ++i;
        }

        return String.valueOf(chars);
    }

    /**
     * Does nothing here; TimeField overrides it.
     */
    public void setKey(String key) {
    }

    public void setValueMap(HashMap<String, ArrayList<String>> valueMap) {
        this.valueMap = valueMap;
    }

    public void setValue(String value) {
    }

    /**
     * Returns the map's own list for getKey() when one exists, so edits to it change valueMap.
     * Otherwise returns a fresh empty list.
     */
    public ArrayList<String> getValues() {
        ArrayList<String> values;
        if(this.valueMap == null) {
            values = new ArrayList<>();
        }
        else if(this.valueMap.get(this.getKey()) != null) {
            values = this.valueMap.get(this.getKey());
        }
        else {
            values = new ArrayList<>();
        }

        return values;
    }

    // Gathers the values of every key except this field's own; a missing list yields an empty result.
    public ArrayList<String> getOtherValues() {
        ArrayList<String> result = new ArrayList<>();
        if(this.valueMap == null) {
            return result;
        }

        Iterator keys = this.valueMap.keySet().iterator();
        while(true) {
            if(!(keys.hasNext())) {
                break;
            }

            String key = ((String)keys.next());
            if(key.equals(this.getKey())) {
                continue;
            }

            ArrayList<String> values = this.valueMap.get(key);
            if(values == null) {
                return new ArrayList<>();
            }

            int i;
            for(i = 0; i < values.size(); ++i) {
                result.add(values.get(i));
            }
        }

        return result;
    }

    /**
     * Subclasses override this to give the key used for valueMap lookups.
     */
    public String getKey() {
        return "";
    }
}
