/*
 * Sets up the biometric landing view and binds it to the BMI view model taken from the
 * activity-scoped landing view model. It also subscribes to that model's update-click stream. Each
 * click is handed to RecordConsumer, which reads the current height and weight through
 * getViewModel and calls startBmiActivity to open the update screen for a result. The subscription
 * lives in disposables until onDestroyView clears it. onCreateView must therefore run before any
 * click is handled, and getViewModel throws while viewModel is still unset.
 */
package o;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractMap;
import java.util.HashMap;
import sg.gov.jallelin.healthhub.R;

public final class BmiFragment extends Fragment {
    public static final BmiFragment.ConstructorMarker Companion = new BmiFragment.ConstructorMarker((byte) 0);
    /**
     * Set once in onCreateView and read by RecordConsumer through getViewModel, which throws if
     * this is still null.
     */
    private app.VhbLandingViewModel.BmiViewModel viewModel;
    /**
     * Holds the click subscription made in onCreateView. clear() disposes it but keeps the
     * container usable, so a recreated view can add a new one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private HashMap cache;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vhb_landing_biometric, container, false);
        VhbLandingBiometricBinding binding = (VhbLandingBiometricBinding)viewDataBinding;
        // The activity supplies the ViewModelStore, so the landing view model is scoped to the
        // activity rather than to this fragment.
        androidx.fragment.app.FragmentActivity host = this.getActivity();
        if (host == null) {
            Intrinsics.throwNpe();
        }
        ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        Activity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        Application application = activity.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "activity!!.application");
        // The application-wide factory is used when getInstance returns one; otherwise the
        // activity's default factory is used.
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory)ViewModelFactory.Companion.getInstance(application);
        if (factory == null) {
            factory = host.getDefaultViewModelProviderFactory();
        }
        // The BMI model is the current value of the landing model's biometrics field. If it is
        // null, a NullPointerException is thrown, so biometrics must hold a value before this view
        // is created.
        Object object = new androidx.lifecycle.ViewModelProvider(host.getViewModelStore(), factory).get(app.VhbLandingViewModel.class).biometrics.value;
        if (object == null) {
            Intrinsics.throwNpe();
        }
        app.VhbLandingViewModel.BmiViewModel model = (app.VhbLandingViewModel.BmiViewModel)object;
        Intrinsics.checkExpressionValueIsNotNull(model, "it");
        this.viewModel = model;
        binding.setViewModel(model);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate<\u2026      }\n                }");
        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "DataBindingUtil.inflate<\u2026  }\n                .root");
        app.VhbLandingViewModel.BmiViewModel currentModel = this.viewModel;
        if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        // each event from the view model opens the BMI update screen
        Disposable disposable = currentModel.updateClicks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)new RecordConsumer(currentModel, this));
        // Registered so that onDestroyView can dispose it. Otherwise clicks would keep arriving
        // after the view is gone.
        this.disposables.add(disposable);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops click events from launching the update screen while the fragment
        // has no view.
        this.disposables.clear();
        AbstractMap map = this.cache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Starts RouteDatabase for a BMI update, passing the current height and weight as extras. The
     * call goes through the activity, so the result with request code 1005 goes to the activity's
     * onActivityResult, not to this fragment.
     */
    public static final void startBmiActivity(BmiFragment bmiFragment, String height, String weight) {
        // requireActivity throws IllegalStateException if the fragment is detached.
        Intent intent = new Intent(bmiFragment.requireActivity(), RouteDatabase.class);
        intent.putExtra("EXTRA_RECORD_TYPE", "BMI");
        intent.putExtra("EXTRA_RECORD_DESCRIPTION", "Body Mass Index");
        intent.putExtra("CURRENT_HEIGHT", height);
        intent.putExtra("CURRENT_WEIGHT", weight);
        intent.putExtra("bmiUpdate", true);
        Activity activity = bmiFragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        activity.startActivityForResult(intent, 1005);
    }

    /**
     * Static accessor used by RecordConsumer. It throws UninitializedPropertyAccessException when
     * called before onCreateView has set viewModel.
     */
    public static final app.VhbLandingViewModel.BmiViewModel getViewModel(BmiFragment fragment) {
        app.VhbLandingViewModel.BmiViewModel model = fragment.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        return model;
    }

    /**
     * Only used to build the Companion instance; the byte argument is ignored.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte by) {
            this();
        }
    }
}
