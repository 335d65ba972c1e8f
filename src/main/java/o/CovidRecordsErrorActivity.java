/*
 * Shows an error page: it binds a view model taken from this activity's store, sets up the toolbar
 * and title, and fills the view model's error state with a status, code and message. Each value
 * comes from the launching intent or, failing that, from a fallback. All three are written into
 * their observable fields by the same sequence, which notifies any registered callbacks. The view
 * model must be assigned before the state is read. A click stream from that state closes the
 * activity with an OK result, and its subscription is kept in a container that onDestroy clears.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import app.BaseActivity;
import app.ObservableValue;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class CovidRecordsErrorActivity extends BaseActivity {
    /**
     * Maps view ids to views found by findViewById, so each id is searched for only once; it is
     * created lazily on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Holds the click subscription made in onCreate so that onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Assigned in onCreate before the error state is read, and also bound as the layout's data.
     */
    private EmptyViewModel recordsViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VhbErrorPageBinding dataBinding = (VhbErrorPageBinding) bindContentView(sg.gov.jallelin.healthhub.R.layout.activity_hh_covid_vaccine_error_page);
        FragmentActivity it = (FragmentActivity) this;
        ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        Application application = getApplication();
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(application, "application");
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ViewModelFactory.Companion.getInstance(application);
        // When the shared factory yields null, the activity's default factory is used, so the
        // provider always receives a factory.
        ViewModelProvider.Factory viewModelFactory = factory == null ? it.getDefaultViewModelProviderFactory() : factory;
        Class<EmptyViewModel> cls = EmptyViewModel.class;
        // ViewModelProvider returns the instance already held in this activity's store when the
        // activity is recreated, so the error state survives configuration changes.
        EmptyViewModel recordsViewModel2 = new ViewModelProvider(it.getViewModelStore(), viewModelFactory).get(cls);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(recordsViewModel2, "it");
        this.recordsViewModel = recordsViewModel2;
        dataBinding.setData(recordsViewModel2);
        // The toolbar must be installed as the action bar before getSupportActionBar can return it
        // for the up-button setup below.
        setSupportActionBar((Toolbar) _$_findCachedViewById(sg.gov.jallelin.healthhub.R.id.covid_vaccination_toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            // The action bar's own title is hidden because the title is shown in a separate
            // TextView, set just below.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        TextView covid_vaccination_toolbar_title = (TextView) _$_findCachedViewById(sg.gov.jallelin.healthhub.R.id.covid_vaccination_toolbar_title);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(covid_vaccination_toolbar_title, "covid_vaccination_toolbar_title");
        // The built-in label is used only when the extra is absent; an extra that is present but
        // null is passed to setText unchanged.
        covid_vaccination_toolbar_title.setText(getIntent().hasExtra("EXTRA_TITLE") ? getIntent().getStringExtra("EXTRA_TITLE") : "COVID-19 Records");
        EmptyViewModel recordsViewModel3 = this.recordsViewModel;
        if (recordsViewModel3 == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mViewModel");
        }
        // The status, code and message below are all written into this one error state object.
        Object stateValue = recordsViewModel3.errorState.value;
        if (stateValue == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ErrorState state = (ErrorState) stateValue;

        Intent intent = getIntent();
        String status;
        // Status falls back to "E" when the extra is absent, null or blank.
        if (intent.hasExtra("EXTRA_STATUS")) {
            // For example, an extra of two spaces is blank, so status becomes "E".
            CharSequence it2 = intent.getStringExtra("EXTRA_STATUS");
            if (it2 != null && !kotlin.text.StringsKt.isBlank(it2)) {
                status = intent.getStringExtra("EXTRA_STATUS");
            } else {
                status = "E";
            }
        } else {
            status = "E";
        }
        // set the bound value and notify its listeners when it changed
        ObservableValue statusField = state.status;
        if (status != statusField.value) {
            statusField.value = status;
            boolean hasCallbacks;
            // Whether a callback registry exists is read while holding the field's monitor, but
            // the notification itself runs after the lock is released.
            synchronized (statusField) {
                hasCallbacks = statusField.callbacks != null;
            }
            if (hasCallbacks) {
                statusField.callbacks.notifyCallbacks(statusField, 0, null);
            }
        }

        Intent intent2 = getIntent();
        String code;
        // The code follows the same rule as the status: a missing, null or blank extra falls back
        // to the no-connection code.
        if (intent2.hasExtra("EXTRA_CODE")) {
            CharSequence it3 = intent2.getStringExtra("EXTRA_CODE");
            if (it3 != null && !kotlin.text.StringsKt.isBlank(it3)) {
                code = intent2.getStringExtra("EXTRA_CODE");
            } else {
                code = "CODE_NO_INTERNET_CONNECTION";
            }
        } else {
            code = "CODE_NO_INTERNET_CONNECTION";
        }
        // Written through the same notify-on-change sequence as the status field.
        ObservableValue codeField = state.code;
        if (code != codeField.value) {
            codeField.value = code;
            boolean hasCallbacks;
            synchronized (codeField) {
                hasCallbacks = codeField.callbacks != null;
            }
            if (hasCallbacks) {
                codeField.callbacks.notifyCallbacks(codeField, 0, null);
            }
        }

        Intent intent3 = getIntent();
        String message;
        // Message precedence is the intent extra first, then the localized disclaimer text, then
        // the built-in text. A later source is used only when every earlier one is null or blank.
        CharSequence it4 = intent3.hasExtra("EXTRA_MESSAGE") ? intent3.getStringExtra("EXTRA_MESSAGE") : null;
        if (it4 != null && !kotlin.text.StringsKt.isBlank(it4)) {
            message = intent3.getStringExtra("EXTRA_MESSAGE");
        } else {
            // The localized text is looked up by its disclaimer key only when the intent gives no
            // usable message.
            String only_message = DisclaimerDbHelper.getDisclaimer(this, "disclaimer_vhb_no_internet_connection", false);
            message = only_message;
            if (only_message == null || kotlin.text.StringsKt.isBlank(only_message)) {
                message = "This page is taking too long to load. Please <b>try again later.</b> <br/><br/>Should you continue to experience this error, please contact us at <b>1800 555 0100</b> or <b>support@records.example</b> and state the following error code.";
            }
        }
        ObservableValue messageField = state.message;
        if (message != messageField.value) {
            messageField.value = message;
            boolean hasCallbacks;
            synchronized (messageField) {
                hasCallbacks = messageField.callbacks != null;
            }
            if (hasCallbacks) {
                messageField.callbacks.notifyCallbacks(messageField, 0, null);
            }
        }

        // Subscription happens on the io scheduler and events are delivered on the main thread, so
        // finishing the activity runs on the UI thread.
        Disposable disposable = state.clicks.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object event) {
                        finishWithResult(CovidRecordsErrorActivity.this);
                    }
                });
        // Adding the subscription here ties it to the activity's lifetime, so it is disposed when
        // the activity is destroyed.
        this.disposables.add(disposable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription but leaves the container usable.
        this.disposables.clear();
    }

    /**
     * Static helper called by the click consumer; it sets RESULT_OK (-1) before finishing, so the
     * caller's result callback sees success.
     */
    public static final void finishWithResult(CovidRecordsErrorActivity $this) {
        $this.setResult(-1);
        $this.finish();
    }

    private View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null result is stored too, but get returns null for it, so findViewById runs again on
        // every later call for a missing id.
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            view = findViewById;
        }
        return view;
    }
}
