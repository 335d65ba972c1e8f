package o;

import androidx.fragment.app.Fragment;

/**
 * The user's profile section in the dashboard's blue zone (HHDashboardActivity adds it to
 * dashboard_blue_zone_user_profile). Its host shows or hides the public-health card below it
 * through PhCardListener.
 */
public final class UserProfileFragment extends Fragment {

    /** Implemented by the host activity, which owns the card view. */
    public interface PhCardListener {
        void hidePhCard();

        void showPhCard();
    }
}
