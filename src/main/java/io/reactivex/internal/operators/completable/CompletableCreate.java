/*
 * CompletableCreate turns a CompletableOnSubscribe callback into a Completable. Each subscription
 * builds an Emitter around the observer, hands it to the observer through onSubscribe, then runs
 * the callback with it, and any non-fatal exception the callback throws becomes an error signal.
 * The Emitter is an AtomicReference<Disposable> whose held value also records termination:
 * onComplete, tryOnError and dispose swap in DisposableHelper.DISPOSED, so at most one terminal
 * signal reaches the observer and the previously stored resource is disposed after it. Before
 * setDisposable stores a resource, it runs a chain of reflective look-ups whose class, field and
 * method names come from the private decode methods, then compares two returned int values and
 * either stores the resource or reports the mismatch and throws. The static counters and tables
 * are shared by every Emitter instance, and the signal and disposal methods rewrite the counters
 * by modular arithmetic.
 */
package io.reactivex.internal.operators.completable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import guard.DecodeState;
import guard.MismatchReport;
import guard.ReflectionCache;
import guard.Report;

/**
 * Provides means to generate an arbitrary Completable source by calling into the {@link CompletableEmitter} methods
 * and safely relaying their interactions towards the actual downstream.
 */
public final class CompletableCreate extends Completable {

    /**
     * The user callback. It runs once per subscription, each time with a fresh Emitter, so the
     * same Completable can be subscribed to many times.
     */
    final CompletableOnSubscribe source;

