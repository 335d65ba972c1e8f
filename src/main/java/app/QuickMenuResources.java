/*
 * Static lookup tables that map quick-menu key strings to Android string and drawable resource
 * IDs. Every key has a title and a large icon. Only "childrenHealth" and "familyAndFriendsHealth"
 * have entries in the small-icon and background tables.
 */
package app;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import sg.gov.jallelin.healthhub.R;
import o.MapUtils;

public final class QuickMenuResources {

    /**
     * These keys must match the literals used in QuickMenuViewModel.load, which reads titles and
     * large icons by key.
     */
    private static final Map<String, Integer> titles = MapUtils.mapOf(
            new Pair<>("covidVaccine", R.string.text_quick_menu_title_covid_vaccine),
            new Pair<>("myHealthBooklet", R.string.text_quick_menu_title_my_health_booklet),
            new Pair<>("childrenHealth", R.string.text_quick_menu_title_children_health),
            new Pair<>("familyAndFriendsHealth", R.string.text_quick_menu_title_family_friends_health));

    private static final Map<String, Integer> largeIcons = MapUtils.mapOf(
            new Pair<>("covidVaccine", R.drawable.icon_covid_vaccine),
            new Pair<>("myHealthBooklet", R.drawable.icon_my_health_booklet_large),
            new Pair<>("childrenHealth", R.drawable.icon_children_health_large),
            new Pair<>("familyAndFriendsHealth", R.drawable.icon_family_friends_health_large));

    /**
     * Only the two info-style entries appear here, so lookups for the other two keys find no
     * entry.
     */
    private static final Map<String, Integer> smallIcons = MapUtils.mapOf(
            new Pair<>("childrenHealth", R.drawable.icon_children_health_small),
            new Pair<>("familyAndFriendsHealth", R.drawable.icon_family_friends_health_small));

    private static final Map<String, Integer> backgrounds = MapUtils.mapOf(
            new Pair<>("childrenHealth", R.drawable.background_quicklink_popup_ch),
            new Pair<>("familyAndFriendsHealth", R.drawable.background_quicklink_popup_fh));

    /**
     * The getters are static, so callers need neither this instance nor the private constructor.
     */
    public static final QuickMenuResources INSTANCE = new QuickMenuResources();

    private QuickMenuResources() {
    }

    public static Map<String, Integer> getTitles() {
        return titles;
    }

    public static Map<String, Integer> getLargeIcons() {
        return largeIcons;
    }

    public static Map<String, Integer> getSmallIcons() {
        return smallIcons;
    }

    public static Map<String, Integer> getBackgrounds() {
        return backgrounds;
    }
}
