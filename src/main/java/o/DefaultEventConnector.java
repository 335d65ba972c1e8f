/*
 * Provides one process-wide EventConnector built from a FirebaseApp, and forwards events, user
 * properties and listener registrations to the analytics client once EventValidator accepts the
 * origin, names and parameters. getInstance creates the instance with double-checked locking on
 * the class; for the app named [DEFAULT] it also subscribes to DataCollectionEvent, so later
 * changes reach the client. registerListener records one handler per origin, refuses a second, and
 * creates handlers only for fiam, crash and clx.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An {@link EventConnector} that forwards events and properties to the analytics client
 * and keeps one listener per origin.
 */
public class DefaultEventConnector implements EventConnector {

    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully built object
     * published by another thread.
     */
    private static volatile EventConnector instance;
    private final AnalyticsClient callback;
    /**
     * Maps each origin to its listener handler; only registerListener writes it.
     */
    private Map<String, Object> objects;

    private DefaultEventConnector(AnalyticsClient callback) {
        if (callback == null) {
            throw new NullPointerException("null reference");
        }
        this.callback = callback;
        this.objects = new ConcurrentHashMap<>();
    }

    /**
     * Get a non-null, ready-to-use instance of {@link EventConnector}.
     */
    public static EventConnector getInstance(
            com.google.firebase.FirebaseApp firebaseApp,
            Context context,
            EventSubscriber subscriber) {
        if (firebaseApp == null) {
            throw new NullPointerException("null reference");
        }
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        if (subscriber == null) {
            throw new NullPointerException("null reference");
        }
        if (context.getApplicationContext() == null) {
            throw new NullPointerException("null reference");
        }
        // The second check inside the lock stops two threads that both passed the first check from
        // each building an instance. Later calls return the first instance, whatever app, context
        // or subscriber they pass.
        if (instance == null) {
            synchronized (DefaultEventConnector.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    // The double negation is just the flag itself: when it is true the app is
                    // deleted and no instance is built.
                    if (!!firebaseApp.write_4.get()) {
                        throw new IllegalStateException("FirebaseApp was deleted");
                    }
                    if ("[DEFAULT]".equals(firebaseApp.MediaBrowserCompat$SearchResultReceiver)) {
                        // Only the default app follows data collection changes.
                        subscriber.subscribe(DataCollectionEvent.class,
                                Runnable::run, event -> {
                                    boolean enabled = ((DataCollectionEvent) event.payload).enabled;
                                    synchronized (DefaultEventConnector.class) {
                                        ((DefaultEventConnector)instance).callback.delegate.setDataCollectionEnabled(enabled);
                                    }
                                });
                        if (!!firebaseApp.write_4.get()) {
                            throw new IllegalStateException("FirebaseApp was deleted");
                        }
                        // The bundle given to AnalyticsService carries the default app's
                        // data-collection setting; for any other app it stays empty.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer());
                    }
                    instance = new DefaultEventConnector(AnalyticsService.getInstance(context, null, null, null, bundle).getClient());
                }
            }
        }
        return instance;
    }

    /**
     * Sends an event with its parameters if origin, event and parameters are allowed.
     */
    @Override
    public final void sendEvent(String origin, String event, Bundle bundle) {
        // A missing bundle becomes an empty one, so the validators and the client always receive a
        // bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }

        // Checks run in this order: origin, then event with its bundle, then parameters for the
        // origin and event. The first failure drops the event without any report.
        if (!EventValidator.isOriginAllowed(origin)) {
            return;
        }

        if (!EventValidator.isEventAllowed(event, bundle)) {
            return;
        }

        if (!EventValidator.areParamsAllowed(origin, event, bundle)) {
            return;
        }

        // The same bundle object that passed validation goes to adjustParams and then to the
        // client.
        EventValidator.adjustParams(origin, event, bundle);
        callback.delegate.sendEvent(origin, event, bundle);

    }

    /**
     * Sets a property if origin and property are allowed.
     */
    @Override
    public final void setProperty(String origin, String event, Object params) {
        if (!EventValidator.isOriginAllowed(origin)) {
            return;
        }

        if (!EventValidator.isPropertyAllowed(origin, event)) {
            return;
        }

        // Properties go through the origin check and the property check only; their value is not
        // validated here.
        callback.delegate.setProperty(origin, event, params, true);
    }

    /**
     * Registers a listener for a supported origin.
     */
    @Override
    public final Registration registerListener(String origin, Listener listener) {
        if (!EventValidator.isOriginAllowed(origin)) {
            return null;
        }

        Object reference=null;

        /* Skip origins that already have a registered listener */
        boolean hasListener= (origin.isEmpty() || !this.objects.containsKey(origin)||this.objects.get(origin)==null)? false : true;
        if (hasListener){
            return null;
        }
        // fiam gets FiamListener.Handler, and crash and clx share CrashListenerHandler; any other
        // allowed origin returns null and nothing is stored.
        if ("fiam".equals(origin)) {
            reference = new FiamListener.Handler(callback, listener);
        } else if ("crash".equals(origin) || "clx".equals(origin)) {
            reference = new CrashListenerHandler(callback, listener);
        }

        if (reference == null) {
            return null;
        }

        // The handler lives only in the map; the returned EmptyRegistration holds no reference to
        // it.
        objects.put(origin, reference);
        return new EmptyRegistration();

    }


}
