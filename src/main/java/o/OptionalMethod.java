/*
 * Backs a form for entering height and weight. It checks the entries against format patterns and
 * numeric ranges, and sends valid values to a repository save call. The input fields, the error
 * messages and the submit flag are observable holders; each write notifies listeners only when the
 * stored reference changes. submit() checks the network first, then runs validateInputs(), and
 * subscribes to the save only if canSubmit is still set. The nested NotificationParams class wraps
 * a copied Bundle of message data. It resolves each "gcm.n." key to its "gcm.notification." form
 * when only that form is present, and parses values into ints, longs, JSON arrays, light settings,
 * vibrate timings, links and localized strings.
 */
package o;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import app.ObservableFlag;
import app.ObservableValue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import sg.gov.jallelin.healthhub.R;

/**
 * Extends BaseViewModel, which supplies getApplication() and the errorState and loadingState
 * holders read through super in submit().
 */
public final class OptionalMethod extends BaseViewModel {
    private final VhbRepository vhbRepository;
    private final RedzoneAccountRepository redzoneRepository;
    /**
     * Holds the subscription started by submit(); onCleared() clears it, which disposes any save
     * still in progress.
     */
    public final CompositeDisposable disposables;
    /**
     * Declared here as well as in BaseViewModel; submit() reads the superclass holder, while the
     * OnSubscribe and OnFinally handlers also read this one.
     */
    public ObservableValue<LoadingState> loadingState;
    public final ObservableValue<String> height;
    public final ObservableValue<String> weight;
    public final ObservableFlag isMetric;
    /**
     * Holds the height message shown to the user; the empty string means there is no error.
     */
    public ObservableValue<String> heightError;
    public ObservableValue<String> weightError;
    /**
     * Set by validateInputs() and read right after it in submit(); it starts true in the
     * constructor.
     */
    private ObservableFlag canSubmit;
    /**
     * Emits one Object after a successful save, so observers can react to the success.
     */
    public final PublishSubject<Object> successSubject;
    public final ObservableValue<Object> navigation = new ObservableValue<>(new NavigationEvents());
    /**
     * Accepts one integer digit with an optional one or two decimals: "1.75" and "2" match, "10"
     * and "1.755" do not.
     */
    private static final Pattern HEIGHT_PATTERN = Pattern.compile("^[0-9]{1}(\\.\\d{1,2})?$");
    /**
     * Accepts one to three integer digits with an optional single decimal: "72.5" and "400" match,
     * "1000" and "72.55" do not.
     */
    private static final Pattern WEIGHT_PATTERN = Pattern.compile("^[0-9]{1,3}(\\.\\d{1})?$");

    /**
     * Resets the form to empty height and weight and to metric units, and tells any bound
     * listeners about each change.
     */
    @Override
    public final void load() {
        // Each observable is only updated and its listeners notified when the value reference changes
        ObservableValue<String> heightInput = this.height;
        clearHeight: {
            if ("" != heightInput.value) {
                heightInput.value = "";
                // The lock covers only the read of the callbacks field. Notification runs after
                // the lock is released, and when no callbacks are registered the labelled block is
                // left without notifying anyone.
                synchronized (heightInput) {
                    if (heightInput.callbacks == null) {
                        break clearHeight;
                    }
                }
                heightInput.callbacks.notifyCallbacks(heightInput, 0, null);
            }
        }

        ObservableValue<String> weightInput = this.weight;
        clearWeight: {
            if ("" != weightInput.value) {
                weightInput.value = "";
                synchronized (weightInput) {
                    if (weightInput.callbacks == null) {
                        break clearWeight;
                    }
                }
                weightInput.callbacks.notifyCallbacks(weightInput, 0, null);
            }
        }

        ObservableFlag metric = this.isMetric;
        // This is the last reset, so returning early when there are no callbacks skips nothing.
        if (true != metric.value) {
            metric.value = true;
            synchronized (metric) {
                if (metric.callbacks == null) {
                    return;
                }
            }
            metric.callbacks.notifyCallbacks(metric, 0, null);
        }
    }

    /**
     * Runs when the view model is discarded; clearing the composite disposes the pending save so
     * its handlers no longer run.
     */
    @Override
    public final void onCleared() {
      this.disposables.clear();
    }

