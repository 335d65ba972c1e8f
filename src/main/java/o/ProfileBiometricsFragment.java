/*
 * Runs a data-bound form screen whose view model (OptionalMethod) comes from the host activity's
 * ViewModelStore. onCreateView resets the form's inputs and subscribes to its success, close,
 * launch and no-internet streams, and onDestroyView clears those subscriptions, which all sit in
 * one CompositeDisposable. Success replaces frame_container with a
 * VhbProfileQuestionnairesFragment. A no-internet event opens ErrorActivity under request code
 * 1003 or shows an ErrorDialogFragment, depending on the current error code. onActivityResult may
 * then submit the form again. The nested ImageDownloader reads a URL into a byte array, with a
 * size cap.
 */
package o;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.gms.tasks.Task;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

/**
 * Hosts the biometrics profile step: binds the biometrics form (OptionalMethod) and reacts to its
 * success, navigation and error streams, moving on to VhbProfileQuestionnairesFragment on success.
 */
public final class ProfileBiometricsFragment extends Fragment {
    /**
     * Holds every subscription made in onCreateView; onDestroyView uses clear() rather than
     * dispose(), so the same container can take new subscriptions when the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreateView; each read path throws an uninitialized-property exception named
     * mBinding if it runs before then.
     */
    private BiometricsBinding binding;
    private HashMap cachedValues;

    /**
     * Static accessor that the anonymous callback in onActivityResult uses to reach the binding;
     * it throws instead of returning null.
     */
    public static final BiometricsBinding getBinding(ProfileBiometricsFragment fragment) {
        BiometricsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        return binding;
    }

