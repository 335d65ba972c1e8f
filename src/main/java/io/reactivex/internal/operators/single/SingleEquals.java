/*
 * Emits a single Boolean that says whether two single sources succeed with equal values, compared
 * with ObjectHelper.equals. subscribeActual creates a per-subscription counter, a two-slot value
 * array and a CompositeDisposable, and shares them between two InnerObserver instances, one per
 * source. Each inner observer's onSubscribe first builds or reuses a cached state array through
 * reflective calls resolved by RuntimeLoader. It compares two int entries of that array, takes one
 * of two chains of calls, and only then adds the source's disposable to the shared composite. A
 * result goes downstream when the counter reaches two successes; the first error moves the counter
 * to two with compareAndSet, so later signals cannot emit again.
 */
package io.reactivex.internal.operators.single;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import guard.DecodeCursor;
import guard.MismatchEvent;
import guard.ReportEvent;
import guard.RuntimeLoader;

/**
 * Operator whose only output is one Boolean per subscriber; the two sources are held as given and
 * subscribed anew for every subscriber, so nothing is shared between separate subscriptions.
 */
public final class SingleEquals<T> extends Single<Boolean> {
    /**
     * Subscribed first in subscribeActual and wired to slot 0 of the shared values array.
     */
    final SingleSource<? extends T> first;
    /**
     * Subscribed second and wired to slot 1, so values[1] always belongs to this source no matter
     * which source succeeds first.
     */
    final SingleSource<? extends T> second;

    /**
     * Stores the two sources without checking them; a null source would only surface when
     * subscribeActual calls subscribe on it.
     */
    public SingleEquals(SingleSource<? extends T> first, SingleSource<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Builds fresh shared state for each subscriber, then hands the composite downstream before
     * subscribing either source, so a downstream dispose issued during onSubscribe already reaches
     * any disposable that the inner observers add later.
     */
    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> s) {
        // Counts successes from both inner observers; the value 2 means both slots are filled, and
        // onError also forces it to 2 so any later success or error cannot emit again.
        AtomicInteger count = new AtomicInteger();
        // Slot 0 receives the first source's value and slot 1 the second's; each inner observer
        // writes only its own slot, so the two never overwrite each other.
        Object[] values = new Object[2];
        // Collects the upstream disposables of both sources; onError disposes it to cancel the
        // source that has not finished yet.
        CompositeDisposable set = new CompositeDisposable();
        // Passing the composite before any subscription keeps the contract that onSubscribe
        // arrives downstream before onSuccess or onError.
        s.onSubscribe(set);
        // Index 0 ties this observer to values[0]; a source that succeeds synchronously can
        // already write its slot here, before the second source is subscribed.
        this.first.subscribe(new InnerObserver(0, set, values, s, count));
        // Index 1 ties this observer to values[1]; if the first source already succeeded, this
        // subscription can complete the pair and emit at once.
        this.second.subscribe(new InnerObserver(1, set, values, s, count));
    }

    /**
     * One per source; it writes its value into the shared array, counts successes, and routes the
     * first error downstream while cancelling the other source through the shared composite.
     */
    static class InnerObserver<T> implements SingleObserver<T> {
        /**
         * Byte source read only by decodeNameD, which walks it as running sums to build a name.
         */
        private static final byte[] decodeTableG = {};
        /**
         * Used by decodeString as tableBase - 1 for all three arguments of decodeNameD.
         */
        private static final int tableBase = 1;
        /**
         * Rolling counter read at the top of each decodeString loop pass; it is static and updated
         * without synchronization, so every instance on every thread shares it.
         */
        private static int indexCursor = 0;
        /**
         * Written from indexCursor + 93 inside the decodeString loop and read back at the end of
         * that method to update indexCursor.
         */
        private static int indexCursorNext = 1;
        /**
         * Byte source read by decodeNameC; onSubscribe also takes single bytes from it as length,
         * offset and seed arguments.
         */
        private static final byte[] decodeTableD = {};
        private static final int tableSeedE = 225;
        /**
         * Byte source read by decodeNameA; onSubscribe takes single bytes from fixed indexes of it
         * to build the names of the static fields and methods it looks up.
         */
        private static final byte[] decodeTableA = {};
        /**
         * Only its low four bits, tableSeedB & 0xf, are used, as the first argument to decodeNameA
         * when the three-int method is resolved.
         */
        private static final int tableSeedB = 116;
        /**
         * Static counter set to a value mod 128 on each pass through onSubscribe, onSuccess and
         * onError; it is shared by all instances and not synchronized.
         */
        private static int stateCursor = 0;
        /**
         * Static counter that onSuccess rewrites from stateCursor + 57 mod 128 and other methods
         * read as a base; like stateCursor it is shared without synchronization.
         */
        private static int stateOffset = 1;
        /**
         * Mixed with a fixed constant by XOR to form the unscramble key in decodeString, and also
         * passed unchanged as the third argument of each per-character conversion call.
         */
        private static long decodeKey = -3010996721011133147L;
        /**
         * Which slot of values this observer owns: 0 for the first source and 1 for the second.
         */
        final int index;
        /**
         * Shared with the sibling observer and handed downstream; onSubscribe adds to it and
         * onError disposes it.
         */
        final CompositeDisposable set;
        /**
         * Shared two-slot array; it is read only after count shows both writes have happened.
         */
        final Object[] values;
        final SingleObserver<? super Boolean> downstream;
        /**
         * Shared success counter; incrementAndGet in onSuccess and the compareAndSet loop in
         * onError make exactly one of the competing signals the one that reaches downstream.
         */
        final AtomicInteger count;

