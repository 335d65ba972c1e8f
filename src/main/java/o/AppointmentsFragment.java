/*
 * Hosts the appointments list. onCreateView inflates the binding and attaches an
 * AppointmentsViewModel scoped to the host activity. onResume starts loading and subscribes to
 * item events and error-view clicks, and onPause drops those subscriptions together with the view
 * model's own. Each item event opens MwrActivity with the type extra "MyAppointments", and each
 * error-view click clears and reloads the view model. The binding must be set by onCreateView
 * before onResume or onPause runs, or the uninitialized-property check throws.
 */
package o;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentActivity;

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

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import sg.gov.jallelin.healthhub.R;

/**
 * Shows appointments and opens the appointments page (WebViewActivity) whenever an item event arrives.
 */
public final class AppointmentsFragment extends Fragment {
    private HashMap _$_findViewCache;
    private AppointmentsBinding binding;
    /**
     * Holds the subscriptions made in onResume. onPause clears them, so a paused fragment stops
     * reacting and each resume starts from none.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_hhdashboard_appointments, container, false);
        AppointmentsBinding binding = (AppointmentsBinding) inflate;
        FragmentActivity host = getActivity();
        if (host == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        Activity activity = getActivity();
        if (activity == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        NullChecks.checkExpression(activity, "this@HHAppointmentsFragment.activity!!");
        Application application = activity.getApplication();
        NullChecks.checkExpression(application, "this@HHAppointmentsFragment.activity!!.application");
        ViewModelProvider.Factory applicationFactory = (ViewModelProvider.Factory) ViewModelFactory.Companion.getInstance(application);
        // The application-wide factory is preferred. The activity's default factory is used only
        // when getInstance returns null.
        ViewModelProvider.Factory creator = applicationFactory == null ? host.getDefaultViewModelProviderFactory() : applicationFactory;
        // Using the activity's store means fragments of the same activity get one shared view
        // model, and it outlives this fragment's view being recreated.
        binding.setViewModel(new ViewModelProvider(host.getViewModelStore(), creator).get(AppointmentsViewModel.class));
        NullChecks.checkExpression(inflate, "DataBindingUtil.inflate<\u2026s.java)\n                }");
        this.binding = binding;
        AppointmentsBinding current = this.binding;
        if (current == null) {
            NullChecks.throwUninitializedPropertyAccessException("mBinding");
        }
        return current.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppointmentsBinding current = this.binding;
        if (current == null) {
            NullChecks.throwUninitializedPropertyAccessException("mBinding");
        }
        AppointmentsViewModel viewModel = current.getViewModel();
        if (viewModel == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        // load runs on every resume. This is safe only because onPause cleared the view model's
        // disposables, so the account pipeline is not doubled.
        viewModel.load();
        // subject replays nothing, so only events emitted after this subscribe open the page.
        this.disposables.add(viewModel.subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                AppointmentsFragment.openAppointments(AppointmentsFragment.this);
            }
        }));
        Object errorState = viewModel.errorState.value;
        if (errorState == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        // Each click on the error view runs ReloadConsumer, which clears the view model's
        // subscriptions and calls load again.
        this.disposables.add(((ErrorState) errorState).clicks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReloadConsumer(viewModel)));
    }

    @Override
    public final void onPause() {
        // Clears rather than disposes, so the same container accepts new subscriptions on the next
        // resume.
        this.disposables.clear();
        AppointmentsBinding current = this.binding;
        if (current == null) {
            NullChecks.throwUninitializedPropertyAccessException("mBinding");
        }
        AppointmentsViewModel viewModel = current.getViewModel();
        if (viewModel == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        // Stops the view model's account pipeline as well. Without this, the next resume's load
        // would add a second pipeline beside the first.
        viewModel.disposables.clear();
        super.onPause();
    }

    /**
     * Static so the anonymous consumer can call it with the fragment. requireActivity throws if
     * the fragment is no longer attached when an event arrives.
     */
    public static final void openAppointments(AppointmentsFragment fragment) {
        Intent intent = new Intent(fragment.requireActivity(), MwrActivity.class);
        intent.putExtra("Type", "MyAppointments");
        intent.setFlags(65536);
        fragment.startActivity(intent);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Releases the latch at completion and ignores the result itself.
     */
    public static final class LatchReleaser implements OnCompleteListener {
        private CountDownLatch latch;

        private LatchReleaser() {
        }

        public LatchReleaser(CountDownLatch countDownLatch) {
            this.latch = countDownLatch;
        }

        @Override
        public final void onComplete(Task result) {
            // OnCompleteListener fires for success, failure and cancellation alike, so a thread
            // waiting on the latch is released in every case.
            this.latch.countDown();
        }
    }
}