    /**
     * Swaps the content of frame_container for a VhbProfileQuestionnairesFragment. Throws if the fragment is not
     * attached to a fragment manager.
     */
    public static final void replaceWithPlatform(ProfileBiometricsFragment fragment) {
        VhbProfileQuestionnairesFragment nextFragment = new VhbProfileQuestionnairesFragment();
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
        }
        // commit() schedules the replacement rather than running it at once; it is reached from
        // the success subscriber, which runs on the main thread.
        fragmentManager.beginTransaction()
                .replace(sg.gov.jallelin.healthhub.R.id.frame_container, (Fragment) nextFragment)
                .commit();
    }

    /**
     * Shows an ErrorDialogFragment over this fragment and passes it the runtime class of the bound
     * view model; ErrorCodeConsumer calls this for every error code except
     * CODE_NO_INTERNET_CONNECTION.
     */
    public static final void initViewModel(ProfileBiometricsFragment fragment) {
        ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
        BiometricsBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        OptionalMethod viewModel = currentBinding.getModel();
        if (viewModel == null) {
            Intrinsics.throwNpe();
        }

        Class viewModelClass = ((Object) viewModel).getClass();
        Intrinsics.checkParameterIsNotNull((Object) viewModelClass, "viewModelClass");
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        ErrorDialogFragment.setParentViewModelClass(dialog, viewModelClass);
        // Shown through the child fragment manager with an empty tag, so the dialog belongs to
        // this fragment rather than to the activity.
        dialog.show(fragment.getChildFragmentManager(), "");
    }

    /**
     * Starts ErrorActivity for a result, copying status, code and message from the view model's
     * current ErrorState; the answer returns to onActivityResult under request code 1003.
     */
    public static final void openErrorScreen(final ProfileBiometricsFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), ErrorActivity.class);
        BiometricsBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        BaseViewModel viewModel = currentBinding.getModel();
        if (viewModel == null) {
            Intrinsics.throwNpe();
        }

        // errorState must already hold a value when this runs; a null value throws
        // NullPointerException.
        Object errorValue = viewModel.errorState.value;
        if (errorValue == null) {
            Intrinsics.throwNpe();
        }

        ErrorState errorState = (ErrorState) errorValue;
        intent.putExtra("EXTRA_STATUS", (Serializable) errorState.status);
        intent.putExtra("EXTRA_CODE", (Serializable) errorState.code);
        intent.putExtra("EXTRA_MESSAGE", (Serializable) errorState.message);
        fragment.startActivityForResult(intent, 1003);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, sg.gov.jallelin.healthhub.R.layout.fragment_vhb_profile_biometrics, container, false);
        BiometricsBinding newBinding = (BiometricsBinding) inflated;
        FragmentActivity hostActivity = getActivity();
        if (hostActivity == null) {
            Intrinsics.throwNpe();
        }
        ViewModelFactory.Companion factoryCompanion = ViewModelFactory.Companion;
        Activity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "this@HHVhbProfileBiometricsFragment.activity!!");
        Application application = activity.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "this@HHVhbProfileBiometr\u2026nt.activity!!.application");
        // Prefer the shared factory, fall back to the activity's default one
        ViewModelProvider.Factory sharedFactory = (ViewModelProvider.Factory) factoryCompanion.getInstance(application);
        ViewModelProvider.Factory factory = sharedFactory == null ? hostActivity.getDefaultViewModelProviderFactory() : sharedFactory;
        // Scoped to the host activity's store, so every fragment in that activity that asks for
        // OptionalMethod gets this same instance.
        newBinding.setModel(new ViewModelProvider(hostActivity.getViewModelStore(), factory).get(OptionalMethod.class));
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate<\u2026s.java)\n                }");
        this.binding = newBinding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        final OptionalMethod viewModel = newBinding.getModel();
        if (viewModel == null) {
            Intrinsics.throwNpe();
        }

        // Because the view model outlives the view, its inputs and metric flag are reset every
        // time the view is created.
        viewModel.height.set("");
        viewModel.weight.set("");
        viewModel.isMetric.set(true);
        final ProfileBiometricsFragment fragment = this;
        // Each success emission swaps in the next fragment; observeOn delivers the callback on the
        // main thread, where fragment transactions must be issued.
        disposables.add(viewModel.successSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer() {
            @Override
            public final void accept(Object it) {
                replaceWithPlatform(fragment);
            }
        })));
        // navigation must already hold a NavigationEvents value when the view is created, or this
        // throws NullPointerException.
        Object navigationValue = viewModel.navigation.value;
        if (navigationValue == null) {
            Intrinsics.throwNpe();
        }

        NavigationEvents navigation = (NavigationEvents) navigationValue;
        // A close event finishes the whole host activity, not only this fragment.
        disposables.add(navigation.closeEvents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer() {
            @Override
            public final void accept(Object it) {
                fragment.requireActivity().finish();
            }
        })));
        // A launch event passes this fragment to the auth runner with null for both remaining
        // arguments.
        disposables.add(navigation.launchEvents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer() {
            @Override
            public final void accept(Object it) {
                AuthRunnerProvider.getAuthRunner().launchFragment((Fragment) fragment, null, (String) null);
            }
        })));
        Object errorValue = viewModel.errorState.value;
        if (errorValue == null) {
            Intrinsics.throwNpe();
        }

        ErrorState errorState = (ErrorState) errorValue;
        // The first consumer handles each no-internet emission; the second runs only if that
        // stream ends with an error, and it logs the error and shows a generic message.
        disposables.add(errorState.noInternetEvents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new ErrorCodeConsumer(errorState, this)), (Consumer) (new ErrorConsumer(errorState, this))));
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        return currentBinding.getRoot();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1003 comes from openErrorScreen; 1001 is handed to Interceptor.Chain along
        // with a callback that submits the form; any other code goes to the superclass.
        switch (requestCode) {
            case 1001:
                Context context = getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }

                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                (new Interceptor.Chain(context)).handleResult(resultCode, (Function0) (new Function0() {
                    @Override
                    public final Object invoke() {
                        // Reads the binding through the static accessor at the time the callback
                        // runs, not when it was created.
                        OptionalMethod detailViewModel = getBinding(ProfileBiometricsFragment.this).getModel();
                        if (detailViewModel == null) {
                            Intrinsics.throwNpe();
                        }

                        detailViewModel.submit();
                        return Unit.INSTANCE;
                    }

                }));
                break;
            case 1003:
                // -1 is Activity.RESULT_OK, and then the same form is submitted again; any other
                // result, including cancel (0), opens the dashboard activity instead.
                if (resultCode == -1) {
                    BiometricsBinding currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    }

                    OptionalMethod viewModel = currentBinding.getModel();
                    if (viewModel == null) {
                        Intrinsics.throwNpe();
                    }

                    viewModel.submit();
                } else {
                    Intent intent = new Intent(getContext(), HHDashboardActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    intent.setFlags(603979776);
                    Context launchContext = getContext();
                    if (launchContext == null) {
                        Intrinsics.throwNpe();
                    }

                    launchContext.startActivity(intent);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears this fragment's subscriptions first, so no stream callback reaches a view that is
        // being torn down.
        disposables.clear();
        BiometricsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        OptionalMethod viewModel = currentBinding.getModel();
        if (viewModel == null) {
            Intrinsics.throwNpe();
        }

        // The activity-scoped view model is not destroyed with this view, so its own disposables
        // are cleared here directly.
        viewModel.disposables.clear();
        HashMap values = this.cachedValues;
        if (values != null) {
            values.clear();
        }

    }

    /**
     * Reads the image behind a URL into memory, up to MAX_IMAGE_SIZE bytes; stream is volatile
     * because download() writes it and close() reads it, possibly from another thread.
     */
    public static final class ImageDownloader implements Closeable {
        public Task<Bitmap> bitmap;
        private volatile InputStream stream;
        URL url;

        byte[] download() throws IOException {
            URLConnection conn = url.openConnection();
            // getContentLength returns -1 when the server gives no length, and -1 passes this
            // check; the limited read below still enforces the cap.
            int length = conn.getContentLength();
            int MAX_IMAGE_SIZE = 1048576;
            if (length > MAX_IMAGE_SIZE) {
                throw new IOException("Content-Length exceeds max size of " + MAX_IMAGE_SIZE);
            }

            InputStream input = conn.getInputStream();
            byte[] bytes;
            try {
                stream = input;
                // Read one byte past the limit so oversized images can be detected
                bytes = ByteStreams.toByteArray(ByteStreams.limit(input, (long) (MAX_IMAGE_SIZE + 1)));
            } catch (Throwable e) {
                // On failure the stream is closed and any error from closing is added as
                // suppressed, so the caller still receives the original exception.
                if (input != null) {
                    try {
                        input.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }

                throw e;
            }

            if (input != null) {
                input.close();
            }

            // Level 2 is Log.VERBOSE, so the byte count is only logged when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable("FirebaseMessaging", 2)) {
                Log.v("FirebaseMessaging", "Downloaded " + bytes.length + " bytes from " + url);
            }

            // With a limit of MAX_IMAGE_SIZE + 1, a body of exactly 1,048,576 bytes passes, while
            // any larger body reads as 1,048,577 bytes and is rejected here.
            if (bytes.length > MAX_IMAGE_SIZE) {
                throw new IOException("Image exceeds max size of " + MAX_IMAGE_SIZE);
            } else {
                return bytes;
            }
        }

        private ImageDownloader(URL url1) {
            super();
            this.url = url1;
        }

        private ImageDownloader() {
            super();
        }

        /**
         * Returns null for a null or empty string, and for a string that does not parse as a URL
         * (which also logs a warning), so callers must check for null.
         */
        public static ProfileBiometricsFragment.ImageDownloader create(String urlString) {
            if (TextUtils.isEmpty(urlString)) {
                return null;
            }

            try {
                return new ProfileBiometricsFragment.ImageDownloader(new URL(urlString));
            } catch (MalformedURLException e) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + urlString);
                return null;
            }
        }

        @Override
        public final void close() {
            try {
                Closeables.closeQuietly(stream);
            } catch (NullPointerException e) {
                Log.e("FirebaseMessaging", "Failed to close the image download stream.", e);
            }
        }
    }

    /**
     * Handles each noInternetEvents emission by reading the ErrorState's current code, not the
     * emitted value: CODE_NO_INTERNET_CONNECTION opens the full error screen, and any other code
     * opens the dialog.
     */
    static final class ErrorCodeConsumer<T> implements Consumer {
       private ProfileBiometricsFragment fragment;
       private ErrorState observer;

       ErrorCodeConsumer(ErrorState errorState, ProfileBiometricsFragment fragment) {
          super();
          this.observer = errorState;
          this.fragment = fragment;
       }

       @Override
       public final void accept(Object value) {
          // The code holder must already be set; a null value throws NullPointerException.
          Object code = this.observer.code.value;
          if (code == null) {
             Intrinsics.throwNpe();
          }

          if (Intrinsics.areEqual(code, "CODE_NO_INTERNET_CONNECTION")) {
             ProfileBiometricsFragment.openErrorScreen(this.fragment);
          } else {
             ProfileBiometricsFragment.initViewModel(this.fragment);
          }

       }
    }

    /**
     * Runs when the noInternetEvents stream ends with an error: it records the throwable against
     * the ErrorState, then shows the common generic error string in a dialog with an empty title.
     */
    static final class ErrorConsumer<T> implements Consumer {
       private ProfileBiometricsFragment fragment;
       private ErrorState observer;

       ErrorConsumer(ErrorState errorState, ProfileBiometricsFragment fragment) {
          super();
          this.observer = errorState;
          this.fragment = fragment;
       }

       @Override
       public final void accept(Object error) {
          Throwable throwable = (Throwable) error;
          ErrorState errorState = this.observer;
          Intrinsics.checkParameterIsNotNull(errorState, "$this$logError");
          FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(errorState, throwable);
          androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
          if (activity == null) {
             Intrinsics.throwNpe();
          }

          AppUtils.showDialog((Activity) activity, "", this.fragment.getString(sg.gov.jallelin.healthhub.R.string.common_generic_error), true);
       }
    }
}
