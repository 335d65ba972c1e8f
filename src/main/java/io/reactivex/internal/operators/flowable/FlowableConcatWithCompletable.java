/*
 * Relays every item and error from an upstream Flowable to its subscriber and, when the upstream
 * completes, subscribes to a CompletableSource, passing on completion only once that source
 * completes too. ConcatWithSubscriber fills three roles. It subscribes to the upstream, it is the
 * subscription handed downstream, and it observes the completable. It keeps the upstream
 * subscription in a field and the completable's Disposable in its own AtomicReference slot. Before
 * that Disposable is stored, a stored state array is loaded or rebuilt through reflection and two
 * of its entries are compared; a mismatch is reported and ends in an exception. Static counters
 * and tables are shared by every instance and steer which of two equivalent branches run.
 */
package io.reactivex.internal.operators.flowable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import shared.MismatchEvent;
import shared.ReactiveSubscriber;
import shared.ReactiveSubscription;
import shared.ReflectionRegistry;
import shared.ReportedEvent;
import shared.ResultHolder;

/**
 * Operator that appends a completable after the source; it stores the completable and builds one
 * relay subscriber per downstream subscription.
 */
public final class FlowableConcatWithCompletable<T> extends AbstractFlowableWithUpstream<T, T> {
    /**
     * Completable subscribed after the upstream completes; each new downstream subscription
     * receives this same reference.
     */
    final CompletableSource other;

    /**
     * Keeps the upstream Flowable through the superclass and the completable to append; neither
     * argument is checked here.
     */
    public FlowableConcatWithCompletable(Flowable<T> source, CompletableSource other) {
        super(source);
        this.other = other;
    }

    /**
     * Each downstream subscriber gets its own ConcatWithSubscriber, so the completable is
     * subscribed once per downstream subscription, and only after that subscription's upstream
     * completes.
     */
    @Override
    public final void subscribeActual(ReactiveSubscriber<? super T> s) {
        // The relay gets the downstream subscriber and the completable; the upstream calls
        // onSubscribe on it first.
        this.source.subscribe(new ConcatWithSubscriber(s, this.other));
    }

    /**
     * Extending AtomicReference<Disposable> lets this object be the slot that
     * DisposableHelper.setOnce fills and DisposableHelper.dispose clears, so the completable's
     * Disposable needs no separate field.
     */
    static final class ConcatWithSubscriber<T> extends AtomicReference<Disposable> implements FlowableSubscriber<T>, CompletableObserver, ReactiveSubscription {
        /**
         * AtomicReference is Serializable, so the subclass declares its own serial version
         * identifier.
         */
        private static final long serialVersionUID = -7346385463600070225L;
        /**
         * Byte table read by decodeStringA; callers also take seeds from fixed indices in it
         * before each decode.
         */
        private static final byte[] encodedBytesA;
        /**
         * Byte table read by decodeStringC when a reporter class or method name is built in the
         * mismatch path.
         */
        private static final byte[] encodedBytesD;
        /**
         * Byte table read by decodeStringD; with the length seeds passed here it is never indexed,
         * because the result has one character.
         */
        private static final byte[] encodedBytesG = {};
        /**
         * Passed to a reflectively resolved method in decodeCharString; the int it returns is
         * subtracted from every decoded character.
         */
        private static int decodeSeed;
        /**
         * Alphabet indexed by decodeCharString; when not null, each char is first mapped through a
         * reflective method into a fresh array, and the field itself is left unchanged.
         */
        private static char[] encodedChars;
        /**
         * Only the lowest bit is read: in the mismatch path, 15 & 1 gives the length seed 1 for
         * the reporter class name.
         */
        private static final int encodedLength;
        /**
         * Masked to derive decodeStringA seeds: 188 & 0x60 is 32 and 188 & 0x7f is 60.
         */
        private static final int encodedMask;
        /**
         * Callers subtract 4 from it to get length seeds of 0, and OR it with 0x33, giving 55, for
         * one value seed.
         */
        private static final int encodedOffset;
        /**
         * rotatorA and rotatorB are static counters stepped modulo 128 by nearly every method; the
         * parity of the new value picks between two branches, so their values depend on the order
         * of calls across all instances.
         */
        private static int rotatorA;
        private static int rotatorB;
        /**
         * Counters used the same way inside decodeCharString only, kept apart from the rotators.
         */
        private static int stateCounterA;
        private static int stateCounterB;
        /**
         * Chooses the char index path in decodeCharString when usePrimaryPath is false.
         */
        private static boolean useCharsPath;
        /**
         * When true, decodeCharString reads the byte index array, so the char and int index paths
         * are not reached.
         */
        private static boolean usePrimaryPath;
        /**
         * False while upstream items are relayed; onComplete sets it before subscribing to the
         * completable, so the next onComplete goes downstream.
         */
        boolean inCompletable;
        /**
         * Upstream subscription; replaced by SubscriptionHelper.CANCELLED once the upstream
         * completes, so later request and cancel calls do nothing.
         */
        ReactiveSubscription upstream;
        /**
         * Subscriber that receives every item, the error and the final completion.
         */
        final ReactiveSubscriber<? super T> downstream;
        /**
         * Completable still to run; cleared just before it is subscribed so this object no longer
         * holds it.
         */
        CompletableSource other;

        static {
            // Fixes the starting values of the shared counters, flags and seeds once per class
            // load; all instances then change the counters in place.
            encodedOffset = 4;
            stateCounterA = 0;
            stateCounterB = 1;
            encodedBytesD = new byte[]{};
            encodedLength = 15;
            encodedBytesA = new byte[]{};
            encodedMask = 188;
            rotatorA = 0;
            rotatorB = 1;
            encodedChars = new char[]{};
            useCharsPath = true;
            decodeSeed = -2119223897;
            usePrimaryPath = true;
        }

        /**
         * Only stores the two references; the subscriber does nothing until the upstream calls
         * onSubscribe.
         */
        ConcatWithSubscriber(ReactiveSubscriber<? super T> actual, CompletableSource other) {
            this.downstream = actual;
            this.other = other;
        }