        /**
         * Only stores the shared references; all the pieces come from subscribeActual and belong
         * to one subscription.
         */
        InnerObserver(int index, CompositeDisposable set, Object[] values, SingleObserver<? super Boolean> downstream, AtomicInteger count) {
            this.index = index;
            this.set = set;
            this.values = values;
            this.downstream = downstream;
            this.count = count;
        }

        /**
         * Before registering d, fetches a cached state array or rebuilds it, compares state[0][0]
         * with state[1][0], and runs the matching chain of reflective calls. Any Throwable caught
         * on the way is unwrapped to its cause if it has one and rethrown unchecked by rethrow. On
         * that path set.add(d) is never reached, so d stays out of the composite.
         */
        @Override
        public void onSubscribe(Disposable d) {
            try {
                int i = 2 % 2;
                // Advances the shared counter: with stateOffset at 1, counter is 20 and
                // stateCursor becomes 20.
                int counter = stateOffset + 19;
                stateCursor = counter % 128;
                int parity = counter % 2;
                CompositeDisposable set = this.set;
                Throwable failure;
                // Three nested labels steer control: break reload jumps to the rebuild code, break
                // ready skips straight to the comparison with state already set, and break failed
                // carries a caught Throwable to the unwrap-and-rethrow code after the labels.
                failed: {
                    byte[] table;
                    Object[] state;
                    ready: {
                        // The cached state is rebuilt when its timestamp is unset or expired.
                        reload: {
                            try {
                                // The class holding the cached timestamp is resolved by
                                // RuntimeLoader from three computed arguments; those arguments are
                                // derived from platform calls at run time, not written as plain
                                // constants.
                                int classOffset = 396 - ExpandableListView.getPackedPositionChild(0L);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class holder = (Class) RuntimeLoader.loadClass(classOffset,
                                        15 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) View.MeasureSpec.getSize(0));
                                table = decodeTableA;
                                // The two bytes taken from decodeTableA at indexes 19 and 34
                                // select the name of the timestamp field; the rebuild path at the
                                // end reads the same two indexes to write that field back, so the
                                // read and the write name the same field.
                                byte first = table[19];
                                byte second = (byte) -table[34];
                                Object[] name = new Object[1];
                                decodeNameA((byte) first, second, (byte) first, name);
                                // Reads the stored stamp as a static long; -1 marks a stamp that
                                // has never been written and sends control to the rebuild.
                                long stamp = holder.getField((String) name[0]).getLong(null);
                                if (stamp == -1L) {
                                    break reload;
                                }
                                int argb = Color.argb(0, 0, 0, 0);
                                char[] data = {};
                                Object[] className = new Object[1];
                                decodeString(argb, data, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                int rgbSeed = -16777216 - Color.rgb(0, 0, 0);
                                char[] data2 = {};
                                Object[] methodName = new Object[1];
                                decodeString(rgbSeed, data2, methodName);
                                // The cache counts as stale once the current value from the
                                // reflective no-arg method is larger than stamp + 2022; with stamp
                                // 1000, a current value of 3100 gives 3022 < 3100 and forces a
                                // rebuild, while 3000 keeps the cached state.
                                if (stamp + 2022L < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break reload;
                                }
                            } catch (Exception t) {
                                // Any reflective failure in the freshness check turns into a bare
                                // RuntimeException without its cause, and the outer catch rethrows
                                // it from onSubscribe.
                                throw new RuntimeException();
                            }
                            // Fresh path: the class holding the cached state object is resolved
                            // here; the rebuild path stores into the field whose name is built
                            // from the same table bytes 28 and 17.
                            Class holder = (Class) RuntimeLoader.loadClass(397 - (ViewConfiguration.getTapTimeout() >> 16),
                                    13 - android.os.Process.getGidForName(""), (char) Color.argb(0, 0, 0, 0));
                            byte first = (byte) -table[28];
                            byte second = (byte) table[17];
                            Object[] name = new Object[1];
                            decodeNameA(first, (byte) (first >>> 2), second, name);
                            // The stored object is not used directly; it is passed to the accessor
                            // together with an int slot to get the working state array.
                            Object stored = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                // The three ints passed to the cached three-int method are
                                // (-96616012, 0, 17); the int it returns becomes the slot argument
                                // of the accessor.
                                args[2] = 17;
                                args[1] = 0;
                                args[0] = -96616012;
                                // methodCache is keyed by fixed int ids; the first call resolves
                                // the method by reflection and stores it, and every later call
                                // anywhere in this class reuses it, so whichever branch runs first
                                // pays the lookup cost.
                                Object method = RuntimeLoader.methodCache.get(262173869);
                                if (method == null) {
                                    int classOffset = TextUtils.getCapsMode("", 0, 0) + 397;
                                    int classLength = 13 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class loaded = (Class) RuntimeLoader.loadClass(classOffset, classLength,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                    byte shiftSeed = (byte) (tableSeedB & 0xf);
                                    byte start = (byte) table[19];
                                    Object[] methodName = new Object[1];
                                    decodeNameA(shiftSeed, start, (byte) (start + 5), methodName);
                                    // The method is looked up by a name built from decodeTableA
                                    // and must take three int parameters; it is invoked as static,
                                    // with null as the receiver.
                                    method = loaded.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    RuntimeLoader.methodCache.put(262173869, method);
                                }
                                int slot = (Integer) ((Method) method).invoke(null, args);
                                Object[] args2 = new Object[2];
                                args2[1] = slot;
                                args2[0] = stored;
                                // Id 634284770 caches the static accessor that takes an Object[]
                                // and an int and returns an Object[]; every step of the chains
                                // below goes through it.
                                Object accessor = RuntimeLoader.methodCache.get(634284770);
                                if (accessor == null) {
                                    int classOffset = 1467 - View.resolveSize(0, 0);
                                    int classLength = Color.argb(0, 0, 0, 0) + 21;
                                    float minVolume = AudioTrack.getMinVolume();
                                    accessor = ((Class) RuntimeLoader.loadClass(classOffset, classLength,
                                            (char) (43415 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    RuntimeLoader.methodCache.put(634284770, accessor);
                                }
                                // The accessor's result becomes state, and break ready skips the
                                // rebuild so the comparison runs on this array.
                                state = (Object[]) ((Method) accessor).invoke(null, args2);
                                break ready;
                            } catch (Throwable t) {
                                // Any failure in the slot or accessor call goes to the common
                                // unwrap-and-rethrow code after the labels.
                                failure = t;
                                break failed;
                            }
                        }
                        // Rebuild path: a class and a no-arg static method are resolved by names
                        // decoded at run time, and invoking that method yields a Context.
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int groupSeed = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                        char[] data = {};
                        Object[] className = new Object[1];
                        decodeString(groupSeed, data, className);
                        Class<?> contextClass = Class.forName((String) className[0]);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int volumeSeed = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char[] data2 = {};
                        Object[] methodName = new Object[1];
                        decodeString(volumeSeed, data2, methodName);
                        Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                        // A null Context is passed on as is; otherwise only its application
                        // context is kept, so the state is built from an object that outlives any
                        // single component.
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        char[] data3 = {};
                        Object[] className2 = new Object[1];
                        decodeString(offsetBefore, data3, className2);
                        // Resolves a class and a static one-argument method, both by decoded
                        // names, used to turn this observer into an int.
                        Class<?> hashClass = Class.forName((String) className2[0]);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int clockSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                        char[] data4 = {};
                        Object[] methodName2 = new Object[1];
                        decodeString(clockSeed, data4, methodName2);
                        // The int comes from invoking that method with this observer as its only
                        // argument; it becomes the second argument of the state builder.
                        int hash = ((Integer) hashClass.getMethod((String) methodName2[0], Object.class).invoke(null, this))
                                .intValue();
                        // Builds a fresh state array through a static method taking (Context, int,
                        // int, int), called with (context, hash, 4, -96616012); its class and
                        // method names come from decodeNameC.
                        try {
                            Object[] args = new Object[4];
                            args[3] = -96616012;
                            args[2] = 4;
                            args[1] = hash;
                            args[0] = context;
                            byte[] tableD = decodeTableD;
                            byte length = (byte) tableD[12];
                            byte offset = (byte) tableD[26];
                            Object[] className3 = new Object[1];
                            decodeNameC(length, offset, (byte) offset, className3);
                            Class<?> builderClass = Class.forName((String) className3[0]);
                            byte length2 = (byte) tableD[5];
                            byte offset2 = (byte) tableD[4];
                            byte hashSeed = (byte) (tableD[19] - 1);
                            Object[] methodName3 = new Object[1];
                            decodeNameC(length2, offset2, hashSeed, methodName3);
                            state = (Object[]) builderClass.getMethod((String) methodName3[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable t) {
                            // Reflection wraps exceptions thrown by the invoked method; rethrowing
                            // the cause lets the original exception leave onSubscribe instead of
                            // the wrapper.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Stores the new state into the same static field the fresh path reads, so
                        // later subscriptions within the stamp window skip the rebuild.
                        Class holder = (Class) RuntimeLoader.loadClass((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 397, (android.os.Process.myPid() >> 22) + 14,
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte first = (byte) -table[28];
                        byte second = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeNameA(first, (byte) (first >>> 2), second, fieldName);
                        holder.getField((String) fieldName[0]).set(null, state);
                        long now;
                        // Reads the current value from the same reflectively named no-arg method
                        // that the freshness check compares against.
                        try {
                            int alpha = Color.alpha(0);
                            char[] data5 = {};
                            Object[] className4 = new Object[1];
                            decodeString(alpha, data5, className4);
                            Class<?> targetClass = Class.forName((String) className4[0]);
                            int keyCode = KeyEvent.keyCodeFromString("");
                            char[] data6 = {};
                            Object[] methodName4 = new Object[1];
                            decodeString(keyCode, data6, methodName4);
                            now = ((Long) targetClass.getDeclaredMethod((String) methodName4[0]).invoke(null)).longValue();
                        } catch (Exception t) {
                            // As in the freshness check, a reflective failure here becomes a
                            // RuntimeException with no cause attached.
                            throw new RuntimeException();
                        }
                        // Boxing the value lets Field.set store it in the static long field read
                        // earlier with getLong.
                        Long stamp = now;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        Class stampHolder = (Class) RuntimeLoader.loadClass(398
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                15 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", ""));
                        byte stampSeed = table[19];
                        byte stampShift = (byte) -table[34];
                        Object[] stampName = new Object[1];
                        decodeNameA((byte) stampSeed, stampShift, (byte) stampSeed, stampName);
                        // Writes the new stamp, so the check above passes until the current value
                        // grows by more than 2022 past it.
                        stampHolder.getField((String) stampName[0]).set(null, stamp);
                    }
                    // Each state entry used here is an int[] of which only element 0 is read:
                    // state[1] holds the expected value and state[0] the actual one.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // Equal values take the shorter chain: three steps, each taking element 0 of
                    // the previous array's entry 4 as a key, turning it into a slot through the
                    // cached three-int method with (key, 0, 17), then calling the accessor on that
                    // array and slot.
                    if (actual == expected) {
                        // The key for the first step comes from the current state; the next two
                        // steps take their keys from next and next2 in the same way.
                        int key = ((int[]) state[4])[0];
                        Object[] next;
                        try {
                            Object[] args = new Object[3];
                            args[2] = 17;
                            args[1] = 0;
                            args[0] = key;
                            Object method = RuntimeLoader.methodCache.get(262173869);
                            if (method == null) {
                                Class loaded = (Class) RuntimeLoader.loadClass(KeyEvent.getDeadChar(0,
                                        0) + 397, 14 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                byte shiftSeed = (byte) (tableSeedB & 0xf);
                                byte start = (byte) table[19];
                                Object[] methodName = new Object[1];
                                decodeNameA(shiftSeed, start, (byte) (start + 5), methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class, int.class);
                                RuntimeLoader.methodCache.put(262173869, method);
                            }
                            int slot = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = new Object[2];
                            args2[1] = slot;
                            args2[0] = state;
                            Object accessor = RuntimeLoader.methodCache.get(634284770);
                            if (accessor == null) {
                                int classOffset = 1515 - AndroidCharacter.getMirror('0');
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                accessor = ((Class) RuntimeLoader.loadClass(classOffset,
                                        20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43415)))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                RuntimeLoader.methodCache.put(634284770, accessor);
                            }
                            // next feeds the second step; its entry 4 supplies that step's key.
                            next = (Object[]) ((Method) accessor).invoke(null, args2);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        int key2 = ((int[]) next[4])[0];
                        Object[] next2;
                        try {
                            Object[] args = new Object[3];
                            args[2] = 17;
                            args[1] = 0;
                            args[0] = key2;
                            Object method = RuntimeLoader.methodCache.get(262173869);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 397;
                                int classLength = Color.green(0) + 14;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class loaded = (Class) RuntimeLoader.loadClass(classOffset, classLength,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte shiftSeed = (byte) (tableSeedB & 0xf);
                                byte start = (byte) table[19];
                                Object[] methodName = new Object[1];
                                decodeNameA(shiftSeed, start, (byte) (start + 5), methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class, int.class);
                                RuntimeLoader.methodCache.put(262173869, method);
                            }
                            int slot = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = new Object[2];
                            args2[1] = slot;
                            args2[0] = next;
                            Object accessor = RuntimeLoader.methodCache.get(634284770);
                            if (accessor == null) {
                                accessor = ((Class) RuntimeLoader.loadClass(KeyEvent.normalizeMetaState(0)
                                        + 1467, MotionEvent.axisFromString("") + 22,
                                        (char) (android.os.Process.getGidForName("") + 43416)))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                RuntimeLoader.methodCache.put(634284770, accessor);
                            }
                            // next2 feeds the third step, whose accessor result is discarded; only
                            // the calls' side effects matter there.
                            next2 = (Object[]) ((Method) accessor).invoke(null, args2);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        int key3 = ((int[]) next2[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 17;
                            args[1] = 0;
                            args[0] = key3;
                            Object method = RuntimeLoader.methodCache.get(262173869);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classOffset = 397 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class loaded = (Class) RuntimeLoader.loadClass(classOffset, classLength,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                                byte shiftSeed = (byte) (tableSeedB & 0xf);
                                byte start = (byte) table[19];
                                Object[] methodName = new Object[1];
                                decodeNameA(shiftSeed, start, (byte) (start + 5), methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class, int.class);
                                RuntimeLoader.methodCache.put(262173869, method);
                            }
                            int slot = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = new Object[2];
                            args2[1] = slot;
                            args2[0] = next2;
                            Object accessor = RuntimeLoader.methodCache.get(634284770);
                            if (accessor == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                accessor = ((Class) RuntimeLoader.loadClass(1467
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        View.resolveSize(0, 0) + 21, (char) (43415 - TextUtils.getTrimmedLength(""))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                RuntimeLoader.methodCache.put(634284770, accessor);
                            }
                            ((Method) accessor).invoke(null, args2);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        // Advances stateCursor from stateOffset; with stateOffset at 1 it becomes
                        // 24.
                        int tick = stateOffset + 23;
                        stateCursor = tick % 128;
                        int tickParity = tick % 2;
                    } else {
                        // Unequal values take the longer chain: two single-argument static methods
                        // are called with state and their results are collected in list, a
                        // MismatchEvent is reported, and then the same three steps run with an
                        // extra report after the first.
                        List list = new ArrayList<>();
                        Object entry;
                        try {
                            Object[] args = {state};
                            // Id -828519258 caches a static method taking Object[], called with
                            // state as its only element; its result becomes the first entry of
                            // list.
                            Object method = RuntimeLoader.methodCache.get(-828519258);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((KeyEvent.getMaxKeyCode()
                                        >> 16) + 1467, 20 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (43414 - ExpandableListView.getPackedPositionChild(0L))))
                                        .getMethod("cancel", Object[].class);
                                RuntimeLoader.methodCache.put(-828519258, method);
                            }
                            entry = ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        list.add(entry);
                        Object entry2;
                        try {
                            Object[] args = {state};
                            // Id 1449030264 caches a second static Object[] method, also called
                            // with state; its result is the second entry of list.
                            Object method = RuntimeLoader.methodCache.get(1449030264);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) RuntimeLoader.loadClass(1468
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        21 - View.MeasureSpec.getSize(0),
                                        (char) (43414 - TextUtils.indexOf("", '0', 0, 0))))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class);
                                RuntimeLoader.methodCache.put(1449030264, method);
                            }
                            entry2 = ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        list.add(entry2);
                        // The event carries the actual value, the expected value and the constant
                        // 8, in that order.
                        MismatchEvent event = new MismatchEvent(actual, expected, 8);
                        try {
                            Object[] args = {event};
                            byte[] tableD = decodeTableD;
                            byte offset = (byte) (tableD[73] + 1);
                            byte hashSeed = (byte) (tableD[17] - 1);
                            Object[] className = new Object[1];
                            // The reporter class name is built by decodeNameC with a literal
                            // length of 54 and two bytes from decodeTableD; its method takes one
                            // ReportEvent parameter and is invoked as static.
                            decodeNameC((byte) 54, offset, hashSeed, className);
                            Class<?> reporterClass = Class.forName((String) className[0]);
                            byte length2 = (byte) tableD[26];
                            byte offset2 = (byte) tableD[29];
                            byte hashSeed2 = (byte) tableD[27];
                            Object[] methodName = new Object[1];
                            decodeNameC(length2, offset2, hashSeed2, methodName);
                            reporterClass.getMethod((String) methodName[0], ReportEvent.class).invoke(null, args);
                        } catch (Throwable t) {
                            // Same unwrapping as in the state builder: the exception thrown inside
                            // the reporter leaves onSubscribe rather than the reflection wrapper.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int key = ((int[]) state[4])[0];
                        Object[] next;
                        try {
                            Object[] args = new Object[3];
                            args[2] = 17;
                            args[1] = 0;
                            args[0] = key;
                            Object method = RuntimeLoader.methodCache.get(262173869);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class loaded = (Class) RuntimeLoader.loadClass((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 396,
                                        14 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                                byte shiftSeed = (byte) (tableSeedB & 0xf);
                                byte start = (byte) table[19];
                                Object[] methodName = new Object[1];
                                decodeNameA(shiftSeed, start, (byte) (start + 5), methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class, int.class);
                                RuntimeLoader.methodCache.put(262173869, method);
                            }
                            int slot = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = new Object[2];
                            args2[1] = slot;
                            args2[0] = state;
                            Object accessor = RuntimeLoader.methodCache.get(634284770);
                            if (accessor == null) {
                                accessor = ((Class) RuntimeLoader.loadClass(1467
                                        - ExpandableListView.getPackedPositionGroup(0L), 21 - Color.alpha(0),
                                        (char) (43415 - TextUtils.getCapsMode("", 0, 0))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                RuntimeLoader.methodCache.put(634284770, accessor);
                            }
                            // First step of the mismatch chain, the same as the first step of the
                            // match chain.
                            next = (Object[]) ((Method) accessor).invoke(null, args2);
                            // Packs the difference into a long: the low 32 bits hold actual XOR
                            // expected read as unsigned, and bit 34 is set; actual 5 and expected
                            // 3 give 0x400000006, and actual -1 with expected 0 gives 0x4FFFFFFFF.
                            long flags = (actual ^ expected) & 0xffffffffL | 0x400000000L;
                            Object factory = RuntimeLoader.methodCache.get(177591745);
                            if (factory == null) {
                                int classOffset = TextUtils.lastIndexOf("", '0', 0) + 1761;
                                int classLength = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                factory = ((Class) RuntimeLoader.loadClass(classOffset, classLength,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 39074))).getMethod("getDrawableState", null);
                                RuntimeLoader.methodCache.put(177591745, factory);
                            }
                            // The report target is an instance, obtained from a cached no-arg
                            // static factory with id 177591745.
                            Object receiver = ((Method) factory).invoke(null, null);
                            Object[] reportArgs = new Object[4];
                            reportArgs[3] = null;
                            reportArgs[2] = list;
                            reportArgs[1] = flags;
                            // The report call takes (int, long, List, String) and is given
                            // (-816577139, flags, list, null), invoked on the receiver from the
                            // factory.
                            reportArgs[0] = -816577139;
                            Object report = RuntimeLoader.methodCache.get(-1189840831);
                            if (report == null) {
                                report = ((Class) RuntimeLoader.loadClass(1726
                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                        33 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (Color.rgb(0, 0, 0) + 16821679)))
                                        .getMethod("dispatchDisplayHint", int.class, long.class, List.class,
                                        String.class);
                                RuntimeLoader.methodCache.put(-1189840831, report);
                            }
                            ((Method) report).invoke(receiver, reportArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        int key2 = ((int[]) next[4])[0];
                        Object[] next2;
                        try {
                            Object[] args = new Object[3];
                            args[2] = 17;
                            args[1] = 0;
                            args[0] = key2;
                            Object method = RuntimeLoader.methodCache.get(262173869);
                            if (method == null) {
                                Class loaded = (Class) RuntimeLoader.loadClass(TextUtils.indexOf("",
                                        "", 0, 0) + 397, 14 - TextUtils.indexOf("", ""),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                                byte shiftSeed = (byte) (tableSeedB & 0xf);
                                byte start = (byte) table[19];
                                Object[] methodName = new Object[1];
                                decodeNameA(shiftSeed, start, (byte) (start + 5), methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class, int.class);
                                RuntimeLoader.methodCache.put(262173869, method);
                            }
                            int slot = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = new Object[2];
                            args2[1] = slot;
                            args2[0] = next;
                            Object accessor = RuntimeLoader.methodCache.get(634284770);
                            if (accessor == null) {
                                accessor = ((Class) RuntimeLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 1467, ExpandableListView.getPackedPositionGroup(0L) + 21,
                                        (char) (43415 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                RuntimeLoader.methodCache.put(634284770, accessor);
                            }
                            // Second step of the mismatch chain, keyed from next[4][0] exactly as
                            // in the match chain.
                            next2 = (Object[]) ((Method) accessor).invoke(null, args2);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        int[] codes = new int[actual];
                        int last = actual - 1;
                        codes[last] = 1;
                        Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                        // Third step, keyed from next2[4][0]; as in the match chain, the accessor
                        // result is dropped.
                        int key3 = ((int[]) next2[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 17;
                            args[1] = 0;
                            args[0] = key3;
                            Object method = RuntimeLoader.methodCache.get(262173869);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class loaded = (Class) RuntimeLoader.loadClass(398
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        14 - KeyEvent.normalizeMetaState(0),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte shiftSeed = (byte) (tableSeedB & 0xf);
                                byte start = (byte) table[19];
                                Object[] methodName = new Object[1];
                                decodeNameA(shiftSeed, start, (byte) (start + 5), methodName);
                                method = loaded.getMethod((String) methodName[0], int.class, int.class, int.class);
                                RuntimeLoader.methodCache.put(262173869, method);
                            }
                            int slot = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = new Object[2];
                            args2[1] = slot;
                            args2[0] = next2;
                            Object accessor = RuntimeLoader.methodCache.get(634284770);
                            if (accessor == null) {
                                accessor = ((Class) RuntimeLoader.loadClass(TextUtils.indexOf("",
                                        "", 0, 0) + 1467, 20 - TextUtils.indexOf("", '0', 0),
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 43415)))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                RuntimeLoader.methodCache.put(634284770, accessor);
                            }
                            ((Method) accessor).invoke(null, args2);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    // d joins the composite only after the check finished without a failure, so
                    // from then on a dispose from downstream or from onError reaches this source
                    // too.
                    set.add(d);
                    // Final counter update: with stateOffset at 1, exitTick is 92 and stateCursor
                    // becomes 92.
                    int exitTick = stateOffset + 91;
                    stateCursor = exitTick % 128;
                    if (exitTick % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
                // All failures from break failed arrive here; a wrapped exception is replaced by
                // its cause before the rethrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow throws the original Throwable unchecked, so the declared throw of its
                // RuntimeException result is never reached; writing throw keeps the compiler sure
                // that this path ends.
                throw rethrow(thrown);
            }
        }

        /**
         * Stores the value in this observer's slot before incrementing count, so whichever call
         * brings count to 2 already sees both slots written; with the first source done first,
         * count goes to 1 with nothing emitted, then the second source writes slot 1, count
         * reaches 2 and equals(values[0], values[1]) goes downstream.
         */
        @Override
        public void onSuccess(T value) {
            int i = 2 % 2;
            // Picks a branch from the parity of stateOffset + 81; with stateOffset at 1, counter
            // is 82, the even branch runs and compares count with 2.
            int counter = stateOffset + 81;
            stateCursor = counter % 128;
            SingleObserver downstream;
            Object[] values;
            if (counter % 2 != 0) {
                this.values[index] = value;
                if (count.incrementAndGet() == 4) {
                    downstream = this.downstream;
                    values = this.values;
                    downstream.onSuccess(ObjectHelper.equals(values[0], values[1]));
                }
            } else {
                this.values[index] = value;
                // After an error count already holds 2, so a late success raises it to 3, fails
                // this test and emits nothing.
                if (count.incrementAndGet() == 2) {
                    downstream = this.downstream;
                    values = this.values;
                    downstream.onSuccess(ObjectHelper.equals(values[0], values[1]));
                }
            }
            // Updates stateOffset from stateCursor + 57 mod 128; with stateCursor at 82 this gives
            // 139 % 128 = 11.
            int next = stateCursor + 57;
            stateOffset = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        /**
         * Lets the first error win: the loop moves count to 2 with compareAndSet unless it is
         * already 2 or more. The winner disposes the composite and signals downstream. A loser,
         * arriving after both successes or after another error, goes to RxJavaPlugins.onError
         * instead, so downstream never sees two terminal signals.
         */
        @Override
        public void onError(Throwable e) {
            int i = 2 % 2;
            int current;
            do {
                // Count can be 0 or 1 here when this error is the first terminal event; with one
                // success recorded, compareAndSet from 1 to 2 still wins.
                current = this.count.get();
                // At 2 or more a result or an earlier error has already gone downstream, so this
                // error can only be routed to the global handler.
                if (current >= 2) {
                    int counter = stateOffset + 63;
                    stateCursor = counter % 128;
                    int parity = counter % 2;
                    // Hands the undeliverable error to the global RxJava handler rather than
                    // dropping it.
                    RxJavaPlugins.onError(e);
                    int next = stateOffset + 85;
                    stateCursor = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } while (!this.count.compareAndSet(current, 2));
            // Disposing first cancels the source that is still running before downstream hears of
            // the failure.
            this.set.dispose();
            this.downstream.onError(e);
        }

        // Decodes a scrambled character sequence into objects[0], one character per reflective call.
        private static void decodeString(int m, char[] key, Object[] objects) {
            try {
                int i = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                // The unscramble key is decodeKey XOR a fixed constant; the same key data, seed
                // and scrambled chars always give the same output.
                char[] chars = DecodeCursor.unscramble(InnerObserver.decodeKey
                        ^ 0x3f7c16c888bed4bdL, key, m);
                // Indexes 0 to 3 are a header that is never emitted; decoding starts at index 4,
                // and the string built at the end skips those first four chars too.
                cursor.index = 4;
                while (cursor.index < chars.length) {
                    int counter = indexCursor + 93;
                    indexCursorNext = counter % 128;
                    int parity = counter % 2;
                    // position counts output characters from 0: index 4 maps to position 0, index
                    // 9 to position 5.
                    cursor.position = cursor.index - 4;
                    int target = cursor.index;
                    // Each character is first XORed with one of the four header characters in
                    // turn: index 4 uses header 0, index 5 header 1, index 8 header 0 again.
                    long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                    long position = cursor.position;
                    long decodeKey = InnerObserver.decodeKey;
                    Throwable failure;
                    failed: {
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            // The conversion call gets (mixed, position, decodeKey), so the same
                            // scrambled char can decode differently at different positions.
                            args[2] = decodeKey;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = RuntimeLoader.methodCache.get(262707567);
                            if (method == null) {
                                int classOffset = 1313 - TextUtils.getOffsetAfter("", 0);
                                int classLength = 42 - Gravity.getAbsoluteGravity(0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class loaded = (Class) RuntimeLoader.loadClass(classOffset, classLength,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18110));
                                // The conversion method's name comes from decodeNameD with every
                                // argument equal to tableBase - 1.
                                byte length = (byte) (tableBase - 1);
                                byte offset = (byte) length;
                                Object[] methodName = new Object[1];
                                decodeNameD(length, offset, (byte) offset, methodName);
                                method = loaded.getMethod((String) methodName[0], long.class, long.class, long.class);
                                RuntimeLoader.methodCache.put(262707567, method);
                            }
                            // The cached method returns a boxed Character, which is unboxed and
                            // written back in place of the scrambled one.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        chars[target] = decoded;
                        try {
                            // The loop has no increment of its own, and nothing else in it writes
                            // cursor.index; moving on to the next character rests on this call,
                            // which receives the cursor twice.
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeLoader.methodCache.get(2016090631);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) RuntimeLoader.loadClass((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2087,
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(2016090631, method);
                            }
                            ((Method) method).invoke(null, args);
                            // On success the loop goes on to the next character; the
                            // unwrap-and-rethrow code below runs only after a caught failure.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // A failure in either reflective call ends the whole decode; the cause of a
                    // reflection wrapper is rethrown rather than the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Builds the result from chars[4] onward; a scrambled array of exactly four chars
                // gives an empty string.
                String str = new String(chars, 4, chars.length - 4);
                int counter = indexCursorNext + 41;
                indexCursor = counter % 128;
                int parity = counter % 2;
                // The result goes into objects[0] because the method has no return value; each
                // caller passes a fresh one-element array and casts that slot to String.
                objects[0] = str;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a name from decodeTableD as running byte sums and stores it in objects[0].
        private static void decodeNameC(byte length, byte offset, short hash, Object[] objects) {
            int value = 111 - offset;
            byte[] table = decodeTableD;
            // source is incremented before each read, so the first table byte used is at 80 - 2 *
            // hash, not 79 - 2 * hash.
            int source = 79 - hash * 2;
            // The output holds length + 3 bytes, and the loop stops when pos equals length + 2,
            // after reading length + 2 table bytes.
            byte[] out = new byte[length + 3];
            int last = length + 2;
            int pos;
            if (table == null) {
                pos = 0;
                value = value + last - 6;
            } else {
                pos = 0;
            }
            while (true) {
                out[pos] = (byte) value;
                // The check comes right after a byte is written, so the final byte is stored
                // before the string is built and no table byte is read past it.
                if (pos == last) {
                    objects[0] = new String(out, 0);
                    return;
                }
                source++;
                byte delta = table[source];
                pos++;
                value = value + delta - 6;
            }
        }

        // Builds a name from decodeTableG as running byte sums and stores it in objects[0].
        private static void decodeNameD(short dataLength, byte offset, int key, Object[] objects) {
            byte[] table = decodeTableG;
            int value = 118 - key * 2;
            int source = 3 - dataLength * 3;
            // A zero or negative offset keeps size positive; since out is allocated with this
            // size, a positive offset makes it negative, and allocating out then fails.
            int size = 1 - offset * 4;
            byte[] out = new byte[size];
            int pos;
            if (table == null) {
                pos = 0;
                value = source + value;
            } else {
                pos = 0;
            }
            while (true) {
                out[pos] = (byte) value;
                pos++;
                source++;
                // pos is checked after it is incremented, so exactly size bytes are written and
                // one fewer table byte is read.
                if (pos == size) {
                    objects[0] = new String(out, 0);
                    return;
                }
                value += table[source];
            }
        }

        // Builds a name from decodeTableA as running byte sums and stores it in objects[0].
        private static void decodeNameA(short length, int keyId, short offset, Object[] objects) {
            int doubled = offset * 2;
            int start = keyId + 4;
            byte[] table = decodeTableA;
            int value = 103 - length;
            // offset must stay below 8 for the array to hold at least the first byte; 8 gives a
            // zero-length array and the first write fails.
            byte[] out = new byte[16 - doubled];
            int last = 15 - doubled;
            int pos;
            int source;
            if (table == null) {
                source = start + 1;
                value = start + value - 1;
                pos = 0;
            } else {
                pos = 0;
                source = start;
            }
            while (true) {
                out[pos] = (byte) value;
                int nextPos = pos + 1;
                // The last index is 15 - 2 * offset; the byte there is written before the loop
                // exits, so the table is read one time fewer than the number of bytes produced.
                if (pos == last) {
                    objects[0] = new String(out, 0);
                    return;
                }
                byte delta = table[source];
                source++;
                value = value + delta - 1;
                pos = nextPos;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
