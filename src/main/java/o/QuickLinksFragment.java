/*
 * Shows the quick links screen. It inflates the data-bound layout, takes a QuickMenuViewModel from
 * the host activity's store, and subscribes to the model's clicks stream before asking it to load.
 * Each category string reaches CategoryObserver on the main thread. Two known categories go
 * through a NavigationDialogFragment whose action starts an activity, and any other category opens
 * a QuickLinksPopup. Navigation failures are logged against the view model and shown in a generic
 * error dialog. The subscription sits in a CompositeDisposable cleared when the view is destroyed,
 * so a recreated view does not stack subscriptions.
 */
package o;

import app.QuickMenuViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractMap;
import java.util.HashMap;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Lambda;

public final class QuickLinksFragment extends Fragment {
    public static final QuickLinksFragment.Marker Companion = new QuickLinksFragment.Marker((byte) 0);
    private HashMap cache;
    /**
     * Assigned in onCreateView; onDestroyView throws if it is still null.
     */
    private QuickMenuViewModel viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own inflater and does not attach to the parent; the caller adds the
        // returned root.
        QuickLinksBinding quickLinksBinding = DataBindingUtil.inflate(getLayoutInflater(), sg.gov.jallelin.healthhub.R.layout.fragment_quicklinks, viewGroup, false);
        FragmentActivity componentActivity = getActivity();
        if (componentActivity == null) {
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
        ViewModelProvider.Factory instance = (ViewModelProvider.Factory) ViewModelFactory.Companion.getInstance(application);
        // Prefers the app-wide factory and falls back to the activity's default factory when
        // getInstance returns null.
        ViewModelProvider.Factory factory = instance == null ? componentActivity.getDefaultViewModelProviderFactory() : instance;
        // Scoping to the activity's ViewModelStore lets the model outlive this fragment's view and
        // be shared with anything else that asks the same activity for QuickMenuViewModel.
        QuickMenuViewModel model = new ViewModelProvider(componentActivity.getViewModelStore(), factory).get(QuickMenuViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "it");
        this.viewModel = model;
        quickLinksBinding.setViewModel(model);
        Intrinsics.checkNotNullExpressionValue(quickLinksBinding, "DataBindingUtil\n        \u2026      }\n                }");
        View root = quickLinksBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "DataBindingUtil\n        \u2026  }\n                .root");
        QuickMenuViewModel quickLinksViewModel = this.viewModel;
        if (quickLinksViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        // Subscribed on the io scheduler but delivered on the main thread, where CategoryObserver
        // shows dialogs; the observer holds this fragment, so the disposable must be dropped with
        // the view.
        Disposable subscribe = quickLinksViewModel.clicks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new CategoryObserver(quickLinksViewModel, this));
        this.disposables.add(subscribe);
        // Called after subscribing, so the subscription already exists when loading begins.
        quickLinksViewModel.load();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the current subscription but keeps the container usable; dispose()
        // would make every later add dispose at once, breaking the next onCreateView.
        this.disposables.clear();
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
    }

    public static final void navigateToCovidVaccine(QuickLinksFragment quickLinksFragment) {
        NavigationDialogFragment.Companion companion = NavigationDialogFragment.Companion;
        Function1<Bundle, Unit> action = (Function1) new CovidVaccineAction(quickLinksFragment);
        Intrinsics.checkNotNullParameter(action, "navigateTo");
        // Shows a dialog for the covid vaccine destination with no arguments; the action, when
        // invoked with a Bundle, starts CovidTestCtrActivity. The empty tag means the dialog
        // cannot be found by tag.
        NavigationDialogFragment.Companion.newInstance(sg.gov.jallelin.healthhub.R.id.nav_dashboard_covid_vaccine, null, action).show(quickLinksFragment.getChildFragmentManager(), "");
    }

    public static final void navigateToMyHealthBooklet(QuickLinksFragment quickLinksFragment) {
        NavigationDialogFragment.Companion companion = NavigationDialogFragment.Companion;
        Function1<Bundle, Unit> action = (Function1) new MyHealthBookletAction(quickLinksFragment);
        Intrinsics.checkNotNullParameter(action, "navigateTo");
        // Same flow as navigateToCovidVaccine, using the health booklet destination and an action
        // that opens VhbLandingActivity.
        NavigationDialogFragment.Companion.newInstance(sg.gov.jallelin.healthhub.R.id.nav_dashboard_my_health_booklet, null, action).show(quickLinksFragment.getChildFragmentManager(), "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The map is only cleared here; a null map is left alone.
        AbstractMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    /**
     * Receives category strings from the view model's clicks stream and picks the screen for each.
     */
    static final class CategoryObserver<T> implements Consumer {
        private QuickMenuViewModel viewModel;
        private QuickLinksFragment this$0;

        CategoryObserver(QuickMenuViewModel quickLinksViewModel, QuickLinksFragment quickLinksFragment) {
            this.viewModel = quickLinksViewModel;
            this.this$0 = quickLinksFragment;
        }

        @Override
        public final void accept(Object obj) {
            String str = (String) obj;
            try {
                if (str != null) {
                    int hashCode = str.hashCode();
                    // The hash test is only a pre-filter; equals decides, so another string with a
                    // colliding hash still falls through to the popup.
                    if (hashCode != -146975792) {
                        if (hashCode == 1701069386 && str.equals("myHealthBooklet")) {
                            QuickLinksFragment.navigateToMyHealthBooklet(this.this$0);
                            return;
                        }
                    } else if (str.equals("covidVaccine")) {
                        QuickLinksFragment.navigateToCovidVaccine(this.this$0);
                        return;
                    }
                }
                // Any other category opens the quick links popup for it
                QuickLinksPopup.Companion companion = QuickLinksPopup.Companion;
                // A null category reaches this check, which throws NullPointerException; the catch
                // below logs it and shows the error dialog instead of a popup.
                Intrinsics.checkNotNullExpressionValue(str, "it");
                Intrinsics.checkNotNullParameter((Object) str, "category");
                QuickLinksPopup popup = new QuickLinksPopup();
                Bundle bundle = new Bundle();
                // The category travels to the popup under this argument key.
                bundle.putString("ARGS_QUICKLINKS_CATEGORY", str);
                popup.setArguments(bundle);
                popup.show(this.this$0.getChildFragmentManager(), "");
            } catch (Exception th) {
                QuickMenuViewModel quickLinksViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(quickLinksViewModel, "$this$logError");
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(quickLinksViewModel, th);
                FragmentActivity activity = this.this$0.getActivity();
                if (activity != null) {
                    DialogHelper.showError((Activity) activity, "", this.this$0.getString(sg.gov.jallelin.healthhub.R.string.common_generic_error), true);
                } else {
                    // A detached fragment has no activity to show the dialog in; this
                    // NullPointerException is thrown outside the try, so it propagates out of
                    // accept.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    static final class CovidVaccineAction extends Lambda implements Function1 {
        private QuickLinksFragment this$0;

        CovidVaccineAction(QuickLinksFragment quickLinksFragment) {
            super(1);
            this.this$0 = quickLinksFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            Bundle bundle = (Bundle) obj;
            Intrinsics.checkNotNullParameter(bundle, "it");
            // The Bundle passed in becomes the intent's extras; 65536 is
            // Intent.FLAG_ACTIVITY_NO_ANIMATION, and setFlags replaces any other flags.
            Intent intent = new Intent(this.this$0.getContext(), app.CovidTestCtrActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(65536);
            Context context = this.this$0.getContext();
            if (context != null) {
                // Returns Unit only after starting the activity; a fragment with no context throws
                // instead.
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    static final class MyHealthBookletAction extends Lambda implements Function1 {
        private QuickLinksFragment this$0;

        MyHealthBookletAction(QuickLinksFragment quickLinksFragment) {
            super(1);
            this.this$0 = quickLinksFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            Bundle bundle = (Bundle) obj;
            Intrinsics.checkNotNullParameter(bundle, "it");
            // Same as CovidVaccineAction, but it opens VhbLandingActivity.
            Intent intent = new Intent(this.this$0.getContext(), app.VhbLandingActivity.class);
            intent.putExtras(bundle);
            intent.setFlags(65536);
            Context context = this.this$0.getContext();
            if (context != null) {
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
