/*
 * Builds the screening eligibility card: it inflates the header layout through data binding, binds
 * a new Screen for Life header model to it, and subscribes to that header's clicks to start
 * ScreeningEligibilityActivity. The subscription is kept in disposables and dropped when the view
 * is destroyed.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import o.ScreeningEligibilityHeaderBinding;
import o.ScreeningLanding;
import sg.gov.jallelin.healthhub.R;

/**
 * The VHB landing's screening eligibility section: the Screen for Life header card, whose tap
 * opens the user's screening eligibility (ScreeningEligibilityActivity, source code PHM).
 */
public final class VhbScreeningEligibilityFragment extends Fragment {
    public static final Companion COMPANION = new Companion();
    /**
     * Cleared in onDestroyView; clear, unlike dispose, leaves it usable, so a later onCreateView
     * can add the next view's subscription.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreeningEligibilityHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vhb_landing_screening_eligibility, container, false);
        // A fresh header for each view, with the same text and visibility as VhbLandingViewModel's
        // screenForLifeHeader rather than read from that model.
        ScreeningLanding.EligibilityHeader header = new ScreeningLanding.EligibilityHeader();
        header.text = "Screen for Life (SFL)";
        header.visible = true;
        binding.setModel(header);
        // One subscription per created view; clearing it on destroy keeps it from holding this
        // fragment past its view.
        disposables.add(header.clicks.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object click) {
                // The intent carries no extras.
                startActivity(new Intent(requireContext(), o.ScreeningEligibilityActivity.class));
            }
        }));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
