/*
 * Drives screen state for push registration and access-history notifications through five
 * ObservableFlag fields, the NotificationRepository's stored values and RxJava requests. load,
 * registerDevice, subscribeAccessHistoryNotifications and unsubscribeAccessHistoryNotifications
 * each show the loading indicator and build a chain that subscribes on the io scheduler and
 * observes on the main thread. Each passes the chain with five handler objects to
 * common.RepeatedFrameTrimmer.subscribeToAll and adds the returned Disposable to disposables,
 * which onCleared clears. Every handler hides the indicator; most then write flags through
 * setFlag, so observers hear only real changes. The code and identifier handlers reset and clear
 * the account repository held by AccountState and emit on its subjects, while refreshState
 * rebuilds three flags from the repository without any request.
 */
package o;

import app.ObservableFlag;
import app.ObservableValue;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.os.Build;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * loadingState and errorState come from BaseViewModel. Each request method and every one of its
 * handlers reads loadingState and calls show or hide on it, so it must hold a value before any
 * method here other than refreshState, onNoPermission or onCleared runs.
 */
public final class RedzoneViewModel extends BaseViewModel {
    /**
     * Holds the AccountState whose subjects the callbacks use to emit event codes and
     * identifiers. Callbacks read it again each time rather than keeping their own copy.
     */
    final ObservableValue<AccountState> observerHolder;
    /**
     * Starts false. The load handlers for responses and errors set it true, and load's result
     * handler clears it. registerDevice clears it only for a SubscriptionStatus result; its
     * response and error handlers set it to the stored subscribed value.
     */
    public final ObservableFlag metadataState;
    /**
     * Starts true and mirrors isDeviceRegistered in load, refreshState and the separate observers.
     * registerDevice's result handler forces it true. load reads it back to decide whether a
     * request is sent at all.
     */
    public final ObservableFlag mediaDescriptionState;
    /**
     * Starts true. load sets it true before its request and false when no request is made. The
     * toggle handlers set it to the stored subscribed value, and refreshState copies
     * mediaDescriptionState into it.
     */
    public final ObservableFlag mediaItemState;
    /**
     * Starts true. It takes SubscriptionStatus.subscribed in the result handlers of load and
     * registerDevice. The subscribe and unsubscribe result handlers force it to true and false,
     * and refreshState takes the stored status.
     */
    public final ObservableFlag writeState;
    public final PublishSubject<Boolean> refreshSubject;
    /**
     * Starts true; only load writes it, and load sets it false on every call.
     */
    public final ObservableFlag searchResultState;
    /**
     * Collects the subscription of every request made by this instance so onCleared can dispose
     * them together.
     */
    final CompositeDisposable disposables;
    /**
     * firebaseToken and deviceId are read inside registerDevice's chain when the account arrives,
     * not when registerDevice is called, so they must be assigned before that step runs.
     */
    public String firebaseToken;
    public String deviceId;
    private final RedzoneAccountRepository redzoneRepository;
    public final NotificationRepository notificationRepository;
    public final PublishSubject<Object> tokenSubject;
    public final PublishSubject<Object> customSubject;
    public final PublishSubject<Boolean> itemSubject;

    /**
     * Static accessor through which the nested handler classes and the separate observer, function
     * and callable classes in package o reach the repository.
     */
    public static final NotificationRepository getNotificationRepository(RedzoneViewModel value) {
        return value.notificationRepository;
    }

    public RedzoneViewModel(final Application application, final RedzoneAccountRepository redzoneRepository, final NotificationRepository notificationRepository) {
        super(application);
        MaybeFlatten$FlatMapMaybeObserver.read(application, "application");
        MaybeFlatten$FlatMapMaybeObserver.read(redzoneRepository, "redzoneRepository");
        MaybeFlatten$FlatMapMaybeObserver.read(notificationRepository, "notificationRepository");
        this.redzoneRepository = redzoneRepository;
        this.notificationRepository = notificationRepository;
        // A single container for the whole life of the view model; each request method adds to it
        // and onCleared clears it.
        this.disposables = new CompositeDisposable();
        // AccountState gets the same repository instance. The reset() and clear() calls made
        // through it in the callbacks act on this view model's repository.
        this.observerHolder = new ObservableValue<AccountState>(new AccountState(this.redzoneRepository));
        // Four flags start true and metadataState starts false. Because setFlag notifies only on a
        // change, a load that confirms a true value sends no notification for it.
        this.mediaDescriptionState = new ObservableFlag(true);
        this.writeState = new ObservableFlag(true);
        this.mediaItemState = new ObservableFlag(true);
        this.searchResultState = new ObservableFlag(true);
        this.metadataState = new ObservableFlag(false);
        final PublishSubject<Boolean> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue((Object)create, "PublishSubject.create()");
        this.itemSubject = create;
        final PublishSubject<Boolean> create2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue((Object)create2, "PublishSubject.create()");
        this.refreshSubject = create2;
        final PublishSubject<Object> create3 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue((Object)create3, "PublishSubject.create()");
        this.tokenSubject = create3;
        final PublishSubject<Object> create4 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue((Object)create4, "PublishSubject.create()");
        this.customSubject = create4;
    }