    /**
     * Offline, this reports a no-connection error and returns without validating or saving.
     * Online, it validates the inputs and, if they pass, shows loading and starts the save, adding
     * its subscription to disposables.
     */
    public final void submit() {
        if (!app.AppUtils.isNetworkAvailable(getApplication())) {
            // errorState must be set before submit is called; a null value throws.
            Object callbacks = super.errorState.value;
            if (callbacks == null) {
                Preconditions.throwUninitializedProperty();
            }

            // The error code is written before the no-connection event is emitted, so a handler of
            // that event can read the new code.
            ObservableValue errorCode = ((ErrorState) callbacks).code;
            setErrorCode: {
                if ("CODE_NO_INTERNET_CONNECTION" != errorCode.value) {
                    errorCode.value = "CODE_NO_INTERNET_CONNECTION";
                    synchronized (errorCode) {
                        if (errorCode.callbacks == null) {
                            break setErrorCode;
                        }
                    }
                    errorCode.callbacks.notifyCallbacks(errorCode, 0, null);
                }
            }

            Object eventCallbacks = super.errorState.value;
            if (eventCallbacks == null) {
                Preconditions.throwUninitializedProperty();
            }

            ((ErrorState) eventCallbacks).noInternetEvents.onNext(new Object());
            return;
        }

        // validateInputs() recomputes canSubmit and both error messages from the current height
        // and weight before the flag is checked.
        this.validateInputs();
        if (this.canSubmit.value) {
            Object callbacks = super.errorState.value;
            if (callbacks == null) {
                Preconditions.throwUninitializedProperty();
            }

            ((ErrorState) callbacks).onLoading();
            Object progressView = super.loadingState.value;
            if (progressView == null) {
                Preconditions.throwUninitializedProperty();
            }

            ((LoadingState) progressView).show();
            // By this point validation has passed, so both strings are non-blank and match their
            // patterns; they are sent as typed, together with the current unit flag.
            VhbRepository repository = this.vhbRepository;
            String heightValue = this.height.value;
            if (heightValue == null) {
                Preconditions.throwUninitializedProperty();
            }
            Preconditions.checkNotNullExpressionValue(heightValue, "height.get()!!");
            String weightValue = this.weight.value;
            if (weightValue == null) {
                Preconditions.throwUninitializedProperty();
            }
            Preconditions.checkNotNullExpressionValue(weightValue, "weight.get()!!");
            // The save is subscribed on the IO scheduler and observed on the Android main thread,
            // so the handlers below can update the observable view state.
            Observable saveWithNetworkScheduler = repository.saveBiomets(heightValue, weightValue, this.isMetric.value)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Preconditions.checkNotNullExpressionValue(saveWithNetworkScheduler,
                    "vhbRepository.saveBiomet\u2026dSchedulers.mainThread())");

            // Success handler: it hides the loading state and emits on successSubject.
            final class OnSuccess extends kotlin.jvm.internal.Lambda implements Function1 {
                private OptionalMethod viewModel;

                OnSuccess(OptionalMethod vm) {
                    super(1);
                    this.viewModel = vm;
                }

                @Override
                public final Object invoke(Object value) {
                    Object progressView = ((BaseViewModel) this.viewModel).loadingState.value;
                    if (progressView == null) {
                        Preconditions.throwUninitializedProperty();
                    }

                    ((LoadingState) progressView).hide();
                    this.viewModel.successSubject.onNext(new Object());
                    return UnitValue.INSTANCE;
                }
            }

            // Hides the loading state read through the BaseViewModel reference, then shows the one
            // read through the view model's own field.
            final class OnSubscribe extends kotlin.jvm.internal.Lambda implements Function1 {
                private OptionalMethod viewModel;

                OnSubscribe(OptionalMethod vm) {
                    super(1);
                    this.viewModel = vm;
                }

                @Override
                public final Object invoke(Object value) {
                    Object progressView = ((BaseViewModel) this.viewModel).loadingState.value;
                    if (progressView == null) {
                        Preconditions.throwUninitializedProperty();
                    }

                    ((LoadingState) progressView).hide();
                    Object loadingState = this.viewModel.loadingState.value;
                    if (loadingState == null) {
                        Preconditions.throwUninitializedProperty();
                    }

                    ((LoadingState) loadingState).show();
                    return UnitValue.INSTANCE;
                }
            }

            // Completion handler that takes no argument; it hides the loading state through both
            // the BaseViewModel reference and the view model's own field.
            final class OnFinally extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                private OptionalMethod viewModel;

                OnFinally(OptionalMethod vm) {
                    super(0);
                    this.viewModel = vm;
                }

                @Override
                public final Object invoke() {
                    Object progressView = ((BaseViewModel) this.viewModel).loadingState.value;
                    if (progressView == null) {
                        Preconditions.throwUninitializedProperty();
                    }

                    ((LoadingState) progressView).hide();
                    Object loadingState = this.viewModel.loadingState.value;
                    if (loadingState == null) {
                        Preconditions.throwUninitializedProperty();
                    }

                    ((LoadingState) loadingState).hide();
                    return UnitValue.INSTANCE;
                }
            }

            // Receives a BaseResponse, hides loading, and passes the response to the error state's
            // onFailure.
            final class OnResult extends kotlin.jvm.internal.Lambda implements Function1 {
                private OptionalMethod viewModel;

                OnResult(OptionalMethod vm) {
                    super(1);
                    this.viewModel = vm;
                }

                @Override
                public final Object invoke(Object value) {
                    BaseResponse saveResult = (BaseResponse) value;
                    Object progressView = ((BaseViewModel) this.viewModel).loadingState.value;
                    if (progressView == null) {
                        Preconditions.throwUninitializedProperty();
                    }

                    ((LoadingState) progressView).hide();
                    Object callbacks = this.viewModel.errorState.value;
                    if (callbacks == null) {
                        Preconditions.throwUninitializedProperty();
                    }

                    ErrorState viewCallbacks = (ErrorState) callbacks;
                    Preconditions.checkNotNullExpressionValue(saveResult, "it");
                    viewCallbacks.onFailure(saveResult);
                    return UnitValue.INSTANCE;
                }
            }

            // Throwable handler: it passes the view model and the error to the write call, hides
            // loading, and calls onError on the error state.
            final class OnError extends kotlin.jvm.internal.Lambda implements Function1 {
                private OptionalMethod viewModel;

                OnError(OptionalMethod vm) {
                    super(1);
                    this.viewModel = vm;
                }

                @Override
                public final Object invoke(Object value) {
                    Throwable it = (Throwable) value;
                    Preconditions.checkNotNullParameter(it, "it");
                    OptionalMethod vm = this.viewModel;
                    Preconditions.checkNotNullParameter(vm, "$this$logError");
                    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(vm, it);
                    Object progressView = ((BaseViewModel) this.viewModel).loadingState.value;
                    if (progressView == null) {
                        Preconditions.throwUninitializedProperty();
                    }

                    ((LoadingState) progressView).hide();
                    Object callbacks = this.viewModel.errorState.value;
                    if (callbacks == null) {
                        Preconditions.throwUninitializedProperty();
                    }

                    ((ErrorState) callbacks).onError();
                    return UnitValue.INSTANCE;
                }
            }

            // The handlers are passed to subscribeToAll in this fixed order. Each one holds a
            // reference to this view model, and the Disposable it returns is what ties that
            // reference to the view model's lifetime.
            Disposable disposable = common.RepeatedFrameTrimmer.subscribeToAll(saveWithNetworkScheduler,
                    new OnSuccess(this),
                    new OnSubscribe(this),
                    new OnFinally(this),
                    new OnResult(this),
                    new OnError(this));
            // Adding the subscription here is what lets onCleared() cancel it.
            this.disposables.add(disposable);
        }
    }

    /**
     * Computes canSubmit, heightError and weightError. All three are reset to valid first, and
     * then height and weight are checked in turn, so both errors can be shown after a single call.
     */
    private final void validateInputs() {
        String height = this.height.value;
        String weight = this.weight.value;

        // Start out valid and with no errors shown
        ObservableFlag submitFlag = this.canSubmit;
        // The reset comes first, so a value corrected since the last call loses its old error
        // message.
        enableSubmit: {
            if (true != submitFlag.value) {
                submitFlag.value = true;
                synchronized (submitFlag) {
                    if (submitFlag.callbacks == null) {
                        break enableSubmit;
                    }
                }
                submitFlag.callbacks.notifyCallbacks(submitFlag, 0, null);
            }
        }
        ObservableValue<String> heightErrorField = this.heightError;
        clearHeightError: {
            if ("" != heightErrorField.value) {
                heightErrorField.value = "";
                synchronized (heightErrorField) {
                    if (heightErrorField.callbacks == null) {
                        break clearHeightError;
                    }
                }
                heightErrorField.callbacks.notifyCallbacks(heightErrorField, 0, null);
            }
        }
        ObservableValue<String> weightErrorField = this.weightError;
        clearWeightError: {
            if ("" != weightErrorField.value) {
                weightErrorField.value = "";
                synchronized (weightErrorField) {
                    if (weightErrorField.callbacks == null) {
                        break clearWeightError;
                    }
                }
                weightErrorField.callbacks.notifyCallbacks(weightErrorField, 0, null);
            }
        }

        // A null or whitespace-only height gets the "enter a Height" message; anything else goes
        // on to the pattern and range check.
        CharSequence heightText = height;
        checkHeight: {
            if (heightText == null || StringsKt.isBlank(heightText)) {
                ObservableValue<String> error = this.heightError;
                setHeightMissing: {
                    if ("Please enter a Height." != error.value) {
                        error.value = "Please enter a Height.";
                        synchronized (error) {
                            if (error.callbacks == null) {
                                break setHeightMissing;
                            }
                        }
                        error.callbacks.notifyCallbacks(error, 0, null);
                    }
                }
                ObservableFlag flag = this.canSubmit;
                if (flag.value) {
                    flag.value = false;
                    synchronized (flag) {
                        if (flag.callbacks == null) {
                            // Leaving the labelled block ends only the height check; the weight
                            // check below still runs.
                            break checkHeight;
                        }
                    }
                    flag.callbacks.notifyCallbacks(flag, 0, null);
                }
            } else {
                if (height == null) {
                    Preconditions.throwUninitializedProperty();
                }
                Pattern validator = HEIGHT_PATTERN;
                Preconditions.checkParameterIsNotNull(heightText, "input");
                // The short-circuit OR parses only after the pattern has matched, so parseDouble
                // never sees malformed text. Examples: "1.75" passes; "0.4" matches but is below
                // 0.5; "3.5" matches but is above 3.0.
                if (!validator.matcher(heightText).matches() || Double.parseDouble(height) < 0.5
                        || Double.parseDouble(height) > 3.0) {
                    ObservableValue<String> error = this.heightError;
                    // The message is a string resource formatted with the bounds 0.5 and 3.0, so
                    // the text shown stays in step with the numbers checked here.
                    String message = getApplication().getString(R.string.vhb_height_range_error, 0.5, 3.0);
                    setHeightRange: {
                        // getString returns a new String each time, so this reference check is
                        // nearly always true and listeners are notified on each failing call.
                        if (message != error.value) {
                            error.value = message;
                            synchronized (error) {
                                if (error.callbacks == null) {
                                    break setHeightRange;
                                }
                            }
                            error.callbacks.notifyCallbacks(error, 0, null);
                        }
                    }
                    ObservableFlag flag = this.canSubmit;
                    if (flag.value) {
                        flag.value = false;
                        synchronized (flag) {
                            if (flag.callbacks == null) {
                                break checkHeight;
                            }
                        }
                        flag.callbacks.notifyCallbacks(flag, 0, null);
                    }
                }
            }
        }

        // The weight check runs whatever the height result was. Its return statements only end the
        // method, because it is the final step.
        CharSequence weightText = weight;
        if (weightText == null || StringsKt.isBlank(weightText)) {
            ObservableValue<String> error = this.weightError;
            setWeightMissing: {
                if ("Please enter a Weight." != error.value) {
                    error.value = "Please enter a Weight.";
                    synchronized (error) {
                        if (error.callbacks == null) {
                            break setWeightMissing;
                        }
                    }
                    error.callbacks.notifyCallbacks(error, 0, null);
                }
            }
            ObservableFlag flag = this.canSubmit;
            if (flag.value) {
                flag.value = false;
                synchronized (flag) {
                    if (flag.callbacks == null) {
                        return;
                    }
                }
                flag.callbacks.notifyCallbacks(flag, 0, null);
                return;
            }
            return;
        }
        if (weight == null) {
            Preconditions.throwUninitializedProperty();
        }
        Pattern validator = WEIGHT_PATTERN;
        Preconditions.checkParameterIsNotNull(weightText, "input");
        // Uses the same pattern-then-range order with bounds 8.0 to 400.0. Examples: "72.5"
        // passes; "7" matches but is below 8; "400.5" matches but is above 400.
        if (!validator.matcher(weightText).matches() || Double.parseDouble(weight) < 8.0
                || Double.parseDouble(weight) > 400.0) {
            ObservableValue<String> error = this.weightError;
            // These bounds do not depend on isMetric, so the same ranges apply in either unit
            // mode.
            String message = getApplication().getString(R.string.vhb_weight_range_error, 8.0, 400.0);
            setWeightRange: {
                if (message != error.value) {
                    error.value = message;
                    synchronized (error) {
                        if (error.callbacks == null) {
                            break setWeightRange;
                        }
                    }
                    error.callbacks.notifyCallbacks(error, 0, null);
                }
            }
            ObservableFlag flag = this.canSubmit;
            if (flag.value) {
                flag.value = false;
                synchronized (flag) {
                    if (flag.callbacks == null) {
                        return;
                    }
                }
                flag.callbacks.notifyCallbacks(flag, 0, null);
                return;
            }
        }
    }

    /**
     * All three arguments are checked for null before anything else. The state holders then start
     * empty with metric units, and canSubmit starts true until validation runs.
     */
    public OptionalMethod(Application application, VhbRepository vhbRepository,
                          RedzoneAccountRepository redzoneRepository) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        Preconditions.checkNotNullParameter(vhbRepository, "vhbRepository");
        Preconditions.checkNotNullParameter(redzoneRepository, "redzoneRepository");
      this.vhbRepository = vhbRepository;
      this.redzoneRepository = redzoneRepository;
        this.disposables = new CompositeDisposable();
        this.loadingState =  new ObservableValue<LoadingState>(new LoadingState());
        this.height = new ObservableValue<String>("");
        this.weight = new ObservableValue<String>("");
        this.isMetric = new ObservableFlag(true);
        this.heightError = new ObservableValue<String>("");
        this.weightError = new ObservableValue<String>("");
        this.canSubmit = new ObservableFlag(true);
        // A PublishSubject sends only events emitted after an observer subscribes, so a success
        // that happens while nothing is subscribed is not replayed.
        PublishSubject<Object> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.successSubject = subject;
    }

    /**
     * Reads typed values out of a Bundle of string entries. Every getter returns null, and logs a
     * warning, when a value is missing or cannot be parsed.
     */
    public static final class NotificationParams {
        public Bundle params;

        private NotificationParams() {
        }

        /**
         * A null bundle fails fast with a NullPointerException, before any field is set.
         */
        public NotificationParams(Bundle bundle) {
            if (bundle == null) {
                throw new NullPointerException("data");
            } else {
                // Copying the bundle keeps later changes to the caller's bundle out of this
                // object.
                this.params = new Bundle(bundle);
            }
        }

        /**
         * Each key form counts only when its value equals "1"; a missing value or any other value
         * gives false.
         */
        public static boolean isNotification(Bundle bundle) {
            return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
        }

        // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present
        public String resolveKey(String key) {
            // Only a missing key that starts with "gcm.n." is rewritten, and only when the
            // rewritten key exists. For example, "gcm.n.title" becomes "gcm.notification.title"
            // only if the bundle holds that key; otherwise the original key is returned.
            if(!this.params.containsKey(key) && key.startsWith("gcm.n.")) {
                String altKey;
                if (!key.startsWith("gcm.n.")) {
                    altKey = key;
                } else {
                    altKey = key.replace("gcm.n.", "gcm.notification.");
                }

                if (this.params.containsKey(altKey)) {
                    return altKey;
                }
            }

            return key;
        }

        /**
         * Empty or missing text gives null without logging, while text that fails to parse logs a
         * warning and also gives null. "42" gives 42, and "4.2" gives null.
         */
        public final Integer getInteger(String key) {
            String value = this.params.getString(this.resolveKey(key));
            if (TextUtils.isEmpty(value)) {
                return null;
            } else {
                try {
                    return Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    // The log drops the six-character "gcm.n." prefix, so "gcm.n.badge" appears as
                    // "badge".
                    if (key.startsWith("gcm.n.")) {
                        key = key.substring(6);
                    }

                    // The capacity is only a size hint for the builder; the message is the same
                    // whatever number is used.
                    StringBuilder builder = new StringBuilder(String.valueOf(key).length() + 38 + String.valueOf(value).length());
                    Log.w("NotificationParams", builder.append("Couldn't parse value of ").append(key).append("(").append(value).append(") into an int").toString());
                    return null;
                }
            }
        }

        /**
         * Values are stored as JSON text; malformed text logs a warning and gives null, as a
         * missing value does.
         */
        private JSONArray getJsonArray(String key) {
            String value = this.params.getString(this.resolveKey(key));
            if (TextUtils.isEmpty(value)) {
                return null;
            } else {
                try {
                    return new JSONArray(value);
                } catch (JSONException e) {
                    if (key.startsWith("gcm.n.")) {
                        key = key.substring(6);
                    }

                    StringBuilder builder = new StringBuilder(String.valueOf(key).length() + 50 + String.valueOf(value).length());
                    Log.w("NotificationParams", builder.append("Malformed JSON for key ").append(key).append(": ").append(value).append(", falling back to default").toString());
                    return null;
                }
            }
        }

        /**
         * Expects exactly three elements, a color string followed by two ints. For example,
         * ["#FF0000",100,200] gives the parsed color followed by 100 and 200.
         */
        public final int[] getLightSettings(){
            JSONArray array = getJsonArray("gcm.n.light_settings");
            if(array==null)
                return null;
            try {
                if(array.length()!=3){
                    throw new JSONException("lightSettings don't have all three fields");
                }
                String colorString = array.optString(0);
                // Color.parseColor throws IllegalArgumentException for an unknown color string;
                // that is caught by the second catch block below, together with the check that
                // follows.
                int parsedColor = Color.parseColor(colorString);
                if(parsedColor==0xFF000000){
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                int[] lightSettingsValue = new int[3];
                lightSettingsValue[0] = parsedColor;
                // optInt gives 0 for an element that is not a number instead of throwing.
                lightSettingsValue[1] = array.optInt(1);
                lightSettingsValue[2] = array.optInt(2);
                return lightSettingsValue;
            } catch (JSONException e) {
                String valueOf = String.valueOf(array);
                Log.w("NotificationParams", new StringBuilder((valueOf.length() + 58)).append("LightSettings is invalid: ").append(valueOf).append(". Skipping setting LightSettings").toString());

            }catch (IllegalArgumentException e2 ){
                String valueOf2 = String.valueOf(array);
                String message = e2.getMessage();
                StringBuilder sb = new StringBuilder(valueOf2.length()+60+String.valueOf(message).length());
                Log.w("NotificationParams",sb.append("LightSettings is invalid: ").append(valueOf2).append(". ").append(message).append(". Skipping setting LightSettings" ).toString());
            }
            return null;
        }

        /**
         * The "link_android" entry is preferred; the plain "link" entry is read only when the
         * first is empty. A non-empty string is parsed as a Uri and is not checked further.
         */
        public final Uri getLink(){
            String url = this.params.getString(this.resolveKey("gcm.n.link_android"));
            if(TextUtils.isEmpty(url))
                url = this.params.getString(this.resolveKey("gcm.n.link"));
            if(!TextUtils.isEmpty(url)) {
                return Uri.parse(url);
            }
            return null;
        }

        /**
         * Reads the array stored under the key plus "_loc_args". For example, "gcm.n.title" reads
         * "gcm.n.title_loc_args", and each element is turned into a string.
         */
        public final Object[] getLocalizationArgs(String key){
            JSONArray jsonArray = getJsonArray(String.valueOf(key).concat("_loc_args"));
            if(jsonArray==null)
                return null;
            String[] args = new String[jsonArray.length()];
            for(int i=0;i<args.length;i++){
                args[i] = jsonArray.optString(i);
            }
            return args;
        }

        /**
         * Looks up a string resource by the name stored under key plus "_loc_key", in the package
         * given as bundle. It gives null when that name is missing, when no resource has that
         * name, or when formatting fails.
         */
        public final String getLocalizedString(Resources resources, String bundle, String key){
            String locKeyName = String.valueOf(key).concat("_loc_key");
            String locKey = this.params.getString(this.resolveKey(locKeyName));
            if(TextUtils.isEmpty(locKey))
                return null;
            // getIdentifier returns 0 when there is no resource with that name and type in the
            // given package.
            int id = resources.getIdentifier(locKey,"string",bundle);
            if(id==0){
                String valueOf = String.valueOf(key).concat("_loc_key");
                if(valueOf.startsWith("gcm.n."))
                    valueOf = valueOf.substring(6);
                Log.w("NotificationParams", new StringBuilder(valueOf.length()+49 + String.valueOf(key).length()).append(valueOf).append(" resource not found: ").append(key).append(" Default value will be used.").toString());
                return null;
            }
            // Without format arguments the resource is returned as stored; with them it is
            // formatted.
            Object[] fargs = getLocalizationArgs(key);
            if(fargs == null)
                return resources.getString(id);
            try {
                // Formatting throws MissingFormatArgumentException when the resource needs more
                // arguments than the array supplies, for example "%1$s %2$s" given one argument.
                return resources.getString(id, fargs);
            } catch (MissingFormatArgumentException e2){
                if(key.startsWith("gcm.n."))
                    key = key.substring(6);
                String valueOf = Arrays.toString(fargs);
                Log.w("NotificationParams", new StringBuilder(String.valueOf(key).length() + 58 + String.valueOf(valueOf).length()).append("Missing format argument for ").append(key).append(": ").append(valueOf).append(" Default value will be used.").toString(), e2);
                return null;
            }
        }

        /**
         * Works like getInteger but parses a long; "123" gives 123, and "abc" logs a warning and
         * gives null.
         */
        public final Long getLong(String key){
            String longString = this.params.getString(this.resolveKey(key));
            if(TextUtils.isEmpty(longString))
                return null;
            try {
                return Long.parseLong(longString);
            } catch (NumberFormatException e){
                if(key.startsWith("gcm.n.")){
                    key = key.substring(6);
                }
                Log.w("NotificationParams",new StringBuilder((key.length()+38)+String.valueOf(longString).length()).append("Couldn't parse value of ").append(key).append( "(").append(longString).append(") into a long").toString());
                return null;
            }
        }

        /**
         * An array needs at least two elements to count: [0,200,100] gives three timings, while
         * [100] or [] is logged and gives null.
         */
        public final long[] getVibrateTimings() {
            JSONArray array = getJsonArray("gcm.n.vibrate_timings");
            if (array == null)
                return null;

            try {
                if (array.length() > 1) {
                    long[] timings = new long[array.length()];
                    for (int i = 0; i < timings.length; i++)
                        timings[i] = array.optLong(i);
                    return timings;
                } else {
                    throw new JSONException("vibrateTimings have invalid length");
                }
            }catch (JSONException | NumberFormatException e){
                String valueOf = String.valueOf(array);
                StringBuilder sb = new StringBuilder((valueOf.length()) + 74);
                Log.w("NotificationParams",sb.append("User defined vibrateTimings is invalid: ").append(valueOf).append(". Skipping setting vibrateTimings.").toString());
                return null;
            }
        }

        // Keeps only the analytics keys and "from"
        public final Bundle getAnalyticsData(){
            // The loop walks the original's keys and removes from the copy, so the key set being
            // iterated is never changed during the loop.
            Bundle bundle = new Bundle(this.params);
            Iterator<String> iterator = this.params.keySet().iterator();
            while(iterator.hasNext()){
                String key = iterator.next();
                // For example, "google.c.a.e" and "from" are kept, while "gcm.n.title" and any
                // custom key are removed.
                Boolean startsWith = key.startsWith("google.c.a.");
                if(startsWith||key.equals("from"))
                {}
                else
                bundle.remove(key);
            }
            return bundle;
        }

        // Drops all notification and google.c. keys
        public final Bundle getNonNotificationData() {
            // Like getAnalyticsData, it iterates the original and removes from the copy; what
            // remains is every key that does not start with "google.c.", "gcm.n." or
            // "gcm.notification.".
            Bundle bundle = new Bundle(this.params);
            Iterator<String> iterator = this.params.keySet().iterator();

            while (iterator.hasNext()) {
                String str = iterator.next();
                Boolean hasTheKey = str.startsWith("google.c.");
                if(hasTheKey||str.startsWith("gcm.n.")||str.startsWith("gcm.notification.")){
                    bundle.remove(str);
                }
            }

            return bundle;
        }
    }
}
