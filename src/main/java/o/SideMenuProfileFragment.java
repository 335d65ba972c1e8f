package o;

import androidx.fragment.app.Fragment;

/**
 * The user's profile section at the top of the dashboard's side menu (HHDashboardActivity adds it
 * to side_menu_profile_section).
 */
public final class SideMenuProfileFragment extends Fragment {
}