    @Override
    public final void onCleared() {
        // CompositeDisposable.clear disposes every subscription added so far and leaves the
        // container usable, so requests started afterwards can still be added to it.
        this.disposables.clear();
    }

    @Override
    public final void load() {
        // The indicator is shown before anything is decided, so every exit needs a hide. The
        // branch without a request hides at its end, and each handler of the request hides on its
        // own.
        final Object indicator = this.loadingState.value;
        if (indicator == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ((LoadingState) indicator).show();
        // Cleared on every call, whatever the registration state turns out to be.
        setFlag(this.searchResultState, false);
        // The flag is written from the repository and then read back at the next line. setFlag
        // stores the value before notifying, so the read sees it. Example: isDeviceRegistered
        // false gives a false flag, and control goes straight to the no-request branch.
        setFlag(this.mediaDescriptionState, this.notificationRepository.isDeviceRegistered());
        if (this.mediaDescriptionState.value) {
            // Set before the request starts so mediaItemState is true while the request is in
            // flight; the handlers of this request do not write it again.
            setFlag(this.mediaItemState, true);
            // take(1) uses only the first account emission. RedzoneFunction then chooses between
            // the stored status and a fetched one based on the account's redzone field, so load
            // emits at most one status.
            final Observable observable = this.redzoneRepository.observeAccount().take(1)
                    .flatMap((Function) new RedzoneFunction(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(observable, "redzoneRepository.getRed\u2026dSchedulers.mainThread())");

            // Receives the status from RedzoneFunction's branch and casts it to
            // SubscriptionStatus; any other type would fail the cast with a ClassCastException.
            final class HandleResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                private RedzoneViewModel viewModel;

                @Override
                public final Object invoke(final Object o) {
                    final SubscriptionStatus status = (SubscriptionStatus) o;
                    final Object indicator = viewModel.loadingState.value;
                    if (indicator == null) {
                        MaybeFlatten$FlatMapMaybeObserver.write();
                    }
                    ((LoadingState) indicator).hide();
                    // The subscribed value is stored before the flags are set, so a later
                    // refreshState or toggle handler reads the same value that writeState shows.
                    getNotificationRepository(viewModel).setAccessHistorySubscribed(status.subscribed);
                    setFlag(viewModel.metadataState, false);
                    // Example: subscribed false sets writeState false and stores false.
                    // metadataState is cleared either way.
                    setFlag(viewModel.writeState, status.subscribed);
                    return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
                }

                HandleResult(final RedzoneViewModel viewModel) {
                    super(1);
                    this.viewModel = viewModel;
                }
            }
            // Ignores its argument. It resets and clears the repository held by AccountState,
            // which is the same instance as redzoneRepository, and then emits 1001. Each request
            // method emits its own code: 1001 here, 1002 in registerDevice, 1003 in subscribe and
            // 1004 in unsubscribe.
            final class SendEventCode extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                private RedzoneViewModel viewModel;

                @Override
                public final Object invoke(final Object o) {
                    final Object indicator = viewModel.loadingState.value;
                    if (indicator == null) {
                        MaybeFlatten$FlatMapMaybeObserver.write();
                    }
                    ((LoadingState) indicator).hide();
                    final Object events = viewModel.observerHolder.value;
                    if (events == null) {
                        MaybeFlatten$FlatMapMaybeObserver.write();
                    }
                    final AccountState redzoneEvents = (AccountState) events;
                    final RedzoneAccountRepository repository = redzoneEvents.accountRepository;
                    // reset() and clear() run before the emission, so codeSubject subscribers
                    // already see the cleared repository.
                    repository.reset();
                    repository.clear();
                    redzoneEvents.codeSubject.onNext(1001);
                    return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
                }

                SendEventCode(final RedzoneViewModel viewModel) {
                    super(1);
                    this.viewModel = viewModel;
                }
            }
            // A Function0 (arity 0 in the constructor), so it takes no value. Like the code
            // handler, it resets and clears the account repository first, then emits an identifier
            // string specific to load.
            final class SendExpired extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                private RedzoneViewModel viewModel;

                @Override
                public final Object invoke() {
                    final Object indicator = viewModel.loadingState.value;
                    if (indicator == null) {
                        MaybeFlatten$FlatMapMaybeObserver.write();
                    }
                    ((LoadingState) indicator).hide();
                    final Object events = viewModel.observerHolder.value;
                    if (events == null) {
                        MaybeFlatten$FlatMapMaybeObserver.write();
                    }
                    final AccountState redzoneEvents = (AccountState) events;
                    MaybeFlatten$FlatMapMaybeObserver.read((Object) "IDENTIFIER_REDZONE_EXPIRED_START", "identifier");
                    final RedzoneAccountRepository repository = redzoneEvents.accountRepository;
                    repository.reset();
                    repository.clear();
                    redzoneEvents.identifierSubject.onNext("IDENTIFIER_REDZONE_EXPIRED_START");
                    return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
                }

                SendExpired(final RedzoneViewModel viewModel) {
                    super(0);
                    this.viewModel = viewModel;
                }
            }
            // Ignores its argument and sets metadataState true, the opposite of what the result
            // handler does to it.
            final class HandleResponse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                private RedzoneViewModel viewModel;

                @Override
                public final Object invoke(final Object o) {
                    final Object indicator = viewModel.loadingState.value;
                    if (indicator == null) {
                        MaybeFlatten$FlatMapMaybeObserver.write();
                    }
                    ((LoadingState) indicator).hide();
                    setFlag(viewModel.metadataState, true);
                    return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
                }

                HandleResponse(final RedzoneViewModel viewModel) {
                    super(1);
                    this.viewModel = viewModel;
                }
            }
            // Hides the indicator before logging, where the other methods' error handlers log
            // first. Its effect on flags matches the response handler: metadataState becomes true.
            final class HandleError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                private RedzoneViewModel viewModel;

                @Override
                public final Object invoke(final Object o) {
                    final Throwable t = (Throwable) o;
                    MaybeFlatten$FlatMapMaybeObserver.read(t, "it");
                    final Object indicator = viewModel.loadingState.value;
                    if (indicator == null) {
                        MaybeFlatten$FlatMapMaybeObserver.write();
                    }
                    ((LoadingState) indicator).hide();
                    final RedzoneViewModel source = viewModel;
                    MaybeFlatten$FlatMapMaybeObserver.read(source, "$this$logError");
                    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(source, t);
                    setFlag(viewModel.metadataState, true);
                    return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
                }

                HandleError(final RedzoneViewModel viewModel) {
                    super(1);
                    this.viewModel = viewModel;
                }
            }
            // The five handlers are passed in a fixed order: result, code, expired, response,
            // error. subscribeToAll's contract decides which one runs, so swapping two positions
            // changes which handler receives which event.
            final Disposable disposable = common.RepeatedFrameTrimmer.subscribeToAll(observable,
                    new HandleResult(this),
                    new SendEventCode(this),
                    new SendExpired(this),
                    new HandleResponse(this),
                    new HandleError(this));
            this.disposables.add(disposable);
            // Returning here keeps the no-request branch below from hiding the indicator while the
            // request is still running.
            return;
        }
        // Unregistered device: both dependent flags go false and no request is made. Example:
        // stored subscribed true still leaves writeState false here, because the stored status is
        // not read in this branch.
        setFlag(this.mediaItemState, false);
        setFlag(this.writeState, false);
        final Object holder = this.loadingState.value;
        if (holder == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ((LoadingState) holder).hide();
    }

    /**
     * Flow: first account emission, then the redzone flag is published to AccountState, then
     * registerPushToken runs, then each ApiResult is re-wrapped by ResultToObservableFunction.
     * Results reach the handlers on the main thread.
     */
    public final void registerDevice() {
        final Object indicator = this.loadingState.value;
        if (indicator == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ((LoadingState) indicator).show();
        final RedzoneViewModel viewModel = this;
        // Publishes the red zone flag to AccountState.redzone before registering. This step sits
        // before observeOn, so its observers are not guaranteed to be notified on the main thread.
        final Observable observable = this.redzoneRepository.observeAccount().take(1).doOnNext((Consumer) new Consumer() {
            @Override
            public final void accept(final Object o) {
                final Account redzone = (Account) o;
                final Object events = viewModel.observerHolder.value;
                if (events == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                final ObservableFlag redzoneId = ((AccountState) events).redzone;
                final boolean id = redzone.redzone;
                // The stored flag is replaced first, then the callback is fetched under the lock.
                // With no callback registered, the flag is kept and nobody is notified.
                if (id != redzoneId.value) {
                    redzoneId.value = id;
                    synchronized (redzoneId) {
                        if (redzoneId.callbacks == null) {
                            return;
                        }
                    }
                    redzoneId.callbacks.notifyCallbacks(redzoneId, 0, null);
                }
            }
        }).flatMap((Function) new Function() {
            // Uses the account only for the non-null check. It reads the view-model strings and
            // Build values at the moment the account arrives.
            @Override
            public final Object apply(final Object o) {
                Intrinsics.checkNotNullParameter((Account) o, "it");
                final NotificationRepository repository = getNotificationRepository(viewModel);
                final String firebaseToken = viewModel.firebaseToken;
                if (firebaseToken == null) {
                    MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("firebaseToken");
                }
                final String deviceId = viewModel.deviceId;
                if (deviceId == null) {
                    MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("deviceId");
                }
                final String manufacturer = Build.MANUFACTURER;
                MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object)manufacturer, "Build.MANUFACTURER");
                final String model = Build.MODEL;
                MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object)model, "Build.MODEL");
                final String release = Build.VERSION.RELEASE;
                MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object)release, "Build.VERSION.RELEASE");
                // Sends the two tokens, the literal platform "Android" and the device's
                // manufacturer, model and OS release. The next flatMap casts whatever this emits
                // to ApiResult.
                return repository.registerPushToken(firebaseToken, deviceId, "Android", manufacturer, model, release);
            }
        }).flatMap((Function) new ResultToObservableFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(observable, "redzoneRepository.getRed\u2026dSchedulers.mainThread())");

        // Marks the device registered and subscribed in the repository before touching flags. Only
        // a SubscriptionStatus result updates writeState, metadataState and mediaItemState. Any
        // other ApiResult sets only mediaDescriptionState.
        final class HandleResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final ApiResult result = (ApiResult) o;
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                final NotificationRepository repository = getNotificationRepository(viewModel);
                // Both stored values become true before the type check. Example: a result that is
                // not a SubscriptionStatus leaves the repository subscribed, sets
                // mediaDescriptionState true and leaves writeState unchanged.
                repository.setDeviceRegistered(true);
                repository.setAccessHistorySubscribed(true);
                setFlag(viewModel.mediaDescriptionState, true);
                if (result instanceof SubscriptionStatus) {
                    setFlag(viewModel.writeState, ((SubscriptionStatus) result).subscribed);
                    setFlag(viewModel.metadataState, false);
                    setFlag(viewModel.mediaItemState, true);
                }
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            HandleResult(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Same reset, clear and emit sequence as load's code handler, with code 1002.
        final class SendEventCode extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                final Object events = viewModel.observerHolder.value;
                if (events == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                final AccountState redzoneEvents = (AccountState) events;
                final RedzoneAccountRepository repository = redzoneEvents.accountRepository;
                repository.reset();
                repository.clear();
                redzoneEvents.codeSubject.onNext(1002);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            SendEventCode(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Same reset and clear as load's identifier handler; only the emitted identifier string
        // differs.
        final class SendExpired extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke() {
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                final Object events = viewModel.observerHolder.value;
                if (events == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                final AccountState redzoneEvents = (AccountState) events;
                MaybeFlatten$FlatMapMaybeObserver.read((Object) "IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ALL_NOTIFICATIONS", "identifier");
                final RedzoneAccountRepository repository = redzoneEvents.accountRepository;
                repository.reset();
                repository.clear();
                redzoneEvents.identifierSubject.onNext("IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ALL_NOTIFICATIONS");
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            SendExpired(final RedzoneViewModel viewModel) {
                super(0);
                this.viewModel = viewModel;
            }
        }
        // Ignores its argument and sets metadataState from the repository's stored status, not
        // from the response.
        final class HandleResponse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                setFlag(viewModel.metadataState, getNotificationRepository(viewModel).getAccessHistoryStatus().subscribed);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            HandleResponse(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Logs first, then hides. metadataState follows the same stored-status rule as the
        // response handler.
        final class HandleError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final Throwable t = (Throwable) o;
                MaybeFlatten$FlatMapMaybeObserver.read(t, "it");
                final RedzoneViewModel source = viewModel;
                MaybeFlatten$FlatMapMaybeObserver.read(source, "$this$logError");
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(source, t);
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                setFlag(viewModel.metadataState, getNotificationRepository(viewModel).getAccessHistoryStatus().subscribed);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            HandleError(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Same handler order as in load, so each position keeps its meaning across the methods.
        final Disposable disposable = common.RepeatedFrameTrimmer.subscribeToAll(observable,
                new HandleResult(this),
                new SendEventCode(this),
                new SendExpired(this),
                new HandleResponse(this),
                new HandleError(this));
        this.disposables.add(disposable);
    }

    /**
     * Sends the same toggleAccessHistoryNotifications request as
     * unsubscribeAccessHistoryNotifications. The two differ only in the value their result handler
     * stores, the event code and the identifier string.
     */
    public final void subscribeAccessHistoryNotifications() {
        final Object indicator = this.loadingState.value;
        if (indicator == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ((LoadingState) indicator).show();
        final Observable observable = this.notificationRepository.toggleAccessHistoryNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(observable, "notificationRepository.t\u2026dSchedulers.mainThread())");

        // Ignores its payload and stores subscribed true in the repository and in writeState.
        final class HandleResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                getNotificationRepository(viewModel).setAccessHistorySubscribed(true);
                setFlag(viewModel.writeState, true);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            HandleResult(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Same reset, clear and emit sequence as the other code handlers, with code 1003.
        final class SendEventCode extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                final Object events = viewModel.observerHolder.value;
                if (events == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                final AccountState redzoneEvents = (AccountState) events;
                final RedzoneAccountRepository repository = redzoneEvents.accountRepository;
                repository.reset();
                repository.clear();
                redzoneEvents.codeSubject.onNext(1003);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            SendEventCode(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Resets and clears the account repository, then emits this method's own identifier
        // string.
        final class SendExpired extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke() {
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                final Object events = viewModel.observerHolder.value;
                if (events == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                final AccountState redzoneEvents = (AccountState) events;
                MaybeFlatten$FlatMapMaybeObserver.read((Object) "IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS", "identifier");
                final RedzoneAccountRepository repository = redzoneEvents.accountRepository;
                repository.reset();
                repository.clear();
                redzoneEvents.identifierSubject.onNext("IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS");
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            SendExpired(final RedzoneViewModel viewModel) {
                super(0);
                this.viewModel = viewModel;
            }
        }
        // Sets mediaItemState from the stored status first and then passes the SubscriptionStatus
        // to errorState.onFailure. A listener reading the flag therefore sees the updated value.
        final class HandleResponse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final SubscriptionStatus status = (SubscriptionStatus) o;
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                setFlag(viewModel.mediaItemState, getNotificationRepository(viewModel).getAccessHistoryStatus().subscribed);
                final Object listener = viewModel.errorState.value;
                if (listener == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                final ErrorState statusListener = (ErrorState) listener;
                MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(status, "it");
                statusListener.onFailure((ApiResult) status);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            HandleResponse(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Logs, hides, updates mediaItemState from the stored status and then calls onError, in
        // the same order as ErrorRedzoneObserver.
        final class HandleError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final Throwable t = (Throwable) o;
                MaybeFlatten$FlatMapMaybeObserver.read(t, "it");
                final RedzoneViewModel source = viewModel;
                MaybeFlatten$FlatMapMaybeObserver.read(source, "$this$logError");
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(source, t);
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                setFlag(viewModel.mediaItemState, getNotificationRepository(viewModel).getAccessHistoryStatus().subscribed);
                final Object listener = viewModel.errorState.value;
                if (listener == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((ErrorState) listener).onError();
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            HandleError(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Same handler order as the other request methods.
        final Disposable disposable = common.RepeatedFrameTrimmer.subscribeToAll(observable,
                new HandleResult(this),
                new SendEventCode(this),
                new SendExpired(this),
                new HandleResponse(this),
                new HandleError(this));
        this.disposables.add(disposable);
    }

    /**
     * Same chain as subscribeAccessHistoryNotifications. Its result handler stores false instead
     * of true, and it emits code 1004 and its own identifier string.
     */
    public final void unsubscribeAccessHistoryNotifications() {
        final Object indicator = this.loadingState.value;
        if (indicator == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ((LoadingState) indicator).show();
        final Observable observable = this.notificationRepository.toggleAccessHistoryNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(observable, "notificationRepository.t\u2026dSchedulers.mainThread())");

        // Ignores its payload and stores subscribed false in the repository and in writeState.
        final class HandleResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                getNotificationRepository(viewModel).setAccessHistorySubscribed(false);
                setFlag(viewModel.writeState, false);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            HandleResult(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Same reset, clear and emit sequence as the other code handlers, with code 1004.
        final class SendEventCode extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                final Object events = viewModel.observerHolder.value;
                if (events == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                final AccountState redzoneEvents = (AccountState) events;
                final RedzoneAccountRepository repository = redzoneEvents.accountRepository;
                repository.reset();
                repository.clear();
                redzoneEvents.codeSubject.onNext(1004);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            SendEventCode(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Resets and clears the account repository, then emits this method's own identifier
        // string.
        final class SendExpired extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke() {
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                final Object events = viewModel.observerHolder.value;
                if (events == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                final AccountState redzoneEvents = (AccountState) events;
                MaybeFlatten$FlatMapMaybeObserver.read((Object) "IDENTIFIER_REDZONE_EXPIRED_UNSUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS", "identifier");
                final RedzoneAccountRepository repository = redzoneEvents.accountRepository;
                repository.reset();
                repository.clear();
                redzoneEvents.identifierSubject.onNext("IDENTIFIER_REDZONE_EXPIRED_UNSUBSCRIBE_ACCESS_HISTORY_NOTIFICATIONS");
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            SendExpired(final RedzoneViewModel viewModel) {
                super(0);
                this.viewModel = viewModel;
            }
        }
        // Same as the subscribe version: the flag is set from the stored status before the status
        // goes to onFailure.
        final class HandleResponse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final SubscriptionStatus status = (SubscriptionStatus) o;
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                setFlag(viewModel.mediaItemState, getNotificationRepository(viewModel).getAccessHistoryStatus().subscribed);
                final Object listener = viewModel.errorState.value;
                if (listener == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                final ErrorState statusListener = (ErrorState) listener;
                MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(status, "it");
                statusListener.onFailure((ApiResult) status);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            HandleResponse(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Logs, hides, updates mediaItemState and calls onError, matching the subscribe version.
        final class HandleError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private RedzoneViewModel viewModel;

            @Override
            public final Object invoke(final Object o) {
                final Throwable t = (Throwable) o;
                MaybeFlatten$FlatMapMaybeObserver.read(t, "it");
                final RedzoneViewModel source = viewModel;
                MaybeFlatten$FlatMapMaybeObserver.read(source, "$this$logError");
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(source, t);
                final Object indicator = viewModel.loadingState.value;
                if (indicator == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((LoadingState) indicator).hide();
                setFlag(viewModel.mediaItemState, getNotificationRepository(viewModel).getAccessHistoryStatus().subscribed);
                final Object listener = viewModel.errorState.value;
                if (listener == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                ((ErrorState) listener).onError();
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }

            HandleError(final RedzoneViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        final Disposable disposable = common.RepeatedFrameTrimmer.subscribeToAll(observable,
                new HandleResult(this),
                new SendEventCode(this),
                new SendExpired(this),
                new HandleResponse(this),
                new HandleError(this));
        this.disposables.add(disposable);
    }

    /**
     * Makes no request and does not touch the indicator. The order matters: mediaItemState copies
     * mediaDescriptionState only after the line above has updated it. Example: registered false
     * and subscribed true give false, true and false.
     */
    public final void refreshState() {
        setFlag(this.mediaDescriptionState, this.notificationRepository.isDeviceRegistered());
        setFlag(this.writeState, this.notificationRepository.getAccessHistoryStatus().subscribed);
        setFlag(this.mediaItemState, this.mediaDescriptionState.value);
    }

    // Stores the new value and notifies the flag's callbacks only when the value actually changes.
    static void setFlag(final ObservableFlag flag, final boolean value) {
        // Example: a flag at true given true changes nothing and notifies no one. Given false, it
        // stores false and then notifies, if callbacks are registered.
        if (value != flag.value) {
            flag.value = value;
            // The lock covers only the null check. notifyCallbacks runs outside it, with the flag
            // as sender and 0 and null as the other arguments.
            synchronized (flag) {
                if (flag.callbacks == null) {
                    return;
                }
            }
            flag.callbacks.notifyCallbacks(flag, 0, null);
        }
    }

    /** refreshState under the name the settings screen calls it by. */
    public final void onNoPermission() {
        // Same effect as refreshState: no request and no indicator.
        refreshState();
    }
}
