/*
 * Implements an RxJava Single that emits the last item of a willNotDraw source, or a default item,
 * or a NoSuchElementException when the source completes empty. Before subscribing, subscribeActual
 * resolves classes, fields and methods by reflection, using names built by the private decode
 * helpers and methods cached in ReflectionCache.methodCache. It then loads a shared state array
 * from static fields, or rebuilds and stores one, and compares two int values from it. On a match
 * it advances the state through a chain of reflected key and unwrap calls and subscribes a
 * LastSubscriber. On a mismatch it reports a MismatchEvent and raises a NullPointerException. The
 * counters and cipher keys are plain static fields shared by every call.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import common.DecodeCursor;
import common.MismatchEvent;
import common.ReflectionCache;
import common.ReportEvent;
import o.PririmexWebviewTheme;
import o.willNotDraw;

public final class FlowableLastSingle<T> extends Single<T> {
    /**
     * Delta table read only by decodeCipherName, starting at index offset * 4 + 4.
     */
    private static final byte[] cipherNameBytes = {};
    private static final int cipherNameSeed;
    /**
     * Counter pair written by decryptString. Each update stores a value modulo 128, so both stay
     * in 0..127 for non-negative inputs.
     */
    private static int decodeCount;
    private static int decodeState;
    /**
     * Delta table read by decodeClassName. subscribeActual indexes it directly to pick the
     * arguments for that decoder.
     */
    private static final byte[] classNameBytes;
    private static final int classNameSeed;
    /**
     * Delta table read by decodeMemberName. subscribeActual also reads fixed indexes from it to
     * choose decoder arguments.
     */
    private static final byte[] memberNameBytes;
    private static final int memberNameSeed;
    /**
     * Counter pair updated at several steps of subscribeActual, each time modulo 128. The exit
     * check reads subscribeState.
     */
    private static int subscribeCount;
    private static int subscribeState;
    /**
     * Keys used by each Feistel round in decryptString. cipherKey0 and cipherKey2 feed the
     * shifted-left term. cipherKey1 and cipherKey3 are passed to the reflected round method.
     */
    private static char cipherKey3;
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    /**
     * May be null. In that case a source that completes without items ends in
     * NoSuchElementException instead of a success.
     */
    final T defaultItem;
    final willNotDraw<T> source;

    /**
     * Consumes the whole source, keeps only the most recent item, and turns completion into
     * exactly one onSuccess or onError on the SingleObserver. It also serves as the Disposable
     * handed to that observer.
     */
    static final class LastSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        /**
         * Latest value from onNext. It stays null until the first item and is cleared on each
         * terminal event, so a completed or failed subscriber holds no reference to it.
         */
        T item;
        final T defaultItem;
        final SingleObserver<? super T> downstream;
        /**
         * Null until onSubscribe accepts a subscription. It becomes SubscriptionHelper.CANCELLED
         * after dispose or any terminal event, and isDisposed compares against that marker.
         */
        PririmexWebviewTheme upstream;

        LastSubscriber(SingleObserver<? super T> downstream, T defaultItem) {
            this.downstream = downstream;
            this.defaultItem = defaultItem;
        }

        @Override
        public final void dispose() {
            // Cancels the live upstream first, then swaps in the CANCELLED marker so later
            // isDisposed calls return true.
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            // Identity comparison: only the shared CANCELLED marker counts as disposed, so a
            // subscriber that has not yet received onSubscribe reports false.
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onSubscribe(PririmexWebviewTheme upstream) {
            // SubscriptionHelper.validate accepts the new subscription only when none is set yet,
            // which keeps a second onSubscribe from replacing the first.
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // The downstream gets its Disposable before any request is made, so it can dispose
                // before items start to flow.
                this.downstream.onSubscribe(this);
                // Requests an unbounded amount: every item must be consumed to find the last one,
                // so no backpressure is applied.
                upstream.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T item) {
            // Overwrites without comparing. After items a, b, c only c remains when onComplete
            // arrives.
            this.item = item;
        }

        @Override
        public final void onError(Throwable e) {
            // Marks the subscriber terminated before notifying, so isDisposed is already true
            // while the downstream handles the error.
            this.upstream = SubscriptionHelper.CANCELLED;
            // Drops any buffered item, because an error means no value is delivered.
            this.item = null;
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            // Marks the subscriber terminated first, as onError does.
            this.upstream = SubscriptionHelper.CANCELLED;
            T value = this.item;
            // A received item takes priority over the default. If the source emitted 5 and the
            // default is 0, onSuccess(5) is called.
            if (value != null) {
                // Clears the field before emitting, so the subscriber no longer holds the value.
                this.item = null;
                this.downstream.onSuccess(value);
                return;
            }
            value = this.defaultItem;
            // No item was seen. A non-null default becomes the success value, otherwise the empty
            // source is reported as an error.
            if (value != null) {
                this.downstream.onSuccess(value);
            } else {
                this.downstream.onError(new NoSuchElementException());
            }
        }
    }

    static {
        // Seeds the decode and subscribe counters at 0 and 1 and fixes the cipher keys before any
        // instance runs.
        cipherNameSeed = 62;
        decodeCount = 0;
        decodeState = 1;
        classNameBytes = new byte[]{};
        classNameSeed = 85;
        memberNameBytes = new byte[]{};
        memberNameSeed = 201;
        subscribeCount = 0;
        subscribeState = 1;
        cipherKey3 = '\ud8e0';
        cipherKey0 = '\u5956';
        cipherKey1 = '\u4a11';
        cipherKey2 = '\udf1d';
    }

    /**
     * Only stores the arguments. No subscription or reflection happens until subscribeActual.
     */
    public FlowableLastSingle(willNotDraw<T> source, T defaultItem) {
        this.source = source;
        this.defaultItem = defaultItem;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        try {
            int i = 2 % 2;
            willNotDraw<T> source = this.source;
            // Moves the shared counter forward by 21 modulo 128. For example, subscribeCount 0
            // gives subscribeState 21.
            int entryStep = subscribeCount + 21;
            subscribeState = entryStep % 128;
            int entryParity = entryStep % 2;
            // Breaking out of this block skips everything up to the final RuntimeException. Each
            // lookup failure before the state is ready takes this exit.
            lookupFailed: {
                byte[] memberBytes;
                long storedValue;
                Exception failure;
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Resolves the holder class through ReflectionCache.loadClass from an id, a
                    // length and a char built from platform calls.
                    Class holder = (Class) ReflectionCache.loadClass(397
                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            14 - Drawable.resolveOpacity(0, 0),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    memberBytes = memberNameBytes;
                    // Passing the same byte for offset, base and lengthSeed fixes which bytes of
                    // memberNameBytes form the field name.
                    byte first = (byte) memberBytes[19];
                    byte second = (byte) first;
                    Object[] fieldName = new Object[1];
                    decodeMemberName(first, second, (byte) second, fieldName);
                    // Reads a static long from the holder class. The value -1 means nothing has
                    // been stored yet.
                    storedValue = holder.getField((String) fieldName[0]).getLong(null);
                } catch (Exception caught) {
                    failure = caught;
                    break lookupFailed;
                }
                Throwable thrown;
                // Each failed reflected invoke breaks here. The code after the block then rethrows
                // the wrapped cause if there is one, or the caught throwable itself.
                invokeFailed: {
                    Object[] state;
                    // Breaking this label means state now holds a usable array. Falling through to
                    // its end instead builds a fresh one.
                    stateReady: {
                        // A stored -1 skips the comparison and goes straight to building a fresh
                        // state.
                        if (storedValue != -1L) {
                            int checkStep = subscribeState + 19;
                            subscribeCount = checkStep % 128;
                            int checkParity = checkStep % 2;
                            // The stored value plus 1935 is the largest current value that still
                            // allows reuse of the saved state.
                            long threshold = storedValue + 1935L;
                            long currentValue;
                            try {
                                int classNameLength = ExpandableListView.getPackedPositionGroup(0L) + 22;
                                char[] classChars = {};
                                Object[] className = new Object[1];
                                // The class name is decrypted to classNameLength chars from an
                                // empty char array here.
                                decryptString(classNameLength, classChars, className);
                                Class<?> sourceClass = Class.forName((String) className[0]);
                                int methodNameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                                char[] methodChars = {};
                                Object[] methodName = new Object[1];
                                decryptString(methodNameLength, methodChars, methodName);
                                // Calls a static no-arg method of the decrypted class by name and
                                // unboxes its Long result. It is compared with the threshold
                                // below.
                                currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                failure = caught;
                                break lookupFailed;
                            }
                            // With a stored 1000 the threshold is 2935. A current value of 2935
                            // reuses the saved state, while 2936 falls through to a rebuild.
                            if (threshold >= currentValue) {
                                int classId = KeyEvent.getDeadChar(0, 0) + 397;
                                int classLength = TextUtils.indexOf("", "") + 14;
                                float minVolume = AudioTrack.getMinVolume();
                                Class holder = (Class) ReflectionCache.loadClass(classId, classLength,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                // The same three derived bytes are used when the rebuilt state is
                                // stored, so this reads the field written there.
                                byte first = (byte) (memberBytes[5] - 1);
                                byte second = (byte) -memberBytes[28];
                                byte third = (byte) memberBytes[17];
                                Object[] fieldName = new Object[1];
                                decodeMemberName(first, second, third, fieldName);
                                // Reads the saved state object as a plain Object. It is turned
                                // back into an Object[] by the unwrap call below.
                                Object saved = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    // The key method takes three ints in this order: the seed
                                    // -2009377324, 0 and 17.
                                    Object[] keyArgs = new Object[3];
                                    keyArgs[2] = 17;
                                    keyArgs[1] = 0;
                                    keyArgs[0] = -2009377324;
                                    // Looks up the cached key Method by its fixed id. It is
                                    // resolved and put only when absent, so later calls skip the
                                    // reflection lookup.
                                    Object keyMethod = ReflectionCache.methodCache.get(262173869);
                                    if (keyMethod == null) {
                                        int keyClassId = 397 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        int keyClassLength = TextUtils.getCapsMode("", 0, 0) + 14;
                                        float floatValue = TypedValue.complexToFloat(0);
                                        Class keyClass = (Class) ReflectionCache.loadClass(keyClassId,
                                                keyClassLength,
                                                (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
                                        byte nameStart = (byte) -memberBytes[34];
                                        // Shifting the start byte right by two sets lengthSeed.
                                        // For a start byte of 12 the shift is 3, lengthSeed is 4
                                        // and the decoded name is 16 - 8 = 8 bytes long.
                                        byte nameShift = (byte) (nameStart >>> 2);
                                        Object[] keyMethodName = new Object[1];
                                        decodeMemberName(nameStart, nameShift, (byte) (nameShift + 1), keyMethodName);
                                        keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(262173869, keyMethod);
                                    }
                                    // Unboxes the key computed from the three arguments. It is
                                    // paired with the saved object in the unwrap call.
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] unwrapArgs = new Object[2];
                                    unwrapArgs[1] = key;
                                    unwrapArgs[0] = saved;
                                    Object unwrapMethod = ReflectionCache.methodCache.get(634284770);
                                    if (unwrapMethod == null) {
                                        // The unwrap Method is a static two-argument method found
                                        // by its literal name and cached under its own id. Every
                                        // unwrap step in this method shares that cache entry.
                                        unwrapMethod = ((Class) ReflectionCache.loadClass(1467
                                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                20 - ExpandableListView.getPackedPositionChild(0L),
                                                (char) (MotionEvent.axisFromString("") + 43416)))
                                                .getMethod("getDrawableState", Object[].class, int.class);
                                        ReflectionCache.methodCache.put(634284770, unwrapMethod);
                                    }
                                    // The result must be an Object[] with int[] elements at
                                    // indexes 0, 1 and 4, because the comparison and key chain
                                    // below read those.
                                    state = (Object[]) ((Method) unwrapMethod).invoke(null, unwrapArgs);
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    break invokeFailed;
                                }
                                // Counter update on the reuse path, again kept modulo 128.
                                int readyStep = subscribeCount + 35;
                                subscribeState = readyStep % 128;
                                int readyParity = readyStep % 2;
                                break stateReady;
                            }
                        }
                        // No usable stored state: build a fresh one and store it with the current value
                        int contextClassLength = 25 - TextUtils.indexOf("", '0');
                        // The class name for the context lookup is decrypted from an empty char
                        // array to contextClassLength chars.
                        char[] contextClassChars = {};
                        Object[] contextClassName = new Object[1];
                        decryptString(contextClassLength, contextClassChars, contextClassName);
                        Class<?> contextOwner = Class.forName((String) contextClassName[0]);
                        float floatValue = TypedValue.complexToFloat(0);
                        int contextMethodLength = 18 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                        char[] contextMethodChars = {};
                        Object[] contextMethodName = new Object[1];
                        decryptString(contextMethodLength, contextMethodChars, contextMethodName);
                        // Invokes a static no-arg method. Passing null as the argument array means
                        // no arguments.
                        Context context = (Context) contextOwner.getMethod((String) contextMethodName[0]).invoke(null, null);
                        // A null result stays null and is passed on as the context argument.
                        // Otherwise the application context replaces it.
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int valueClassLength = 15 - (byte) KeyEvent.getModifierMetaStateMask();
                        char[] valueClassChars = {};
                        Object[] valueClassName = new Object[1];
                        decryptString(valueClassLength, valueClassChars, valueClassName);
                        Class<?> valueOwner = Class.forName((String) valueClassName[0]);
                        int valueMethodLength = 15 - TextUtils.indexOf("", '0', 0);
                        char[] valueMethodChars = {};
                        Object[] valueMethodName = new Object[1];
                        decryptString(valueMethodLength, valueMethodChars, valueMethodName);
                        // Calls a static method that takes this instance as its one Object
                        // argument and unboxes its Integer result. That value goes into the init
                        // arguments.
                        int selfValue = ((Integer) valueOwner.getMethod((String) valueMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // Init arguments in the order of the reflected signature: Context, the
                            // int derived from this, 4, and the same seed used by the key method.
                            Object[] initArgs = new Object[4];
                            initArgs[3] = -2009377324;
                            initArgs[2] = 4;
                            initArgs[1] = selfValue;
                            initArgs[0] = context;
                            byte[] classBytes = classNameBytes;
                            byte classFirst = (byte) classBytes[22];
                            byte classLast = (byte) classBytes[74];
                            Object[] initClassName = new Object[1];
                            // The length seed is the first byte shifted right by one. For a first
                            // byte of 20 the seed is 10 and the class name is 13 bytes long.
                            decodeClassName(classFirst, (byte) (classFirst >>> 1), classLast, initClassName);
                            Class<?> initClass = Class.forName((String) initClassName[0]);
                            byte methodFirst = (byte) classBytes[0];
                            byte methodMiddle = (byte) classBytes[6];
                            byte methodLast = (byte) classBytes[27];
                            Object[] initMethodName = new Object[1];
                            decodeClassName(methodFirst, methodMiddle, methodLast, initMethodName);
                            // Builds the fresh state through a static method found by the decoded
                            // name with the signature (Context, int, int, int).
                            state = (Object[]) initClass.getMethod((String) initMethodName[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, initArgs);
                        } catch (Throwable caught) {
                            // Reflective calls wrap the target's exception. When a cause is
                            // present, the cause is thrown so callers see the original failure.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // Resolves the class that owns the state field, through the same loadClass
                        // path as the read above.
                        int storeClassId = 396 - (byte) KeyEvent.getModifierMetaStateMask();
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class storeClass = (Class) ReflectionCache.loadClass(storeClassId,
                                15 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte storeFirst = (byte) (memberBytes[5] - 1);
                        byte storeSecond = (byte) -memberBytes[28];
                        byte storeThird = (byte) memberBytes[17];
                        Object[] storeFieldName = new Object[1];
                        decodeMemberName(storeFirst, storeSecond, storeThird, storeFieldName);
                        // Stores the fresh state in the static field. A later call reads it back
                        // instead of rebuilding while the threshold check holds.
                        storeClass.getField((String) storeFieldName[0]).set(null, state);
                        long refreshedValue;
                        try {
                            int timeClassLength = TextUtils.indexOf("", '0') + 23;
                            char[] timeClassChars = {};
                            Object[] timeClassName = new Object[1];
                            decryptString(timeClassLength, timeClassChars, timeClassName);
                            Class<?> timeOwner = Class.forName((String) timeClassName[0]);
                            int timeMethodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
                            char[] timeMethodChars = {};
                            Object[] timeMethodName = new Object[1];
                            decryptString(timeMethodLength, timeMethodChars, timeMethodName);
                            // Gets a fresh current value from the same kind of reflected no-arg
                            // static method used for the threshold check.
                            refreshedValue = ((Long) timeOwner.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // A failure here ends subscribeActual with a RuntimeException after
                            // the state has already been stored.
                            throw new RuntimeException();
                        }
                        // Boxes the value so it can be written with Field.set into the long field.
                        Long boxedValue = refreshedValue;
                        int stampClassId = 397 - Color.blue(0);
                        int stampClassLength = 13 - TextUtils.indexOf("", '0');
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class stampClass = (Class) ReflectionCache.loadClass(stampClassId, stampClassLength,
                                (char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)));
                        // Same bytes as the first lookup, so this writes the exact field read at
                        // the top. The next call then compares against this new value.
                        byte stampFirst = (byte) memberBytes[19];
                        byte stampSecond = (byte) stampFirst;
                        Object[] stampFieldName = new Object[1];
                        decodeMemberName(stampFirst, stampSecond, (byte) stampSecond, stampFieldName);
                        stampClass.getField((String) stampFieldName[0]).set(null, boxedValue);
                    }
                    // Both entries must be int[] with at least one element. Only their first
                    // elements are compared.
                    int referenceValue = ((int[]) state[1])[0];
                    int observedValue = ((int[]) state[0])[0];
                    // Equal values take the subscribe path. Any difference goes to reporting and
                    // never subscribes.
                    if (observedValue == referenceValue) {
                        // The key chain runs three times. Each step takes element [4][0] of the
                        // previous state, derives a key from it and unwraps the next state.
                        int nextKey = ((int[]) state[4])[0];
                        Object[] firstState;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = nextKey;
                            Object keyMethod = ReflectionCache.methodCache.get(262173869);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(397
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.blue(0) + 14,
                                        (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte nameStart = (byte) -memberBytes[34];
                                byte nameShift = (byte) (nameStart >>> 2);
                                Object[] keyMethodName = new Object[1];
                                decodeMemberName(nameStart, nameShift, (byte) (nameShift + 1), keyMethodName);
                                keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(262173869, keyMethod);
                            }
                            // The cached key Method from the first lookup is reused here when
                            // present.
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unwrapArgs = new Object[2];
                            unwrapArgs[1] = key;
                            unwrapArgs[0] = state;
                            Object unwrapMethod = ReflectionCache.methodCache.get(634284770);
                            if (unwrapMethod == null) {
                                int unwrapClassId = TextUtils.lastIndexOf("", '0', 0) + 1468;
                                int unwrapClassLength = 21 - View.MeasureSpec.getSize(0);
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                unwrapMethod = ((Class) ReflectionCache.loadClass(unwrapClassId, unwrapClassLength,
                                        (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                                        + 43414))).getMethod("getDrawableState", Object[].class, int.class);
                                ReflectionCache.methodCache.put(634284770, unwrapMethod);
                            }
                            // The first state in the chain. Its element 4 seeds the next key.
                            firstState = (Object[]) ((Method) unwrapMethod).invoke(null, unwrapArgs);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break invokeFailed;
                        }
                        int secondKey = ((int[]) firstState[4])[0];
                        Object[] secondState;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = secondKey;
                            Object keyMethod = ReflectionCache.methodCache.get(262173869);
                            if (keyMethod == null) {
                                int keyClassId = 397 - Color.green(0);
                                int keyClassLength = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                Class keyClass = (Class) ReflectionCache.loadClass(keyClassId, keyClassLength,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte nameStart = (byte) -memberBytes[34];
                                byte nameShift = (byte) (nameStart >>> 2);
                                Object[] keyMethodName = new Object[1];
                                decodeMemberName(nameStart, nameShift, (byte) (nameShift + 1), keyMethodName);
                                keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(262173869, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unwrapArgs = new Object[2];
                            unwrapArgs[1] = key;
                            unwrapArgs[0] = firstState;
                            Object unwrapMethod = ReflectionCache.methodCache.get(634284770);
                            if (unwrapMethod == null) {
                                unwrapMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 1467, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21,
                                        (char) (43415 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ReflectionCache.methodCache.put(634284770, unwrapMethod);
                            }
                            // The second state in the chain. Its element 4 seeds the third and
                            // last key.
                            secondState = (Object[]) ((Method) unwrapMethod).invoke(null, unwrapArgs);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break invokeFailed;
                        }
                        // The result of the third unwrap is not kept. Only the call itself has to
                        // complete before subscribing.
                        int thirdKey = ((int[]) secondState[4])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = thirdKey;
                            Object keyMethod = ReflectionCache.methodCache.get(262173869);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                        '0') + 398, 14 - KeyEvent.getDeadChar(0, 0),
                                        (char) (-1 - MotionEvent.axisFromString("")));
                                byte nameStart = (byte) -memberBytes[34];
                                byte nameShift = (byte) (nameStart >>> 2);
                                Object[] keyMethodName = new Object[1];
                                decodeMemberName(nameStart, nameShift, (byte) (nameShift + 1), keyMethodName);
                                keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(262173869, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unwrapArgs = new Object[2];
                            unwrapArgs[1] = key;
                            unwrapArgs[0] = secondState;
                            Object unwrapMethod = ReflectionCache.methodCache.get(634284770);
                            if (unwrapMethod == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                unwrapMethod = ((Class) ReflectionCache.loadClass((actionTimeout
                                        < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 1466,
                                        TextUtils.indexOf("", '0', 0) + 22,
                                        (char) (43415 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ReflectionCache.methodCache.put(634284770, unwrapMethod);
                            }
                            ((Method) unwrapMethod).invoke(null, unwrapArgs);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break invokeFailed;
                        }
                        // Subscribes a new LastSubscriber for every observer, so each subscription
                        // has its own item buffer and upstream.
                        this.source.subscribe(new LastSubscriber<>(observer, this.defaultItem));
                        // Exit check on the shared counter. With subscribeState 1 the sum is 98,
                        // which is even, so the method returns. An odd sum raises a
                        // NullPointerException after the subscription was made.
                        int exitStep = subscribeState + 97;
                        subscribeCount = exitStep % 128;
                        if (exitStep % 2 != 0) {
                            throw null;
                        }
                        return;
                    }
                    // Values differ: report the mismatch instead of subscribing
                    List reportItems = new ArrayList<>();
                    Object firstItem;
                    try {
                        Object[] itemArgs = {state};
                        // Both item lookups pass the full state array as their single Object[]
                        // argument, wrapped in an outer Object[] for Method.invoke.
                        Object itemMethod = ReflectionCache.methodCache.get(-828519258);
                        if (itemMethod == null) {
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            itemMethod = ((Class) ReflectionCache.loadClass((packedChild
                                    < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1468,
                                    View.getDefaultSize(0, 0) + 21, (char) (43415 - View.resolveSize(0, 0))))
                                    .getMethod("cancel", Object[].class);
                            ReflectionCache.methodCache.put(-828519258, itemMethod);
                        }
                        // Adds the value to the list as returned, even if it is null.
                        firstItem = ((Method) itemMethod).invoke(null, itemArgs);
                    } catch (Throwable caught) {
                        thrown = caught;
                        break invokeFailed;
                    }
                    reportItems.add(firstItem);
                    Object secondItem;
                    try {
                        Object[] itemArgs = {state};
                        Object itemMethod = ReflectionCache.methodCache.get(1449030264);
                        if (itemMethod == null) {
                            int itemClassId = 1466 - ImageFormat.getBitsPerPixel(0);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            // The second item method is cached under its own id and resolved with
                            // the same loadClass pattern as the first.
                            itemMethod = ((Class) ReflectionCache.loadClass(itemClassId,
                                    22 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43415)))
                                    .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class);
                            ReflectionCache.methodCache.put(1449030264, itemMethod);
                        }
                        secondItem = ((Method) itemMethod).invoke(null, itemArgs);
                    } catch (Throwable caught) {
                        thrown = caught;
                        break invokeFailed;
                    }
                    reportItems.add(secondItem);
                    // Records the observed and reference values in the event, with the fixed code
                    // 8.
                    MismatchEvent event = new MismatchEvent(observedValue, referenceValue, 8);
                    try {
                        Object[] eventArgs = {event};
                        byte[] classBytes = classNameBytes;
                        byte classFirst = (byte) classBytes[27];
                        byte classLast = (byte) classBytes[55];
                        Object[] reporterClassName = new Object[1];
                        // ORing with 0x36 keeps those bits set in the length seed. For a
                        // non-negative first byte the decoded class name is therefore at least 54
                        // + 3 = 57 bytes long.
                        decodeClassName(classFirst, (byte) (classFirst | 0x36), classLast, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodMiddle = (byte) classBytes[27];
                        byte methodLast = (byte) classBytes[106];
                        Object[] reportMethodName = new Object[1];
                        // A fixed offset of 101 makes decodeClassName read the method name's
                        // deltas from index 105 of the table onward.
                        decodeClassName((byte) 101, methodMiddle, methodLast, reportMethodName);
                        // Passes the event to a static method that takes a ReportEvent. Its
                        // failure is unwrapped and rethrown, as with the init call above.
                        reporterClass.getMethod((String) reportMethodName[0], ReportEvent.class).invoke(null, eventArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // The report path first advances the state through one key and unwrap step.
                    // Its result seeds the final step.
                    int reportKey = ((int[]) state[4])[0];
                    Object[] reportState;
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 17;
                        keyArgs[1] = 0;
                        keyArgs[0] = reportKey;
                        Object keyMethod = ReflectionCache.methodCache.get(262173869);
                        if (keyMethod == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class keyClass = (Class) ReflectionCache.loadClass((actionTimeout
                                    < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 396,
                                    KeyEvent.keyCodeFromString("") + 14,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte nameStart = (byte) -memberBytes[34];
                            byte nameShift = (byte) (nameStart >>> 2);
                            Object[] keyMethodName = new Object[1];
                            decodeMemberName(nameStart, nameShift, (byte) (nameShift + 1), keyMethodName);
                            keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(262173869, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unwrapArgs = new Object[2];
                        unwrapArgs[1] = key;
                        unwrapArgs[0] = state;
                        Object unwrapMethod = ReflectionCache.methodCache.get(634284770);
                        if (unwrapMethod == null) {
                            int unwrapClassId = TextUtils.indexOf("", "", 0, 0) + 1467;
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            unwrapMethod = ((Class) ReflectionCache.loadClass(unwrapClassId,
                                    20 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 43415)))
                                    .getMethod("getDrawableState", Object[].class, int.class);
                            ReflectionCache.methodCache.put(634284770, unwrapMethod);
                        }
                        reportState = (Object[]) ((Method) unwrapMethod).invoke(null, unwrapArgs);
                        // XOR of the two values as an unsigned 32-bit number, with bit 34 set. For
                        // observed 5 and reference 3 this gives 0x400000006. For an XOR of -1 the
                        // mask keeps it at 0xffffffff, so the result is 0x4ffffffff.
                        long eventCode = (observedValue ^ referenceValue) & 0xffffffffL | 0x400000000L;
                        Object instanceMethod = ReflectionCache.methodCache.get(177591745);
                        if (instanceMethod == null) {
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                            instanceMethod = ((Class) ReflectionCache.loadClass(1759
                                    - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                    (packedChildAgain < 0L ? -1 : packedChildAgain == 0L ? 0 : 1) + 18,
                                    (char) (TextUtils.indexOf("", '0', 0) + 39076))).getMethod("getDrawableState", null);
                            ReflectionCache.methodCache.put(177591745, instanceMethod);
                        }
                        // Fetches the reporter object from a static no-arg method. The dispatch
                        // below is invoked on it.
                        Object reporter = ((Method) instanceMethod).invoke(null, null);
                        // Dispatch arguments: a fixed id, the event code, the collected items and
                        // a null String.
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = reportItems;
                        reportArgs[1] = eventCode;
                        reportArgs[0] = -1225478343;
                        Object reportMethod = ReflectionCache.methodCache.get(-1189840831);
                        if (reportMethod == null) {
                            reportMethod = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("",
                                    0, 0) + 1727, TextUtils.getTrimmedLength("") + 33,
                                    (char) (44462 - TextUtils.indexOf("", '0', 0))))
                                    .getMethod("dispatchDisplayHint", int.class, long.class, List.class, String.class);
                            ReflectionCache.methodCache.put(-1189840831, reportMethod);
                        }
                        ((Method) reportMethod).invoke(reporter, reportArgs);
                    } catch (Throwable caught) {
                        thrown = caught;
                        break invokeFailed;
                    }
                    // The last key step after the report. Its result is discarded.
                    int finalKey = ((int[]) reportState[4])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 17;
                        keyArgs[1] = 0;
                        keyArgs[0] = finalKey;
                        Object keyMethod = ReflectionCache.methodCache.get(262173869);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.loadClass(397
                                    - View.MeasureSpec.makeMeasureSpec(0, 0), 14 - TextUtils.getOffsetAfter("", 0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')));
                            byte nameStart = (byte) -memberBytes[34];
                            byte nameShift = (byte) (nameStart >>> 2);
                            Object[] keyMethodName = new Object[1];
                            decodeMemberName(nameStart, nameShift, (byte) (nameShift + 1), keyMethodName);
                            keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(262173869, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unwrapArgs = new Object[2];
                        unwrapArgs[1] = key;
                        unwrapArgs[0] = reportState;
                        Object unwrapMethod = ReflectionCache.methodCache.get(634284770);
                        if (unwrapMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            unwrapMethod = ((Class) ReflectionCache.loadClass((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1466,
                                    TextUtils.indexOf("", '0') + 22,
                                    (char) (43415 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                    .getMethod("getDrawableState", Object[].class, int.class);
                            ReflectionCache.methodCache.put(634284770, unwrapMethod);
                        }
                        ((Method) unwrapMethod).invoke(null, unwrapArgs);
                    } catch (Throwable caught) {
                        thrown = caught;
                        break invokeFailed;
                    }
                    // Raises a NullPointerException so the mismatch path never reaches a
                    // subscription.
                    throw null;
                }
                // Shared handler for every invokeFailed break: the wrapped cause is rethrown if
                // there is one, otherwise the caught throwable itself.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Reached only through lookupFailed. The exception caught there is not attached to
            // this one.
            throw new RuntimeException();
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The throw keyword only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    // Decrypts pairs of chars with a 16-round Feistel cipher and stores the first "length" chars in result[0]
    private static void decryptString(int length, char[] encrypted, Object[] result) {
        try {
            int i = 2 % 2;
            // The cursor's position field is the index of the pair being decrypted. It is shared
            // with the reflected advance call.
            DecodeCursor cursor = new DecodeCursor();
            // The output has the same size as the input. Only the first length chars become the
            // result.
            char[] decrypted = new char[encrypted.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // The loop moves forward only through the reflected advance call below, since nothing
            // else in the loop changes cursor.position.
            while (cursor.position < encrypted.length) {
                // Counter update per pair, kept modulo 128.
                int step = decodeState + 65;
                decodeCount = step % 128;
                int parity = step % 2;
                // Reads two chars per pass, so the input must have an even length or the second
                // read goes past the end.
                pair[0] = encrypted[cursor.position];
                pair[1] = encrypted[cursor.position + 1];
                // Running sum for the rounds. It starts at 58224 and drops by 40503 after each
                // round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable thrown;
                    invokeFailed: {
                        // Sixteen rounds per pair. Each round updates the right half from the
                        // left, then the left half from the new right.
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // By precedence this is (left + sum) XOR ((left << 4) + key term).
                            // Only the low 16 bits of the cipherKey0 XOR survive the char cast.
                            int mixed = left + sum ^ (left << 4)
                                    + (char) (int) (cipherKey0 ^ 0x1791cd9a07653900L);
                            int shifted = left >>> 5;
                            char roundKey = cipherKey1;
                            char updated;
                            try {
                                Object[] roundArgs = new Object[4];
                                // Arguments are passed in reverse of their computation: the right
                                // half, the mixed term, the shifted term and the round key, all as
                                // ints.
                                roundArgs[3] = (int) roundKey;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                roundArgs[0] = (int) right;
                                Object roundMethod = ReflectionCache.methodCache.get(176171402);
                                if (roundMethod == null) {
                                    Class roundClass = (Class) ReflectionCache.loadClass(840
                                            - View.MeasureSpec.getSize(0), 3 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 64181));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] roundMethodName = new Object[1];
                                    decodeCipherName(zero, zeroCopy, (byte) (zeroCopy + 1), roundMethodName);
                                    roundMethod = roundClass.getMethod((String) roundMethodName[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(176171402, roundMethod);
                                }
                                // The reflected round method returns a Character, which is unboxed
                                // as the new right half.
                                updated = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                thrown = caught;
                                break invokeFailed;
                            }
                            pair[1] = updated;
                            char leftAgain = pair[0];
                            // Same mixing as above, but taken from the just-updated right half and
                            // cipherKey2.
                            int mixedAgain = updated + sum
                                    ^ (updated << 4) + (char) (int) (cipherKey2 ^ 0x1791cd9a07653900L);
                            int shiftedAgain = updated >>> 5;
                            char roundKeyAgain = FlowableLastSingle.cipherKey3;
                            char updatedAgain;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) roundKeyAgain;
                                roundArgs[2] = shiftedAgain;
                                roundArgs[1] = mixedAgain;
                                roundArgs[0] = (int) leftAgain;
                                Object roundMethod = ReflectionCache.methodCache.get(176171402);
                                if (roundMethod == null) {
                                    Class roundClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                            "", 0, 0) + 840, 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (64180 - TextUtils.getOffsetBefore("", 0)));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] roundMethodName = new Object[1];
                                    decodeCipherName(zero, zeroCopy, (byte) (zeroCopy + 1), roundMethodName);
                                    roundMethod = roundClass.getMethod((String) roundMethodName[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(176171402, roundMethod);
                                }
                                // Its result becomes the new left half.
                                updatedAgain = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                thrown = caught;
                                break invokeFailed;
                            }
                            pair[0] = updatedAgain;
                            // In int arithmetic the sum goes from 58224 to 17721 after the first
                            // round and to -22782 after the second. It is not reduced to 16 bits.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Writes the finished pair back at the same index it was read from.
                        decrypted[cursor.position] = pair[0];
                        decrypted[cursor.position + 1] = pair[1];
                        try {
                            // The cursor is passed as both arguments. The reflected method is
                            // expected to advance position for the next pair.
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ReflectionCache.methodCache.get(673611811);
                            if (advanceMethod == null) {
                                Class advanceClass = (Class) ReflectionCache.loadClass(411
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 22,
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 18371));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] advanceMethodName = new Object[1];
                                // lengthSeed 0 gives a one-byte name. The table is never read, as
                                // traced in decodeCipherName.
                                decodeCipherName(zero, zeroCopy, (byte) zeroCopy, advanceMethodName);
                                advanceMethod = advanceClass.getMethod((String) advanceMethodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(673611811, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break invokeFailed;
                        }
                        // Counter update after each pair, again kept modulo 128.
                        int exitStep = decodeCount + 91;
                        decodeState = exitStep % 128;
                        int exitParity = exitStep % 2;
                        break;
                    }
                    // Failures inside the round or advance calls are unwrapped the same way as in
                    // subscribeActual.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Keeps the first length chars of the decrypted buffer. A length larger than the
            // buffer makes the String constructor throw.
            result[0] = new String(decrypted, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the deltas in memberNameBytes
    private static void decodeMemberName(byte offset, int base, short lengthSeed, Object[] result) {
        int index = 22 - offset;
        // lengthSeed must be below 8 so the array has at least one slot. For lengthSeed 3 the name
        // has 10 bytes and last is 9.
        int doubled = lengthSeed * 2;
        byte[] table = memberNameBytes;
        int value = 103 - base;
        byte[] decoded = new byte[16 - doubled];
        int last = 15 - doubled;
        int position;
        // The branch taken when the table field is null. Otherwise the walk starts at position 0
        // with the initial value.
        if (table == null) {
            int previous = index;
            position = 0;
            index++;
            value = last + previous - 1;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is written before the end check, so the name always contains the byte at
            // index last.
            decoded[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor sets each char to its byte masked with 0xff, so bytes map
                // to chars in the range 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            // Each step adds the delta minus one. A value of 100 and a delta of 5 give 104 for the
            // next byte.
            value = value + delta - 1;
        }
    }

    // Builds a name from the deltas in classNameBytes
    private static void decodeClassName(short offset, byte lengthSeed, short base, Object[] result) {
        int value = 103 - base;
        int running = offset + 4;
        byte[] table = classNameBytes;
        int length = lengthSeed + 3;
        byte[] decoded = new byte[length];
        done: {
            int delta;
            int position;
            int index;
            if (table == null) {
                delta = value;
                position = 0;
                index = running;
            } else {
                int start = 0;
                position = start + 1;
                // Writes the first byte and stops at once if the length is 1.
                decoded[start] = (byte) value;
                if (position == length) {
                    break done;
                }
                delta = table[running];
                index = running;
                // From here on running holds the last written byte value rather than the table
                // index.
                running = value;
            }
            while (true) {
                index++;
                int current = position;
                // Adds the delta plus one. After a byte of 100, a delta of 3 gives 104.
                running = running + delta + 1;
                position = current + 1;
                decoded[current] = (byte) running;
                if (position == length) {
                    break;
                }
                // Reads the next delta only when another byte is still needed, so exactly length -
                // 1 deltas are consumed.
                delta = table[index];
            }
        }
        // Built with the same hibyte-0 String constructor as decodeMemberName.
        result[0] = new String(decoded, 0);
    }

    // Builds a name from the deltas in cipherNameBytes
    private static void decodeCipherName(short lengthSeed, byte offset, int base, Object[] result) {
        int value = 101 - base;
        int doubled = lengthSeed * 2;
        byte[] table = cipherNameBytes;
        int index = offset * 4 + 4;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            position = 0;
            // The branch taken when the table field is null. Otherwise the walk starts at position
            // 0 with the initial value.
            value = last + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            // Each value is written before the end check. Unlike the other decoders, deltas are
            // added unchanged.
            decoded[position] = (byte) value;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value += delta;
            index++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
