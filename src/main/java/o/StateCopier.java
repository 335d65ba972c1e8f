/*
 * Abstract holder of a key and a value, with static factories that create typed subclasses for
 * boolean, long, integer, float and string values. It also offers a static copy for ContentNode
 * and static helpers that forward action bar setup, screen logging, progress dialogs, string
 * masking, bitmap loading, error reporting and date parsing to other utility classes.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import java.util.Date;

public abstract class StateCopier<T> {

    private static StateCopier.Listener listener = null;
    private static int counter = 0;
    private static final Object LOCK = new Object();

    protected final String key;
    protected final T value;
    private T cachedValue = null;

    protected StateCopier(String key, T value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Takes a primitive, so unlike the other factories it can never be given a null value.
     */
    public static StateCopier<Boolean> ofBoolean(String key, boolean value) {
        return new BooleanValue(key, value);
    }

    public static StateCopier<Long> ofLong(String key, Long value) {
        return new LongStateCopier(key, value);
    }

    public static StateCopier<Integer> ofInteger(String key, Integer value) {
        return new IntegerStateCopier(key, value);
    }

    public static StateCopier<Float> ofFloat(String key, Float value) {
        return new FloatStateCopier(key, value);
    }

    public static StateCopier<String> ofString(String key, String value) {
        return new StringStateCopier(key, value);
    }

    public interface Listener {
        void onChanged();
    }

    /**
     * Builds a new node with the source's type and a clone of its codes array, so replacing
     * entries in one array leaves the other unchanged; a null codes array throws here.
     */
    public static ContentNode copy(ContentNode store) {
        ContentNode recycler = new ContentNode();
        recycler.type = store.type;
        recycler.codes = store.codes.clone();
        // enabled is copied only when true; a false source leaves whatever value the new node's
        // constructor set.
        if (store.enabled) {
            recycler.enabled = store.enabled;
        }
        return recycler;
    }

    // Names the first commit's callers use; each delegates.
    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static void trackScreen(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static String maskNric(String nric) {
        return app.AppUtils.maskString(nric);
    }

    public static Bitmap loadImage(Context context, String str) {
        return common.AppUtils.loadBitmap(context, str);
    }

    public static void reportError() {
        Dialogs.reportError();
    }

    public static Date parseDate(String localDate, boolean fromDotNet) {
        return app.CommonUtils.parseDate(localDate, fromDotNet);
    }
}
