/*
 * Inflates the patient details layout through data binding and attaches a view model taken from
 * the hosting activity's store. Because of that scope, the fragment shares the instance with the
 * activity and with any other fragment that asks for the same class. The shared factory is used
 * when it is present, otherwise the activity's default factory. When the view is destroyed, the
 * fragment clears its disposable container and its view cache.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import sg.gov.jallelin.healthhub.R;

public final class CovidRecordsFragment extends Fragment {
    /**
     * A single Companion instance, built through the byte constructor, which delegates to the
     * private one.
     */
    public static final Companion INSTANCE = new Companion((byte) 0);
    private HashMap _$_findViewCache;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MaybeFlatten$FlatMapMaybeObserver.read(inflater, "inflater");
        // The view returned by the super call is discarded; the binding's root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding createBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_covid_vaccination_patient_details, container, false);
        CovidPatientDetailsBinding fragmentBinding = (CovidPatientDetailsBinding) createBinding;
        // the view model is scoped to the hosting activity
        androidx.fragment.app.FragmentActivity it = requireActivity();
        Activity requireActivity = requireActivity();
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(requireActivity, "requireActivity()");
        Application application = requireActivity.getApplication();
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(application, "requireActivity().application");
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ViewModelFactory.Companion.getInstance(application);
        // Falls back to the activity's default factory when the shared factory is null.
        ViewModelProvider.Factory viewModelFactory = factory == null ? it.getDefaultViewModelProviderFactory() : factory;
        Class<ObservableTimeoutTimed> cls = ObservableTimeoutTimed.class;
        // The provider is keyed by the activity's store, so a fragment recreated inside the same
        // activity gets the same view model.
        ObservableTimeoutTimed viewModel = new ViewModelProvider(it.getViewModelStore(), viewModelFactory).get(cls);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(viewModel, "it");
        fragmentBinding.setViewModel(viewModel);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(createBinding, "DataBindingUtil.inflate<\u2026      }\n                }");
        View root = fragmentBinding.getRoot();
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(root, "DataBindingUtil.inflate<\u2026  }\n                .root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing here, rather than in onDestroy, ties any held subscriptions to the view's
        // lifetime instead of the fragment's.
        this.disposables.clear();
        HashMap hashMap = this._$_findViewCache;
        // The cache stays null until a lookup creates it, so it is cleared only if it exists,
        // dropping views that belong to the destroyed hierarchy.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
