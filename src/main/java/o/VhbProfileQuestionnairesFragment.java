/*
 * Shows the questionnaire list and reacts to its view model's streams. onCreateView inflates the
 * data-binding layout, attaches a QuestionnaireWork, calls execute, and subscribes to four
 * streams: save success and save failure, which close the activity; questionnaire-state updates,
 * which redraw the list; and no-internet error events, which open an error screen or dialog.
 * onViewCreated then gives the RecyclerView its layout manager and adapter. onActivityResult and
 * onAuthSuccess rerun a load (fetch then execute) or a save (onSave) after a login or error screen
 * returns. onDestroyView drops every subscription so the next view starts fresh.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Questionnaire screen. It binds a QuestionnaireWork held in the host activity's ViewModelStore and
 * ends the activity when a save succeeds or fails. Session-expired events arrive through
 * onAuthSuccess.
 */
public final class VhbProfileQuestionnairesFragment extends Fragment implements AuthFlow.Listener {
    /**
     * Set in onCreateView; every reader below throws UninitializedPropertyAccessException if it is
     * read before then, for example when a result arrives before the view exists.
     */
    private ProfileBinding binding;
    /**
     * Holds the four subscriptions made in onCreateView. clear() disposes them but keeps the
     * container usable, so the next onCreateView can add new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Id-to-view map for getCachedView, emptied in onDestroyView because its views belong to the
     * destroyed hierarchy.
     */
    private HashMap viewCache;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the fragment manager adds the returned root to the container
        // itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, sg.gov.jallelin.healthhub.R.layout.fragment_vhb_profile_questionnaires, viewGroup, false);
        ProfileBinding profileBinding = (ProfileBinding) inflate;
        // Scoping to the activity's store means the same QuestionnaireWork survives this view and
        // is shared within the activity.
        FragmentActivity viewModelOwner = getActivity();
        if (viewModelOwner == null) {
            Intrinsics.throwNpe();
        }
        Activity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "this@HHVhbProfileQuestionnairesFragment.activity!!");
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "this@HHVhbProfileQuestio\u2026nt.activity!!.application");
        ViewModelProvider.Factory instance = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        if (instance == null) {
            // Fallback used only if the application factory lookup yields null.
            instance = viewModelOwner.getDefaultViewModelProviderFactory();
        }
        // get() returns the instance already in the store when one exists, so a recreated view
        // binds to the same QuestionnaireWork and its state.
        profileBinding.setViewModel(new ViewModelProvider(viewModelOwner.getViewModelStore(), instance).get(QuestionnaireWork.class));
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate<\u2026s.java)\n                }");
        ProfileBinding profileBinding2 = profileBinding;
        this.binding = profileBinding2;
        if (profileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        QuestionnaireWork viewModel = profileBinding2.getViewModel();
        if (viewModel == null) {
            Intrinsics.throwNpe();
        }
        // Runs on every view creation, including after a rotation, because onDestroyView clears
        // the view model's own subscriptions.
        viewModel.execute();
        VhbProfileQuestionnairesFragment fragment = this;
        // observeOn(mainThread) makes finishWithSuccess run on the main thread, where setResult
        // and finish are called.
        Disposable subscribe = viewModel.saveSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                VhbProfileQuestionnairesFragment.finishWithSuccess(fragment);
            }
        });
        this.disposables.add(subscribe);
        Disposable subscribe2 = viewModel.saveFailure.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                VhbProfileQuestionnairesFragment.finishWithFailure(fragment);
            }
        });
        this.disposables.add(subscribe2);
        // The questionnaire state must already hold a value when the view is built; otherwise a
        // NullPointerException is thrown here.
        ProfileState value = (ProfileState) viewModel.questionnaireState.value;
        if (value == null) {
            Intrinsics.throwNpe();
        }
        // Every update redraws the whole list. Delivery is posted to the main thread, so it runs
        // after onViewCreated has set the adapter that this handler reads.
        Disposable subscribe3 = value.updates.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                ((RecyclerView) fragment.getCachedView(sg.gov.jallelin.healthhub.R.id.vhb_questionnaires_questions)).getAdapter().notifyDataSetChanged();
            }
        });
        this.disposables.add(subscribe3);
        ErrorState router = (ErrorState) viewModel.errorState.value;
        if (router == null) {
            Intrinsics.throwNpe();
        }
        ErrorState profileError = router;
        // The first consumer handles each event; the second handles a stream error, after which
        // the stream ends and no further events reach this view.
        Disposable subscribe4 = profileError.noInternetEvents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnErrorCodeConsumer(profileError, this), new OnErrorConsumer(profileError, this));
        this.disposables.add(subscribe4);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = (RecyclerView) getCachedView(sg.gov.jallelin.healthhub.R.id.vhb_questionnaires_questions);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "vhb_questionnaires_questions");
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView2 = (RecyclerView) getCachedView(sg.gov.jallelin.healthhub.R.id.vhb_questionnaires_questions);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "vhb_questionnaires_questions");
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        // A new adapter is built for every view, so list state lives in the view model, not the
        // adapter.
        recyclerView2.setAdapter(new QuestionnaireAdapter(context));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Codes 1001 and 1002 both pass the result code and a retry action to
        // Interceptor.Chain.handleResult: 1001 retries the load and 1002 retries the save.
        if (i == 1001) {
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            // Reloads the questionnaires once the login result is handled.
            final class RetryLoadAction extends Lambda implements Function0 {
                private VhbProfileQuestionnairesFragment fragment;

                @Override
                public final Object invoke() {
                    // Goes through getBinding, which throws if the binding was never set.
                    QuestionnaireWork work = VhbProfileQuestionnairesFragment.getBinding(fragment).getViewModel();
                    if (work == null) {
                        Intrinsics.throwNpe();
                    }
                    // Same order as the session-expired path in onAuthSuccess: fetch first, then
                    // execute.
                    work.fetch();
                    work.execute();
                    return Unit.INSTANCE;
                }

                RetryLoadAction(VhbProfileQuestionnairesFragment fragment) {
                    super(0);
                    this.fragment = fragment;
                }
            }
            new Interceptor.Chain(context).handleResult(i2, new RetryLoadAction(this));
        } else if (i == 1003) {
            // 1003 is the request code startErrorActivity uses; -1 is Activity.RESULT_OK, which
            // retries the save.
            if (i2 == -1) {
                ProfileBinding profileBinding = this.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
                QuestionnaireWork viewModel = profileBinding.getViewModel();
                if (viewModel == null) {
                    Intrinsics.throwNpe();
                }
                viewModel.onSave();
                return;
            }
            // Any other result from the error screen leaves this screen for the dashboard.
            Intent homeIntent = new Intent(getContext(), HHDashboardActivity.class);
            homeIntent.setFlags(603979776);
            Context context3 = getContext();
            if (context3 == null) {
                Intrinsics.throwNpe();
            }
            context3.startActivity(homeIntent);
        } else if (i != 1002) {
            super.onActivityResult(i, i2, intent);
        } else {
            Context context2 = getContext();
            if (context2 == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkNotNullExpressionValue(context2, "context!!");
            // Saves the questionnaires once the login result is handled.
            final class RetrySaveAction extends Lambda implements Function0 {
                private VhbProfileQuestionnairesFragment fragment;

                @Override
                public final Object invoke() {
                    QuestionnaireWork viewModel = VhbProfileQuestionnairesFragment.getBinding(fragment).getViewModel();
                    if (viewModel == null) {
                        Intrinsics.throwNpe();
                    }
                    viewModel.onSave();
                    return Unit.INSTANCE;
                }

                RetrySaveAction(VhbProfileQuestionnairesFragment fragment) {
                    super(0);
                    this.fragment = fragment;
                }
            }
            new Interceptor.Chain(context2).handleResult(i2, new RetrySaveAction(this));
        }
    }

    @Override
    public final void onAuthSuccess(String str) {
        if (str != null) {
            // The hash is compared first and equals() then confirms the match, so a string that
            // only shares a hash does nothing. A null or unknown identifier is ignored.
            int hashCode = str.hashCode();
            if (hashCode != -217112432) {
                // Session expired while saving: the save is retried.
                if (hashCode == 1116560937 && str.equals("IDENTIFIER_SESSION_EXPIRED_SAVE_QUESTIONAIRES")) {
                    ProfileBinding profileBinding = this.binding;
                    if (profileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    }
                    QuestionnaireWork viewModel = profileBinding.getViewModel();
                    if (viewModel == null) {
                        Intrinsics.throwNpe();
                    }
                    viewModel.onSave();
                }
            } else if (str.equals("IDENTIFIER_SESSION_EXPIRED_GET_QUESTIONAIRES")) {
                ProfileBinding profileBinding2 = this.binding;
                if (profileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
                QuestionnaireWork viewModel2 = profileBinding2.getViewModel();
                if (viewModel2 == null) {
                    Intrinsics.throwNpe();
                }
                viewModel2.fetch();
                viewModel2.execute();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment's subscriptions are dropped before the view model's, so no handler touches
        // the views that are being torn down.
        this.disposables.clear();
        ProfileBinding profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        QuestionnaireWork viewModel = profileBinding.getViewModel();
        if (viewModel == null) {
            Intrinsics.throwNpe();
        }
        // Also cancels work the view model started in execute; the next onCreateView calls execute
        // again to replace it.
        viewModel.disposables.clear();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null, without caching, while the fragment has no view; after that each id is looked
     * up once per view.
     */
    private final View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Sets -1 (Activity.RESULT_OK) and closes the host activity; a null activity throws a
     * NullPointerException.
     */
    public static final void finishWithSuccess(VhbProfileQuestionnairesFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        activity.setResult(-1);
        Activity activity2 = fragment.getActivity();
        if (activity2 == null) {
            Intrinsics.throwNpe();
        }
        activity2.finish();
    }

    /**
     * Same as finishWithSuccess but with result 0 (Activity.RESULT_CANCELED).
     */
    public static final void finishWithFailure(VhbProfileQuestionnairesFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        activity.setResult(0);
        Activity activity2 = fragment.getActivity();
        if (activity2 == null) {
            Intrinsics.throwNpe();
        }
        activity2.finish();
    }

    /**
     * Lets the nested retry actions read the binding; it throws if the binding is not set yet.
     */
    public static final ProfileBinding getBinding(VhbProfileQuestionnairesFragment fragment) {
        ProfileBinding profileBinding = fragment.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        return profileBinding;
    }

    /**
     * Shows an ErrorDialogFragment that is given the view model's class, in the child fragment
     * manager under an empty tag.
     */
    public static final void registerViewModel(VhbProfileQuestionnairesFragment fragment) {
        ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
        ProfileBinding profileBinding = fragment.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        QuestionnaireWork viewModel = profileBinding.getViewModel();
        if (viewModel == null) {
            Intrinsics.throwNpe();
        }
        Class<?> cls = viewModel.getClass();
        Intrinsics.checkNotNullParameter(cls, "viewModelClass");
        ErrorDialogFragment viewModelRegistry2 = new ErrorDialogFragment<>();
        ErrorDialogFragment.setParentViewModelClass(viewModelRegistry2, cls);
        viewModelRegistry2.show(fragment.getChildFragmentManager(), "");
    }

    /**
     * Copies status, code and message from the error state into extras and starts ErrorActivity
     * with request code 1003, so its result comes back to the 1003 branch of onActivityResult.
     */
    public static final void startErrorActivity(VhbProfileQuestionnairesFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), ErrorActivity.class);
        ProfileBinding profileBinding = fragment.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        QuestionnaireWork viewModel = profileBinding.getViewModel();
        if (viewModel == null) {
            Intrinsics.throwNpe();
        }
        ErrorState value = (ErrorState) viewModel.errorState.value;
        if (value == null) {
            Intrinsics.throwNpe();
        }
        ErrorState profileError = value;
        intent.putExtra("EXTRA_STATUS", (Serializable) profileError.status);
        intent.putExtra("EXTRA_CODE", (Serializable) profileError.code);
        intent.putExtra("EXTRA_MESSAGE", (Serializable) profileError.message);
        fragment.startActivityForResult(intent, 1003);
    }

    /** Downloads an image and decodes it into a bitmap. */
    public static final class DownloadImageCallable implements Callable {
        /**
         * Supplies the URL and the download() call used by call().
         */
        private ProfileBiometricsFragment.ImageDownloader download;

        private DownloadImageCallable() {}

        public DownloadImageCallable(ProfileBiometricsFragment.ImageDownloader download) {
            this.download = download;
        }

        @Override
        public final Object call() throws IOException {
            ProfileBiometricsFragment.ImageDownloader imageDownload = download;
            String s = String.valueOf(imageDownload.url);
            Log.i("FirebaseMessaging",
                    new StringBuilder(String.valueOf(s).length() + 22).append("Starting download of: ").append(s)
                    .toString());
            byte[] bs = imageDownload.download();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
            // decodeByteArray returns null for bytes it cannot decode; this turns that into an
            // IOException naming the URL.
            if (bitmap == null) {
                String s1 = String.valueOf(imageDownload.url);
                StringBuilder builder = new StringBuilder(String.valueOf(s1).length() + 24)
                        .append("Failed to decode image: ").append(s1);
                throw new IOException(builder.toString());
            }
            // Level 3 is Log.DEBUG, so the success line is built and written only when debug
            // logging is on for the tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                String s1 = String.valueOf(imageDownload.url);
                Log.d("FirebaseMessaging",
                        new StringBuilder(String.valueOf(s1).length() + 31).append("Successfully downloaded image: ")
                        .append(s1).toString());
            }
            return bitmap;
        }
    }

    /**
     * Handles each emission of ErrorState.noInternetEvents. The emitted item is ignored; the code is
     * read from the ErrorState instead.
     */
    static final class OnErrorCodeConsumer<T> implements Consumer<Object> {
        private ErrorState error;
        private VhbProfileQuestionnairesFragment fragment;

        OnErrorCodeConsumer(ErrorState profileError, VhbProfileQuestionnairesFragment fragment) {
            this.error = profileError;
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            // A null code throws a NullPointerException before any routing happens.
            Object code = this.error.code.value;
            if (code == null) {
                Intrinsics.throwNpe();
            }
            // Only an exact match opens the full-screen error activity; any other code shows the
            // error dialog instead.
            if (Intrinsics.areEqual(code, (Object) "CODE_NO_INTERNET_CONNECTION")) {
                VhbProfileQuestionnairesFragment.startErrorActivity(this.fragment);
            } else {
                VhbProfileQuestionnairesFragment.registerViewModel(this.fragment);
            }
        }
    }

    static final class OnErrorConsumer<T> implements Consumer {
        private ErrorState error;
        private VhbProfileQuestionnairesFragment fragment;

        OnErrorConsumer(ErrorState profileError, VhbProfileQuestionnairesFragment fragment) {
            this.error = profileError;
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            // Called once, when the event stream fails: it records the error state and throwable
            // with write, then shows the generic error message in a dialog with an empty title.
            Throwable th = (Throwable) obj;
            ErrorState profileError = this.error;
            Intrinsics.checkNotNullParameter(profileError, "$this$logError");
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(profileError, th);
            Activity activity = this.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            DialogUtils.showDialog(activity, "", this.fragment.getString(sg.gov.jallelin.healthhub.R.string.common_generic_error), true);
        }
    }
}
