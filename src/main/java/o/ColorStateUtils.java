/*
 * Builds ripple ColorStateLists from a caller's ripple colors and checks that default colors suit
 * ripple animations. createRippleColorStateList samples the source list at fixed state
 * combinations through colorForStates, which on Lollipop and newer doubles each sampled alpha.
 * Older platforms get a longer state table with transparent idle entries. checkDefaultColor
 * replaces null with a transparent list, and hasEnabledInteractiveState tests a raw state array.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import androidx.core.graphics.ColorUtils;
import android.util.Log;
import android.util.StateSet;

public class ColorStateUtils {
    /**
     * Read once when the class loads. It chooses both the shape of the state table in
     * createRippleColorStateList and the alpha doubling in colorForStates.
     */
    public static final boolean IS_LOLLIPOP_OR_NEWER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    /**
     * These state combinations serve both as keys in the built lists and as queries against the
     * source list. Entries are matched in listed order, so the most specific sets come first.
     */
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    private static final int[] HOVERED_FOCUSED = {
            android.R.attr.state_hovered,
            android.R.attr.state_focused
    };
    private static final int[] FOCUSED = {android.R.attr.state_focused};
    private static final int[] HOVERED = {android.R.attr.state_hovered};
    private static final int[] SELECTED_PRESSED = {
            android.R.attr.state_selected,
            android.R.attr.state_pressed
    };
    private static final int[] SELECTED_HOVERED_FOCUSED = {
            android.R.attr.state_selected,
            android.R.attr.state_hovered,
            android.R.attr.state_focused
    };
    private static final int[] SELECTED_FOCUSED = {
            android.R.attr.state_selected,
            android.R.attr.state_focused
    };
    private static final int[] SELECTED_HOVERED = {
            android.R.attr.state_selected,
            android.R.attr.state_hovered
    };
    private static final int[] SELECTED = {android.R.attr.state_selected};
    private static final int[] ENABLED_PRESSED = {
            android.R.attr.state_enabled,
            android.R.attr.state_pressed
    };
    private static String TAG = ColorStateUtils.class.getSimpleName();

    private ColorStateUtils() {
        // Private constructor
    }

    public static ColorStateList createRippleColorStateList(ColorStateList rippleColor) {
        // On Lollipop and newer only two entries are built: selected views take the
        // selected+pressed color, and everything else takes the pressed color through the NOTHING
        // fallback. Older platforms list each selected and unselected interaction separately, and
        // they map plain selected and the fallback to 0 so an idle view shows no ripple.
        return IS_LOLLIPOP_OR_NEWER
                ? new ColorStateList(
                new int[][]{
                        SELECTED,
                        StateSet.NOTHING,
                },
                new int[]{
                        colorForStates(rippleColor, SELECTED_PRESSED),
                        colorForStates(rippleColor, STATE_PRESSED)
                })
                : new ColorStateList(
                new int[][]{
                        SELECTED_PRESSED,
                        SELECTED_HOVERED_FOCUSED,
                        SELECTED_FOCUSED,
                        SELECTED_HOVERED,
                        SELECTED,
                        STATE_PRESSED,
                        HOVERED_FOCUSED,
                        FOCUSED,
                        HOVERED,
                        StateSet.NOTHING,
                },
                new int[]{
                        colorForStates(rippleColor, SELECTED_PRESSED),
                        colorForStates(rippleColor, SELECTED_HOVERED_FOCUSED),
                        colorForStates(rippleColor, SELECTED_FOCUSED),
                        colorForStates(rippleColor, SELECTED_HOVERED),
                        0,
                        colorForStates(rippleColor, STATE_PRESSED),
                        colorForStates(rippleColor, HOVERED_FOCUSED),
                        colorForStates(rippleColor, FOCUSED),
                        colorForStates(rippleColor, HOVERED),
                        0
                });
    }

    /**
     * Returns the given list unchanged and only logs a warning on API 22 through 27. A null
     * argument becomes a single-color list of 0, which is fully transparent.
     */
    public static ColorStateList checkDefaultColor(ColorStateList color) {
        if (color != null) {
            // Warn when the default color is transparent while the enabled+pressed color is not.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= 27
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(ENABLED_PRESSED, 0)) != 0) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return color;
        } else {
            return ColorStateList.valueOf(0);
        }
    }

    public static boolean hasEnabledInteractiveState(int[] stateSet) {
        // Checks if a view has the enabled state and is interactive (focused, pressed, or hovered)
        boolean enabledPresent = false;
        boolean interactiveStatePresent = false;
        // A single pass sets two flags, so the order of the array doesn't matter. Example:
        // {enabled, pressed} gives true, while {pressed} alone or an empty array gives false.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabledPresent = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interactiveStatePresent = true;
            }
        }
        return enabledPresent && interactiveStatePresent;
    }

    private static int colorForStates(ColorStateList rippleColor, int[] state) {
        // A null source list yields transparent. Otherwise the state's color falls back to the
        // list's default color when no entry matches.
        int ripple = rippleColor != null
                ? rippleColor.getColorForState(state, rippleColor.getDefaultColor())
                : Color.TRANSPARENT;
        // Doubles the alpha and caps it at 255: alpha 64 becomes 128, and alpha 200 would be 400
        // so it is clamped to 255. The RGB part is kept.
        return IS_LOLLIPOP_OR_NEWER
                ? ColorUtils.setAlphaComponent(ripple, Math.min(Color.alpha(ripple) << 1, 255))
                : ripple;
    }
}
