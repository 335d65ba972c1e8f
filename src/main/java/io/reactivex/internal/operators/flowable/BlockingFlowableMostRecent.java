/*
 * Turns a Flowable into a blocking Iterable whose iterator hands out the latest item the source
 * has emitted, starting from an initial value, and which rethrows the source's error or stops
 * after its completion. MostRecentSubscriber receives the signals and overwrites one volatile
 * field, which its inner Iterator reads in hasNext and next. Before an iterator is handed out, and
 * again in remove, a state array is resolved through reflective calls and kept in static fields
 * together with a time stamp, and two ints from it are compared. A mismatch is passed to a
 * reporter and recorded in a registry. The private a, b, c and d helpers build the class, method
 * and field names that those reflective calls use.
 */
package io.reactivex.internal.operators.flowable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import io.reactivex.Flowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subscribers.DefaultSubscriber;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import o.CheckEvent;
import o.CipherCursor;
import o.DecodeCursor;
import o.ObservableDelaySubscriptionOther;
import o.ReflectionCache;

/**
 * An Iterable view over source that subscribes to nothing until iterator() is called. Each call to
 * iterator() makes its own subscriber and its own subscription, so two iterators from one instance
 * track the source independently of each other.
 */
public final class BlockingFlowableMostRecent<T> implements Iterable<T> {
    final Flowable<T> source;
    /**
     * Returned by next() until the source delivers its first item. It is wrapped by
     * NotificationLite.next in the same way as any later item.
     */
    final T initialValue;

