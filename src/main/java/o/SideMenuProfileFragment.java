package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import sg.gov.jallelin.healthhub.R;

/**
 * The user's profile section at the top of the dashboard's side menu (HHDashboardActivity adds it
 * to side_menu_profile_section). A tap asks the dashboard's profile view model to open the profile
 * (ProfileNavigationEvent, which the dashboard answers through ProfileNavigator).
 */
public final class SideMenuProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.side_menu_profile, container, false);
        ProfileViewModel viewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        view.setOnClickListener(clicked -> viewModel.updateSubject.onNext(new ProfileNavigationEvent()));
        return view;
    }
}