        /**
         * Accepts the first upstream subscription only: SubscriptionHelper.validate returns false
         * and cancels the new subscription when one is already set. Downstream then receives this
         * object, so its request and cancel calls run through request() and cancel() below.
         */
        @Override
        public final void onSubscribe(ReactiveSubscription s) {
            int i = 2 % 2;
            // Steps the shared counter; for example rotatorB 1 gives (1 + 107) % 128 = 108.
            rotatorA = (rotatorB + 107) % 128;
            int parity = rotatorA % 2;
            // The field is set before downstream.onSubscribe runs, because downstream may call
            // request() from inside that call and request() reads this field.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                rotatorA = (rotatorB + 69) % 128;
                int parityAfter = rotatorA % 2;
            }
        }

        // Loads a state array through reflection (recomputing it when no usable cached copy exists);
        // the disposable is only set when the first two entries agree, otherwise a mismatch is reported.
        @Override
        public final void onSubscribe(Disposable d) {
            // Every throwable in the body, checked or not, is passed to rethrow, which throws it
            // unchanged even though the interface method declares none.
            try {
                int i = 2 % 2;
                // Two steps from the same counter: rotatorA + 93 sets rotatorB, and rotatorA + 43
                // picks the branch. For example rotatorA 0 gives 43, odd, so the first lookup
                // runs.
                int counter = rotatorA;
                int step = counter + 93;
                rotatorB = step % 128;
                int parity = step % 2;
                int branchStep = counter + 43;
                rotatorB = branchStep % 128;
                int branch = branchStep % 2;
                Throwable error;
                // Labeled blocks drive control flow. Leaving failed rethrows the error, leaving
                // verify means state holds an array to check, leaving refresh rebuilds state,
                // leaving broken throws, and leaving cached runs the age check.
                failed: {
                    Object[] state;
                    verify: {
                        refresh: {
                            broken: {
                                long storedTime;
                                Exception failure;
                                cached: {
                                    try {
                                        // Both branches read the same static long field by
                                        // reflection and differ only in how the resolveClass
                                        // arguments are built.
                                        if (branch != 0) {
                                            Class holderClass = (Class) ReflectionRegistry.resolveClass(545
                                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.red(0) + 8,
                                                    (char) ((android.os.Process.myPid() >> 22) + 64414));
                                            // Seeds for the field name come from fixed positions
                                            // 19 and 76 of the byte table and from the mask; the
                                            // name is returned through a one-slot array.
                                            byte[] source = encodedBytesA;
                                            byte lengthSeed = (byte) source[19];
                                            byte offsetSeed = (byte) -source[76];
                                            byte valueSeed = (byte) (encodedMask & 0x60);
                                            Object[] timeField = new Object[1];
                                            decodeStringA(lengthSeed, offsetSeed, valueSeed, timeField);
                                            storedTime = holderClass.getField((String) timeField[0]).getLong(null);
                                            // A value other than -1 means a cached state may
                                            // exist, so the age check follows; -1 sends control
                                            // straight to a rebuild.
                                            if (storedTime != -1L) {
                                                break cached;
                                            }
                                            break refresh;
                                        }
                                        // Second branch of the same lookup; its result is tested
                                        // against -1 further down.
                                        Class holderClass = (Class) ReflectionRegistry.resolveClass(TextUtils.getTrimmedLength("")
                                                + 545, TextUtils.lastIndexOf("", '0', 0, 0) + 9,
                                                (char) (64414 - TextUtils.getTrimmedLength("")));
                                        byte[] source = encodedBytesA;
                                        byte lengthSeed = (byte) source[19];
                                        byte offsetSeed = (byte) -source[76];
                                        byte valueSeed = (byte) (encodedMask & 0x60);
                                        Object[] timeField = new Object[1];
                                        decodeStringA(lengthSeed, offsetSeed, valueSeed, timeField);
                                        storedTime = holderClass.getField((String) timeField[0]).getLong(null);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break broken;
                                    }
                                    try {
                                        try {
                                            int trap = 20 / 0;
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break broken;
                                        }
                                    } catch (Throwable ex) {
                                        throw ex;
                                    }
                                    // -1 marks that no state has been cached yet, so the array is
                                    // rebuilt instead of read.
                                    if (storedTime == -1L) {
                                        break refresh;
                                    }
                                }
                                // A class name and a static no-arg method name are decoded, and
                                // that method's Long result is compared with the stored value. The
                                // rebuild at the end writes the same kind of result back into the
                                // field.
                                try {
                                    byte[] classKey = {};
                                    int classOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    Object[] className = new Object[1];
                                    decodeCharString(classKey, null, classOffset, null, className);
                                    Class<?> timeClass = Class.forName((String) className[0]);
                                    byte[] methodKey = {};
                                    int methodOffset = TextUtils.indexOf("", "", 0) + 127;
                                    Object[] methodName = new Object[1];
                                    decodeCharString(methodKey, null, methodOffset, null, methodName);
                                    // The stored value stays usable only while it plus 2020 is not
                                    // below the current result; for example stored 1000 and
                                    // current 3100 gives 3020 < 3100, so state is rebuilt.
                                    if (storedTime + 2020L
                                            < ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                        break refresh;
                                    }
                                } catch (Exception ex) {
                                    failure = ex;
                                    break broken;
                                }
                                // The parity of rotatorB + 55 picks one of two reading paths; they
                                // differ only in the resolveClass arguments and in the third key
                                // argument, 47 against 11.
                                int next = rotatorB + 55;
                                rotatorA = next % 128;
                                Object decoded;
                                if (next % 2 != 0) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class holderClass = (Class) ReflectionRegistry.resolveClass(545
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 64414));
                                    byte[] source = encodedBytesA;
                                    byte offsetSeed = (byte) -source[42];
                                    byte valueSeed = (byte) -source[70];
                                    Object[] stateField = new Object[1];
                                    decodeStringA((byte) 29, offsetSeed, valueSeed, stateField);
                                    // Cached state object, read from a static field whose name
                                    // comes from decodeStringA with length seed 29.
                                    Object stored = holderClass.getField((String) stateField[0]).get(null);
                                    try {
                                        // The key method takes three ints; the array is filled
                                        // from the end, so the call receives (-1423715824, 0, 47).
                                        Object[] keyArgs = new Object[3];
                                        keyArgs[2] = 47;
                                        keyArgs[1] = 0;
                                        keyArgs[0] = -1423715824;
                                        // Reflected members are cached in
                                        // ReflectionRegistry.memberCache under fixed int ids, so
                                        // each class and member name is resolved and decoded only
                                        // on the first miss. Every later lookup with the same id
                                        // reuses the stored Method or Constructor.
                                        Object keyMethod = ReflectionRegistry.memberCache.get(-250066904);
                                        if (keyMethod == null) {
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            Class keyClass = (Class) ReflectionRegistry.resolveClass((complexToFloat
                                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 545,
                                                    (android.os.Process.myPid() >> 22) + 8,
                                                    (char) (-16712802 - Color.rgb(0, 0, 0)));
                                            byte keyLengthSeed = (byte) -source[56];
                                            byte keyOffsetSeed = (byte) (encodedMask & 0x7f);
                                            byte keyValueSeed = (byte) source[19];
                                            Object[] keyName = new Object[1];
                                            decodeStringA(keyLengthSeed, keyOffsetSeed, keyValueSeed, keyName);
                                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                            ReflectionRegistry.memberCache.put(-250066904, keyMethod);
                                        }
                                        // The boxed Integer result is unboxed here; a null or
                                        // non-Integer result throws, is caught below, and leaves
                                        // through failed.
                                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        Object[] transformArgs = new Object[2];
                                        transformArgs[1] = key;
                                        // The transform takes the stored object as Object[] plus
                                        // the key and returns the decoded state; a stored value of
                                        // another type makes invoke throw
                                        // IllegalArgumentException.
                                        transformArgs[0] = stored;
                                        Object transformMethod = ReflectionRegistry.memberCache.get(-439535092);
                                        if (transformMethod == null) {
                                            transformMethod = ((Class) ReflectionRegistry.resolveClass((ViewConfiguration.getWindowTouchSlop()
                                                    >> 8) + 1629,
                                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 33,
                                                    (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                                    .getMethod("GetImmunisationNotificationChildrenResponse",
                                                    Object[].class, int.class);
                                            ReflectionRegistry.memberCache.put(-439535092, transformMethod);
                                        }
                                        // Result is kept as Object and cast to Object[] only after
                                        // both branches meet.
                                        decoded = ((Method) transformMethod).invoke(null, transformArgs);
                                    } catch (Throwable ex) {
                                        error = ex;
                                        break failed;
                                    }
                                } else {
                                    Class holderClass = (Class) ReflectionRegistry.resolveClass(545
                                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            8 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64414));
                                    byte[] source = encodedBytesA;
                                    byte offsetSeed = (byte) -source[42];
                                    byte valueSeed = (byte) -source[70];
                                    Object[] stateField = new Object[1];
                                    decodeStringA((byte) 29, offsetSeed, valueSeed, stateField);
                                    Object stored = holderClass.getField((String) stateField[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[3];
                                        // Same key call as the other branch except that the third
                                        // argument is 11, the value every later key call also
                                        // uses.
                                        keyArgs[2] = 11;
                                        keyArgs[1] = 0;
                                        keyArgs[0] = -1423715824;
                                        Object keyMethod = ReflectionRegistry.memberCache.get(-250066904);
                                        if (keyMethod == null) {
                                            Class keyClass = (Class) ReflectionRegistry.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                                    + 545, View.resolveSize(0, 0) + 8,
                                                    (char) (64414 - KeyEvent.getDeadChar(0, 0)));
                                            byte keyLengthSeed = (byte) -source[56];
                                            byte keyOffsetSeed = (byte) (encodedMask & 0x7f);
                                            byte keyValueSeed = (byte) source[19];
                                            Object[] keyName = new Object[1];
                                            decodeStringA(keyLengthSeed, keyOffsetSeed, keyValueSeed, keyName);
                                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                            ReflectionRegistry.memberCache.put(-250066904, keyMethod);
                                        }
                                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        Object[] transformArgs = new Object[2];
                                        transformArgs[1] = key;
                                        transformArgs[0] = stored;
                                        Object transformMethod = ReflectionRegistry.memberCache.get(-439535092);
                                        if (transformMethod == null) {
                                            // The transform class is resolved with the same id
                                            // 1629 as in the other branch; only the way the other
                                            // two arguments are formed differs.
                                            int classId = (ViewConfiguration.getTouchSlop() >> 8) + 1629;
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            float minVolume = AudioTrack.getMinVolume();
                                            transformMethod = ((Class) ReflectionRegistry.resolveClass(classId,
                                                    34 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                    .getMethod("GetImmunisationNotificationChildrenResponse",
                                                    Object[].class, int.class);
                                            ReflectionRegistry.memberCache.put(-439535092, transformMethod);
                                        }
                                        decoded = ((Method) transformMethod).invoke(null, transformArgs);
                                    } catch (Throwable ex) {
                                        error = ex;
                                        break failed;
                                    }
                                }
                                try {
                                    // A decoded result that is not an Object[] throws
                                    // ClassCastException here and leaves through failed; otherwise
                                    // control goes to the comparison.
                                    state = (Object[]) decoded;
                                    break verify;
                                } catch (Throwable ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            // Reached only from broken, meaning the stored value or the age check
                            // could not be read; the original exception is dropped.
                            throw new RuntimeException();
                        }
                        // Rebuild path: decode a class and a static no-arg method name, then
                        // invoke it to obtain a Context, which may be null.
                        byte[] classKey = {};
                        int classOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                        Object[] className = new Object[1];
                        decodeCharString(classKey, null, classOffset, null, className);
                        Class<?> contextSourceClass = Class.forName((String) className[0]);
                        byte[] methodKey = {};
                        int methodOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
                        Object[] methodName = new Object[1];
                        decodeCharString(methodKey, null, methodOffset, null, methodName);
                        Context context = (Context) contextSourceClass.getMethod((String) methodName[0]).invoke(null, null);
                        // A non-null Context is replaced by its application Context before it is
                        // passed on.
                        if (context != null) {
                            int contextStep = rotatorB + 53;
                            rotatorA = contextStep % 128;
                            if (contextStep % 2 != 0) {
                                context = context.getApplicationContext();
                                int trap = 98 / 0;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        // An int for this subscriber comes from a static method that takes one
                        // Object, invoked with this, and is passed into the state builder.
                        byte[] idClassKey = {};
                        int idClassOffset = TextUtils.indexOf("", '0') + 128;
                        Object[] idClassName = new Object[1];
                        decodeCharString(idClassKey, null, idClassOffset, null, idClassName);
                        Class<?> idClass = Class.forName((String) idClassName[0]);
                        byte[] idMethodKey = {};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int idMethodOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
                        Object[] idMethodName = new Object[1];
                        decodeCharString(idMethodKey, null, idMethodOffset, null, idMethodName);
                        int objectId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The tag is built by a cached constructor taking one int and becomes
                            // the fourth argument of the builder.
                            Object[] constructorArgs = {-424947835};
                            Object constructor = ReflectionRegistry.memberCache.get(1371794708);
                            if (constructor == null) {
                                int classId = android.os.Process.getGidForName("") + 522;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                constructor = ((Class) ReflectionRegistry.resolveClass(classId,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                        .getDeclaredConstructor(int.class);
                                ReflectionRegistry.memberCache.put(1371794708, constructor);
                            }
                            Object tag = ((Constructor) constructor).newInstance(constructorArgs);
                            // Builder arguments are (Context, objectId, 544, tag, -1423715824);
                            // the Context may be null here.
                            Object[] computeArgs = new Object[5];
                            computeArgs[4] = -1423715824;
                            computeArgs[3] = tag;
                            computeArgs[2] = 544;
                            computeArgs[1] = objectId;
                            computeArgs[0] = context;
                            Object computeMethod = ReflectionRegistry.memberCache.get(-687322996);
                            if (computeMethod == null) {
                                Class computeClass = (Class) ReflectionRegistry.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 545, TextUtils.lastIndexOf("", '0', 0, 0) + 9,
                                        (char) (64413 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                byte[] source = encodedBytesA;
                                byte lengthSeed = (byte) source[25];
                                byte offsetSeed = (byte) source[19];
                                byte valueSeed = (byte) source[41];
                                Object[] computeName = new Object[1];
                                decodeStringA(lengthSeed, offsetSeed, valueSeed, computeName);
                                // The fourth parameter type of the builder is itself a class
                                // resolved through the registry, so the lookup depends on two
                                // resolveClass calls.
                                computeMethod = computeClass.getMethod((String) computeName[0], Context.class, int.class, int.class,
                                        (Class) ReflectionRegistry.resolveClass(645
                                        - TextUtils.getTrimmedLength(""),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16)), int.class);
                                ReflectionRegistry.memberCache.put(-687322996, computeMethod);
                            }
                            // Fresh state array; a failure while building it leaves through
                            // failed.
                            state = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                        // Only with a non-null Context are the new state and a new comparison
                        // value written to the two static fields, so later calls can reuse them
                        // until the age check fails. With a null Context nothing is cached and the
                        // next call rebuilds again.
                        if (context != null) {
                            int storeStep = rotatorB + 15;
                            rotatorA = storeStep % 128;
                            int storeParity = storeStep % 2;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int classId = 546 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int nameLength = TextUtils.indexOf("", "") + 8;
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class holderClass = (Class) ReflectionRegistry.resolveClass(classId, nameLength,
                                    (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1)
                                    + 64413));
                            byte[] source = encodedBytesA;
                            byte offsetSeed = (byte) -source[42];
                            byte valueSeed = (byte) -source[70];
                            Object[] stateField = new Object[1];
                            decodeStringA((byte) 29, offsetSeed, valueSeed, stateField);
                            // The same field that the read paths load with seeds 29, -source[42]
                            // and -source[70] is overwritten with the new array.
                            holderClass.getField((String) stateField[0]).set(null, state);
                            long longValue;
                            try {
                                byte[] timeClassKey = {};
                                int timeClassOffset = 126 - TextUtils.lastIndexOf("", '0', 0);
                                Object[] timeClassName = new Object[1];
                                decodeCharString(timeClassKey, null, timeClassOffset, null, timeClassName);
                                Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                byte[] timeMethodKey = {};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int timeMethodOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                                Object[] timeMethodName = new Object[1];
                                decodeCharString(timeMethodKey, null, timeMethodOffset, null, timeMethodName);
                                // Current value from the decoded no-arg method; any failure
                                // becomes a bare RuntimeException, even though the state field was
                                // already written.
                                longValue = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            Long timestamp = longValue;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class timeHolderClass = (Class) ReflectionRegistry.resolveClass(546
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 64415));
                            byte timeLengthSeed = (byte) source[19];
                            byte timeOffsetSeed = (byte) -source[76];
                            byte timeValueSeed = (byte) (encodedMask & 0x60);
                            Object[] timeField = new Object[1];
                            decodeStringA(timeLengthSeed, timeOffsetSeed, timeValueSeed, timeField);
                            // Stores the value boxed; Field.set unboxes it when the field has a
                            // primitive long type, matching the getLong reads above.
                            timeHolderClass.getField((String) timeField[0]).set(null, timestamp);
                            int doneStep = rotatorA + 43;
                            rotatorB = doneStep % 128;
                            int doneParity = doneStep % 2;
                        }
                    }
                    // The check compares the first int of entry 0 with the first int of entry 1;
                    // each entry must be an int[] of length at least 1, or a cast or index error
                    // escapes.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // On a match, three transforms run in a chain: each key comes from entry 2
                        // of the previous array, starting with state, and the third result is
                        // discarded.
                        int firstKey = ((int[]) state[2])[0];
                        Object[] first;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = firstKey;
                            Object keyMethod = ReflectionRegistry.memberCache.get(-250066904);
                            if (keyMethod == null) {
                                int classId = Color.argb(0, 0, 0, 0) + 545;
                                int nameLength = KeyEvent.getDeadChar(0, 0) + 8;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class keyClass = (Class) ReflectionRegistry.resolveClass(classId, nameLength,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64413));
                                byte[] source = encodedBytesA;
                                byte lengthSeed = (byte) -source[56];
                                byte offsetSeed = (byte) (encodedMask & 0x7f);
                                byte valueSeed = (byte) source[19];
                                Object[] keyName = new Object[1];
                                decodeStringA(lengthSeed, offsetSeed, valueSeed, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                ReflectionRegistry.memberCache.put(-250066904, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] transformArgs = new Object[2];
                            transformArgs[1] = key;
                            transformArgs[0] = state;
                            Object transformMethod = ReflectionRegistry.memberCache.get(-439535092);
                            if (transformMethod == null) {
                                transformMethod = ((Class) ReflectionRegistry.resolveClass(1629
                                        - ExpandableListView.getPackedPositionType(0L), 33 - Color.alpha(0),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class,
                                        int.class);
                                ReflectionRegistry.memberCache.put(-439535092, transformMethod);
                            }
                            // Output of the first transform; its entry 2 seeds the next key.
                            first = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                        int secondKey = ((int[]) first[2])[0];
                        Object[] second;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = secondKey;
                            Object keyMethod = ReflectionRegistry.memberCache.get(-250066904);
                            if (keyMethod == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class keyClass = (Class) ReflectionRegistry.resolveClass(544
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (android.os.Process.myPid() >> 22) + 8,
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 64414));
                                byte[] source = encodedBytesA;
                                byte lengthSeed = (byte) -source[56];
                                byte offsetSeed = (byte) (encodedMask & 0x7f);
                                byte valueSeed = (byte) source[19];
                                Object[] keyName = new Object[1];
                                decodeStringA(lengthSeed, offsetSeed, valueSeed, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                ReflectionRegistry.memberCache.put(-250066904, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] transformArgs = new Object[2];
                            transformArgs[1] = key;
                            transformArgs[0] = first;
                            Object transformMethod = ReflectionRegistry.memberCache.get(-439535092);
                            if (transformMethod == null) {
                                int classId = 1629 - KeyEvent.normalizeMetaState(0);
                                int nameLength = 33 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                transformMethod = ((Class) ReflectionRegistry.resolveClass(classId, nameLength,
                                        (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class,
                                        int.class);
                                ReflectionRegistry.memberCache.put(-439535092, transformMethod);
                            }
                            // Output of the second transform; its entry 2 seeds the third key.
                            second = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                        int thirdKey = ((int[]) second[2])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = thirdKey;
                            Object keyMethod = ReflectionRegistry.memberCache.get(-250066904);
                            if (keyMethod == null) {
                                int classId = TextUtils.indexOf("", "", 0) + 545;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class keyClass = (Class) ReflectionRegistry.resolveClass(classId,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8,
                                        (char) (TextUtils.getOffsetAfter("", 0) + 64414));
                                byte[] source = encodedBytesA;
                                byte lengthSeed = (byte) -source[56];
                                byte offsetSeed = (byte) (encodedMask & 0x7f);
                                byte valueSeed = (byte) source[19];
                                Object[] keyName = new Object[1];
                                decodeStringA(lengthSeed, offsetSeed, valueSeed, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                ReflectionRegistry.memberCache.put(-250066904, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] transformArgs = new Object[2];
                            transformArgs[1] = key;
                            transformArgs[0] = second;
                            Object transformMethod = ReflectionRegistry.memberCache.get(-439535092);
                            if (transformMethod == null) {
                                transformMethod = ((Class) ReflectionRegistry.resolveClass((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 1629, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33,
                                        (char) View.MeasureSpec.getMode(0)))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class,
                                        int.class);
                                ReflectionRegistry.memberCache.put(-439535092, transformMethod);
                            }
                            ((Method) transformMethod).invoke(null, transformArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                        int finalStep = rotatorA + 39;
                        rotatorB = finalStep % 128;
                        if (finalStep % 2 == 0) {
                            DisposableHelper.setOnce(this, d);
                            throw null;
                        }
                        // setOnce stores d only while the slot is empty; if cancel() already
                        // disposed this object, d is disposed at once instead.
                        DisposableHelper.setOnce(this, d);
                        return;
                    }
                    // Mismatch path: the event carries the actual value, the expected value and 2,
                    // and is passed to a static method that takes a ReportedEvent.
                    MismatchEvent mismatch = new MismatchEvent(actual, expected, 2);
                    try {
                        Object[] reportArgs = {mismatch};
                        // Reporter class seeds: length seed 15 & 1 = 1, value seed 0 and offset 1,
                        // so decodeStringC builds 1 * 25 + 3 = 28 bytes.
                        byte classLengthSeed = (byte) (encodedLength & 1);
                        byte classValueSeed = (byte) (classLengthSeed - 1);
                        Object[] reporterName = new Object[1];
                        decodeStringC(classLengthSeed, classValueSeed, (byte) (classValueSeed + 1), reporterName);
                        Class<?> reporterClass = Class.forName((String) reporterName[0]);
                        // Method name seeds 0, 1 and -1 give a name of 0 * 25 + 3 = 3 bytes.
                        byte methodLengthSeed = (byte) 0;
                        byte methodValueSeed = (byte) (methodLengthSeed + 1);
                        Object[] reportName = new Object[1];
                        decodeStringC(methodLengthSeed, methodValueSeed, (byte) -methodValueSeed, reportName);
                        reporterClass.getMethod((String) reportName[0], ReportedEvent.class).invoke(null, reportArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // Entry 2 of the state seeds one more transform, whose result gives the key
                    // for the final step.
                    int reportKey = ((int[]) state[2])[0];
                    Object[] reportState;
                    long flags;
                    Object reporter;
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 11;
                        keyArgs[1] = 0;
                        keyArgs[0] = reportKey;
                        Object keyMethod = ReflectionRegistry.memberCache.get(-250066904);
                        if (keyMethod == null) {
                            int classId = 545 - (ViewConfiguration.getTouchSlop() >> 8);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class keyClass = (Class) ReflectionRegistry.resolveClass(classId,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7,
                                    (char) (64414 - Color.blue(0)));
                            byte[] source = encodedBytesA;
                            byte lengthSeed = (byte) -source[56];
                            byte offsetSeed = (byte) (encodedMask & 0x7f);
                            byte valueSeed = (byte) source[19];
                            Object[] keyName = new Object[1];
                            decodeStringA(lengthSeed, offsetSeed, valueSeed, keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                            ReflectionRegistry.memberCache.put(-250066904, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] transformArgs = new Object[2];
                        transformArgs[1] = key;
                        transformArgs[0] = state;
                        Object transformMethod = ReflectionRegistry.memberCache.get(-439535092);
                        if (transformMethod == null) {
                            int classId = 1629 - KeyEvent.normalizeMetaState(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            transformMethod = ((Class) ReflectionRegistry.resolveClass(classId,
                                    34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                    .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class, int.class);
                            ReflectionRegistry.memberCache.put(-439535092, transformMethod);
                        }
                        reportState = (Object[]) ((Method) transformMethod).invoke(null, transformArgs);
                        // The low 32 bits of expected XOR actual are combined with bit 33. For
                        // example, expected 5 and actual 3 give 0x200000006, and an XOR of -1
                        // gives 0x2FFFFFFFF. The mask stops sign extension from setting the upper
                        // bits.
                        flags = (expected ^ actual) & 0xffffffffL | 0x200000000L;
                        // A static no-arg method, cached under 177591745, returns the object that
                        // receives the dispatch call below.
                        Object instanceMethod = ReflectionRegistry.memberCache.get(177591745);
                        if (instanceMethod == null) {
                            instanceMethod = ((Class) ReflectionRegistry.resolveClass(1759
                                    - TextUtils.indexOf("", '0', 0, 0),
                                    17 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 39075)))
                                    .getMethod("getDrawableState", null);
                            ReflectionRegistry.memberCache.put(177591745, instanceMethod);
                        }
                        reporter = ((Method) instanceMethod).invoke(null, null);
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                    // Fresh list passed as the third dispatch argument; nothing reads it after the
                    // call.
                    ArrayList list = new ArrayList<>();
                    try {
                        // Dispatch arguments are (-424947835, flags, list, null), the same int
                        // given to the tag constructor in the rebuild path.
                        Object[] dispatchArgs = new Object[4];
                        dispatchArgs[3] = null;
                        dispatchArgs[2] = list;
                        dispatchArgs[1] = flags;
                        dispatchArgs[0] = -424947835;
                        Object dispatchMethod = ReflectionRegistry.memberCache.get(-1189840831);
                        if (dispatchMethod == null) {
                            dispatchMethod = ((Class) ReflectionRegistry.resolveClass(KeyEvent.keyCodeFromString("")
                                    + 1727, Drawable.resolveOpacity(0, 0) + 33,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44463)))
                                    .getMethod("dispatchDisplayHint", int.class, long.class, List.class, String.class);
                            ReflectionRegistry.memberCache.put(-1189840831, dispatchMethod);
                        }
                        ((Method) dispatchMethod).invoke(reporter, dispatchArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                    // Entry 2 of the report state seeds the last transform, whose result is
                    // discarded.
                    int lastKey = ((int[]) reportState[2])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 11;
                        keyArgs[1] = 0;
                        keyArgs[0] = lastKey;
                        Object keyMethod = ReflectionRegistry.memberCache.get(-250066904);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionRegistry.resolveClass(TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 546, (ViewConfiguration.getFadingEdgeLength() >> 16) + 8,
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64414));
                            byte[] source = encodedBytesA;
                            byte lengthSeed = (byte) -source[56];
                            byte offsetSeed = (byte) (encodedMask & 0x7f);
                            byte valueSeed = (byte) source[19];
                            Object[] keyName = new Object[1];
                            decodeStringA(lengthSeed, offsetSeed, valueSeed, keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                            ReflectionRegistry.memberCache.put(-250066904, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] transformArgs = new Object[2];
                        transformArgs[1] = key;
                        transformArgs[0] = reportState;
                        Object transformMethod = ReflectionRegistry.memberCache.get(-439535092);
                        if (transformMethod == null) {
                            transformMethod = ((Class) ReflectionRegistry.resolveClass(1628
                                    - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getTapTimeout() >> 16) + 33,
                                    (char) TextUtils.getTrimmedLength("")))
                                    .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class, int.class);
                            ReflectionRegistry.memberCache.put(-439535092, transformMethod);
                        }
                        ((Method) transformMethod).invoke(null, transformArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                    // A mismatch ends with this exception, carrying the actual value as its
                    // message, so the Disposable is not stored on that path.
                    throw new RuntimeException(String.valueOf(actual));
                }
                // InvocationTargetException wraps what the invoked method threw, so the cause is
                // rethrown when present and the caught throwable otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                // Every throwable from the body, including those rethrown from failed, leaves
                // through rethrow unchanged.
                throw rethrow(thrown);
            }
        }

        /**
         * Items come only from the upstream, because a completable emits none, and are passed on
         * as they arrive.
         */
        @Override
        public final void onNext(T t) {
            int i = 2 % 2;
            // Shared counter step; for example rotatorB 10 gives (10 + 91) % 128 = 101.
            rotatorA = (rotatorB + 91) % 128;
            int parity = rotatorA % 2;
            this.downstream.onNext(t);
            rotatorB = (rotatorA + 49) % 128;
            if (rotatorB % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Errors from the upstream and from the completable both end the stream here; the
         * completable is not subscribed after an upstream error.
         */
        @Override
        public final void onError(Throwable t) {
            int i = 2 % 2;
            rotatorB = (rotatorA + 89) % 128;
            if (rotatorB % 2 == 0) {
                this.downstream.onError(t);
                int trap = 47 / 0;
            } else {
                this.downstream.onError(t);
            }
        }

        /**
         * The same method receives completion from both sources: the first call comes from the
         * upstream, and the second, with inCompletable set, comes from the completable.
         */
        @Override
        public final void onComplete() {
            int i = 2 % 2;
            // Completion of the completable is the end of the whole sequence and is forwarded
            // downstream.
            if (this.inCompletable) {
                rotatorA = (rotatorB + 99) % 128;
                if (rotatorA % 2 != 0) {
                    this.downstream.onComplete();
                    int trap = 94 / 0;
                } else {
                    this.downstream.onComplete();
                }
                rotatorA = (rotatorB + 75) % 128;
                if (rotatorA % 2 != 0) {
                    int trap = 18 / 0;
                }
                return;
            }
            // The flag is set before subscribing, because the completable may complete
            // synchronously inside subscribe and re-enter this method, which must then forward.
            this.inCompletable = true;
            // After this point downstream requests and cancels reach the CANCELLED placeholder,
            // whose request and cancel do nothing, rather than the finished upstream.
            this.upstream = SubscriptionHelper.CANCELLED;
            // The field is cleared before subscribe so the completable is not held after this
            // point; a second upstream completion would then fail on the null reference.
            CompletableSource completable = this.other;
            this.other = null;
            completable.subscribe(this);
        }

        /**
         * Demand only affects upstream items; once the completable phase starts the placeholder
         * ignores it, since no items remain.
         */
        @Override
        public final void request(long n) {
            int i = 2 % 2;
            rotatorA = (rotatorB + 75) % 128;
            int parity = rotatorA % 2;
            // Read without locking, so a request that races with the upstream's completion may
            // reach either the upstream or the placeholder.
            this.upstream.request(n);
            rotatorA = (rotatorB + 27) % 128;
            int parityAfter = rotatorA % 2;
        }

        /**
         * Cancel stops both phases: the upstream or its placeholder is cancelled, and the
         * Disposable slot is disposed, which also disposes a Disposable that setOnce stores later.
         */
        @Override
        public final void cancel() {
            int i = 2 % 2;
            rotatorA = (rotatorB + 69) % 128;
            if (rotatorA % 2 != 0) {
                this.upstream.cancel();
                DisposableHelper.dispose(this);
                ((Object) null).hashCode();
                throw null;
            }
            this.upstream.cancel();
            DisposableHelper.dispose(this);
        }

        // Builds a name from encodedBytesA, starting at the given offset, and stores it in out[0].
        private static void decodeStringA(byte lengthSeed, int offset, byte valueSeed, Object[] out) {
            // The result is 43 - lengthSeed bytes long; for example length seed 0 gives 43 bytes
            // with last index 42.
            byte[] source = encodedBytesA;
            // First byte is 103 - valueSeed; for example the mask-derived seed 32 gives 71.
            int value = 103 - valueSeed;
            // Reading starts four bytes past the given offset and moves forward one byte per
            // character.
            int position = offset + 4;
            byte[] result = new byte[43 - lengthSeed];
            int last = 42 - lengthSeed;
            int index;
            if (source == null) {
                int start = position;
                index = 0;
                position++;
                value = start + last - 1;
            } else {
                index = 0;
            }
            while (true) {
                // Each later byte adds the next table byte minus one; for example value 71 and
                // table byte 5 give 75.
                result[index] = (byte) value;
                if (index == last) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each char
                    // equals its byte's unsigned value.
                    out[0] = new String(result, 0);
                    return;
                }
                index++;
                byte delta = source[position];
                position++;
                value = value + delta - 1;
            }
        }

        // Builds a name from encodedBytesD and stores it in out[0].
        private static void decodeStringC(short lengthSeed, short valueSeed, byte offset, Object[] out) {
            // Reading starts at offset + 5, because position is incremented before the first table
            // read.
            int position = offset + 4;
            byte[] source = encodedBytesD;
            // Length is lengthSeed * 25 + 3; for example seed 1 gives 28 bytes and seed 0 gives 3.
            int scaled = lengthSeed * 25;
            // Starting value is 111 - valueSeed * 75, so value seeds 0 and 1 start 75 apart.
            int value = 111 - valueSeed * 75;
            byte[] result = new byte[scaled + 3];
            int last = scaled + 2;
            int index = -1;
            if (source == null) {
                value = position + -value - 8;
                index = -1;
            }
            while (true) {
                index++;
                position++;
                result[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                // Each later byte subtracts the table byte and 8 from the previous one, the
                // opposite direction from decodeStringA.
                value = value + -source[position] - 8;
            }
        }

        // Builds a name from encodedBytesG and stores it in out[0].
        private static void decodeStringD(byte valueSeed, short lengthSeed, short offsetSeed, Object[] out) {
            // Starting value is 122 - valueSeed; it becomes the first character directly.
            int value = 122 - valueSeed;
            byte[] source = encodedBytesG;
            int position = 3 - offsetSeed * 4;
            // Length is lengthSeed * 3 + 1, so the length seed 0 used by every caller gives one
            // character, and the loop returns before reading the table.
            int length = lengthSeed * 3 + 1;
            byte[] result = new byte[length];
            int index;
            if (source == null) {
                value += position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                int nextIndex = index + 1;
                result[index] = (byte) value;
                if (nextIndex == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                // Later characters add table bytes, starting three bytes past -offsetSeed * 4.
                value += source[position];
                index = nextIndex;
            }
        }

        // Maps the given indices (bytes, chars or ints, read back to front) through encodedChars and stores the
        // resulting string in out[0].
        private static void decodeCharString(byte[] byteIndices, int[] intIndices, int offset, char[] charIndices, Object[] out) {
            try {
                int i = 2 % 2;
                // The holder carries the loop index and length; in the byte and char paths it is
                // passed to an advance method, which changes the index.
                ResultHolder packet = new ResultHolder();
                char[] alphabet = encodedChars;
                Throwable error;
                failed: {
                    // Remapping builds a new array, so encodedChars keeps its original contents
                    // for later calls.
                    if (alphabet != null) {
                        int length = alphabet.length;
                        char[] mapped = new char[length];
                        int mapStep = stateCounterA + 49;
                        stateCounterB = mapStep % 128;
                        int mapParity = mapStep % 2;
                        for (int index = 0; index < length; index++) {
                            char encoded = alphabet[index];
                            char charValue;
                            try {
                                // Each char is boxed as an int, passed to a cached static method,
                                // and the Character it returns goes into the same position.
                                Object[] mapArgs = {(int) encoded};
                                Object mapMethod = ReflectionRegistry.memberCache.get(-2107192058);
                                if (mapMethod == null) {
                                    int classId = 1018 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class mapClass = (Class) ReflectionRegistry.resolveClass(classId,
                                            32
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (50557 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                                    byte lengthSeed = (byte) (encodedOffset - 4);
                                    Object[] mapName = new Object[1];
                                    decodeStringD((byte) 56, lengthSeed, (byte) lengthSeed, mapName);
                                    mapMethod = mapClass.getMethod((String) mapName[0], int.class);
                                    ReflectionRegistry.memberCache.put(-2107192058, mapMethod);
                                }
                                charValue = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                            } catch (Throwable ex) {
                                error = ex;
                                break failed;
                            }
                            mapped[index] = charValue;
                        }
                        alphabet = mapped;
                    }
                    // The shift comes from a cached static method applied to decodeSeed; it is
                    // computed once per call and subtracted from every output character.
                    int currentSeed = decodeSeed;
                    int shift;
                    try {
                        Object[] shiftArgs = {currentSeed};
                        Object shiftMethod = ReflectionRegistry.memberCache.get(279219661);
                        if (shiftMethod == null) {
                            Class shiftClass = (Class) ReflectionRegistry.resolveClass(411
                                    - Color.red(0), 22 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (Drawable.resolveOpacity(0, 0) + 18371));
                            byte valueSeed = (byte) (encodedOffset - 4);
                            byte lengthSeed = (byte) valueSeed;
                            Object[] shiftName = new Object[1];
                            decodeStringD(valueSeed, lengthSeed, (byte) lengthSeed, shiftName);
                            shiftMethod = shiftClass.getMethod((String) shiftName[0], int.class);
                            ReflectionRegistry.memberCache.put(279219661, shiftMethod);
                        }
                        shift = (Integer) ((Method) shiftMethod).invoke(null, shiftArgs);
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                    if (usePrimaryPath) {
                        int pathStep = stateCounterB + 41;
                        stateCounterA = pathStep % 128;
                        char[] decoded;
                        if (pathStep % 2 != 0) {
                            // Both parity branches size the output to the byte index array, so the
                            // choice only steps the counters.
                            packet.length = byteIndices.length;
                            decoded = new char[packet.length];
                        } else {
                            packet.length = byteIndices.length;
                            decoded = new char[packet.length];
                        }
                        packet.index = 0;
                        // The loop has no increment of its own: it relies on the advance method to
                        // raise packet.index, so one that leaves it unchanged makes the loop never
                        // end.
                        while (packet.index < packet.length) {
                            // Indices are read back to front and shifted by adding offset; for
                            // example index byte 3 and offset 127 read alphabet[130], and an index
                            // past the alphabet throws.
                            decoded[packet.index] = (char) (alphabet[byteIndices[packet.length - 1 - packet.index] + offset]
                                    - shift);
                            try {
                                Object[] advanceArgs = {packet, packet};
                                Object advanceMethod = ReflectionRegistry.memberCache.get(1307780638);
                                if (advanceMethod == null) {
                                    Class advanceClass = (Class) ReflectionRegistry.resolveClass(1127
                                            - Color.blue(0), 3 - (android.os.Process.myTid() >> 22),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    int base = encodedOffset;
                                    byte lengthSeed = (byte) (base - 4);
                                    Object[] advanceName = new Object[1];
                                    decodeStringD((byte) (base | 0x33), lengthSeed, (byte) lengthSeed, advanceName);
                                    advanceMethod = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                                    ReflectionRegistry.memberCache.put(1307780638, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable ex) {
                                // Failures in the advance call are rethrown directly, unwrapped to
                                // their cause, rather than passed through failed.
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    if (useCharsPath) {
                        // The char path subtracts offset from each index instead of adding it;
                        // charIndices must not be null here.
                        packet.length = charIndices.length;
                        char[] decoded = new char[packet.length];
                        packet.index = 0;
                        while (packet.index < packet.length) {
                            int loopStep = stateCounterA + 23;
                            stateCounterB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // For example index 200 and offset 127 read alphabet[73], then
                            // subtract the shift.
                            decoded[packet.index] = (char) (alphabet[charIndices[packet.length - 1 - packet.index] - offset]
                                    - shift);
                            try {
                                Object[] advanceArgs = {packet, packet};
                                Object advanceMethod = ReflectionRegistry.memberCache.get(1307780638);
                                if (advanceMethod == null) {
                                    Class advanceClass = (Class) ReflectionRegistry.resolveClass(1127
                                            - TextUtils.indexOf("", "", 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 3,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                    int base = encodedOffset;
                                    byte lengthSeed = (byte) (base - 4);
                                    Object[] advanceName = new Object[1];
                                    decodeStringD((byte) (base | 0x33), lengthSeed, (byte) lengthSeed, advanceName);
                                    advanceMethod = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                                    ReflectionRegistry.memberCache.put(1307780638, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable ex) {
                                error = ex;
                                break failed;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // The int path advances its own index and needs no advance call, though it
                    // still reads indices back to front and subtracts offset.
                    int position = 0;
                    packet.length = intIndices.length;
                    char[] decoded = new char[packet.length];
                    while (true) {
                        packet.index = position;
                        if (packet.index >= packet.length) {
                            break;
                        }
                        decoded[packet.index] = (char) (alphabet[intIndices[packet.length - 1 - packet.index] - offset] - shift);
                        position = packet.index + 1;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The unwrapping matches onSubscribe: the cause is thrown when present, and
                // rethrow below lets checked throwables escape.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Because T is erased, the cast is not checked at runtime, so any throwable is thrown
            // unchanged. The RuntimeException return type lets callers write throw rethrow(x),
            // which tells the compiler that the path ends there.
            throw (T) thrown;
        }
    }
}
