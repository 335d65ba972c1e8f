/*
 * Connects a view-bound image request to a lifecycle listener registry and to the request manager
 * that belongs to the target's view. start registers this delegate, and the target when it is
 * itself a LifecycleListener, and then installs this delegate on the view's manager.
 * ensureAttached returns quietly while the view is attached to a window; otherwise it installs the
 * delegate and throws a CancellationException. dispose cancels the job and removes both listeners.
 * onHostDestroyed runs a reflective check against a cached, time-stamped state: on a match it
 * cancels the manager's current job and launches a clear-request block on the main dispatcher, and
 * on a mismatch it reports an event and throws.
 */
package coil.request;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import o.CharDecodeState;
import o.CheckEvent;
import o.CheckMismatchEvent;
import o.GlobalLaunchScope;
import o.LaunchScope;
import o.Launcher;
import o.LifecycleHost;
import o.LifecycleListener;
import o.ListenerRegistry;
import o.LoadRequest;
import o.MainDispatchers;
import o.ReflectionCache;
import o.RequestJob;
import o.RequestLoader;
import o.RequestManagers;
import o.TargetDelegate;
import o.ViewBoundTarget;
import o.ViewRequestManager;
import o.ViewRequestManager$ClearRequestBlock;

/**
 * Besides the per-request fields, the class keeps static counters (counterA, counterB, lastState,
 * stateIndex) that its methods advance modulo 128, so all instances and threads share them.
 */
public final class ViewTargetRequestDelegate implements TargetDelegate {
    /**
     * Byte tables read by the decodeString helpers: A by decodeStringA, D by decodeStringC and G
     * by decodeStringD, which walk them by index to build each next byte.
     */
    private static final byte[] emptyByteArrayA = {};
    private static final byte[] emptyByteArrayD = {};
    private static final byte[] emptyByteArrayG = {};
    private static final int stateSeedB = 44;
    private static final int stateSeedE = 150;
    private static final int stateSeedH = 78;
    /**
     * counterA and counterB are advanced in turn inside decodeChars; each write keeps the value in
     * 0..127 because it is taken modulo 128 after a small positive addition.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * XOR-style key handed to the reflected mixing method for each character in decodeChars; it is
     * read but never written in the shown code.
     */
    private static int decodeKey = -1248691857;
    /**
     * lastState and stateIndex feed each other: ensureAttached and start write lastState from
     * stateIndex, and dispose writes stateIndex from lastState, always modulo 128.
     */
    private static int lastState = 1;
    private static int stateIndex = 0;

    /**
     * Registry that start adds this delegate to and dispose removes it from; the target is added
     * or removed with it when it is a LifecycleListener.
     */
    private final ListenerRegistry listenerRegistry;
    /**
     * Job cancelled by dispose with a null cause; it is the only use of this field in the shown
     * code.
     */
    private final RequestJob job;
    public final LoadRequest request;
    public final RequestLoader disposable;
    private final ViewBoundTarget<?> target;

    /**
     * Stores the collaborators unchanged; no checks run here, so a null argument surfaces only
     * when a method first uses it.
     */
    public ViewTargetRequestDelegate(RequestLoader disposable, LoadRequest request, ViewBoundTarget<?> target, ListenerRegistry listenerRegistry, RequestJob job) {
        this.disposable = disposable;
        this.request = request;
        this.target = target;
        this.listenerRegistry = listenerRegistry;
        this.job = job;
    }

