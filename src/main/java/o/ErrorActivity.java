/*
 * Shows an error page. It binds a layout to a view model and sets up the toolbar, then fills the
 * view model's error state with a status, a code and a message. Each value comes from the
 * launching intent or from a fallback. Each value is written to an observable field that notifies
 * its callbacks only when the value changes. A click stream from the error state finishes the
 * activity with a success result, and that subscription is cleared when the activity is destroyed.
 */
package o;

import app.ObservableValue;
import app.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class ErrorActivity extends BaseActivity {
    /**
     * Maps view ids to the views found for them; it is filled lazily by findViewCached.
     */
    private HashMap _$_findViewCache;
    /**
     * Holds the click subscription so onDestroy can drop it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private EmptyViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        app.ErrorPageBinding binding = (app.ErrorPageBinding) bindContentView(sg.gov.jallelin.healthhub.R.layout.activity_vhb_error_page);
        ErrorActivity errorActivity = this;
        ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        Application application = getApplication();
        RuntimeChecks.checkNotNull(application, "application");
        // Falls back to the activity's default factory when the shared factory returns null.
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) ViewModelFactory.Companion.getInstance(application);
        if (factory == null) {
            factory = errorActivity.getDefaultViewModelProviderFactory();
        }
        // The provider keys the model by this activity's view model store, so an existing model in
        // that store is returned rather than a new one.
        EmptyViewModel model = new androidx.lifecycle.ViewModelProvider(errorActivity.getViewModelStore(), factory).get(EmptyViewModel.class);
        RuntimeChecks.checkNotNull(model, "it");
        this.viewModel = model;
        // The layout is bound to the same model whose error state is filled below.
        binding.setViewModel(model);
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewCached(sg.gov.jallelin.healthhub.R.id.vhb_toolbar));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        TextView textView = (TextView) findViewCached(sg.gov.jallelin.healthhub.R.id.vhb_toolbar_title);
        RuntimeChecks.checkNotNull(textView, "vhb_toolbar_title");
        textView.setText((CharSequence) "My Health Booklet");
        EmptyViewModel vm = this.viewModel;
        // A null model is reported through throwUninitialized, naming mViewModel.
        if (vm == null) {
            RuntimeChecks.throwUninitialized("mViewModel");
        }
        Object stateValue = vm.errorState.value;
        // The error state must already hold a value; a null is reported as a null pointer.
        if (stateValue == null) {
            RuntimeChecks.throwNullPointer();
        }
        ErrorState errorState = (ErrorState) stateValue;

        Intent intent = getIntent();
        String status;
        // A missing, null or blank status extra falls back to "E"; for example, an extra of "  "
        // yields "E".
        if (intent.hasExtra("EXTRA_STATUS")) {
            CharSequence statusExtra = intent.getStringExtra("EXTRA_STATUS");
            if (statusExtra != null && !kotlin.text.StringsKt.isBlank(statusExtra)) {
                status = intent.getStringExtra("EXTRA_STATUS");
            } else {
                status = "E";
            }
        } else {
            status = "E";
        }
        ObservableValue statusValue = errorState.status;
        statusUpdate: {
            // The value is replaced, and callbacks notified, only when the new status differs by
            // reference from the stored one.
            if (status != statusValue.value) {
                statusValue.value = status;
                // Only the null check on the callbacks runs under the field's lock; with no
                // callbacks registered, the new value is stored without any notification.
                synchronized (statusValue) {
                    if (statusValue.callbacks == null) {
                        break statusUpdate;
                    }
                }
                statusValue.callbacks.notifyCallbacks(statusValue, 0, null);
            }
        }

        Intent intent2 = getIntent();
        String code;
        // Same rule as for the status: a missing or blank code falls back to
        // CODE_NO_INTERNET_CONNECTION.
        if (intent2.hasExtra("EXTRA_CODE")) {
            CharSequence codeExtra = intent2.getStringExtra("EXTRA_CODE");
            if (codeExtra != null && !kotlin.text.StringsKt.isBlank(codeExtra)) {
                code = intent2.getStringExtra("EXTRA_CODE");
            } else {
                code = "CODE_NO_INTERNET_CONNECTION";
            }
        } else {
            code = "CODE_NO_INTERNET_CONNECTION";
        }
        ObservableValue codeValue = errorState.code;
        codeUpdate: {
            if (code != codeValue.value) {
                codeValue.value = code;
                synchronized (codeValue) {
                    if (codeValue.callbacks == null) {
                        break codeUpdate;
                    }
                }
                codeValue.callbacks.notifyCallbacks(codeValue, 0, null);
            }
        }

        Intent intent3 = getIntent();
        String message;
        // Falls back to the localized disclaimer, then to a built-in text
        messageLookup: {
            // A non-blank message extra leaves the block through the labeled break and skips both
            // fallbacks.
            if (intent3.hasExtra("EXTRA_MESSAGE")) {
                CharSequence messageExtra = intent3.getStringExtra("EXTRA_MESSAGE");
                if (messageExtra != null && !kotlin.text.StringsKt.isBlank(messageExtra)) {
                    message = intent3.getStringExtra("EXTRA_MESSAGE");
                    break messageLookup;
                }
            }
            message = DisclaimerDbHelper.getDisclaimer(this, "disclaimer_vhb_no_internet_connection", false);
            // A null or blank disclaimer is replaced too, so the message is never null or blank
            // after this block.
            if (message == null || kotlin.text.StringsKt.isBlank(message)) {
                message = "This page is taking too long to load. Please <b>try again later.</b> <br/><br/>Should you continue to experience this error, please contact us at <b>1800 000 0000</b> or <b>support@helpdesk.example</b> and state the following error code.";
            }
        }
        ObservableValue messageValue = errorState.message;
        messageUpdate: {
            // Same update-and-notify step as for the status and the code.
            if (message != messageValue.value) {
                messageValue.value = message;
                synchronized (messageValue) {
                    if (messageValue.callbacks == null) {
                        break messageUpdate;
                    }
                }
                messageValue.callbacks.notifyCallbacks(messageValue, 0, null);
            }
        }

        // Click events are subscribed on the io scheduler but delivered on the main thread, where
        // each one finishes the activity.
        this.disposables.add(errorState.clicks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object event) {
                ErrorActivity.finishWithResult(ErrorActivity.this);
            }
        }));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing disposes the click subscription, so no later event can finish an activity that
        // is already destroyed.
        this.disposables.clear();
    }

    public static final void finishWithResult(ErrorActivity errorActivity) {
        // -1 is Activity.RESULT_OK, returned to whichever activity started this one for a result.
        errorActivity.setResult(-1);
        errorActivity.finish();
    }

    private View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A stored null looks the same as a missing entry, so an id that findViewById could not
        // find is looked up again on every call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
