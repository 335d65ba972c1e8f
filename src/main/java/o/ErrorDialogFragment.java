/*
 * Shows a dialog with a transparent window bound to the ErrorState held by the host activity's
 * view model, and sends the user to the dashboard when that state's click stream emits.
 * setParentViewModelClass must run before onCreateDialog, which resolves the view model of that
 * class from the activity's ViewModelStore, reads its errorState value once, binds it into the
 * inflated layout and subscribes to its clicks. Each emission goes through EventConsumer, which
 * starts the dashboard and dismisses the dialog; the subscription lives in compositeDisposable
 * until onDestroyView clears it.
 */
package o;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import sg.gov.jallelin.healthhub.R;

public final class ErrorDialogFragment<T extends BaseViewModel> extends DialogFragment {
    public static final Companion Companion;
    private HashMap findViewCache;
    /**
     * Class of the activity-scoped view model whose errorState feeds this dialog; while it is
     * unset, onCreateDialog fails through throwUninitializedProperty.
     */
    private Class<T> parentViewModelClass;
    private ErrorState mViewModel;
    /**
     * Holds the click subscription so onDestroyView can release it.
     */
    private final CompositeDisposable compositeDisposable;

    static {
        Companion = new Companion((byte) 0);
    }

    public ErrorDialogFragment() {
        super();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Static setter for parentViewModelClass; it must be called before the dialog is created.
     */
    public static final void setParentViewModelClass(ErrorDialogFragment fragment, Class parentViewModelClass) {
        fragment.parentViewModelClass = parentViewModelClass;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Context context = this.getContext();
        if (context == null) {
            NullChecks.throwNpe();
        }
        final Dialog dialog = new Dialog(context);
        Activity activity;
        if ((activity = this.getActivity()) == null) {
            NullChecks.throwNpe();
        }
        NullChecks.checkExpressionValueIsNotNull(activity, "activity!!");
        // Inflated with no parent and attachToRoot false because the root is attached later
        // through dialog.setContentView.
        final ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fragment_vhb_error_dialog, null, false);
        final app.ActionItemBinding dialogBinding = (app.ActionItemBinding) binding;
        FragmentActivity ownerActivity;
        if ((ownerActivity = this.getActivity()) == null) {
            NullChecks.throwNpe();
        }
        final ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        Activity activity2;
        if ((activity2 = this.getActivity()) == null) {
            NullChecks.throwNpe();
        }
        NullChecks.checkExpressionValueIsNotNull(activity2, "activity!!");
        final Application application = activity2.getApplication();
        NullChecks.checkExpressionValueIsNotNull(application, "activity!!.application");
        final ViewModelProvider.Factory instance = ViewModelFactory.Companion.getInstance(application);
        // Uses the application-wide ViewModelFactory when it returns one, otherwise the activity's
        // default factory.
        final ViewModelProvider.Factory factory = instance == null ? ownerActivity.getDefaultViewModelProviderFactory() : instance;
        // Built on the activity's ViewModelStore, so get returns the instance the activity already
        // holds for that class instead of a new fragment-scoped one.
        final ViewModelProvider provider = new ViewModelProvider(ownerActivity.getViewModelStore(), factory);
        final Class<T> parentViewModelClass = this.parentViewModelClass;
        if (parentViewModelClass == null) {
            NullChecks.throwUninitializedProperty("parentViewModelClass");
        }
        // errorState is read only once here; a later replacement of its value does not reach this
        // dialog.
        final Object value = provider.get(parentViewModelClass).errorState.value;
        if (value == null) {
            NullChecks.throwNpe();
        }
        // Whatever class parentViewModelClass names, the stored value must be an ErrorState or
        // this cast throws.
        final ErrorState viewModel = (ErrorState) value;
        NullChecks.checkExpressionValueIsNotNull(viewModel, "it");
        this.mViewModel = viewModel;
        dialogBinding.setViewModel(viewModel);
        NullChecks.checkExpressionValueIsNotNull(binding, "DataBindingUtil\n        \u2026  }\n                    }");
        final View root = dialogBinding.getRoot();
        NullChecks.checkExpressionValueIsNotNull(root, "DataBindingUtil\n        \u2026                    .root");
        dialog.setContentView(root);
        final Window window = dialog.getWindow();
        if (window == null) {
            NullChecks.throwNpe();
        }
        // Colour 0 is fully transparent, so the window shows only what the layout itself draws.
        window.setBackgroundDrawable((Drawable) new ColorDrawable(0));
        final ErrorState mViewModel = this.mViewModel;
        if (mViewModel == null) {
            NullChecks.throwUninitializedProperty("mViewModel");
        }
        // Emissions are observed on the main thread because EventConsumer starts an activity and
        // dismisses the dialog.
        final Disposable subscribe = mViewModel.clicks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new EventConsumer(mViewModel, this));
        this.compositeDisposable.add(subscribe);
        return dialog;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clear disposes the click subscription but leaves the container usable, so a later
        // onCreateDialog can add a new one.
        this.compositeDisposable.clear();
        final HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Starts the dashboard from the fragment's context; the flags bring an existing dashboard to
     * the front and drop the activities above it instead of stacking a new copy.
     */
    public static final void openHome(final ErrorDialogFragment fragment) {
        final Intent intent = new Intent(fragment.getContext(), HHDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        final Context context = fragment.getContext();
        if (context == null) {
            NullChecks.throwNpe();
        }
        context.startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(final byte b) {
            this();
        }
    }

    /**
     * Reacts to any click emission and ignores its value. A failure to open the dashboard is cast
     * to Throwable and passed with the view model to write.write, and the finally block dismisses
     * the dialog whether or not navigation succeeded.
     */
    static final class EventConsumer<T> implements Consumer<Object> {
        private ErrorState viewModel;
        private ErrorDialogFragment fragment;

        EventConsumer(final ErrorState viewModel, final ErrorDialogFragment fragment) {
            this.viewModel = viewModel;
            this.fragment = fragment;
        }

        @Override
        public final void accept(final Object o) {
            try {
                ErrorDialogFragment.openHome(this.fragment);
            } catch (Exception e) {
                final ErrorState errorViewModel = this.viewModel;
                final Throwable throwable = (Throwable) e;
                NullChecks.checkParameterIsNotNull(errorViewModel, "$this$logError");
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(errorViewModel, throwable);
            } finally {
                this.fragment.dismiss();
            }
        }
    }
}