    // Builds a string from the given characters through reflected helpers, then rotates and optionally reverses it.
    private static void decodeChars(int offset, boolean reverse, char[] source, int length, int rotation, Object[] result) {
        // Any throwable raised in the decoding, including the unwrapped cause of a reflective
        // failure, is rethrown unchecked by the catch at the end.
        try {
            int i = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // Output buffer with exactly length slots; source must hold at least length characters
            // or the read from it fails.
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // Once every index is filled, the optional rotation and reversal run on the buffer
                // before it becomes the result string.
                if (state.index >= length) {
                    // A rotation of 0 or less leaves the buffer as it is; a positive one must not
                    // exceed length, or the copy ranges below become invalid.
                    if (rotation > 0) {
                        int next = counterB + 37;
                        counterA = next % 128;
                        int parity = next % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // These two copies rotate left by state.shift, for example length 5 and
                        // shift 2 turn "abcde" into "cdeab": copy[0..1] lands at chars[3..4] and
                        // copy[2..4] at chars[0..2].
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    // Reversal runs after rotation, so with both set "abcde" and shift 2 gives
                    // "baedc".
                    if (reverse) {
                        int next = counterA + 123;
                        counterB = next % 128;
                        int parity = next % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // Fills reversed from the end of chars; the loop relies on the
                            // reflected step call to move state.index forward, since nothing else
                            // in the loop changes it.
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] stepArgs = {state, state};
                                // The step method is resolved only when the shared cache lacks it
                                // under this key; later calls reuse the cached Method object.
                                Object stepMethod = ReflectionCache.METHODS.get(-1547351865);
                                if (stepMethod == null) {
                                    Class stepClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 1088, 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44723));
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    Object[] stepName = new Object[1];
                                    decodeStringD(zero, seed, (byte) (seed + 1), stepName);
                                    stepMethod = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                                    ReflectionCache.METHODS.put(-1547351865, stepMethod);
                                }
                                ((Method) stepMethod).invoke(null, stepArgs);
                            } catch (Throwable e) {
                                // A failure in the reverse step leaves the labelled loop, and the
                                // code after it rethrows the failure or its cause.
                                failure = e;
                                break decode;
                            }
                        }
                        // The reversed copy replaces the buffer so the result string is built from
                        // the final order.
                        chars = reversed;
                    }
                    // The result is passed back through the first slot of result, the calling
                    // convention shared by all decode helpers.
                    result[0] = new String(chars);
                    return;
                }
                // Each output character starts as the source character plus offset, stored as a
                // char, before the reflected mixing step replaces it.
                state.current = source[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = chars[position];
                // The mixing method receives the shifted character as an int and decodeKey, and
                // returns the character that is stored at the same position.
                int key = decodeKey;
                char charValue;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = key;
                    mixArgs[0] = (int) current;
                    // Same cache-then-resolve pattern as the step method: resolve the class,
                    // decode the method name, look up the method with two int parameters and store
                    // it under its key.
                    Object mixMethod = ReflectionCache.METHODS.get(-1547184412);
                    if (mixMethod == null) {
                        Class mixClass = (Class) ReflectionCache.resolveClass(Color.blue(0)
                                + 545, MotionEvent.axisFromString("") + 9,
                                (char) (64414 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] mixName = new Object[1];
                        decodeStringD(zero, seed, (byte) seed, mixName);
                        mixMethod = mixClass.getMethod((String) mixName[0], int.class, int.class);
                        ReflectionCache.METHODS.put(-1547184412, mixMethod);
                    }
                    charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The mixed value overwrites the shifted one, so only the mixed character reaches
                // the rotation and reversal stage.
                chars[position] = charValue;
                try {
                    // The step call with state passed twice is what advances state.index for the
                    // main loop; on success the loop continues with the next position.
                    Object[] stepArgs = {state, state};
                    Object stepMethod = ReflectionCache.METHODS.get(-1547351865);
                    if (stepMethod == null) {
                        int id = View.getDefaultSize(0, 0) + 1088;
                        int size = TextUtils.lastIndexOf("", '0') + 4;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class stepClass = (Class) ReflectionCache.resolveClass(id, size,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44722));
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] stepName = new Object[1];
                        decodeStringD(zero, seed, (byte) (seed + 1), stepName);
                        stepMethod = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(-1547351865, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invocations wrap the real exception, so a non-null cause is rethrown in
            // preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws by itself; the throw statement here only satisfies the
            // compiler's flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a name from emptyByteArrayA.
    private static void decodeStringA(short lengthSeed, short valueSeed, short indexSeed, Object[] result) {
        // Builds 19 - lengthSeed bytes: the first is 103 - valueSeed and each later byte is the
        // previous one minus table[index] minus 6, with index starting at indexSeed + 5 because it
        // is incremented before the first read.
        byte[] table = emptyByteArrayA;
        int index = indexSeed + 4;
        int value = 103 - valueSeed;
        // For example lengthSeed 17 gives a 2-byte array with last 1, so the loop writes twice and
        // reads the table once.
        byte[] bytes = new byte[19 - lengthSeed];
        int last = 18 - lengthSeed;
        int position;
        // The null branch adjusts the starting value; with a non-null table the start value stays
        // 103 - valueSeed.
        if (table == null) {
            value = last + -value - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The two-argument String constructor with high byte 0 turns each byte into one
                // char with that high byte, so values 0..255 map directly.
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[index] - 6;
            position = next;
        }
    }

    // Decodes a name from emptyByteArrayD.
    private static void decodeStringC(short lengthSeed, short indexSeed, int valueSeed, Object[] result) {
        // Same scheme as decodeStringA with other constants: 28 - 25 * lengthSeed bytes, starting
        // at 111 - 75 * valueSeed and adding table[index] - 8 for each next byte.
        int index = indexSeed + 4;
        int value = 111 - valueSeed * 75;
        byte[] table = emptyByteArrayD;
        int scaled = lengthSeed * 25;
        // lengthSeed 0 gives 28 bytes and lengthSeed 1 gives 3, the two seeds the shown callers
        // pass.
        byte[] bytes = new byte[28 - scaled];
        int last = 27 - scaled;
        int position;
        if (table == null) {
            position = 0;
            value = value + index - 8;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            // The table byte is read before position advances, so the last byte written never
            // triggers an extra read.
            byte delta = table[index];
            position = next;
            value = value + delta - 8;
        }
    }

    // Decodes a name from emptyByteArrayG.
    private static void decodeStringD(short lengthSeed, byte indexSeed, short valueSeed, Object[] result) {
        // Builds 1 - 2 * lengthSeed bytes starting at valueSeed + 120 and adds the table byte at
        // index for each next one; index starts at 4 - 3 * indexSeed.
        int value = valueSeed + 120;
        byte[] table = emptyByteArrayG;
        int index = 4 - indexSeed * 3;
        int doubled = lengthSeed * 2;
        // The shown callers pass lengthSeed 0, so the array holds one byte and the loop returns
        // after its first write without reading the table.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            int start = index;
            position = 0;
            index++;
            value = start + last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    /**
     * Uses an unchecked generic cast so a checked Throwable leaves a method that declares none;
     * the RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void ensureAttached() {
        int i = 2 % 2;
        // lastState becomes (stateIndex + 25) mod 128 and its parity picks the branch; with
        // stateIndex 0 the sum is 25, odd, so the else-if branch checks attachment.
        int next = stateIndex + 25;
        lastState = next % 128;
        detached: {
            if (next % 2 == 0) {
                boolean attached = this.target.getView().isAttachedToWindow();
                int unused = 83 / 0;
                if (!attached) {
                    break detached;
                }
            } else if (!this.target.getView().isAttachedToWindow()) {
                break detached;
            }
            // A second counter step after a successful attachment check; with stateIndex 0 the sum
            // is 57, odd, so the method returns normally.
            int following = stateIndex + 57;
            lastState = following % 128;
            if (following % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // The delegate is installed on the view's manager before the exception, so the manager
        // still holds it when the view is later attached.
        RequestManagers.forView(this.target.getView()).setDelegate(this);
        // The CancellationException signals the caller to stop the load instead of reporting an
        // error.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void start() {
        int i = 2 % 2;
        // This delegate is registered first, so when the target is also a listener it is added
        // after the delegate.
        this.listenerRegistry.addListener((LifecycleListener) this);
        ViewBoundTarget<?> currentTarget = this.target;
        if (currentTarget instanceof LifecycleListener) {
            // With stateIndex 0 the sum 123 is odd, so the else branch performs the removal and
            // re-adding of the target.
            int next = stateIndex + 123;
            lastState = next % 128;
            if (next % 2 == 0) {
                ListenerRegistry registry = this.listenerRegistry;
                LifecycleListener listener = (LifecycleListener) currentTarget;
                // Removing before adding keeps the target from being registered a second time by
                // this call, provided the registry removes by identity or equality.
                registry.removeListener(listener);
                registry.addListener(listener);
                int unused = 37 / 0;
            } else {
                ListenerRegistry registry = this.listenerRegistry;
                LifecycleListener listener = (LifecycleListener) currentTarget;
                registry.removeListener(listener);
                registry.addListener(listener);
            }
            int following = stateIndex + 121;
            lastState = following % 128;
            int parity = following % 2;
        }
        // Installing the delegate last means the manager sees it only after the listeners are in
        // place.
        RequestManagers.forView(this.target.getView()).setDelegate(this);
    }

    /**
     * Undoes start: cancels the job, then removes the target listener if there is one and this
     * delegate, in that order.
     */
    public final void dispose() {
        int i = 2 % 2;
        // stateIndex becomes (lastState + 19) mod 128; with lastState 1 that is 20.
        int next = lastState + 19;
        stateIndex = next % 128;
        int parity = next % 2;
        // A null cause is passed on to the job's cancellation; how the job treats null is up to
        // RequestJob.
        this.job.cancel((CancellationException) null);
        ViewBoundTarget<?> currentTarget = this.target;
        if (currentTarget instanceof LifecycleListener) {
            this.listenerRegistry.removeListener((LifecycleListener) currentTarget);
        }
        this.listenerRegistry.removeListener((LifecycleListener) this);
        // With lastState 1 the sum is 72, even, so dispose returns normally after the removals.
        int following = lastState + 71;
        stateIndex = following % 128;
        if (following % 2 != 0) {
            throw null;
        }
    }

    // Refreshes the cached check state when its timestamp is missing or old; on a match the manager's
    // pending job is replaced, otherwise a mismatch is reported and an exception is thrown.
    @Override
    public final void onHostDestroyed(LifecycleHost host) {
        // Outer try forwards every throwable, including unwrapped reflective causes, through
        // rethrowUnchecked.
        try {
            ViewBoundTarget<?> currentTarget = this.target;
            Throwable failure;
            failed: {
                byte zero;
                byte[] table;
                Object[] state;
                loaded: {
                    stale: {
                        try {
                            // Resolves the class that holds a long stamp field and a cached state
                            // field; both are static, so they are read and written with a null
                            // receiver.
                            int id = 352 - TextUtils.indexOf("", '0', 0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class stampClass = (Class) ReflectionCache.resolveClass(id,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44,
                                    (char) TextUtils.indexOf("", "", 0, 0));
                            zero = (byte) 0;
                            table = emptyByteArrayA;
                            byte seed = (byte) table[30];
                            Object[] stampName = new Object[1];
                            decodeStringA(zero, seed, (byte) (seed - 4), stampName);
                            long stamp = stampClass.getField((String) stampName[0]).getLong(null);
                            // A stamp of -1 means no state has been computed yet, which sends
                            // control to the recompute path after the stale block.
                            if (stamp == -1L) {
                                break stale;
                            }
                            // The cached state is fresh for 1852 clock units after its stamp; for
                            // example a stamp of 10000 gives a deadline of 11852, and a clock
                            // reading of 12000 forces recomputation.
                            long deadline = stamp + 1852L;
                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 213;
                            char[] chars = {};
                            int length = 22 - Color.argb(0, 0, 0, 0);
                            int rotation = 21 - (ViewConfiguration.getTapTimeout() >> 16);
                            Object[] clockClassName = new Object[1];
                            decodeChars(offset, false, chars, length, rotation, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int timeOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 217;
                            char[] timeChars = {};
                            int timeLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
                            int timeRotation = 13 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] timeMethodName = new Object[1];
                            decodeChars(timeOffset, false, timeChars, timeLength, timeRotation, timeMethodName);
                            // The clock class and its no-argument method are found by name through
                            // decodeChars and invoked statically; its long return value is
                            // compared with the deadline.
                            if (deadline < ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                                break stale;
                            }
                        } catch (Exception e) {
                            // Any exception while reading the stamp or the clock is replaced by a
                            // RuntimeException without message or cause.
                            throw new RuntimeException();
                        }
                        // Fresh path: the cached state object is read from the static field on the
                        // resolved class.
                        Class cacheClass = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 353, Gravity.getAbsoluteGravity(0, 0) + 44,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte seed = (byte) (table[9] - 1);
                        Object[] cacheName = new Object[1];
                        decodeStringA(seed, zero, (byte) (zero | 0x23), cacheName);
                        Object cached = cacheClass.getField((String) cacheName[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            // The key method is called with a fixed seed and 0, and the returned
                            // int key is passed with the cached object to the static cancel
                            // method, which returns the state array used below.
                            keyArgs[0] = -1140971642;
                            Object keyMethod = ReflectionCache.METHODS.get(-861244196);
                            if (keyMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class keyClass = (Class) ReflectionCache.resolveClass(354
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                                byte first = (byte) table[0];
                                byte second = (byte) -table[41];
                                Object[] keyName = new Object[1];
                                decodeStringA(first, second, (byte) (second + 1), keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ReflectionCache.METHODS.put(-861244196, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] cancelArgs = new Object[2];
                            cancelArgs[1] = key;
                            cancelArgs[0] = cached;
                            Object cancelMethod = ReflectionCache.METHODS.get(1057604897);
                            if (cancelMethod == null) {
                                int id = View.combineMeasuredStates(0, 0) + 1596;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                cancelMethod = ((Class) ReflectionCache.resolveClass(id,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 33,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                        .getMethod("cancel", Object[].class, int.class);
                                ReflectionCache.METHODS.put(1057604897, cancelMethod);
                            }
                            // The returned Object[] becomes state, and the labelled break skips
                            // the recompute path.
                            state = (Object[]) ((Method) cancelMethod).invoke(null, cancelArgs);
                            break loaded;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Recompute path: a check class and method are found by decoded name, and the
                    // method is invoked statically with this delegate to produce an int.
                    int offset = View.getDefaultSize(0, 0) + 212;
                    char[] chars = {};
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                    int rotation = 5 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] checkClassName = new Object[1];
                    decodeChars(offset, false, chars, length, rotation, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    int methodOffset = 215 - TextUtils.indexOf("", '0');
                    char[] methodChars = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int methodLength = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int methodRotation = 15 - TextUtils.getOffsetBefore("", 0);
                    Object[] checkMethodName = new Object[1];
                    decodeChars(methodOffset, true, methodChars, methodLength, methodRotation, checkMethodName);
                    // The result must be an Integer, since it is unboxed directly; a null return
                    // fails here with an exception.
                    int checkValue = ((Integer) checkClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] stateArgs = new Object[2];
                        // The check value and the same fixed constant used above are turned by a
                        // reflected two-int method into a fresh state array.
                        stateArgs[1] = -1140971642;
                        stateArgs[0] = checkValue;
                        Object stateMethod = ReflectionCache.METHODS.get(181172660);
                        if (stateMethod == null) {
                            Class stateClass = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("",
                                    '0') + 354, 44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (-1 - MotionEvent.axisFromString("")));
                            byte first = (byte) -table[26];
                            byte second = (byte) table[36];
                            byte third = (byte) -table[34];
                            Object[] stateName = new Object[1];
                            decodeStringA(first, second, third, stateName);
                            stateMethod = stateClass.getMethod((String) stateName[0], int.class, int.class);
                            ReflectionCache.METHODS.put(181172660, stateMethod);
                        }
                        // Any failure in building the state leaves through the failed label, where
                        // it or its cause is rethrown.
                        state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int id = AndroidCharacter.getMirror('0') + 305;
                    int size = 44 - View.getDefaultSize(0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class cacheClass = (Class) ReflectionCache.resolveClass(id, size,
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                    byte seed = (byte) (table[9] - 1);
                    Object[] cacheName = new Object[1];
                    decodeStringA(seed, zero, (byte) (zero | 0x23), cacheName);
                    // The fresh state is stored in the static cache field so later calls inside
                    // the freshness window can reuse it.
                    cacheClass.getField((String) cacheName[0]).set(null, state);
                    // The current clock reading is taken the same way as in the freshness check
                    // and then stored as the new stamp.
                    long now;
                    try {
                        int clockOffset = TextUtils.indexOf("", '0', 0, 0) + 214;
                        char[] clockChars = {};
                        int clockLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int clockRotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20;
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockOffset, false, clockChars, clockLength, clockRotation, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int timeOffset = 217 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char[] timeChars = {};
                        int timeLength = View.MeasureSpec.getMode(0) + 15;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int timeRotation = 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] timeMethodName = new Object[1];
                        decodeChars(timeOffset, false, timeChars, timeLength, timeRotation, timeMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxing to Long is needed because Field.set on a long field accepts the boxed
                    // value and unboxes it.
                    Long stamp = now;
                    Class stampClass = (Class) ReflectionCache.resolveClass(353
                            - (ViewConfiguration.getEdgeSlop() >> 16), 44 - (android.os.Process.myTid() >> 22),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8));
                    byte stampSeed = (byte) table[30];
                    Object[] stampName = new Object[1];
                    decodeStringA(zero, stampSeed, (byte) (stampSeed - 4), stampName);
                    // Writing the stamp after the state means a reader that sees the new stamp
                    // also finds the new state in the cache field.
                    stampClass.getField((String) stampName[0]).set(null, stamp);
                }
                // State layout used from here on: slot 0 and slot 1 hold int arrays with the
                // actual and expected values, slot 2 a String and slot 3 an int array whose first
                // element seeds the next key.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // A match takes the path that replaces the view manager's job; any other pair of
                // values is reported as a mismatch.
                if (actual == expected) {
                    // Three chained cancel calls follow, each getting its key from slot 3 of the
                    // previous state and returning the state for the next step; only the last
                    // result is discarded.
                    int firstKeySeed = ((int[]) state[3])[0];
                    Object[] firstState;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = firstKeySeed;
                        Object keyMethod = ReflectionCache.METHODS.get(-861244196);
                        if (keyMethod == null) {
                            int id = TextUtils.indexOf("", "", 0) + 353;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class keyClass = (Class) ReflectionCache.resolveClass(id,
                                    45 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            byte first = (byte) table[0];
                            byte second = (byte) -table[41];
                            Object[] keyName = new Object[1];
                            decodeStringA(first, second, (byte) (second + 1), keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionCache.METHODS.put(-861244196, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] cancelArgs = new Object[2];
                        cancelArgs[1] = key;
                        cancelArgs[0] = state;
                        Object cancelMethod = ReflectionCache.METHODS.get(1057604897);
                        if (cancelMethod == null) {
                            cancelMethod = ((Class) ReflectionCache.resolveClass(Color.blue(0)
                                    + 1596, TextUtils.lastIndexOf("", '0', 0) + 34,
                                    (char) KeyEvent.normalizeMetaState(0)))
                                    .getMethod("cancel", Object[].class, int.class);
                            ReflectionCache.METHODS.put(1057604897, cancelMethod);
                        }
                        firstState = (Object[]) ((Method) cancelMethod).invoke(null, cancelArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Second link: the seed comes from the array the first cancel call returned,
                    // not from the original state.
                    int secondKeySeed = ((int[]) firstState[3])[0];
                    Object[] secondState;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = secondKeySeed;
                        Object keyMethod = ReflectionCache.METHODS.get(-861244196);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.resolveClass(353
                                    - View.resolveSize(0, 0), 44 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte first = (byte) table[0];
                            byte second = (byte) -table[41];
                            Object[] keyName = new Object[1];
                            decodeStringA(first, second, (byte) (second + 1), keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionCache.METHODS.put(-861244196, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] cancelArgs = new Object[2];
                        cancelArgs[1] = key;
                        cancelArgs[0] = firstState;
                        Object cancelMethod = ReflectionCache.METHODS.get(1057604897);
                        if (cancelMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cancelMethod = ((Class) ReflectionCache.resolveClass((uptimeMillis
                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1595, 33 - View.MeasureSpec.getSize(0),
                                    (char) ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("cancel", Object[].class, int.class);
                            ReflectionCache.METHODS.put(1057604897, cancelMethod);
                        }
                        secondState = (Object[]) ((Method) cancelMethod).invoke(null, cancelArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Third link: its returned array is not kept.
                    int thirdKeySeed = ((int[]) secondState[3])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = thirdKeySeed;
                        Object keyMethod = ReflectionCache.METHODS.get(-861244196);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.resolveClass(353
                                    - (ViewConfiguration.getScrollBarSize() >> 8), 44 - Color.alpha(0),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte first = (byte) table[0];
                            byte second = (byte) -table[41];
                            Object[] keyName = new Object[1];
                            decodeStringA(first, second, (byte) (second + 1), keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionCache.METHODS.put(-861244196, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] cancelArgs = new Object[2];
                        cancelArgs[1] = key;
                        cancelArgs[0] = secondState;
                        Object cancelMethod = ReflectionCache.METHODS.get(1057604897);
                        if (cancelMethod == null) {
                            int id = 1596 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cancelMethod = ((Class) ReflectionCache.resolveClass(id,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 33, (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("cancel", Object[].class, int.class);
                            ReflectionCache.METHODS.put(1057604897, cancelMethod);
                        }
                        ((Method) cancelMethod).invoke(null, cancelArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The manager is taken for the target's view and locked so that reading,
                    // cancelling and replacing its job happen as one step.
                    ViewRequestManager manager = RequestManagers.forView(currentTarget.getView());
                    synchronized (manager) {
                        RequestJob previousJob = manager.currentJob;
                        // A job already running for this view is cancelled before the clear job is
                        // launched, so only one job is left on the manager.
                        if (previousJob != null) {
                            previousJob.cancel((CancellationException) null);
                        }
                        // The clear-request block runs in the global scope on the main
                        // dispatcher's immediate variant, so it may run at once when already on
                        // the main thread.
                        manager.currentJob = Launcher.launch((LaunchScope) GlobalLaunchScope.INSTANCE,
                                (CoroutineContext) MainDispatchers.main().immediate(), null,
                                (Function2) new ViewRequestManager$ClearRequestBlock(manager,
                                null), 2);
                        // The current request is cleared under the same lock as the job swap.
                        manager.currentRequest = null;
                    }
                    return;
                }
                // Mismatch path: the String from slot 2 is placed in a one-element list that is
                // passed to the report call below.
                List list = new ArrayList<>();
                list.add((String) state[2]);
                // The event carries the actual and expected values; the meaning of 16 is defined
                // by CheckMismatchEvent.
                CheckMismatchEvent event = new CheckMismatchEvent(actual, expected, 16);
                try {
                    Object[] eventArgs = {event};
                    byte one = (byte) (zero + 1);
                    Object[] reporterClassName = new Object[1];
                    // The reporter class and method names come from decodeStringC with seeds 0 and
                    // 1; the method takes a CheckEvent and is called statically.
                    decodeStringC(zero, one, (byte) (one - 1), reporterClassName);
                    Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                    byte positive = (byte) 1;
                    byte negative = (byte) -positive;
                    Object[] reportMethodName = new Object[1];
                    decodeStringC(positive, negative, (byte) -negative, reportMethodName);
                    reporterClass.getMethod((String) reportMethodName[0], CheckEvent.class).invoke(null, eventArgs);
                } catch (Throwable e) {
                    // A failure while reporting the event is rethrown directly, or as its cause,
                    // instead of going through the failed label.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key seed from slot 3 produces reportState through the same key-and-cancel
                // pair used on the match path.
                int reportKeySeed = ((int[]) state[3])[0];
                Object[] reportState;
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = reportKeySeed;
                    Object keyMethod = ReflectionCache.METHODS.get(-861244196);
                    if (keyMethod == null) {
                        int id = ImageFormat.getBitsPerPixel(0) + 354;
                        int size = 44 - Drawable.resolveOpacity(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class keyClass = (Class) ReflectionCache.resolveClass(id, size,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1));
                        byte first = (byte) table[0];
                        byte second = (byte) -table[41];
                        Object[] keyName = new Object[1];
                        decodeStringA(first, second, (byte) (second + 1), keyName);
                        keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                        ReflectionCache.METHODS.put(-861244196, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] cancelArgs = new Object[2];
                    cancelArgs[1] = key;
                    cancelArgs[0] = state;
                    Object cancelMethod = ReflectionCache.METHODS.get(1057604897);
                    if (cancelMethod == null) {
                        cancelMethod = ((Class) ReflectionCache.resolveClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 1596, 33 - View.MeasureSpec.getMode(0),
                                (char) Drawable.resolveOpacity(0, 0))).getMethod("cancel", Object[].class, int.class);
                        ReflectionCache.METHODS.put(1057604897, cancelMethod);
                    }
                    reportState = (Object[]) ((Method) cancelMethod).invoke(null, cancelArgs);
                    // The code keeps the low 32 bits of expected XOR actual and sets bits 33 and
                    // 34; for expected 5 and actual 3 the XOR is 6, giving 0x600000006.
                    long code = (expected ^ actual) & 0xffffffffL | 0x600000000L;
                    // A reporter instance is obtained from a static no-argument method resolved by
                    // class id and cached under its key.
                    Object reporterMethod = ReflectionCache.METHODS.get(177591745);
                    if (reporterMethod == null) {
                        reporterMethod = ((Class) ReflectionCache.resolveClass(1759
                                - (byte) KeyEvent.getModifierMetaStateMask(), 17 - Color.red(0),
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39075)))
                                .getMethod("getDrawableState", null);
                        ReflectionCache.METHODS.put(177591745, reporterMethod);
                    }
                    Object reporter = ((Method) reporterMethod).invoke(null, null);
                    // The report method takes a fixed int, the code, the list and a null String,
                    // in that order, and is invoked on the reporter instance.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = list;
                    reportArgs[1] = code;
                    reportArgs[0] = 1798590473;
                    Object reportMethod = ReflectionCache.METHODS.get(-1189840831);
                    if (reportMethod == null) {
                        reportMethod = ((Class) ReflectionCache.resolveClass(1727
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 32 - TextUtils.indexOf("", '0'),
                                (char) (44462 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("dispatchDisplayHint", int.class, long.class, List.class, String.class);
                        ReflectionCache.METHODS.put(-1189840831, reportMethod);
                    }
                    ((Method) reportMethod).invoke(reporter, reportArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // A last key-and-cancel step runs on reportState before the method fails.
                int finalKeySeed = ((int[]) reportState[3])[0];
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = finalKeySeed;
                    Object keyMethod = ReflectionCache.METHODS.get(-861244196);
                    if (keyMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class keyClass = (Class) ReflectionCache.resolveClass((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 352,
                                45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) Color.red(0));
                        byte first = (byte) table[0];
                        byte second = (byte) -table[41];
                        Object[] keyName = new Object[1];
                        decodeStringA(first, second, (byte) (second + 1), keyName);
                        keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                        ReflectionCache.METHODS.put(-861244196, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] cancelArgs = new Object[2];
                    cancelArgs[1] = key;
                    cancelArgs[0] = reportState;
                    Object cancelMethod = ReflectionCache.METHODS.get(1057604897);
                    if (cancelMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        cancelMethod = ((Class) ReflectionCache.resolveClass(1596
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                33 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("cancel", Object[].class, int.class);
                        ReflectionCache.METHODS.put(1057604897, cancelMethod);
                    }
                    ((Method) cancelMethod).invoke(null, cancelArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // The mismatch always ends in an exception whose message is the actual value as
                // text.
                throw new RuntimeException(String.valueOf(actual));
            }
            // Failures that break out of the labelled block are unwrapped to their cause when
            // there is one, then rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked throwables leave this override without a throws
            // clause.
            throw rethrowUnchecked(thrown);
        }
    }
}
