/*
 * Fragment that shows the screening eligibility header and opens ScreeningEligibilityActivity when
 * the header is clicked. onCreateView inflates the data-bound layout, takes the header state from
 * a VhbLandingViewModel held in the host activity's ViewModelStore, binds it, and subscribes an
 * OpenDestinationAction to the state's clicks stream. Each subscription is kept in a
 * CompositeDisposable that onDestroyView clears.
 */
package o;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import sg.gov.jallelin.healthhub.R;

public final class RedirectFragment extends Fragment {
    /**
     * Companion has no members; the byte constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private HashMap _$_findViewCache;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ScreeningLanding.EligibilityHeader viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    // Binds the view model and opens the destination screen whenever it emits a redirect request
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the fragment machinery, not this call, adds the view to the
        // container.
        ViewDataBinding read = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_vhb_landing_screening_eligibility, viewGroup, false);
        ScreeningEligibilityHeaderBinding redirectBinding = (ScreeningEligibilityHeaderBinding) read;
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        if (hostActivity == null) {
            Intrinsics.throwNpe();
        }
        ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        Activity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "activity!!.application");
        // When ViewModelFactory returns no instance, the activity's default factory is used
        // instead.
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) ViewModelFactory.Companion.getInstance(application);
        if (factory == null) {
            factory = hostActivity.getDefaultViewModelProviderFactory();
        }
        // The activity's ViewModelStore makes this VhbLandingViewModel shared with everything else
        // in the same activity. screeningEligibility.value must already be set when the view is
        // created, or throwNpe fails here.
        Object value = new androidx.lifecycle.ViewModelProvider(hostActivity.getViewModelStore(), factory).get(app.VhbLandingViewModel.class).screeningEligibility.value;
        if (value == null) {
            Intrinsics.throwNpe();
        }
        ScreeningLanding.EligibilityHeader state = (ScreeningLanding.EligibilityHeader) value;
        Intrinsics.checkNotNullExpressionValue(state, "it");
        this.viewModel = state;
        redirectBinding.setModel(state);
        Intrinsics.checkNotNullExpressionValue(read, "DataBindingUtil.inflate<\u2026      }\n                }");
        View view = redirectBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "DataBindingUtil.inflate<\u2026  }\n                .root");
        ScreeningLanding.EligibilityHeader model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        // Clicks are subscribed on the io scheduler but delivered on the main thread, where
        // OpenDestinationAction starts an activity or shows a dialog.
        Disposable subscribe = model.clicks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OpenDestinationAction(model, this));
        this.disposables.add(subscribe);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // as its sibling sections do: a replaced section's click subscription would otherwise open
        // the screen from a detached fragment (KotlinNullPointerException) on the next tap
        this.disposables.clear();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
