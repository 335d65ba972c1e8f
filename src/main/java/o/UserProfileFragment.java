package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import sg.gov.jallelin.healthhub.R;

/**
 * The user's profile section in the dashboard's blue zone (HHDashboardActivity adds it to
 * dashboard_blue_zone_user_profile): the name and email the dashboard's profile view model loads;
 * a tap opens the profile (ProfileNavigationEvent). Its host shows or hides the public-health card
 * below it through PhCardListener.
 */
public final class UserProfileFragment extends Fragment {

    /** Implemented by the host activity, which owns the card view. */
    public interface PhCardListener {
        void hidePhCard();

        void showPhCard();
    }

    /** Removes this view's callbacks from the view model's fields, which outlive the view. */
    private final List<Runnable> removals = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_profile_card, container, false);
        ProfileViewModel viewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        show((TextView) view.findViewById(R.id.tv_profile_name), viewModel.userName);
        show((TextView) view.findViewById(R.id.user_profile_email), viewModel.email);
        view.setOnClickListener(clicked -> viewModel.updateSubject.onNext(new ProfileNavigationEvent()));
        return view;
    }

    @Override
    public void onDestroyView() {
        for (Runnable removal : removals) {
            removal.run();
        }
        removals.clear();
        super.onDestroyView();
    }

    /** Shows the field's value now and each time it changes, until the view is destroyed. */
    private void show(TextView text, ObservableField<String> field) {
        text.setText(field.get());
        androidx.databinding.Observable.OnPropertyChangedCallback callback =
                new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                text.setText(field.get());
            }
        };
        field.addOnPropertyChangedCallback(callback);
        removals.add(() -> field.removeOnPropertyChangedCallback(callback));
    }
}