    /**
     * Stores the callback as given; nothing is checked or called until subscribeActual runs.
     */
    public CompletableCreate(CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        // A new Emitter per observer means the terminal flag and the stored resource belong to
        // this one subscription only; just the static fields are shared.
        Emitter parent = new Emitter(observer);
        // onSubscribe comes before the callback runs so the observer can dispose at once. If it
        // does, the Emitter already holds DISPOSED and every later signal from the callback is
        // dropped.
        observer.onSubscribe(parent);
        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            // Fatal errors are rethrown here instead of being delivered, so only non-fatal
            // throwables reach the error path below.
            Exceptions.throwIfFatal(ex);
            // Routing through onError means that an exception thrown after the callback already
            // signalled a terminal event goes to RxJavaPlugins.onError instead of reaching the
            // observer a second time.
            parent.onError(ex);
        }
    }

    /**
     * The inherited reference holds null until setDisposable or setCancellable stores a resource,
     * then that resource, and finally DisposableHelper.DISPOSED once the emitter has terminated or
     * been disposed. DISPOSED stays in place because every write here either sets DISPOSED
     * directly or goes through DisposableHelper.set or dispose, which leave it there.
     */
    static final class Emitter
    extends AtomicReference<Disposable>
    implements CompletableEmitter, Disposable {

        /**
         * Fallback table for decodeString, read whenever byteTable is null.
         */
        private static short[] shortTable;
        /**
         * AtomicReference is Serializable, so this subclass fixes the version of its serial form.
         */
        private static final long serialVersionUID = -2467358622224974244L;
        /**
         * Source bytes for decodeStringD; each byte after the first output byte is derived by
         * subtracting one entry of this array.
         */
        private static final byte[] dataG = {};
        private static final int keyG;
        // Counters driving the opaque branch conditions of the string decoder
        private static int stateA;
        private static int stateB;
        /**
         * Source bytes for decodeStringC. The mismatch path of setDisposable reads entry 14 of it
         * to form the arguments of both of its decodeStringC calls.
         */
        private static final byte[] dataD;
        private static final int keyD;
        /**
         * Source bytes for decodeStringA. setDisposable also reads several fixed entries of it and
         * uses them, sometimes negated or incremented, as the argument triples it passes to that
         * decoder.
         */
        private static final byte[] dataA;
        /**
         * Only the bits selected by 0x30 are used; they form the first decodeStringA argument in
         * setDisposable's look-ups of the (int, int) method.
         */
        private static final int keyA;
        // Counters driving the opaque branch conditions of the instance methods
        private static int flowCounter;
        /**
         * Paired with flowCounter. Each method writes one of them from the other plus a constant,
         * modulo 128, so both stay in 0..127 while they hold non-negative values.
         */
        private static int flowSeed;
        /**
         * XORed with a fixed long constant and truncated to int before it offsets table indices in
         * decodeString.
         */
        private static int indexKey;
        /**
         * Passed unchanged as the second argument of decodeString's first reflective call. It is
         * also XORed with the fixed constant and added when the character count is taken from a
         * table.
         */
        private static int charKey;
        /**
         * Preferred table for decodeString. When it is null, shortTable is read instead, both for
         * the count and for the characters.
         */
        private static byte[] byteTable;
        /**
         * Passed unchanged to the reflective call that seeds decodeString's first character.
         */
        private static int lengthKey;
        /**
         * Receives at most one of onComplete or onError, because only the call that swaps in
         * DISPOSED signals it.
         */
        final CompletableObserver downstream;

        static {
            // Runs once when Emitter is first initialized, before any instance exists, so every
            // emitter starts from the same keys and tables and from flowCounter 0, flowSeed 1,
            // stateA 0 and stateB 1.
            keyG = 196;
            stateA = 0;
            stateB = 1;
            dataD = new byte[]{};
            keyD = 97;
            dataA = new byte[]{};
            keyA = 238;
            flowCounter = 0;
            flowSeed = 1;
            indexKey = 1547540353;
            charKey = 1081255819;
            byteTable = new byte[]{};
            lengthKey = -974931027;
        }

        /**
         * Only stores the observer. The reference starts as null, which the terminal methods treat
         * as "no resource to dispose".
         */
        Emitter(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;

            // A plain read comes first so that an already terminated emitter returns without an
            // atomic write.
            Disposable d = get();
            if (d != DisposableHelper.DISPOSED) {
                // Counter update only: with flowSeed at its initial 1, flowCounter becomes 96. The
                // result does not change what the method signals.
                int i2 = flowSeed + 95;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;

                // getAndSet settles the race. Among concurrent onComplete, tryOnError and dispose
                // calls, only the one that gets back a value other than DISPOSED goes on, so the
                // observer sees a single terminal signal even when the earlier plain read was
                // stale.
                d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        // The observer is signalled before the resource is disposed, so a cancel
                        // action tied to the resource runs after completion has been delivered.
                        downstream.onComplete();
                    } catch (Throwable th) {
                        // If the observer throws, the resource is still disposed before the
                        // throwable propagates, so a terminated emitter never keeps it.
                        if (d != null) {
                            d.dispose();
                            int i4 = flowSeed + 93;
                            flowCounter = i4 % 128;
                            int i5 = i4 % 2;
                        }
                        throw th;
                    }
                    // d is null when no resource was ever stored, and there is nothing to dispose.
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            int i = 2 % 2;
            // flowSeed becomes (flowCounter + 13) % 128 and its parity picks the branch. With
            // flowCounter still 0 this gives 13, which is odd, so the else branch delivers the
            // error.
            int i2 = flowCounter + 13;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                boolean failed = tryOnError(throwable);
                int i3 = 0 / 0;
                if (!failed) {
                    RxJavaPlugins.onError(throwable);
                }
            } else if (!tryOnError(throwable)) {
                // A false result means the emitter had already terminated or been disposed. The
                // error then goes to the global RxJavaPlugins handler rather than being dropped
                // silently.
                RxJavaPlugins.onError(throwable);
            }
            // Counter update after delivery; it has no effect on the signal.
            int i4 = flowSeed + 35;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public final boolean tryOnError(Throwable throwable) {
            int i = 2 % 2;
            // A null throwable is replaced by a NullPointerException with an explanatory message,
            // so the observer never receives onError(null).
            if (throwable == null) {
                throwable = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
                int i2 = flowSeed + 105;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            // Same read-then-swap pattern as onComplete. Only the call that performs the
            // transition to DISPOSED delivers the error.
            if (get() != DisposableHelper.DISPOSED) {
                Disposable disposed = getAndSet(DisposableHelper.DISPOSED);
                if (disposed != DisposableHelper.DISPOSED) {
                    int i2 = flowSeed + 13;
                    flowCounter = i2 % 128;
                    int i3 = i2 % 2;
                    try {
                        // Delivered before the resource is disposed, in the same order as
                        // onComplete.
                        downstream.onError(throwable);
                    } catch (Throwable th) {
                        // If the observer throws, the resource is still disposed, and then the
                        // exception propagates out of tryOnError.
                        if (disposed != null) {
                            disposed.dispose();
                        }
                        throw th;
                    }
                    // Normal path: the stored resource is released after delivery. A null value
                    // means none was ever set.
                    if (disposed != null) {
                        int i4 = flowSeed + 53;
                        flowCounter = i4 % 128;
                        int i5 = i4 % 2;
                        disposed.dispose();
                        if (i5 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                    }
                    // True only for the single call that delivered the error.
                    return true;
                }
            }
            // Reached when the emitter had already terminated or been disposed. The throwable was
            // not delivered, and the caller decides where it goes, as onError does with
            // RxJavaPlugins.
            return false;
        }

        // Validates two decoded check values before storing the resource; on a mismatch a report is
        // submitted and an exception is thrown.
        @Override
        public final void setDisposable(Disposable d) {
            // Every throwable, checked ones included, leaves through the outer catch and
            // sneakyThrow, because the method cannot declare checked exceptions.
            try {
                int i = 2 % 2;
                // flowCounter becomes (flowSeed + 55) % 128 and i2 is its parity. With flowSeed
                // still 1 this gives 56 and i2 = 0, so the first branch below runs.
                int i1 = flowSeed + 55;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                Throwable e;
                // Labelled blocks route control. break cached continues after the cached block,
                // where values read from static fields are reused. break stale continues after the
                // stale block, where new values are computed and stored. break broken ends in a
                // RuntimeException. break loaded jumps to the comparison with os filled in. break
                // failure goes to the unwrapping and rethrow of e.
                failure: {
                    byte[] bs;
                    Object[] os;
                    loaded: {
                        stale: {
                            cached: {
                                broken: {
                                    Exception e1;
                                    try {
                                        if (i2 == 0) {
                                            // Reads a long from a static field whose name comes
                                            // from decodeStringA. A value of -1 leads straight to
                                            // the computing path.
                                            Class c = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                                    + 1258, 3 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    (char) (-1 - MotionEvent.axisFromString("")));
                                            bs = dataA;
                                            byte b = (byte) -bs[30];
                                            byte b1 = (byte) bs[42];
                                            Object[] os1 = new Object[1];
                                            decodeStringA(b, b1, (byte) (b1 | 0x18), os1);
                                            long l = c.getField((String) os1[0]).getLong(null);
                                            if (l != -1L) {
                                                // The stored long plus 1926 is compared with the
                                                // long returned by a decoded static no-argument
                                                // method. For example, a stored 1000 gives 2926, so
                                                // a returned 2000 reuses the stored results and a
                                                // returned 3000 recomputes them.
                                                long l1 = l + 1926L;
                                                // Each argument combines a fixed number with the
                                                // sign or the high bits of an Android call's result,
                                                // and decodeString receives the combined values as
                                                // its parameters.
                                                int i3 = -94 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                int i4 = 2054087653 - TextUtils.lastIndexOf("", '0');
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                int i5 = -474951766
                                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                                float minVolume = AudioTrack.getMinVolume();
                                                short s = (short) (-99
                                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                                float length = PointF.length(0.0F, 0.0F);
                                                byte b2 = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                                Object[] os2 = new Object[1];
                                                decodeString(i3, i4, i5, s, b2, os2);
                                                Class<?> c1 = Class.forName((String) os2[0]);
                                                int i6 = AndroidCharacter.getMirror('0') - 142;
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                int i7 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                        + 2054087657;
                                                int i8 = -474951745
                                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                short s1 = (short) (TextUtils.indexOf("", '0', 0) - 68);
                                                byte b3 = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                                                Object[] os3 = new Object[1];
                                                decodeString(i6, i7, i8, s1, b3, os3);
                                                if (l1 >= ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null))
                                                        .longValue()) {
                                                    break cached;
                                                }
                                            }
                                            // Reached when the field holds -1 or the comparison
                                            // fails; the values are then computed afresh on the
                                            // path after the stale block.
                                            break stale;
                                        }
                                        // On the other parity the field is read but its value is
                                        // not kept. This branch never stores the resource; it ends
                                        // at the RuntimeException thrown after the broken block.
                                        Class c = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                                '0', 0) + 1259, TextUtils.getOffsetBefore("", 0) + 3,
                                                (char) ExpandableListView.getPackedPositionType(0L));
                                        byte[] bs1 = dataA;
                                        byte b = (byte) -bs1[30];
                                        byte b1 = (byte) bs1[42];
                                        Object[] os1 = new Object[1];
                                        decodeStringA(b, b1, (byte) (b1 | 0x18), os1);
                                        c.getField((String) os1[0]).getLong(null);
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break broken;
                                    }
                                    try {
                                        try {
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Exception e2) {
                                            e1 = e2;
                                        }
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                }
                                throw new RuntimeException();
                            }
                            // Reuse path: reads the Object that an earlier computing-path call
                            // stored under a field name decoded with the same arguments. That
                            // Object, together with an int from the cached (int, int) method, goes
                            // to ResultCallback to produce os.
                            Class c = (Class) ReflectionCache.loadClass(1258
                                    - Color.alpha(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3,
                                    (char) View.MeasureSpec.getSize(0));
                            byte b = (byte) (bs[56] + 1);
                            byte b1 = (byte) bs[19];
                            byte b2 = (byte) -bs[25];
                            Object[] os1 = new Object[1];
                            decodeStringA(b, b1, b2, os1);
                            Object o1 = c.getField((String) os1[0]).get(null);
                            try {
                                Object[] os2 = new Object[2];
                                os2[1] = 0;
                                os2[0] = -1941777660;
                                // methodCache is checked by an int key and filled on a miss, so
                                // getMethod runs only when the key has no entry yet. The same key
                                // names the same (int, int) method throughout setDisposable.
                                Object o2 = ReflectionCache.methodCache.get(1278739750);
                                if (o2 == null) {
                                    Class c1 = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 245, 34 - (android.os.Process.myTid() >> 22),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte b3 = (byte) (keyA & 0x30);
                                    byte b4 = (byte) bs[56];
                                    Object[] os3 = new Object[1];
                                    decodeStringA(b3, (byte) (b3 | 0x1c), b4, os3);
                                    o2 = c1.getMethod((String) os3[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1278739750, o2);
                                }
                                // The (int, int) method receives -1941777660 and 0. Its int result
                                // becomes ResultCallback's second argument.
                                int intValue = (Integer) ((Method) o2).invoke(null, os2);
                                Object[] os3 = new Object[2];
                                os3[1] = intValue;
                                os3[0] = o1;
                                Object o3 = ReflectionCache.methodCache.get(-728189376);
                                if (o3 == null) {
                                    o3 = ((Class) ReflectionCache.loadClass(1662
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            15 - Gravity.getAbsoluteGravity(0, 0),
                                            (char) (54063 - TextUtils.getTrimmedLength(""))))
                                            .getMethod("ResultCallback", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(-728189376, o3);
                                }
                                // ResultCallback returns an Object[]; entries 0, 1 and 2 are later
                                // read as int arrays by their first element.
                                os = (Object[]) ((Method) o3).invoke(null, os3);
                            } catch (Throwable e1) {
                                // Any throwable from the reflective chain, including the wrappers
                                // that Method.invoke produces, is saved in e and rethrown after
                                // unwrapping.
                                e = e1;
                                break failure;
                            }
                            // Counter update on the way to the comparison; it does not affect
                            // which path runs next.
                            int i3 = flowSeed + 1;
                            flowCounter = i3 % 128;
                            int i4 = i3 % 2;
                            break loaded;
                        }
                        // Computing path: a Context is obtained through a decoded static
                        // no-argument method, and its application context is taken when one is
                        // returned.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i3 = -95 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i4 = 2054087655 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int i5 = (ViewConfiguration.getEdgeSlop() >> 16) - 474951730;
                        short s = (short) (ExpandableListView.getPackedPositionGroup(0L) + 123);
                        byte b = (byte) KeyEvent.keyCodeFromString("");
                        Object[] os1 = new Object[1];
                        decodeString(i3, i4, i5, s, b, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 94;
                        int i7 = TextUtils.getOffsetAfter("", 0) + 2054087656;
                        int i8 = (ViewConfiguration.getEdgeSlop() >> 16) - 474951704;
                        short s1 = (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 30);
                        byte b1 = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] os2 = new Object[1];
                        decodeString(i6, i7, i8, s1, b1, os2);
                        // invoke(null, null) passes a null argument array, which Method.invoke
                        // treats as an empty one for a no-argument method.
                        Context context = (Context) c.getMethod((String) os2[0]).invoke(null, null);
                        if (context != null) {
                            int i9 = flowSeed + 111;
                            flowCounter = i9 % 128;
                            if (i9 % 2 != 0) {
                                context.getApplicationContext();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // From here on the application context is used, so the results do not
                            // hold the particular Context that was returned.
                            context = context.getApplicationContext();
                        }
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i9 = -93 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int i10 = 2054087663 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int i11 = -474951686 - (android.os.Process.myTid() >> 22);
                        short s2 = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 86);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        byte b2 = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        Object[] os3 = new Object[1];
                        decodeString(i9, i10, i11, s2, b2, os3);
                        Class<?> c1 = Class.forName((String) os3[0]);
                        int i12 = Drawable.resolveOpacity(0, 0) - 94;
                        int i13 = 2054087662 - TextUtils.indexOf("", "", 0, 0);
                        int i14 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 474951670;
                        float maxVolume = AudioTrack.getMaxVolume();
                        short s3 = (short) (116 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte b3 = (byte) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)
                                - 1);
                        Object[] os4 = new Object[1];
                        decodeString(i12, i13, i14, s3, b3, os4);
                        // This emitter itself is the argument to the decoded static method, and
                        // the int it returns is forwarded to the next call.
                        int intValue = ((Integer) c1.getMethod((String) os4[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The three-argument method receives the context, which may be null,
                            // the int from the previous call, and -1941777660. Its Object[] result
                            // becomes os.
                            Object[] os5 = new Object[3];
                            os5[2] = -1941777660;
                            os5[1] = intValue;
                            os5[0] = context;
                            Object o1 = ReflectionCache.methodCache.get(1887625552);
                            if (o1 == null) {
                                Class c2 = (Class) ReflectionCache.loadClass(1258
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        3 - (android.os.Process.myTid() >> 22), (char) TextUtils.indexOf("", "", 0, 0));
                                byte b4 = bs[19];
                                byte b5 = (byte) bs[76];
                                Object[] os6 = new Object[1];
                                decodeStringA((byte) b4, b5, (byte) b4, os6);
                                o1 = c2.getMethod((String) os6[0], Context.class, int.class, int.class);
                                ReflectionCache.methodCache.put(1887625552, o1);
                            }
                            os = (Object[]) ((Method) o1).invoke(null, os5);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                        // Results are stored only when a Context was found. With a null context,
                        // os is still checked below but nothing is saved for a later call.
                        if (context != null) {
                            Class c2 = (Class) ReflectionCache.loadClass(1257
                                    - MotionEvent.axisFromString(""), 3 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte b4 = (byte) (bs[56] + 1);
                            byte b5 = (byte) bs[19];
                            byte b6 = (byte) -bs[25];
                            Object[] os5 = new Object[1];
                            decodeStringA(b4, b5, b6, os5);
                            // Stores os under the field name that the reuse path reads, decoded
                            // with the same arguments.
                            c2.getField((String) os5[0]).set(null, os);
                            long longValue;
                            try {
                                int i15 = -95 - TextUtils.lastIndexOf("", '0', 0);
                                int i16 = (ViewConfiguration.getLongPressTimeout() >> 16) + 2054087654;
                                int i17 = -474951767 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                short s4 = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 99);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                byte b7 = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                Object[] os6 = new Object[1];
                                decodeString(i15, i16, i17, s4, b7, os6);
                                Class<?> c3 = Class.forName((String) os6[0]);
                                long uptimeMillis1 = SystemClock.uptimeMillis();
                                int i18 = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) - 95;
                                int i19 = (ViewConfiguration.getLongPressTimeout() >> 16) + 2054087658;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i20 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        - 474951746;
                                short s5 = (short) (-69 - (ViewConfiguration.getScrollBarSize() >> 8));
                                float maxVolume1 = AudioTrack.getMaxVolume();
                                byte b8 = (byte) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1);
                                Object[] os7 = new Object[1];
                                decodeString(i18, i19, i20, s5, b8, os7);
                                // The long to store comes from a second decoded static no-argument
                                // method. Any failure in this block becomes a bare
                                // RuntimeException without a cause.
                                longValue = ((Long) c3.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
                            } catch (Exception e1) {
                                throw new RuntimeException();
                            }
                            Long l = longValue;
                            int i15 = 1258 - TextUtils.getCapsMode("", 0, 0);
                            int i16 = 3 - Color.alpha(0);
                            long uptimeMillis1 = SystemClock.uptimeMillis();
                            Class c3 = (Class) ReflectionCache.loadClass(i15, i16,
                                    (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)));
                            byte b7 = (byte) -bs[30];
                            byte b8 = (byte) bs[42];
                            Object[] os6 = new Object[1];
                            decodeStringA(b7, b8, (byte) (b8 | 0x18), os6);
                            // Writes the long under the field name decoded with the same arguments
                            // as the first branch's check field, so a later call compares against
                            // this value.
                            c3.getField((String) os6[0]).set(null, l);
                        }
                    }
                    // The check compares the first element of os[1] with the first element of
                    // os[0]. Equal values lead to storing the resource; different values lead to
                    // the report path.
                    int i3 = ((int[]) os[1])[0];
                    int i4 = ((int[]) os[0])[0];
                    if (i4 == i3) {
                        // Success path: three rounds each take the first element of entry 2 of the
                        // current array, pass it with 0 through the (int, int) method, and call
                        // ResultCallback with the array and the result. Each round starts from the
                        // array the previous round returned.
                        int i5 = ((int[]) os[2])[0];
                        Object[] os1;
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = i5;
                            Object o1 = ReflectionCache.methodCache.get(1278739750);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.loadClass(245
                                        - TextUtils.indexOf("", ""), 34 - View.combineMeasuredStates(0, 0),
                                        (char) TextUtils.indexOf("", "", 0, 0));
                                byte b = (byte) (keyA & 0x30);
                                byte b1 = (byte) bs[56];
                                Object[] os3 = new Object[1];
                                decodeStringA(b, (byte) (b | 0x1c), b1, os3);
                                o1 = c.getMethod((String) os3[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1278739750, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os2);
                            Object[] os3 = new Object[2];
                            os3[1] = intValue;
                            os3[0] = os;
                            Object o2 = ReflectionCache.methodCache.get(-728189376);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                        0) + 1662, 14 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (54063 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                        .getMethod("ResultCallback", Object[].class, int.class);
                                ReflectionCache.methodCache.put(-728189376, o2);
                            }
                            os1 = (Object[]) ((Method) o2).invoke(null, os3);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                        int i6 = ((int[]) os1[2])[0];
                        Object[] os2;
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i6;
                            Object o1 = ReflectionCache.methodCache.get(1278739750);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 245, AndroidCharacter.getMirror('0') - 14,
                                        (char) Drawable.resolveOpacity(0, 0));
                                byte b = (byte) (keyA & 0x30);
                                byte b1 = (byte) bs[56];
                                Object[] os4 = new Object[1];
                                decodeStringA(b, (byte) (b | 0x1c), b1, os4);
                                o1 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1278739750, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os1;
                            Object o2 = ReflectionCache.methodCache.get(-728189376);
                            if (o2 == null) {
                                int i7 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1662;
                                float minVolume = AudioTrack.getMinVolume();
                                o2 = ((Class) ReflectionCache.loadClass(i7,
                                        15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54063)))
                                        .getMethod("ResultCallback", Object[].class, int.class);
                                ReflectionCache.methodCache.put(-728189376, o2);
                            }
                            os2 = (Object[]) ((Method) o2).invoke(null, os4);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                        int i7 = ((int[]) os2[2])[0];
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i7;
                            Object o1 = ReflectionCache.methodCache.get(1278739750);
                            if (o1 == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class c = (Class) ReflectionCache.loadClass((uptimeMillis
                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 244,
                                        34 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte b = (byte) (keyA & 0x30);
                                byte b1 = (byte) bs[56];
                                Object[] os4 = new Object[1];
                                decodeStringA(b, (byte) (b | 0x1c), b1, os4);
                                o1 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1278739750, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os2;
                            Object o2 = ReflectionCache.methodCache.get(-728189376);
                            if (o2 == null) {
                                int i8 = TextUtils.indexOf("", "") + 1662;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                o2 = ((Class) ReflectionCache.loadClass(i8,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15,
                                        (char) (54064
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                        .getMethod("ResultCallback", Object[].class, int.class);
                                ReflectionCache.methodCache.put(-728189376, o2);
                            }
                            ((Method) o2).invoke(null, os4);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                        int i8 = flowSeed + 67;
                        flowCounter = i8 % 128;
                        int i9 = i8 % 2;
                        // DisposableHelper.set replaces the held resource and disposes the
                        // previous one. If the emitter is already DISPOSED, the new resource is
                        // disposed at once instead of being kept.
                        DisposableHelper.set(this, d);
                        return;
                    }
                    // Mismatch path: the two compared values and 128 go into a MismatchReport,
                    // which is handed to a static method taking a Report, found by decoded class
                    // and method names.
                    MismatchReport report = new MismatchReport(i4, i3, 128);
                    try {
                        Object[] os1 = {report};
                        byte[] bs1 = dataD;
                        byte b = (byte) bs1[14];
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeStringC(b, b1, (byte) (b1 - 1), os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b2 = bs1[14];
                        byte b3 = (byte) (b2 - 1);
                        Object[] os3 = new Object[1];
                        decodeStringC(b3, (byte) b3, (byte) b2, os3);
                        c.getMethod((String) os3[0], Report.class).invoke(null, os1);
                    } catch (Throwable e1) {
                        // A reflective failure is unwrapped to its cause, so the reporting
                        // method's own exception propagates instead of the invocation wrapper.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // One ResultCallback round on os, in the same form as the rounds of the
                    // success path.
                    int i5 = ((int[]) os[2])[0];
                    Object[] os1;
                    long l;
                    Object o1;
                    try {
                        Object[] os2 = new Object[2];
                        os2[1] = 0;
                        os2[0] = i5;
                        Object o2 = ReflectionCache.methodCache.get(1278739750);
                        if (o2 == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class c = (Class) ReflectionCache.loadClass(246
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 34,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte b = (byte) (keyA & 0x30);
                            byte b1 = (byte) bs[56];
                            Object[] os3 = new Object[1];
                            decodeStringA(b, (byte) (b | 0x1c), b1, os3);
                            o2 = c.getMethod((String) os3[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1278739750, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os2);
                        Object[] os3 = new Object[2];
                        os3[1] = intValue;
                        os3[0] = os;
                        Object o3 = ReflectionCache.methodCache.get(-728189376);
                        if (o3 == null) {
                            int i6 = 1662 - (KeyEvent.getMaxKeyCode() >> 16);
                            int i7 = 15 - TextUtils.indexOf("", "", 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            o3 = ((Class) ReflectionCache.loadClass(i6, i7,
                                    (char) (54062
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                    .getMethod("ResultCallback", Object[].class, int.class);
                            ReflectionCache.methodCache.put(-728189376, o3);
                        }
                        os1 = (Object[]) ((Method) o3).invoke(null, os3);
                        // l holds the XOR of the two compared values in its low 32 bits, with bits
                        // 33 and 35 set above them. The mask stops a negative XOR from
                        // sign-extending into the upper bits. For example, i3 = 5 and i4 = 3 give
                        // 6 | 0xa00000000L = 0xa00000006L.
                        l = (i3 ^ i4) & 0xffffffffL | 0xa00000000L;
                        Object o4 = ReflectionCache.methodCache.get(177591745);
                        if (o4 == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            o4 = ((Class) ReflectionCache.loadClass(1760
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.indexOf("", "") + 17,
                                    (char) (39075 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                    .getMethod("getDrawableState", null);
                            ReflectionCache.methodCache.put(177591745, o4);
                        }
                        // The object returned by a static getDrawableState method becomes the
                        // receiver of the dispatchDisplayHint call below.
                        o1 = ((Method) o4).invoke(null, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break failure;
                    }
                    // A new empty list is passed to dispatchDisplayHint together with 624467262, l
                    // and a null String.
                    ArrayList list = new ArrayList<>();
                    try {
                        Object[] os2 = new Object[4];
                        os2[3] = null;
                        os2[2] = list;
                        os2[1] = l;
                        os2[0] = 624467262;
                        Object o2 = ReflectionCache.methodCache.get(-1189840831);
                        if (o2 == null) {
                            o2 = ((Class) ReflectionCache.loadClass(1727
                                    - (android.os.Process.myTid() >> 22), 33 - KeyEvent.normalizeMetaState(0),
                                    (char) (44463 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                    .getMethod("dispatchDisplayHint", int.class, long.class, List.class, String.class);
                            ReflectionCache.methodCache.put(-1189840831, o2);
                        }
                        ((Method) o2).invoke(o1, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break failure;
                    }
                    // One more ResultCallback round, this time on os1, before the method throws.
                    int i6 = ((int[]) os1[2])[0];
                    try {
                        Object[] os2 = new Object[2];
                        os2[1] = 0;
                        os2[0] = i6;
                        Object o2 = ReflectionCache.methodCache.get(1278739750);
                        if (o2 == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float scrollFriction1 = ViewConfiguration.getScrollFriction();
                            Class c = (Class) ReflectionCache.loadClass((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 244,
                                    (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 33,
                                    (char) Color.green(0));
                            byte b = (byte) (keyA & 0x30);
                            byte b1 = (byte) bs[56];
                            Object[] os3 = new Object[1];
                            decodeStringA(b, (byte) (b | 0x1c), b1, os3);
                            o2 = c.getMethod((String) os3[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1278739750, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os2);
                        Object[] os3 = new Object[2];
                        os3[1] = intValue;
                        os3[0] = os1;
                        Object o3 = ReflectionCache.methodCache.get(-728189376);
                        if (o3 == null) {
                            o3 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                    >> 16) + 1662, (ViewConfiguration.getTouchSlop() >> 8) + 15,
                                    (char) (54063 - Color.alpha(0))))
                                    .getMethod("ResultCallback", Object[].class, int.class);
                            ReflectionCache.methodCache.put(-728189376, o3);
                        }
                        ((Method) o3).invoke(null, os3);
                    } catch (Throwable e1) {
                        e = e1;
                        break failure;
                    }
                    // Every route through the mismatch path ends in a throw, here with the first
                    // element of os[0] as the message, so the resource is never stored when the
                    // compared values differ.
                    throw new RuntimeException(String.valueOf(i4));
                }
                // Method.invoke wraps exceptions thrown by the target. The cause is rethrown when
                // present so callers see the original throwable.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable th) {
                // sneakyThrow rethrows th unchanged, so checked throwables escape a method that
                // declares none.
                throw sneakyThrow(th);
            }
        }

        /**
         * Builds a String into os[0]. A reflective (int, int) call on i and charKey gives a
         * character count, a second reflective call seeds state and the builder, and a loop then
         * appends the remaining characters from byteTable or, when that is null, from shortTable.
         */
        private static void decodeString(int i, int i1, int i2, short s, byte b, Object[] os) {
            try {
                int i3 = 2 % 2;
                // state carries the read index, the current and previous characters, and the
                // running count between the seeding call and the loop below.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int i4 = charKey;
                Throwable e;
                failure: {
                    int intValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = i4;
                        os1[0] = i;
                        Object o1 = ReflectionCache.methodCache.get(-509079312);
                        if (o1 == null) {
                            int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1364;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class c = (Class) ReflectionCache.loadClass(i5,
                                    4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (TextUtils.getOffsetAfter("", 0) + 58203));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] os2 = new Object[1];
                            decodeStringD(b1, b2, (byte) b2, os2);
                            o1 = c.getMethod((String) os2[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-509079312, o1);
                        }
                        // intValue first holds this call's result. -1 makes the code below
                        // recompute it from the tables, and only a positive final value produces
                        // any characters.
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break failure;
                    }
                    int i5;
                    if (intValue == -1) {
                        i5 = 1;
                    } else {
                        i5 = 0;
                    }
                    // Table path, taken only when the count was -1. Each byte of byteTable is
                    // passed through a cached reflective method that takes an int, and the results
                    // fill a local copy.
                    if (i5 != 0) {
                        int i6 = stateB + 121;
                        stateA = i6 % 128;
                        int i7 = i6 % 2;
                        byte[] table = Emitter.byteTable;
                        if (table != null) {
                            int length = table.length;
                            byte[] bs = new byte[length];
                            for (int i8 = 0; i8 < length; i8++) {
                                byte b1 = table[i8];
                                byte byteValue;
                                try {
                                    Object[] os1 = {(int) b1};
                                    Object o1 = ReflectionCache.methodCache.get(-1208155869);
                                    if (o1 == null) {
                                        o1 = ((Class) ReflectionCache.loadClass(2142
                                                - KeyEvent.getDeadChar(0, 0),
                                                22 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (char) View.getDefaultSize(0, 0))).getMethod("", int.class);
                                        ReflectionCache.methodCache.put(-1208155869, o1);
                                    }
                                    byteValue = (Byte) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failure;
                                }
                                bs[i8] = byteValue;
                            }
                            table = bs;
                        }
                        // The count is then read from byteTable at an index returned by another
                        // reflective call. Without a byte table it is read from shortTable at i2
                        // offset by the XORed indexKey. In both cases the XORed charKey is added.
                        if (table != null) {
                            int i8 = stateB + 65;
                            stateA = i8 % 128;
                            int i9 = i8 % 2;
                            byte[] table1 = Emitter.byteTable;
                            int i10 = indexKey;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = i10;
                                os1[0] = i2;
                                Object o1 = ReflectionCache.methodCache.get(-509079312);
                                if (o1 == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class c = (Class) ReflectionCache.loadClass((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1363,
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 3,
                                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58203));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeStringD(b1, b2, (byte) b2, os2);
                                    o1 = c.getMethod((String) os2[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-509079312, o1);
                                }
                                intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            intValue = (byte) ((byte) (int) (table1[intValue1] ^ 0x9fe31bcd4072a7d6L)
                                    + (int) (charKey ^ 0x9fe31bcd4072a7d6L));
                        } else {
                            intValue = (short) ((short) (int) (shortTable[i2 + (int) (indexKey ^ 0x9fe31bcd4072a7d6L)]
                                    ^ 0x9fe31bcd4072a7d6L)
                                    + (int) (charKey ^ 0x9fe31bcd4072a7d6L));
                        }
                    }
                    // A count of zero or less skips all character work, so os[0] receives the
                    // untouched builder's contents.
                    if (intValue > 0) {
                        // Start index: i2 plus the count minus 2 plus the XORed indexKey, plus 1
                        // more when the count came from the tables.
                        int i6 = i2 + intValue - 2 + (int) (indexKey ^ 0x9fe31bcd4072a7d6L);
                        int i7;
                        if (i5 != 0) {
                            int i8 = stateA + 19;
                            stateB = i8 % 128;
                            int i9 = i8 % 2;
                            i7 = 1;
                        } else {
                            i7 = 0;
                        }
                        state.index = i6 + i7;
                        int key = Emitter.lengthKey;
                        Object o1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = builder;
                            os1[2] = key;
                            os1[1] = i1;
                            os1[0] = state;
                            Object o2 = ReflectionCache.methodCache.get(1776086145);
                            if (o2 == null) {
                                int i8 = 1129 - TextUtils.indexOf("", '0');
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class c = (Class) ReflectionCache.loadClass(i8,
                                        3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                Object[] os2 = new Object[1];
                                decodeStringD(b1, b2, (byte) (b2 - 1), os2);
                                o2 = c.getMethod((String) os2[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1776086145, o2);
                            }
                            // The seeding call receives state, i1, lengthKey and the builder. Its
                            // returned StringBuilder gets state.current as the first character,
                            // which also becomes the previous character for the loop.
                            o1 = ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                        ((StringBuilder) o1).append(state.current);
                        state.previous = state.current;
                        byte[] table = Emitter.byteTable;
                        if (table != null) {
                            int i8 = stateA + 41;
                            stateB = i8 % 128;
                            int i9 = i8 % 2;
                            int length = table.length;
                            byte[] bs = new byte[length];
                            for (int i10 = 0; i10 < length; i10++) {
                                bs[i10] = (byte) (int) (table[i10] ^ 0x9fe31bcd4072a7d6L);
                            }
                            table = bs;
                        }
                        // i8 only records whether byteTable is non-null. The loop reads byteTable
                        // or shortTable itself and applies the XOR on each read.
                        int i8 = table != null ? 1 : 0;
                        state.count = 1;
                        // Each pass reads the table backward, with state.index decreasing by one,
                        // and sets the next character to the previous one plus ((entry + s) XOR
                        // b), so every character depends on the one before it. Counting the seeded
                        // character, the result has exactly the count's number of characters.
                        while (state.count < intValue) {
                            if (i8 != 0) {
                                byte b1 = (byte) (int) (Emitter.byteTable[state.index--]
                                        ^ 0x9fe31bcd4072a7d6L);
                                state.current = (char) (state.previous
                                        + ((byte) (b1 + s) ^ b));
                            } else {
                                short s1 = (short) (int) (shortTable[state.index--] ^ 0x9fe31bcd4072a7d6L);
                                state.current = (char) (state.previous
                                        + ((short) (s1 + s) ^ b));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // The finished text goes out through the single-element array, because the
                    // method returns void.
                    os[0] = builder.toString();
                    return;
                }
                // Failures from the reflective calls are unwrapped to their cause before they are
                // rethrown through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public final void setCancellable(Cancellable c) {
            int i = 2 % 2;
            // The Cancellable is wrapped so that its cancel runs when the resource is disposed. It
            // passes through the same checks as any other resource, so a mismatch throws here too.
            setDisposable(new CancellableDisposable(c));
            int i2 = flowSeed + 107;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final void dispose() {
            int i = 2 % 2;
            int i2 = flowCounter + 37;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            // DisposableHelper.dispose swaps in DISPOSED and disposes whatever resource was held.
            // After this, onComplete and tryOnError deliver nothing, and a later setDisposable
            // that reaches DisposableHelper.set disposes its argument at once.
            DisposableHelper.dispose(this);
            if (i3 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final boolean isDisposed() {
            int i = 2 % 2;
            int i2 = flowCounter + 19;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            // Returns true after dispose and also after any terminal signal, because both leave
            // DISPOSED in the reference.
            boolean isDisposed = DisposableHelper.isDisposed(get());
            int i4 = flowSeed + 57;
            flowCounter = i4 % 128;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return isDisposed;
        }

        @Override
        public final String toString() {
            int i = 2 % 2;
            int i2 = flowCounter + 123;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            // super.toString() is the AtomicReference form, which renders the currently held
            // value.
            String format = String.format("", getClass().getSimpleName(), super.toString());
            int i4 = flowCounter + 97;
            flowSeed = i4 % 128;
            if (i4 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return format;
        }

        /**
         * Produces 43 - i1 bytes. The first byte is i + 71, and each following byte is the
         * previous one minus dataA[k] minus 1, where k starts at s + 4 and rises by one per byte.
         * For example, i1 = 40 writes three bytes.
         */
        private static void decodeStringA(int i, short s, int i1, Object[] os) {
            byte[] bs = dataA;
            int i2 = s + 4;
            int i3 = i + 71;
            byte[] bs1 = new byte[43 - i1];
            int i4 = 42 - i1;
            done: {
                int i5;
                int i6;
                int i7;
                if (bs == null) {
                    i5 = i2;
                    i6 = i4;
                    i7 = 0;
                } else {
                    i7 = 0;
                    i5 = i2;
                    i2 = i3;
                    bs1[i7] = (byte) i2;
                    if (i7 == i4) {
                        break done;
                    }
                    i7++;
                    i6 = bs[i5];
                }
                while (true) {
                    i5++;
                    i2 = i2 + -i6 - 1;
                    bs1[i7] = (byte) i2;
                    if (i7 == i4) {
                        break;
                    }
                    i7++;
                    i6 = bs[i5];
                }
            }
            // new String(bytes, 0) is the old constructor that uses each byte's unsigned value as
            // the low 8 bits of a char with high byte 0, so each byte maps to exactly one char
            // without a charset.
            os[0] = new String(bs1, 0);
        }

        /**
         * Produces s * 48 + 3 bytes; for example, s = 0 writes three. The first byte is 97 - b *
         * 61, and each following byte is the previous one minus dataD[k] plus 1, where k starts at
         * 54 - s1 * 50.
         */
        private static void decodeStringC(short s, short s1, byte b, Object[] os) {
            byte[] bs = dataD;
            int i = 97 - b * 61;
            int i1 = 54 - s1 * 50;
            int i2 = s * 48;
            byte[] bs1 = new byte[i2 + 3];
            int i3 = i2 + 2;
            done: {
                int i4;
                int i5;
                if (bs == null) {
                    i4 = i3;
                    i = i1;
                    i5 = 0;
                } else {
                    int i6 = 0;
                    bs1[i6] = (byte) i;
                    i5 = i6 + 1;
                    if (i6 == i3) {
                        break done;
                    }
                    i4 = bs[i1];
                }
                while (true) {
                    i1++;
                    i = i + -i4 + 1;
                    int i6 = i5;
                    bs1[i6] = (byte) i;
                    i5 = i6 + 1;
                    if (i6 == i3) {
                        break;
                    }
                    i4 = bs[i1];
                }
            }
            // Converts the bytes with the same high-byte-0 constructor as decodeStringA.
            os[0] = new String(bs1, 0);
        }

        /**
         * Produces 1 - b * 3 bytes. The first byte is s1 * 3 + 68, and each following byte is the
         * previous one minus dataG[k], where k starts at 4 - s * 3.
         */
        private static void decodeStringD(short s, short s1, byte b, Object[] os) {
            int i = 3 - s * 3;
            int i1 = s1 * 3 + 68;
            byte[] bs = dataG;
            int i2 = 1 - b * 3;
            byte[] bs1 = new byte[i2];
            int i3;
            if (bs == null) {
                i3 = 0;
                i1 = -i + i2;
            } else {
                i3 = 0;
            }
            // The length test comes right after each write. When the output has one byte, the loop
            // returns before reading dataG at all.
            while (true) {
                int i4 = i3 + 1;
                bs1[i3] = (byte) i1;
                i++;
                if (i4 == i2) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                byte b1 = bs[i];
                i3 = i4;
                i1 = -b1 + i1;
            }
        }

        /**
         * The unchecked cast to T is erased, so th is rethrown unchanged. The declared
         * RuntimeException return type lets callers write throw sneakyThrow(th), which tells the
         * compiler the method ends there.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