    public BlockingFlowableMostRecent(Flowable<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public final java.util.Iterator<T> iterator() {
        // The subscriber is built, already seeded with initialValue, before subscribing. An onNext
        // that arrives during subscribe therefore just replaces the seed. getIterable runs its
        // state check only after subscribe has returned. If that check throws, the caller gets the
        // exception, and nothing here cancels the subscription that was already made.
        MostRecentSubscriber<T> mostRecentSubscriber = new MostRecentSubscriber<>(initialValue);
        source.subscribe(mostRecentSubscriber);
        return mostRecentSubscriber.getIterable();
    }

    /**
     * Receives the source's signals and keeps only the newest one in value. DefaultSubscriber
     * requests an unbounded amount when it starts, so the source is free to emit, and each onNext
     * overwrites the item stored before it instead of queueing it.
     */
    static final class MostRecentSubscriber<T> extends DefaultSubscriber<T> {
        private static final byte[] $$g = {};
        private static final int $$h;
        private static int $10;
        /**
         * $11 starts at 1 and is reassigned only on the char-input path of b(). On the byte path
         * that the callers use it therefore keeps its value, which fixes the step values that b()
         * derives from it.
         */
        private static int $11;
        private static final byte[] $$d;
        private static final int $$e;
        private static final byte[] $$a;
        private static final int $$b;
        /**
         * Scratch counter that the signal methods and getIterable set to indexOfChild plus an odd
         * constant, mod 128. Because indexOfChild is odd, every value written here is even.
         * getIterable later adds 103 to it to produce the next indexOfChild.
         */
        private static int dispatchDisplayHint;
        /**
         * Shared step counter that starts at 1. Its only reassignment, in getIterable, is
         * (dispatchDisplayHint + 103) % 128, where dispatchDisplayHint is even, so indexOfChild
         * stays odd. onNext, onError and onComplete add the odd constants 25, 91, 53 or 73, get
         * even steps and take their plain path. Example: the fresh path sets dispatchDisplayHint
         * to 1 + 57 = 58, and 58 + 103 = 161, so indexOfChild becomes 161 % 128 = 33.
         */
        private static int indexOfChild;
        /**
         * Char table that b() maps, entry by entry, through a reflective call, and then indexes
         * with an input element plus or minus an offset. b() writes its mapped copy into a local
         * array and leaves this static array unchanged.
         */
        private static char[] getDrawableState;
        /**
         * When ResultCallback is false, this flag sends b() to its char-array input path; when it
         * is also false, b() uses the int-array path.
         */
        private static boolean GetImmunisationNotificationChildrenResponse;
        /**
         * Seed passed to the reflective call whose int result b() subtracts from each decoded
         * char.
         */
        private static int cancel;
        /**
         * When true, b() reads its byte-array input. The callers in this class pass null for the
         * int and char inputs, so they depend on this path being taken.
         */
        private static boolean ResultCallback;
        /**
         * Latest notification in NotificationLite form: the plain item after onNext, an error
         * wrapper after onError, or the completion marker after onComplete. It is volatile because
         * the source's thread writes it while the iterating thread reads it. Each signal replaces
         * the previous one, so a completion overwrites any item that has not yet been read.
         */
        volatile Object value;

        static {
            $$h = 166;
            $10 = 0;
            $11 = 1;
            // $$d, $$a and $$g are the byte sources that this class's c(), a() and d() read when
            // building names.
            $$d = new byte[]{};
            $$e = 3;
            $$a = new byte[]{};
            $$b = 175;
            dispatchDisplayHint = 0;
            indexOfChild = 1;
            getDrawableState = new char[]{};
            GetImmunisationNotificationChildrenResponse = true;
            cancel = -2119224057;
            ResultCallback = true;
        }

        /**
         * Inner, non-static iterator. hasNext and next read the enclosing subscriber's value, so
         * the iterator sees items that arrive after it was created. Nothing here waits for a new
         * item: if no onNext came since the last next(), the same latest item is returned again.
         */
        final class Iterator implements java.util.Iterator<T> {
            /**
             * Notification fetched by hasNext and consumed by next. Null means nothing is
             * buffered, in which case next reads value itself. Holding the notification makes next
             * return exactly what hasNext checked, even if value changes between the two calls.
             */
            private Object buf;
            private static final byte[] $$g;
            private static final int $$h = 48;
            private static int $10 = 0;
            private static int $11 = 1;
            private static final byte[] $$d;
            private static final int $$e;
            private static final byte[] $$a;
            private static final int $$b;
            /**
             * Step counter for this iterator's methods, starting at 0, and every assignment keeps
             * it even. hasNext sets it to getDrawableState + 1 with getDrawableState = this + 81.
             * next sets it to getDrawableState + 7 with getDrawableState = this + 27 or this +
             * 117, mod 128. remove sets it to getDrawableState + 91 with getDrawableState = this +
             * 87. Taking the value mod 128 keeps its parity, so the parity checks in these methods
             * take their plain paths.
             */
            private static int ResultCallback = 0;
            /**
             * Scratch counter that each iterator method sets from ResultCallback plus an odd
             * constant. It then serves as the base for the next ResultCallback value.
             */
            private static int getDrawableState = 1;
            /**
             * These three fields are fixed terms that the iterator's b() folds into each output
             * char by xor.
             */
            private static long GetImmunisationNotificationChildrenResponse;
            private static int cancel;
            private static char dispatchDisplayHint;

            @Override
            public final boolean hasNext() {
                int i = 2 % 2;
                // Example with ResultCallback at 0: step is 81 and getDrawableState becomes 81.
                // nextStep is then 82, ResultCallback becomes 82, and the even value lets control
                // fall through to the return.
                int step = ResultCallback + 81;
                getDrawableState = step % 128;
                int parity = step % 2;
                // Reads value once and keeps it in buf for next(). The result is true for an item
                // or an error and false only for the completion marker, so an error is surfaced by
                // next() rather than hidden by hasNext.
                boolean more = !NotificationLite.isComplete(buf = MostRecentSubscriber.this.value);
                int nextStep = getDrawableState + 1;
                ResultCallback = nextStep % 128;
                if (nextStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return more;
            }

            @Override
            public final T next() {
                try {
                    int i = 2 % 2;
                    // Example with ResultCallback at 82 after hasNext: step 109 sets
                    // getDrawableState to 109. buf is set, so errorStep is 116, which is even, and
                    // the error check runs; valueStep is 135, which is odd, and the item branch is
                    // chosen. Without a prior hasNext, getDrawableState becomes (82 + 117) % 128 =
                    // 71, errorStep is 78 and valueStep is 97, with the same outcome.
                    int seed = ResultCallback;
                    int step = seed + 27;
                    getDrawableState = step % 128;
                    int parity = step % 2;
                    Throwable e;
                    failure: {
                        loaded: {
                            try {
                                // A notification left by hasNext is used as it is. Otherwise value
                                // is read here, so next() also works without a preceding hasNext.
                                if (buf != null) {
                                    break loaded;
                                }
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                            seed += 117;
                            getDrawableState = seed % 128;
                            int loadParity = seed % 2;
                            try {
                                buf = MostRecentSubscriber.this.value;
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                        }
                        try {
                            // Once the source has completed there is no element left, and the
                            // Iterator contract's NoSuchElementException is thrown. value keeps
                            // the completion marker, so later calls throw it again.
                            if (NotificationLite.isComplete(buf)) {
                                throw new NoSuchElementException();
                            }
                        } catch (Throwable t) {
                            e = t;
                            break failure;
                        }
                        int errorStep = getDrawableState + 7;
                        ResultCallback = errorStep % 128;
                        int errorParity = errorStep % 2;
                        try {
                            if (errorParity != 0) {
                                NotificationLite.isError(buf);
                                throw null;
                            }
                            // An error notification is rethrown. ExceptionHelper.wrapOrThrow
                            // throws an Error directly, returns a RuntimeException unchanged, and
                            // wraps a checked exception in a RuntimeException, and the returned
                            // exception is thrown here. Because value keeps the error, a later
                            // next() reads it again and throws the same error.
                            if (NotificationLite.isError(buf)) {
                                throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(buf));
                            }
                        } catch (Throwable t) {
                            e = t;
                            break failure;
                        }
                        int valueStep = ResultCallback + 19;
                        getDrawableState = valueStep % 128;
                        int valueParity = valueStep % 2;
                        Object item;
                        unwrapped: {
                            try {
                                if (valueParity != 0) {
                                    // Unwraps the item from its NotificationLite form and leaves
                                    // the labelled block, so the buffer is cleared and the item is
                                    // returned.
                                    item = NotificationLite.getValue(buf);
                                    break unwrapped;
                                }
                                NotificationLite.getValue(buf);
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                            buf = null;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Clearing buf makes the next call read value again. If no new onNext
                        // arrived in the meantime, the same latest item is returned once more,
                        // which gives most-recent behaviour rather than a queue.
                        buf = null;
                        return (T) item;
                    }
                    // The buffer is cleared on every failure as well.
                    buf = null;
                    throw e;
                } catch (Throwable undeclared) {
                    // rethrow$ passes on any Throwable, checked or not, without a throws clause,
                    // by casting it to an inferred unchecked type parameter. The exception object
                    // itself is unchanged.
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public final void remove() {
                try {
                    int i = 2 % 2;
                    // Removes nothing. After resolving the stored state and checking it, remove
                    // ends by throwing: UnsupportedOperationException on the matching path, or an
                    // exception from the reporting path. The state comes from static fields when
                    // their stamp is fresh; otherwise a loader call supplies it, and it is then
                    // stored with a new stamp.
                    int seed = ResultCallback;
                    int step = seed + 37;
                    getDrawableState = step % 128;
                    // ResultCallback is even (see its field), so step is odd and this check
                    // passes. seed then gives an odd parity, which selects the stamp-checking
                    // branch. Example: ResultCallback 116 gives step 153, and seed becomes 203, so
                    // getDrawableState is 75 and parity is 1.
                    if (step % 2 == 0) {
                        throw null;
                    }
                    seed += 87;
                    getDrawableState = seed % 128;
                    int parity = seed % 2;
                    Throwable e;
                    failure: {
                        byte[] data;
                        Object[] state;
                        resolved: {
                            reload: {
                                cached: {
                                    broken: {
                                        Exception error;
                                        try {
                                            if (parity != 0) {
                                                // Finds the class holding the stored stamp through
                                                // ReflectionCache.loadClass, which takes three
                                                // derived arguments. With zero inputs,
                                                // View.resolveSize and TypedValue.complexToFraction
                                                // give 0, and TextUtils.indexOf on an empty string
                                                // gives -1. So the arguments here work out to 811,
                                                // 21 and the char 8248.
                                                int classIndex = 811 - View.resolveSize(0, 0);
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                Class holder = (Class) ReflectionCache.loadClass(classIndex,
                                                        21 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1),
                                                        (char) (TextUtils.indexOf("", '0', 0) + 8249));
                                                data = $$a;
                                                byte lengthArg = (byte) data[40];
                                                byte valueArg = (byte) (data[27] + 1);
                                                Object[] fieldName = new Object[1];
                                                a(lengthArg, (byte) (lengthArg | 0x16), valueArg, fieldName);
                                                // The stamp is a static long read with
                                                // getLong(null). The value -1 is treated as having
                                                // no stamp and sends control to the reload path.
                                                long storedStamp = holder.getField((String) fieldName[0]).getLong(null);
                                                if (storedStamp != -1L) {
                                                    // The stored state counts as fresh while the current
                                                    // time is at most the stamp plus 1873. Example: a
                                                    // stamp of 10000 gives a limit of 11873. A clock
                                                    // reading of 11873 reuses the stored state, and
                                                    // 11874 reloads it. The unit is whatever the static
                                                    // method named by b() returns.
                                                    long limit = storedStamp + 1873L;
                                                    char[] timeClassKey = {};
                                                    char[] timeClassState = {};
                                                    char[] timeClassInput = {};
                                                    char timeClassMask = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                                    int argb = Color.argb(0, 0, 0, 0);
                                                    Object[] timeClassName = new Object[1];
                                                    // b() builds the name of the class whose static
                                                    // no-argument method supplies the current time. A
                                                    // second b() call below builds that method's name.
                                                    b(timeClassKey, timeClassState, timeClassInput, timeClassMask, argb,
                                                            timeClassName);
                                                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                                    char[] timeMethodKey = {};
                                                    char[] timeMethodState = {};
                                                    char[] timeMethodInput = {};
                                                    char timeMethodMask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                                            + 2603);
                                                    int timeMethodShift = 1963769054 - Color.blue(0);
                                                    Object[] timeMethodName = new Object[1];
                                                    b(timeMethodKey, timeMethodState, timeMethodInput, timeMethodMask,
                                                            timeMethodShift, timeMethodName);
                                                    // The invoked method must return a Long. Its value
                                                    // is compared with the limit, and a value equal to
                                                    // the limit still counts as fresh.
                                                    if (limit >= ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0])
                                                            .invoke(null)).longValue()) {
                                                        break cached;
                                                    }
                                                }
                                                // Reached when the stamp is -1 or when it is older
                                                // than the freshness window.
                                                break reload;
                                            }
                                            Class holder = (Class) ReflectionCache.loadClass(811
                                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    View.resolveSizeAndState(0, 0, 0) + 21,
                                                    (char) (android.os.Process.getGidForName("") + 8249));
                                            byte[] fieldData = $$a;
                                            byte lengthArg = (byte) fieldData[40];
                                            byte valueArg = (byte) (fieldData[27] + 1);
                                            Object[] fieldName = new Object[1];
                                            a(lengthArg, (byte) (lengthArg | 0x16), valueArg, fieldName);
                                            holder.getField((String) fieldName[0]).getLong(null);
                                        } catch (Exception caught) {
                                            // Any Exception raised while locating the stamp class,
                                            // the field or the clock, including reflective ones,
                                            // is replaced by a plain RuntimeException below. The
                                            // original exception is not kept as its cause.
                                            error = caught;
                                            break broken;
                                        }
                                        try {
                                            try {
                                                ((Object) null).hashCode();
                                                throw null;
                                            } catch (Exception caught) {
                                                error = caught;
                                            }
                                        } catch (Throwable thrown) {
                                            throw thrown;
                                        }
                                    }
                                    throw new RuntimeException();
                                }
                                // The stored state is still fresh: read it back.
                                Class holder = (Class) ReflectionCache.loadClass(811
                                        - Color.red(0), Color.green(0) + 21,
                                        (char) (8248 - View.resolveSizeAndState(0, 0, 0)));
                                // Reads the stored state object from a static field whose name a()
                                // builds from bytes of data. data was assigned in the
                                // stamp-checking branch, which is the only way to reach this
                                // block.
                                byte lengthArg = (byte) (data[17] - 1);
                                byte indexArg = (byte) data[22];
                                byte valueArg = (byte) data[25];
                                Object[] fieldName = new Object[1];
                                a(lengthArg, indexArg, valueArg, fieldName);
                                Object cachedState = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    keyArgs[0] = -160086574;
                                    // The key method is first looked up in ReflectionCache.cache
                                    // under a fixed int, and stored there after a miss, so later
                                    // calls skip class loading and getMethod. The other cache.get
                                    // lookups in this file follow the same pattern, each with its
                                    // own key.
                                    Object keyMethod = ReflectionCache.cache.get(-175024114);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                                + 812, 21 - (android.os.Process.myTid() >> 22),
                                                (char) (8296 - AndroidCharacter.getMirror('0')));
                                        byte keyLengthArg = (byte) -data[61];
                                        // $$b here is the iterator's own field, 193. 193 & 0x170
                                        // is 64, and the byte cast keeps 64.
                                        byte keyIndexArg = (byte) ($$b & 0x170);
                                        byte keyValueArg = (byte) data[40];
                                        Object[] methodName = new Object[1];
                                        a(keyLengthArg, keyIndexArg, keyValueArg, methodName);
                                        keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                        ReflectionCache.cache.put(-175024114, keyMethod);
                                    }
                                    // Calls the static key method with (-160086574, 0). Its int
                                    // result is the key that is passed, together with the stored
                                    // state, to the transform method.
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] transformArgs = new Object[2];
                                    transformArgs[1] = key;
                                    transformArgs[0] = cachedState;
                                    Object transform = ReflectionCache.cache.get(-660932021);
                                    if (transform == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int classIndex = 1678 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1);
                                        int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        transform = ((Class) ReflectionCache.loadClass(classIndex,
                                                classLength,
                                                (char) (36341
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                                .getMethod("getDrawableState", Object[].class, int.class);
                                        ReflectionCache.cache.put(-660932021, transform);
                                    }
                                    // The transform is a static method that takes the state array
                                    // and a key and returns a new Object[]. Its result is the
                                    // state used by the comparison below.
                                    state = (Object[]) ((Method) transform).invoke(null, transformArgs);
                                    break resolved;
                                } catch (Throwable t) {
                                    e = t;
                                    break failure;
                                }
                            }
                            // The stored state is missing or stale: rebuild and store it.
                            char[] contextClassKey = {};
                            char[] contextClassState = {};
                            char[] contextClassInput = {};
                            char contextClassMask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17903);
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            Object[] contextClassName = new Object[1];
                            b(contextClassKey, contextClassState, contextClassInput, contextClassMask, packedPositionGroup,
                                    contextClassName);
                            // Resolves a class and a static no-argument method, both named by b(),
                            // that return a Context. A null Context is allowed; it only skips the
                            // application-context step and the storing below.
                            Class<?> contextClass = Class.forName((String) contextClassName[0]);
                            char[] contextMethodKey = {};
                            char[] contextMethodState = {};
                            char[] contextMethodInput = {};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char contextMethodMask = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                    + 20018);
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            Object[] contextMethodName = new Object[1];
                            b(contextMethodKey, contextMethodState, contextMethodInput, contextMethodMask, normalizeMetaState,
                                    contextMethodName);
                            Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                            // Context.getApplicationContext() replaces the returned context before
                            // it is handed to the loader.
                            if (context != null) {
                                context = context.getApplicationContext();
                            }
                            char[] idClassKey = {};
                            char[] idClassState = {};
                            char[] idClassInput = {};
                            char idClassMask = (char) (10164 - TextUtils.getOffsetBefore("", 0));
                            int idClassShift = KeyEvent.getMaxKeyCode() >> 16;
                            Object[] idClassName = new Object[1];
                            b(idClassKey, idClassState, idClassInput, idClassMask, idClassShift, idClassName);
                            Class<?> idClass = Class.forName((String) idClassName[0]);
                            char[] idMethodKey = {};
                            char[] idMethodState = {};
                            char[] idMethodInput = {};
                            char idMethodMask = (char) (14155 - TextUtils.indexOf("", '0', 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int idMethodShift = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            Object[] idMethodName = new Object[1];
                            b(idMethodKey, idMethodState, idMethodInput, idMethodMask, idMethodShift, idMethodName);
                            // The id method takes an Object and returns an Integer. It is called
                            // with this iterator, so objectId is computed for this instance, and
                            // it goes to the loader as its second argument.
                            int objectId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                Object[] loadArgs = new Object[4];
                                // Loader arguments, in order: context, objectId, 0 and -160086574.
                                // The loader's result, an Object[], becomes state.
                                loadArgs[3] = -160086574;
                                loadArgs[2] = 0;
                                loadArgs[1] = objectId;
                                loadArgs[0] = context;
                                Object loadMethod = ReflectionCache.cache.get(-423593456);
                                if (loadMethod == null) {
                                    Class loaderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 811, 21 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) (8248 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                                    byte lengthArg = (byte) data[30];
                                    byte indexArg = (byte) -data[36];
                                    byte valueArg = (byte) data[46];
                                    Object[] methodName = new Object[1];
                                    a(lengthArg, indexArg, valueArg, methodName);
                                    loadMethod = loaderClass.getMethod((String) methodName[0], Context.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-423593456, loadMethod);
                                }
                                // Any throwable from the loader or from its lookup goes to the
                                // failure path, which rethrows the cause when there is one.
                                state = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                            // State and stamp are stored only when a context was obtained. With a
                            // null context, the loaded state is still used for this call, but the
                            // stored state and stamp stay as they were.
                            if (context != null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long laterZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class stateHolder = (Class) ReflectionCache.loadClass(812
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (laterZoomControlsTimeout < 0L ? -1 : laterZoomControlsTimeout == 0L ? 0 : 1) + 20,
                                        (char) (8248 - (ViewConfiguration.getEdgeSlop() >> 16)));
                                byte lengthArg = (byte) (data[17] - 1);
                                byte indexArg = (byte) data[22];
                                byte valueArg = (byte) data[25];
                                Object[] stateFieldName = new Object[1];
                                a(lengthArg, indexArg, valueArg, stateFieldName);
                                // The state is stored before the stamp. If fetching the time below
                                // fails, the new state is already in place while the old stamp
                                // remains.
                                stateHolder.getField((String) stateFieldName[0]).set(null, state);
                                long now;
                                try {
                                    char[] timeClassKey = {};
                                    char[] timeClassState = {};
                                    char[] timeClassInput = {};
                                    char timeClassMask = (char) View.getDefaultSize(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int timeClassShift = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    Object[] timeClassName = new Object[1];
                                    b(timeClassKey, timeClassState, timeClassInput, timeClassMask, timeClassShift, timeClassName);
                                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                    char[] timeMethodKey = {};
                                    char[] timeMethodState = {};
                                    char[] timeMethodInput = {};
                                    char timeMethodMask = (char) (2602 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int timeMethodShift = 1963769054 - ExpandableListView.getPackedPositionType(0L);
                                    Object[] timeMethodName = new Object[1];
                                    b(timeMethodKey, timeMethodState, timeMethodInput, timeMethodMask, timeMethodShift,
                                            timeMethodName);
                                    // The time is fetched through a b()-named class and static
                                    // method, as in the freshness check. Any Exception here
                                    // becomes a RuntimeException without its cause.
                                    now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                                } catch (Exception ignored) {
                                    throw new RuntimeException();
                                }
                                Long stamp = now;
                                int stampClassIndex = 810 - MotionEvent.axisFromString("");
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class stampHolder = (Class) ReflectionCache.loadClass(stampClassIndex,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 20,
                                        (char) (8249 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                byte stampLengthArg = (byte) data[40];
                                byte stampValueArg = (byte) (data[27] + 1);
                                Object[] stampFieldName = new Object[1];
                                a(stampLengthArg, (byte) (stampLengthArg | 0x16), stampValueArg, stampFieldName);
                                // The stamp field, named by the same a() arguments as in the
                                // freshness check, receives the boxed time. Field.set unboxes it
                                // into the static long.
                                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                            }
                        }
                        // state[0] and state[1] are int arrays whose first elements are compared.
                        // state[2] and state[3] hold Strings, and state[4] holds an int array that
                        // seeds the next key. Equal values take the plain path; different values
                        // take the reporting path.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        Object[] finalState;
                        if (actual == expected) {
                            // getDrawableState is odd here, being ResultCallback plus 87, so
                            // okBranch is even and ResultCallback stays even for the next call.
                            // Example: 75 + 91 = 166, and 166 % 128 = 38.
                            int okBranch = getDrawableState + 91;
                            ResultCallback = okBranch % 128;
                            int okParity = okBranch % 2;
                            // Three rounds follow. Each takes the key seed from slot 4 of the
                            // current state, turns it into a key through the key method with
                            // second argument 0, and transforms the state with that key. The
                            // result of the third round is finalState.
                            int firstKey = ((int[]) state[4])[0];
                            Object[] stateOne;
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = firstKey;
                                Object keyMethod = ReflectionCache.cache.get(-175024114);
                                if (keyMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class keyClass = (Class) ReflectionCache.loadClass(812
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) (8248 - Color.green(0)));
                                    byte lengthArg = (byte) -data[61];
                                    byte indexArg = (byte) ($$b & 0x170);
                                    byte valueArg = (byte) data[40];
                                    Object[] methodName = new Object[1];
                                    a(lengthArg, indexArg, valueArg, methodName);
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(-175024114, keyMethod);
                                }
                                // The key comes from the cached key method; its second argument is
                                // 0 in each round.
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = state;
                                Object transform = ReflectionCache.cache.get(-660932021);
                                if (transform == null) {
                                    transform = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 1677, 17 - (android.os.Process.myTid() >> 22),
                                            (char) (36341 - View.resolveSizeAndState(0, 0, 0))))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    ReflectionCache.cache.put(-660932021, transform);
                                }
                                // First round result. Its slot 4 seeds the second round's key.
                                stateOne = (Object[]) ((Method) transform).invoke(null, transformArgs);
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                            // Second round: the same key and transform calls, now applied to
                            // stateOne.
                            int secondKey = ((int[]) stateOne[4])[0];
                            Object[] stateTwo;
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = secondKey;
                                Object keyMethod = ReflectionCache.cache.get(-175024114);
                                if (keyMethod == null) {
                                    int classIndex = View.combineMeasuredStates(0, 0) + 811;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class keyClass = (Class) ReflectionCache.loadClass(classIndex,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21,
                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 8248));
                                    byte lengthArg = (byte) -data[61];
                                    byte indexArg = (byte) ($$b & 0x170);
                                    byte valueArg = (byte) data[40];
                                    Object[] methodName = new Object[1];
                                    a(lengthArg, indexArg, valueArg, methodName);
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(-175024114, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = stateOne;
                                Object transform = ReflectionCache.cache.get(-660932021);
                                if (transform == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    transform = ((Class) ReflectionCache.loadClass(1677
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            Color.rgb(0, 0, 0) + 16777233,
                                            (char) (AndroidCharacter.getMirror('0') + 36293)))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    ReflectionCache.cache.put(-660932021, transform);
                                }
                                stateTwo = (Object[]) ((Method) transform).invoke(null, transformArgs);
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                            // Third round, applied to stateTwo. Its result feeds the index used
                            // for the exception message.
                            int thirdKey = ((int[]) stateTwo[4])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = thirdKey;
                                Object keyMethod = ReflectionCache.cache.get(-175024114);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ReflectionCache.loadClass(811
                                            - Color.argb(0, 0, 0, 0), ImageFormat.getBitsPerPixel(0) + 22,
                                            (char) (View.getDefaultSize(0, 0) + 8248));
                                    byte lengthArg = (byte) -data[61];
                                    byte indexArg = (byte) ($$b & 0x170);
                                    byte valueArg = (byte) data[40];
                                    Object[] methodName = new Object[1];
                                    a(lengthArg, indexArg, valueArg, methodName);
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(-175024114, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = stateTwo;
                                Object transform = ReflectionCache.cache.get(-660932021);
                                if (transform == null) {
                                    int classIndex = 1677 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    transform = ((Class) ReflectionCache.loadClass(classIndex,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16,
                                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 36341)))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    ReflectionCache.cache.put(-660932021, transform);
                                }
                                finalState = (Object[]) ((Method) transform).invoke(null, transformArgs);
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                        } else {
                            // Reporting path: the two Strings in state[2] and state[3] are
                            // collected for the registry record made below.
                            List list = new ArrayList<>();
                            list.add((String) state[2]);
                            list.add((String) state[3]);
                            // The mismatch event holds actual, expected and 32; getIterable builds
                            // the same kind of event with 2. It is passed as the CheckEvent
                            // argument of a static method whose class name and method name c()
                            // builds from $$d.
                            ObservableDelaySubscriptionOther mismatch = new ObservableDelaySubscriptionOther(actual, expected, 32);
                            try {
                                Object[] reportArgs = {mismatch};
                                byte[] reportData = $$d;
                                byte valueArg = reportData[14];
                                byte indexArg = (byte) valueArg;
                                Object[] reporterName = new Object[1];
                                c(indexArg, (byte) (indexArg - 1), (byte) valueArg, reporterName);
                                Class<?> reporter = Class.forName((String) reporterName[0]);
                                byte methodSeed = reportData[14];
                                byte methodLengthArg = (byte) methodSeed;
                                Object[] reportName = new Object[1];
                                c((byte) (methodSeed - 1), methodLengthArg, (byte) (methodLengthArg - 1), reportName);
                                // A reflective failure is unwrapped below. A cause, such as the
                                // target exception carried by Method.invoke's
                                // InvocationTargetException, is thrown in place of its wrapper.
                                reporter.getMethod((String) reportName[0], CheckEvent.class).invoke(null, reportArgs);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int firstKey = ((int[]) state[4])[0];
                            Object[] stateOne;
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = firstKey;
                                Object keyMethod = ReflectionCache.cache.get(-175024114);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 811, 21 - Color.alpha(0),
                                            (char) (8248 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                    byte lengthArg = (byte) -data[61];
                                    byte keyIndexArg = (byte) ($$b & 0x170);
                                    byte keyValueArg = (byte) data[40];
                                    Object[] methodName = new Object[1];
                                    a(lengthArg, keyIndexArg, keyValueArg, methodName);
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(-175024114, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = state;
                                Object transform = ReflectionCache.cache.get(-660932021);
                                if (transform == null) {
                                    int classIndex = 1677 - View.MeasureSpec.getSize(0);
                                    int classLength = 16 - ImageFormat.getBitsPerPixel(0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    transform = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                            (char) (36341 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    ReflectionCache.cache.put(-660932021, transform);
                                }
                                stateOne = (Object[]) ((Method) transform).invoke(null, transformArgs);
                                // The record code keeps the xor of the two ints in its low 32 bits
                                // and sets a fixed tag above them. Example: expected 5 and actual
                                // 3 give 5 ^ 3 = 6, so code is 0x300000006. getIterable uses the
                                // tag 0x2 instead.
                                long code = (expected ^ actual) & 0xffffffffL | 0x300000000L;
                                Object accessor = ReflectionCache.cache.get(177591745);
                                if (accessor == null) {
                                    int classIndex = 1760 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    accessor = ((Class) ReflectionCache.loadClass(classIndex,
                                            17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (39074 - ExpandableListView.getPackedPositionChild(0L))))
                                            .getMethod("getDrawableState", null);
                                    ReflectionCache.cache.put(177591745, accessor);
                                }
                                // The registry object comes from a static no-argument method. The
                                // record method is then invoked on it with (-2016489837, code, the
                                // list of two Strings, null).
                                Object registry = ((Method) accessor).invoke(null, null);
                                Object[] recordArgs = new Object[4];
                                recordArgs[3] = null;
                                recordArgs[2] = list;
                                recordArgs[1] = code;
                                recordArgs[0] = -2016489837;
                                Object record = ReflectionCache.cache.get(-1189840831);
                                if (record == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    record = ((Class) ReflectionCache.loadClass(1728
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 32, (char) (44462 - MotionEvent.axisFromString(""))))
                                            .getMethod("dispatchDisplayHint", int.class, long.class, List.class,
                                            String.class);
                                    ReflectionCache.cache.put(-1189840831, record);
                                }
                                ((Method) record).invoke(registry, recordArgs);
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                            // Second transform round on the reporting path, mirroring the plain
                            // path and using stateOne's slot 4 as its seed.
                            int secondKey = ((int[]) stateOne[4])[0];
                            Object[] stateTwo;
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = secondKey;
                                Object keyMethod = ReflectionCache.cache.get(-175024114);
                                if (keyMethod == null) {
                                    int classIndex = View.combineMeasuredStates(0, 0) + 811;
                                    int classLength = 20 - MotionEvent.axisFromString("");
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class keyClass = (Class) ReflectionCache.loadClass(classIndex,
                                            classLength, (char) (8248 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)));
                                    byte lengthArg = (byte) -data[61];
                                    byte keyIndexArg = (byte) ($$b & 0x170);
                                    byte keyValueArg = (byte) data[40];
                                    Object[] methodName = new Object[1];
                                    a(lengthArg, keyIndexArg, keyValueArg, methodName);
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(-175024114, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = stateOne;
                                Object transform = ReflectionCache.cache.get(-660932021);
                                if (transform == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    transform = ((Class) ReflectionCache.loadClass((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1676,
                                            (KeyEvent.getMaxKeyCode() >> 16) + 17,
                                            (char) (Drawable.resolveOpacity(0, 0) + 36341)))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    ReflectionCache.cache.put(-660932021, transform);
                                }
                                stateTwo = (Object[]) ((Method) transform).invoke(null, transformArgs);
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                            int[] counts = new int[actual];
                            int lastSlot = actual - 1;
                            counts[lastSlot] = 1;
                            Toast.makeText(null, counts[actual * lastSlot % 2 - 1], 1).show();
                            int thirdKey = ((int[]) stateTwo[4])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = thirdKey;
                                Object keyMethod = ReflectionCache.cache.get(-175024114);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 811, (android.os.Process.myTid() >> 22) + 21,
                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 8248));
                                    byte lengthArg = (byte) -data[61];
                                    byte keyIndexArg = (byte) ($$b & 0x170);
                                    byte keyValueArg = (byte) data[40];
                                    Object[] methodName = new Object[1];
                                    a(lengthArg, keyIndexArg, keyValueArg, methodName);
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(-175024114, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = key;
                                transformArgs[0] = stateTwo;
                                Object transform = ReflectionCache.cache.get(-660932021);
                                if (transform == null) {
                                    int classIndex = Drawable.resolveOpacity(0, 0) + 1677;
                                    int classLength = KeyEvent.getDeadChar(0, 0) + 17;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    transform = ((Class) ReflectionCache.loadClass(classIndex,
                                            classLength, (char) (36342 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    ReflectionCache.cache.put(-660932021, transform);
                                }
                                finalState = (Object[]) ((Method) transform).invoke(null, transformArgs);
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                        }
                        int seedValue;
                        int square;
                        int negScaled;
                        int sum;
                        int negScaledB;
                        int masked;
                        int mixed;
                        int high17;
                        int highTerm;
                        int high27;
                        int lowTerm;
                        int combined;
                        int adjusted;
                        int shifted;
                        int divided;
                        int flipped;
                        // The message is a substring of the literal. Its start is 68742 divided by
                        // an index derived from finalState[4][0] through fixed multiplications,
                        // xors, shifts and masks. If that divisor is zero, the division throws
                        // ArithmeticException. A start outside the literal's length makes
                        // substring throw StringIndexOutOfBoundsException. Either exception then
                        // takes the place of the UnsupportedOperationException.
                        throw new UnsupportedOperationException("16,10,Read only iterator"
                                .substring(68742
                                / ((-((((flipped = ((divided = (((shifted = (adjusted = (((combined = -(((mixed = ((masked = ((sum = ((square = (seedValue = ((int[]) finalState[4])[0])
                                * seedValue) ^ (negScaled = -(548466812 * seedValue))) + ((square & negScaled) << 1)) & (negScaledB = -(seedValue * 1661882480)))
                                + (negScaledB | sum)) ^ 0xde27b664) + ((0xde27b664 & masked) << 1))
                                & (highTerm = (((0xffff0001 | (high17 = mixed >> 17)) << 1) - (high17 ^ 0xffff0001)) / 32768 + 1))
                                + (highTerm | mixed) ^ ((lowTerm = ((((high27 = mixed >> 27) | 0xffffffc1) << 1) - (high27 ^ 0xffffffc1))
                                / 32) & 1) + (lowTerm | 1))) | 9) << 1) - (combined ^ 9)) >> 25) ^ 0xffffff01)
                                + ((shifted & ~0xfe) << 1)) / 128) ^ 1) + ((divided & 1) << 1)) | 1) << 1) - (flipped ^ 1)) & adjusted)
                                * 1273)));
                    }
                    // Failures from the labelled blocks land here. A cause is preferred over its
                    // wrapper, so an exception thrown inside a reflectively called method reaches
                    // the caller in its original form.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            static {
                // Fixed inputs for the iterator's helpers: the byte sources for a(), c() and d(),
                // and the long, int and char terms that b() xors into its output.
                $$b = 193;
                $$d = new byte[]{};
                $$e = 186;
                $$a = new byte[]{};
                GetImmunisationNotificationChildrenResponse = -4809589851858235995L;
                $$g = new byte[]{};
                cancel = 346721701;
                dispatchDisplayHint = '\u904a';
            }

            // Decodes the chars of input with a rolling key/state pair into out[0].
            private static void b(char[] key, char[] state, char[] input, char keyMask, int stateShift, Object[] out)
                    throws Throwable {
                int i = 2 % 2;
                // Builds a string with one char per input char. It works on copies of key and
                // state: it first xors keyMask into key char 0 and adds stateShift to state char
                // 2, so the caller's arrays stay unchanged. At each position a CipherCursor is
                // passed to two reflective calls that return a state index and a key slot. A third
                // call receives the cursor, a key product and a state char, and a fourth call
                // combines a key product and a state char into a new char.
                CipherCursor statevariables = new CipherCursor();
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                int stateLength = state.length;
                char[] stateCopy = new char[stateLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(state, 0, stateCopy, 0, stateLength);
                keyCopy[0] ^= keyMask;
                stateCopy[2] += (char) stateShift;
                int inputLength = input.length;
                char[] decoded = new char[inputLength];
                statevariables.index = 0;
                int step = $11 + 115;
                $10 = step % 128;
                int parity = step % 2;
                while (statevariables.index < inputLength) {
                    int loopStep = $10 + 25;
                    $11 = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Throwable e;
                    failure: {
                        int stateIndex;
                        int slot;
                        try {
                            Object[] stateIndexArgs = {statevariables};
                            Object stateIndexMethod = ReflectionCache.cache.get(-813892351);
                            if (stateIndexMethod == null) {
                                int classIndex = 2766 - KeyEvent.getDeadChar(0, 0);
                                int classLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                                float maxVolume = AudioTrack.getMaxVolume();
                                stateIndexMethod = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("", Object.class);
                                ReflectionCache.cache.put(-813892351, stateIndexMethod);
                            }
                            // stateIndex selects which state char is read. slot, from the next
                            // call, selects which key and state entries are replaced at this
                            // position.
                            stateIndex = (Integer) ((Method) stateIndexMethod).invoke(null, stateIndexArgs);
                            Object[] slotArgs = {statevariables};
                            Object slotMethod = ReflectionCache.cache.get(1751214275);
                            if (slotMethod == null) {
                                int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 846;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class slotClass = (Class) ReflectionCache.loadClass(classIndex,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                        (char) (19996 - KeyEvent.getDeadChar(0, 0)));
                                byte valueArg = (byte) 2;
                                byte lengthArg = (byte) (valueArg - 2);
                                Object[] methodName = new Object[1];
                                d(valueArg, lengthArg, (byte) lengthArg, methodName);
                                slotMethod = slotClass.getMethod((String) methodName[0], Object.class);
                                ReflectionCache.cache.put(1751214275, slotMethod);
                            }
                            slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                        } catch (Throwable t) {
                            e = t;
                            break failure;
                        }
                        // The key char at position index % 4 is multiplied by 32718. For example,
                        // position 5 reads key char 1.
                        int mixed = keyCopy[statevariables.index % 4] * 32718;
                        char stateChar = stateCopy[stateIndex];
                        try {
                            Object[] mixArgs = new Object[3];
                            mixArgs[2] = (int) stateChar;
                            mixArgs[1] = mixed;
                            mixArgs[0] = statevariables;
                            Object mixMethod = ReflectionCache.cache.get(669988557);
                            if (mixMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class mixClass = (Class) ReflectionCache.loadClass(353
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        44 - KeyEvent.getDeadChar(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                                byte valueArg = (byte) 1;
                                byte lengthArg = (byte) (valueArg - 1);
                                Object[] methodName = new Object[1];
                                d(valueArg, lengthArg, (byte) lengthArg, methodName);
                                mixMethod = mixClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                                ReflectionCache.cache.put(669988557, mixMethod);
                            }
                            ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable t) {
                            e = t;
                            break failure;
                        }
                        int slotMixed = keyCopy[slot] * 32718;
                        char slotStateChar = stateCopy[stateIndex];
                        char charValue;
                        try {
                            Object[] combineArgs = new Object[2];
                            combineArgs[1] = (int) slotStateChar;
                            combineArgs[0] = slotMixed;
                            Object combineMethod = ReflectionCache.cache.get(642261366);
                            if (combineMethod == null) {
                                Class combineClass = (Class) ReflectionCache.loadClass(848
                                        - ImageFormat.getBitsPerPixel(0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3,
                                        (char) (-1 - TextUtils.indexOf("", '0')));
                                byte valueArg = (byte) 0;
                                byte lengthArg = (byte) valueArg;
                                Object[] methodName = new Object[1];
                                d(valueArg, lengthArg, (byte) lengthArg, methodName);
                                combineMethod = combineClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.cache.put(642261366, combineMethod);
                            }
                            // The combined result must be a Character; it becomes the new state
                            // char at slot.
                            charValue = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                        } catch (Throwable t) {
                            e = t;
                            break failure;
                        }
                        // The combined char replaces the state entry at slot, and the cursor's
                        // current value replaces the key entry at slot. Later positions therefore
                        // see the updated arrays.
                        stateCopy[slot] = charValue;
                        keyCopy[slot] = statevariables.current;
                        int index = statevariables.index;
                        char inputChar = input[statevariables.index];
                        // The output char is the updated key char, xor the input char, xor three
                        // terms derived from static fields. The (int) cast keeps the low 32 bits
                        // of the long expression, and the (char) cast then keeps the low 16.
                        decoded[index] = (char) (int) (keyCopy[slot] ^ inputChar
                                ^ (GetImmunisationNotificationChildrenResponse ^ 0xbd40e78314aa8da5L)
                                ^ (int) (cancel ^ 0xbd40e78314aa8da5L)
                                ^ (char) (int) (dispatchDisplayHint ^ 0xbd40e78314aa8da5L));
                        // The position is kept on the cursor and advances here, once per decoded
                        // char, which ends the loop after inputLength chars.
                        statevariables.index++;
                        continue;
                    }
                    // A reflective failure is rethrown as its cause when it has one, otherwise as
                    // itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded chars become out[0]. Results are returned through a one-element
                // array rather than as a return value.
                out[0] = new String(decoded);
            }

            // Builds a string from $$a, each byte derived from the previous one.
            private static void a(short lengthBase, short indexBase, byte valueBase, Object[] out) {
                // Builds 43 - lengthBase bytes. The first byte is 103 - valueBase, and each
                // following byte adds the next $$a byte and subtracts 1. Reading starts at
                // indexBase + 5, because index is incremented before each read. Example:
                // lengthBase 40 gives 3 bytes, and the loop stops when position reaches 2. new
                // String(bytes, 0) maps each byte to a char with high byte 0, so the bytes -128 to
                // -1 become the chars 128 to 255.
                byte[] data = $$a;
                int index = indexBase + 4;
                int value = 103 - valueBase;
                byte[] decoded = new byte[43 - lengthBase];
                int last = 42 - lengthBase;
                int position;
                if (data == null) {
                    position = 0;
                    value = value + index - 1;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    decoded[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    byte delta = data[index];
                    position++;
                    value = value + delta - 1;
                }
            }

            // Builds a string from $$d, each byte derived from the previous one.
            private static void c(byte indexBase, short lengthBase, short valueBase, Object[] out) {
                // Builds 51 - 48 * lengthBase bytes from $$d. The first byte is valueBase * 61 +
                // 36, and each following byte subtracts the next $$d byte and adds 1. Reading
                // starts at 54 - 50 * indexBase. Example: lengthBase 1 gives 3 bytes; lengthBase 0
                // gives 51.
                int value = valueBase * 61 + 36;
                byte[] data = $$d;
                int index = 53 - indexBase * 50;
                int scaled = lengthBase * 48;
                byte[] decoded = new byte[51 - scaled];
                int last = 50 - scaled;
                int position;
                if (data == null) {
                    position = 0;
                    value = value + -index + 1;
                } else {
                    position = 0;
                }
                while (true) {
                    decoded[position] = (byte) value;
                    index++;
                    if (position == last) {
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    position++;
                    value = value + -data[index] + 1;
                }
            }

            // Builds a string from $$g, each byte derived from the previous one.
            private static void d(short valueBase, int lengthBase, int indexBase, Object[] out) {
                // Builds 1 - 2 * lengthBase bytes from $$g. The first byte is 109 - 2 * valueBase,
                // and each following byte subtracts the next $$g byte, read from 4 - 4 * indexBase
                // onward. The callers here pass lengthBase 0, so the result is a single char and
                // no $$g byte is read.
                byte[] data = $$g;
                int value = 109 - valueBase * 2;
                int scaled = lengthBase * 2;
                int index = 3 - indexBase * 4;
                byte[] decoded = new byte[1 - scaled];
                int last = 0 - scaled;
                int position;
                if (data == null) {
                    position = 0;
                    value = index + -last;
                } else {
                    position = 0;
                }
                while (true) {
                    decoded[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    index++;
                    byte delta = data[index];
                    position++;
                    value += -delta;
                }
            }

            /**
             * Same throw-as-unchecked helper as the subscriber's, declared here for the iterator's
             * own methods.
             */
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }


        MostRecentSubscriber(T item) {
            // The initial value is stored in the same NotificationLite form as items, so next()
            // returns it until the first onNext replaces it.
            this.value = NotificationLite.next(item);
        }

        @Override
        public final void onNext(T t) {
            int i = 2 % 2;
            int step = indexOfChild + 25;
            dispatchDisplayHint = step % 128;
            int parity = step % 2;
            // Overwrites value, so an item that the iterator has not yet read is dropped.
            // indexOfChild is odd (see its field), so step is even: 1 + 25 = 26, and parity is 0.
            this.value = NotificationLite.next(t);
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final void onError(Throwable e) {
            int i = 2 % 2;
            int step = indexOfChild + 91;
            dispatchDisplayHint = step % 128;
            int parity = step % 2;
            // An error replaces whatever item is stored. The iterator's hasNext still returns true
            // for it, and its next() throws it.
            this.value = NotificationLite.error(e);
            if (parity != 0) {
                throw null;
            }
            int nextStep = indexOfChild + 53;
            dispatchDisplayHint = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;
            int step = indexOfChild + 73;
            dispatchDisplayHint = step % 128;
            int parity = step % 2;
            // The completion marker replaces the stored item, so an item emitted just before
            // completion is lost if the iterator had not read it yet. After this, hasNext returns
            // false.
            this.value = NotificationLite.complete();
            if (parity != 0) {
                throw null;
            }
        }

        public final MostRecentSubscriber<T>.Iterator getIterable() {
            // Runs the state check and returns a new Iterator only when the two ints match. On a
            // mismatch it reports the event and records it, then ends with an exception instead of
            // returning an iterator. The state comes from static fields while the stored stamp is
            // within 1977 of the current time; otherwise it is loaded and stored again.
            try {
                int i = 2 % 2;
                // indexOfChild is odd, so step is even: 1 + 73 = 74 on a first call.
                int step = indexOfChild + 73;
                dispatchDisplayHint = step % 128;
                int parity = step % 2;
                Throwable e;
                failure: {
                    byte[] data;
                    Object[] state;
                    resolved: {
                        refresh: {
                            try {
                                float minVolume = AudioTrack.getMinVolume();
                                // With zero inputs, AudioTrack.getMinVolume gives 0.0, so its sign
                                // term is 0. TextUtils.lastIndexOf on an empty string gives -1, so
                                // the char argument is 64414.
                                Class holder = (Class) ReflectionCache.loadClass((minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 545,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8,
                                        (char) (64413 - TextUtils.lastIndexOf("", '0')));
                                data = $$a;
                                byte lengthArg = (byte) data[0];
                                byte indexArg = (byte) data[31];
                                Object[] fieldName = new Object[1];
                                a(lengthArg, (byte) (lengthArg | 0x20), indexArg, fieldName);
                                // The stamp field is a static long whose name a() builds from $$a.
                                // The value -1 sends control to the refresh path.
                                long storedStamp = holder.getField((String) fieldName[0]).getLong(null);
                                if (storedStamp == -1L) {
                                    break refresh;
                                }
                                byte[] timeClassData = {};
                                float laterMinVolume = AudioTrack.getMinVolume();
                                int timeClassOffset = (laterMinVolume > 0.0F ? 1 : laterMinVolume == 0.0F ? 0 : -1) + 127;
                                Object[] timeClassName = new Object[1];
                                // The outer b() is given only a byte array and an offset of 127,
                                // with null for the int and char inputs. It returns the clock
                                // class's name, and the next call returns the name of that class's
                                // static no-argument method.
                                b(timeClassData, null, timeClassOffset, null, timeClassName);
                                Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                byte[] timeMethodData = {};
                                int timeMethodOffset = (android.os.Process.myTid() >> 22) + 127;
                                Object[] timeMethodName = new Object[1];
                                b(timeMethodData, null, timeMethodOffset, null, timeMethodName);
                                // The stored state is fresh unless stamp + 1977 is below the
                                // current time. Example: a stamp of 10000 stays fresh up to a
                                // clock reading of 11977 and is refreshed at 11978. As in remove,
                                // a reading equal to the limit still counts as fresh.
                                if (storedStamp + 1977L < ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception ignored) {
                                // Any Exception in the stamp check becomes a RuntimeException
                                // without its cause.
                                throw new RuntimeException();
                            }
                            // The stored state is still fresh: read it back.
                            int branch = indexOfChild + 57;
                            dispatchDisplayHint = branch % 128;
                            Object result;
                            // indexOfChild is odd, so branch is even (1 + 57 = 58), and the else
                            // branch runs, calling the key method with (-758213719, 0, 11). The
                            // other branch passes 44 as the third argument and is otherwise the
                            // same.
                            if (branch % 2 != 0) {
                                Class holder = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0,
                                        0) + 545, View.resolveSize(0, 0) + 8,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 64415));
                                byte valueArg = (byte) data[70];
                                byte indexArg = (byte) data[29];
                                Object[] fieldName = new Object[1];
                                a((byte) 29, valueArg, indexArg, fieldName);
                                // Reads the stored state object. The transform method then turns
                                // it, together with the computed key, into the Object[] state.
                                Object cachedState = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[3];
                                    keyArgs[2] = 44;
                                    keyArgs[1] = 0;
                                    keyArgs[0] = -758213719;
                                    Object keyMethod = ReflectionCache.cache.get(-250066904);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                                '0', 0) + 546, KeyEvent.keyCodeFromString("") + 8,
                                                (char) (64462 - AndroidCharacter.getMirror('0')));
                                        byte keyLengthArg = (byte) data[56];
                                        byte keyValueArg = (byte) data[0];
                                        Object[] methodName = new Object[1];
                                        a(keyLengthArg, keyValueArg, (byte) (keyValueArg | 0x3b), methodName);
                                        keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.cache.put(-250066904, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] transformArgs = new Object[2];
                                    transformArgs[1] = key;
                                    transformArgs[0] = cachedState;
                                    Object transform = ReflectionCache.cache.get(-439535092);
                                    if (transform == null) {
                                        transform = ((Class) ReflectionCache.loadClass(Color.green(0)
                                                + 1629, Gravity.getAbsoluteGravity(0, 0) + 33,
                                                (char) (android.os.Process.myPid() >> 22)))
                                                .getMethod("GetImmunisationNotificationChildrenResponse",
                                                Object[].class, int.class);
                                        ReflectionCache.cache.put(-439535092, transform);
                                    }
                                    // The transform method is named
                                    // GetImmunisationNotificationChildrenResponse on the loaded
                                    // class and takes the state and the key.
                                    result = ((Method) transform).invoke(null, transformArgs);
                                } catch (Throwable t) {
                                    e = t;
                                    break failure;
                                }
                            } else {
                                Class holder = (Class) ReflectionCache.loadClass(Color.alpha(0)
                                        + 545, 8 - Color.green(0), (char) (Color.blue(0) + 64414));
                                byte valueArg = (byte) data[70];
                                byte indexArg = (byte) data[29];
                                Object[] fieldName = new Object[1];
                                a((byte) 29, valueArg, indexArg, fieldName);
                                Object cachedState = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[3];
                                    keyArgs[2] = 11;
                                    keyArgs[1] = 0;
                                    keyArgs[0] = -758213719;
                                    Object keyMethod = ReflectionCache.cache.get(-250066904);
                                    if (keyMethod == null) {
                                        int classIndex = TextUtils.getOffsetBefore("", 0) + 545;
                                        int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 9;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class keyClass = (Class) ReflectionCache.loadClass(classIndex,
                                                classLength,
                                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                + 64413));
                                        byte keyLengthArg = (byte) data[56];
                                        byte keyValueArg = (byte) data[0];
                                        Object[] methodName = new Object[1];
                                        a(keyLengthArg, keyValueArg, (byte) (keyValueArg | 0x3b), methodName);
                                        keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.cache.put(-250066904, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] transformArgs = new Object[2];
                                    transformArgs[1] = key;
                                    transformArgs[0] = cachedState;
                                    Object transform = ReflectionCache.cache.get(-439535092);
                                    if (transform == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        transform = ((Class) ReflectionCache.loadClass(1630
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                33 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                .getMethod("GetImmunisationNotificationChildrenResponse",
                                                Object[].class, int.class);
                                        ReflectionCache.cache.put(-439535092, transform);
                                    }
                                    result = ((Method) transform).invoke(null, transformArgs);
                                } catch (Throwable t) {
                                    e = t;
                                    break failure;
                                }
                            }
                            try {
                                // The transform result must be an Object[]. A ClassCastException
                                // goes to the failure path.
                                state = (Object[]) result;
                                break resolved;
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                        }
                        // The stored state is missing or stale: rebuild and store it.
                        byte[] contextClassData = {};
                        int contextClassOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] contextClassName = new Object[1];
                        // Refresh path: as in remove, b() names the class and the static method
                        // that return a Context.
                        b(contextClassData, null, contextClassOffset, null, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        byte[] contextMethodData = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int contextMethodOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                        Object[] contextMethodName = new Object[1];
                        b(contextMethodData, null, contextMethodOffset, null, contextMethodName);
                        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                        if (context != null) {
                            int contextBranch = indexOfChild + 65;
                            dispatchDisplayHint = contextBranch % 128;
                            // contextBranch is indexOfChild plus 65, which is even, so the plain
                            // getApplicationContext call below runs.
                            if (contextBranch % 2 != 0) {
                                context.getApplicationContext();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            context = context.getApplicationContext();
                        }
                        byte[] idClassData = {};
                        int idClassOffset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] idClassName = new Object[1];
                        b(idClassData, null, idClassOffset, null, idClassName);
                        Class<?> idClass = Class.forName((String) idClassName[0]);
                        byte[] idMethodData = {};
                        int idMethodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                        Object[] idMethodName = new Object[1];
                        b(idMethodData, null, idMethodOffset, null, idMethodName);
                        // objectId is computed for this subscriber by a static method that takes
                        // an Object, with its class and method names built by b().
                        int objectId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // markerArgs holds -1957499229, the same int that is later used as the
                            // first argument of the registry record. A constructor that takes one
                            // int builds the marker object passed to the loader.
                            Object[] markerArgs = {-1957499229};
                            Object markerConstructor = ReflectionCache.cache.get(1371794708);
                            if (markerConstructor == null) {
                                float laterComplexToFloat = TypedValue.complexToFloat(0);
                                markerConstructor = ((Class) ReflectionCache.loadClass(521
                                        - (laterComplexToFloat > 0.0F ? 1 : laterComplexToFloat == 0.0F ? 0 : -1),
                                        24 - (android.os.Process.myTid() >> 22), (char) View.getDefaultSize(0, 0)))
                                        .getDeclaredConstructor(int.class);
                                ReflectionCache.cache.put(1371794708, markerConstructor);
                            }
                            Object marker = ((Constructor) markerConstructor).newInstance(markerArgs);
                            // Loader arguments, in order: context, objectId, 544, the marker and
                            // -758213719. The loader's fourth parameter type is a class obtained
                            // from ReflectionCache.loadClass, so Method.invoke accepts the marker
                            // only if it is an instance of that class.
                            Object[] loadArgs = new Object[5];
                            loadArgs[4] = -758213719;
                            loadArgs[3] = marker;
                            loadArgs[2] = 544;
                            loadArgs[1] = objectId;
                            loadArgs[0] = context;
                            Object loadMethod = ReflectionCache.cache.get(-687322996);
                            if (loadMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class loaderClass = (Class) ReflectionCache.loadClass(546
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (View.combineMeasuredStates(0, 0) + 64414));
                                byte lengthArg = (byte) -data[25];
                                byte valueArg = (byte) data[29];
                                byte indexArg = (byte) data[17];
                                Object[] methodName = new Object[1];
                                a(lengthArg, valueArg, indexArg, methodName);
                                loadMethod = loaderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                        (Class) ReflectionCache.loadClass(644
                                        - android.os.Process.getGidForName(""),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28,
                                        (char) Color.green(0)), int.class);
                                ReflectionCache.cache.put(-687322996, loadMethod);
                            }
                            // The loader's Object[] becomes state. Any throwable from the lookup
                            // or the call goes to the failure path.
                            state = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
                        } catch (Throwable t) {
                            e = t;
                            break failure;
                        }
                        // As in remove, storing happens only with a non-null context, state first
                        // and stamp second. A failing clock call therefore leaves the new state in
                        // place with the old stamp.
                        if (context != null) {
                            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 545;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long laterRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class stateHolder = (Class) ReflectionCache.loadClass(classIndex,
                                    9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) ((laterRealtimeNanos < 0L ? -1 : laterRealtimeNanos == 0L ? 0 : 1)
                                    + 64413));
                            byte valueArg = (byte) data[70];
                            byte indexArg = (byte) data[29];
                            Object[] stateFieldName = new Object[1];
                            a((byte) 29, valueArg, indexArg, stateFieldName);
                            stateHolder.getField((String) stateFieldName[0]).set(null, state);
                            long now;
                            try {
                                byte[] timeClassData = {};
                                int timeClassOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                Object[] timeClassName = new Object[1];
                                b(timeClassData, null, timeClassOffset, null, timeClassName);
                                Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                byte[] timeMethodData = {};
                                int timeMethodOffset = 126 - MotionEvent.axisFromString("");
                                Object[] timeMethodName = new Object[1];
                                b(timeMethodData, null, timeMethodOffset, null, timeMethodName);
                                now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                            } catch (Exception ignored) {
                                throw new RuntimeException();
                            }
                            Long stamp = now;
                            int stampClassIndex = 545 - KeyEvent.normalizeMetaState(0);
                            int stampClassLength = View.resolveSizeAndState(0, 0, 0) + 8;
                            float minVolume = AudioTrack.getMinVolume();
                            Class stampHolder = (Class) ReflectionCache.loadClass(stampClassIndex, stampClassLength,
                                    (char) (64414 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                            byte stampLengthArg = (byte) data[0];
                            byte stampIndexArg = (byte) data[31];
                            Object[] stampFieldName = new Object[1];
                            // The stamp field is written with the same a() arguments that were
                            // used to read it above.
                            a(stampLengthArg, (byte) (stampLengthArg | 0x20), stampIndexArg, stampFieldName);
                            stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                        }
                    }
                    // In this state layout, state[2] holds the int array that seeds each key;
                    // remove's layout uses state[4] for that.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // dispatchDisplayHint is even here, being indexOfChild plus an odd
                        // constant, so okBranch is odd and indexOfChild stays odd. Example: 58 +
                        // 103 = 161, and 161 % 128 = 33.
                        int okBranch = dispatchDisplayHint + 103;
                        indexOfChild = okBranch % 128;
                        int okParity = okBranch % 2;
                        // Three rounds follow. Each gets a key from the key method with (seed, 0,
                        // 11) and transforms the current state with that key, and the next round
                        // reads its seed from slot 2 of the result. The third result is not
                        // stored, and the Iterator is returned once the three calls complete.
                        int firstKey = ((int[]) state[2])[0];
                        Object[] stateOne;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = firstKey;
                            Object keyMethod = ReflectionCache.cache.get(-250066904);
                            if (keyMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class keyClass = (Class) ReflectionCache.loadClass((maxVolume
                                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 544,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 7, (char) (64414 - KeyEvent.getDeadChar(0, 0)));
                                byte lengthArg = (byte) data[56];
                                byte valueArg = (byte) data[0];
                                Object[] methodName = new Object[1];
                                a(lengthArg, valueArg, (byte) (valueArg | 0x3b), methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(-250066904, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] transformArgs = new Object[2];
                            transformArgs[1] = key;
                            transformArgs[0] = state;
                            Object transform = ReflectionCache.cache.get(-439535092);
                            if (transform == null) {
                                transform = ((Class) ReflectionCache.loadClass(1629
                                        - Color.blue(0), 32 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) Color.argb(0, 0, 0, 0)))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class,
                                        int.class);
                                ReflectionCache.cache.put(-439535092, transform);
                            }
                            // First round result. Its slot 2 seeds the second key.
                            stateOne = (Object[]) ((Method) transform).invoke(null, transformArgs);
                        } catch (Throwable t) {
                            e = t;
                            break failure;
                        }
                        int secondKey = ((int[]) stateOne[2])[0];
                        Object[] stateTwo;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = secondKey;
                            Object keyMethod = ReflectionCache.cache.get(-250066904);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(545
                                        - Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 64415));
                                byte lengthArg = (byte) data[56];
                                byte valueArg = (byte) data[0];
                                Object[] methodName = new Object[1];
                                a(lengthArg, valueArg, (byte) (valueArg | 0x3b), methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(-250066904, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] transformArgs = new Object[2];
                            transformArgs[1] = key;
                            transformArgs[0] = stateOne;
                            Object transform = ReflectionCache.cache.get(-439535092);
                            if (transform == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                transform = ((Class) ReflectionCache.loadClass((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1628,
                                        32 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class,
                                        int.class);
                                ReflectionCache.cache.put(-439535092, transform);
                            }
                            // Second round result. Its slot 2 seeds the third and last key.
                            stateTwo = (Object[]) ((Method) transform).invoke(null, transformArgs);
                        } catch (Throwable t) {
                            e = t;
                            break failure;
                        }
                        int thirdKey = ((int[]) stateTwo[2])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = thirdKey;
                            Object keyMethod = ReflectionCache.cache.get(-250066904);
                            if (keyMethod == null) {
                                int classIndex = 545 - TextUtils.indexOf("", "");
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class keyClass = (Class) ReflectionCache.loadClass(classIndex,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7,
                                        (char) (Color.argb(0, 0, 0, 0) + 64414));
                                byte lengthArg = (byte) data[56];
                                byte valueArg = (byte) data[0];
                                Object[] methodName = new Object[1];
                                a(lengthArg, valueArg, (byte) (valueArg | 0x3b), methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(-250066904, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] transformArgs = new Object[2];
                            transformArgs[1] = key;
                            transformArgs[0] = stateTwo;
                            Object transform = ReflectionCache.cache.get(-439535092);
                            if (transform == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                transform = ((Class) ReflectionCache.loadClass((packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1629,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33,
                                        (char) TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class,
                                        int.class);
                                ReflectionCache.cache.put(-439535092, transform);
                            }
                            ((Method) transform).invoke(null, transformArgs);
                        } catch (Throwable t) {
                            e = t;
                            break failure;
                        }
                        // Each successful call returns a new Iterator bound to this subscriber.
                        return new Iterator();
                    }
                    // Mismatch: the event carries actual, expected and 2. It goes to a reporter
                    // whose class name and static method name c() builds from $$d, with arguments
                    // derived from $$e.
                    ObservableDelaySubscriptionOther mismatch = new ObservableDelaySubscriptionOther(actual, expected, 2);
                    int failBranch = indexOfChild + 25;
                    dispatchDisplayHint = failBranch % 128;
                    int failParity = failBranch % 2;
                    try {
                        Object[] reportArgs = {mismatch};
                        // $$e is 3, so the class name comes from c(1, 1, 0), which is 28 bytes
                        // long, and the method name from c(0, 0, 1), which is 3 bytes long.
                        int seed = $$e;
                        byte valueArg = (byte) (seed - 2);
                        byte indexArg = (byte) valueArg;
                        Object[] reporterName = new Object[1];
                        c(valueArg, indexArg, (byte) (indexArg - 1), reporterName);
                        Class<?> reporter = Class.forName((String) reporterName[0]);
                        byte methodValueArg = (byte) (seed - 3);
                        byte methodIndexArg = (byte) methodValueArg;
                        Object[] reportName = new Object[1];
                        c(methodValueArg, methodIndexArg, (byte) (methodIndexArg + 1), reportName);
                        reporter.getMethod((String) reportName[0], CheckEvent.class).invoke(null, reportArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        // A wrapped cause from the reporter call is thrown in place of the
                        // reflective wrapper.
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int firstKey = ((int[]) state[2])[0];
                    reportFailure: {
                        Object[] stateOne;
                        long code;
                        Object registry;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = firstKey;
                            Object keyMethod = ReflectionCache.cache.get(-250066904);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(545
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16), 8 - Color.alpha(0),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 64415));
                                byte lengthArg = (byte) data[56];
                                byte valueArg = (byte) data[0];
                                Object[] methodName = new Object[1];
                                a(lengthArg, valueArg, (byte) (valueArg | 0x3b), methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(-250066904, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] transformArgs = new Object[2];
                            transformArgs[1] = key;
                            transformArgs[0] = state;
                            Object transform = ReflectionCache.cache.get(-439535092);
                            if (transform == null) {
                                transform = ((Class) ReflectionCache.loadClass(1629
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 33, (char) Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class,
                                        int.class);
                                ReflectionCache.cache.put(-439535092, transform);
                            }
                            stateOne = (Object[]) ((Method) transform).invoke(null, transformArgs);
                            // code keeps actual ^ expected in its low 32 bits with the tag 0x2
                            // above them. Example: actual 3 and expected 5 give 0x200000006.
                            code = (actual ^ expected) & 0xffffffffL | 0x200000000L;
                            Object accessor = ReflectionCache.cache.get(177591745);
                            if (accessor == null) {
                                int classIndex = View.getDefaultSize(0, 0) + 1760;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float length = PointF.length(0.0F, 0.0F);
                                accessor = ((Class) ReflectionCache.loadClass(classIndex,
                                        18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (39075 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                        .getMethod("getDrawableState", null);
                                ReflectionCache.cache.put(177591745, accessor);
                            }
                            // The registry object comes from a static no-argument method, resolved
                            // once and then kept in ReflectionCache.cache.
                            registry = ((Method) accessor).invoke(null, null);
                        } catch (Throwable t) {
                            e = t;
                            break reportFailure;
                        }
                        ArrayList list = new ArrayList<>();
                        try {
                            // Record arguments: -1957499229, code, an empty list and null, invoked
                            // on the registry object. remove passes its two Strings in the list
                            // instead.
                            Object[] recordArgs = new Object[4];
                            recordArgs[3] = null;
                            recordArgs[2] = list;
                            recordArgs[1] = code;
                            recordArgs[0] = -1957499229;
                            Object record = ReflectionCache.cache.get(-1189840831);
                            if (record == null) {
                                record = ((Class) ReflectionCache.loadClass(1727
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        33 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (TextUtils.indexOf("", "") + 44463)))
                                        .getMethod("dispatchDisplayHint", int.class, long.class, List.class,
                                        String.class);
                                ReflectionCache.cache.put(-1189840831, record);
                            }
                            ((Method) record).invoke(registry, recordArgs);
                        } catch (Throwable t) {
                            e = t;
                            break reportFailure;
                        }
                        int secondKey = ((int[]) stateOne[2])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = secondKey;
                            Object keyMethod = ReflectionCache.cache.get(-250066904);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 546, 8 - TextUtils.indexOf("", "", 0),
                                        (char) (64413 - TextUtils.indexOf("", '0', 0)));
                                byte lengthArg = (byte) data[56];
                                byte valueArg = (byte) data[0];
                                Object[] methodName = new Object[1];
                                a(lengthArg, valueArg, (byte) (valueArg | 0x3b), methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(-250066904, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] transformArgs = new Object[2];
                            transformArgs[1] = key;
                            transformArgs[0] = stateOne;
                            Object transform = ReflectionCache.cache.get(-439535092);
                            if (transform == null) {
                                transform = ((Class) ReflectionCache.loadClass(1629
                                        - TextUtils.indexOf("", "", 0, 0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33,
                                        (char) TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class,
                                        int.class);
                                ReflectionCache.cache.put(-439535092, transform);
                            }
                            ((Method) transform).invoke(null, transformArgs);
                        } catch (Throwable t) {
                            e = t;
                            break reportFailure;
                        }
                        throw null;
                    }
                }
                // Failures from the labelled blocks are unwrapped to their cause before being
                // rethrown, as in the iterator's methods.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Decodes a string through the shared char table into out[0].
        private static void b(byte[] byteInput, int[] intInput, int offset, char[] charInput, Object[] out) {
            try {
                int i = 2 % 2;
                // Builds a string by table lookup. The shared char table is first mapped, entry by
                // entry, through a reflective int-to-Character call, and a mask is obtained from
                // another reflective call seeded with cancel. Each input element, read from the
                // end backwards, then indexes the mapped table, and the mask is subtracted from
                // the result. ResultCallback and GetImmunisationNotificationChildrenResponse
                // decide which input array is read.
                DecodeCursor progress = new DecodeCursor();
                char[] table = MostRecentSubscriber.getDrawableState;
                if (table != null) {
                    int step = $11 + 35;
                    $10 = step % 128;
                    int length;
                    char[] decoded;
                    int index;
                    // $11 keeps its value 1 on the byte path, so step is 36 and mapping starts at
                    // entry 0. An odd step would start at entry 1 and leave char 0 in entry 0 of
                    // the mapped table.
                    if (step % 2 != 0) {
                        length = table.length;
                        decoded = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        decoded = new char[length];
                        index = 0;
                    }
                    while (index < length) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] mapArgs = {(int) entry};
                            Object mapMethod = ReflectionCache.cache.get(-2107192058);
                            if (mapMethod == null) {
                                Class mapClass = (Class) ReflectionCache.loadClass(1018
                                        - ExpandableListView.getPackedPositionGroup(0L),
                                        30 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (50557 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                                byte indexArg = (byte) -1;
                                byte lengthArg = (byte) (indexArg + 1);
                                Object[] methodName = new Object[1];
                                d(indexArg, lengthArg, (byte) (lengthArg | 0x38), methodName);
                                mapMethod = mapClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.cache.put(-2107192058, mapMethod);
                            }
                            charValue = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[index] = charValue;
                        index++;
                        int loopStep = $11 + 25;
                        $10 = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    // Only the local reference switches to the mapped copy; the static table keeps
                    // its original chars, so the mapping is repeated on each call.
                    table = decoded;
                }
                int keySeed = MostRecentSubscriber.cancel;
                Throwable e;
                failure: {
                    int mask;
                    try {
                        Object[] maskArgs = {keySeed};
                        Object maskMethod = ReflectionCache.cache.get(279219661);
                        if (maskMethod == null) {
                            Class maskClass = (Class) ReflectionCache.loadClass(411
                                    - (KeyEvent.getMaxKeyCode() >> 16),
                                    22 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (18371 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                            byte indexArg = (byte) -1;
                            byte lengthArg = (byte) (indexArg + 1);
                            Object[] methodName = new Object[1];
                            d(indexArg, lengthArg, (byte) lengthArg, methodName);
                            maskMethod = maskClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.cache.put(279219661, maskMethod);
                        }
                        // mask is subtracted from each output char on all three paths.
                        mask = (Integer) ((Method) maskMethod).invoke(null, maskArgs);
                    } catch (Throwable t) {
                        e = t;
                        break failure;
                    }
                    if (ResultCallback) {
                        progress.length = byteInput.length;
                        char[] decoded = new char[progress.length];
                        progress.index = 0;
                        while (progress.index < progress.length) {
                            // Byte path: output position i takes input byte length - 1 - i, so the
                            // input is read in reverse, and the table index is byte + offset.
                            // Example with offset 127: byte 0 reads table[127], and byte -127
                            // reads table[0].
                            decoded[progress.index] = (char) (table[byteInput[progress.length - 1 - progress.index]
                                    + offset] - mask);
                            try {
                                // Nothing in this loop body changes progress.index except possibly
                                // this reflective call, which receives progress as both of its
                                // arguments.
                                Object[] advanceArgs = {progress, progress};
                                Object advance = ReflectionCache.cache.get(1307780638);
                                if (advance == null) {
                                    Class advanceClass = (Class) ReflectionCache.loadClass(1127
                                            - KeyEvent.getDeadChar(0, 0), View.resolveSizeAndState(0, 0, 0) + 3,
                                            (char) View.getDefaultSize(0, 0));
                                    byte indexArg = (byte) -1;
                                    byte lengthArg = (byte) (indexArg + 1);
                                    Object[] methodName = new Object[1];
                                    d(indexArg, lengthArg, (byte) (lengthArg | 0x37), methodName);
                                    advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(1307780638, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        String text = new String(decoded);
                        int endStep = $11 + 107;
                        $10 = endStep % 128;
                        // $11 is 1 here, since only the char path changes it, so endStep is 108
                        // and the string is returned.
                        if (endStep % 2 != 0) {
                            throw null;
                        }
                        out[0] = text;
                        return;
                    }
                    if (GetImmunisationNotificationChildrenResponse) {
                        int charStep = $11 + 53;
                        $10 = charStep % 128;
                        int charParity = charStep % 2;
                        // Char path: the same reversed read, but the table index is char - offset.
                        // A failure in the advance call goes to the failure path, which rethrows
                        // its cause.
                        progress.length = charInput.length;
                        char[] decoded = new char[progress.length];
                        progress.index = 0;
                        while (progress.index < progress.length) {
                            int loopStep = $10 + 55;
                            $11 = loopStep % 128;
                            int loopParity = loopStep % 2;
                            decoded[progress.index] = (char) (table[charInput[progress.length - 1 - progress.index]
                                    - offset] - mask);
                            try {
                                Object[] advanceArgs = {progress, progress};
                                Object advance = ReflectionCache.cache.get(1307780638);
                                if (advance == null) {
                                    Class advanceClass = (Class) ReflectionCache.loadClass(1127
                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            View.MeasureSpec.getSize(0) + 3,
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                                    byte indexArg = (byte) -1;
                                    byte lengthArg = (byte) (indexArg + 1);
                                    Object[] methodName = new Object[1];
                                    d(indexArg, lengthArg, (byte) (lengthArg | 0x37), methodName);
                                    advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(1307780638, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable t) {
                                e = t;
                                break failure;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // Int path: a reversed read with index int - offset, and here progress.index
                    // is advanced by the loop itself.
                    progress.length = intInput.length;
                    char[] decoded = new char[progress.length];
                    progress.index = 0;
                    while (progress.index < progress.length) {
                        decoded[progress.index] = (char) (table[intInput[progress.length - 1 - progress.index]
                                - offset] - mask);
                        progress.index++;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // A reflective failure from the mask call or the char path is rethrown as its
                // cause when it has one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Builds a string from $$a, each byte derived from the previous one.
        private static void a(byte lengthBase, int valueBase, int indexBase, Object[] out) {
            // Same layout as the iterator's a(): 43 - lengthBase bytes starting from 103 -
            // valueBase, read from $$a at indexBase + 5 onward. The difference is that each step
            // subtracts the $$a byte and 1 instead of adding the byte. Example: lengthBase 29
            // gives 14 bytes.
            int value = 103 - valueBase;
            byte[] data = $$a;
            int index = indexBase + 4;
            byte[] decoded = new byte[43 - lengthBase];
            int last = 42 - lengthBase;
            int position;
            if (data == null) {
                value = index + -value - 1;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                decoded[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(decoded, 0);
                    return;
                }
                position++;
                value = value + -data[index] - 1;
            }
        }

        // Builds a string from $$d, each byte derived from the previous one.
        private static void c(byte valueBase, int indexBase, short lengthBase, Object[] out) {
            // Builds 28 - 25 * lengthBase bytes from $$d. The first byte is valueBase * 75 + 36,
            // and each following byte adds the $$d byte just read and subtracts 8, with reading
            // starting at indexBase * 2 + 4. A length of exactly 1 stops after the first byte.
            // Example: lengthBase 1 gives 3 bytes and reads two $$d bytes.
            int value = valueBase * 75 + 36;
            byte[] data = $$d;
            int index = indexBase * 2 + 4;
            int length = 28 - lengthBase * 25;
            byte[] decoded = new byte[length];
            done: {
                int delta;
                int position;
                if (data == null) {
                    delta = value;
                    value = length;
                    position = 0;
                } else {
                    int first = 0;
                    position = first + 1;
                    decoded[first] = (byte) value;
                    if (position == length) {
                        break done;
                    }
                    delta = data[index];
                }
                while (true) {
                    value = value + delta - 8;
                    index++;
                    int current = position;
                    position = current + 1;
                    decoded[current] = (byte) value;
                    if (position == length) {
                        break;
                    }
                    delta = data[index];
                }
            }
            out[0] = new String(decoded, 0);
        }

        // Builds a string from $$g, each byte derived from the previous one.
        private static void d(short indexBase, byte lengthBase, short valueBase, Object[] out) {
            // Builds 1 - 4 * lengthBase bytes from $$g. The first byte is 122 - valueBase, and
            // each following byte adds the next $$g byte, read from indexBase + 5 onward. The
            // callers pass lengthBase 0, so the name has one char and nothing is read from $$g.
            int scaled = lengthBase * 4;
            int index = indexBase + 4;
            int value = 122 - valueBase;
            byte[] data = $$g;
            byte[] decoded = new byte[1 - scaled];
            int last = 0 - scaled;
            int position = -1;
            if (data == null) {
                value += last;
            }
            while (true) {
                position++;
                index++;
                decoded[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(decoded, 0);
                    return;
                }
                value += data[index];
            }
        }

        /**
         * Rethrows any Throwable unchanged while the compiler treats it as unchecked. This lets
         * methods without a throws clause pass on checked exceptions, such as those from
         * reflective calls.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
