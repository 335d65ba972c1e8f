/*
 * Holds screen and viewport sizes, colour depth and a language. toString collects the fields into
 * a map and passes it to stringify; mergeInto overlays this object's values onto another instance
 * of the same class, treating 0 and an empty language as unset so the target keeps its own values
 * there.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ScreenViewportDisplayParams extends StringifyHelper {
    public int viewportWidth;
    public int screenColors;
    private String language;
    public int viewportHeight;
    public int screenWidth;
    public int screenHeight;

    @Override
    public final String toString() {
        // Ints are autoboxed into the map, and a null language is stored as a null value, which
        // HashMap permits.
        Map hashMap = new HashMap();
        hashMap.put("language", this.language);
        hashMap.put("screenColors", screenColors);
        hashMap.put("screenWidth", screenWidth);
        hashMap.put("screenHeight", screenHeight);
        hashMap.put("viewportWidth", viewportWidth);
        hashMap.put("viewportHeight", viewportHeight);
        return stringify((Object) hashMap);
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }

    // Copies every non-default value onto the target.
    @Override
    public final void mergeInto(StringifyHelper stringifyHelper) {
        // The cast throws ClassCastException if the target is another StringifyHelper subclass.
        ScreenViewportDisplayParams displayParams = (ScreenViewportDisplayParams) stringifyHelper;
        // Example: this has screenWidth 0 and screenHeight 1080, the target 720 and 800; after
        // merging the target has 720 and 1080.
        int i = this.screenColors;
        if (i != 0) {
            displayParams.screenColors = i;
        }
        i = this.screenWidth;
        if (i != 0) {
            displayParams.screenWidth = i;
        }
        i = this.screenHeight;
        if (i != 0) {
            displayParams.screenHeight = i;
        }
        i = this.viewportWidth;
        if (i != 0) {
            displayParams.viewportWidth = i;
        }
        i = this.viewportHeight;
        if (i != 0) {
            displayParams.viewportHeight = i;
        }
        // isEmpty is true for both null and "", so neither one clears the target's language.
        if (!TextUtils.isEmpty(this.language)) {
            displayParams.language = this.language;
        }
    }
}
