package o;

import java.util.List;

/**
 * Models of the profile groups: a group card lists its profiles, one row each.
 */
public final class ProfileModels {
    private ProfileModels() {
    }

    /**
     * A group of profiles: its title and icon, its profiles, and whether it is hidden (a hidden
     * group, or one without profiles, is not shown).
     */
    public static final class Group {
        public String title;
        public int iconRes;
        public List<Profile> profiles;
        public boolean hidden;
    }

    /** One profile of a group, bound to its row. */
    public static final class Profile {
    }
}
