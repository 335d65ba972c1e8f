package io.reactivex.internal.operators.flowable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.reactivestreams.Subscription;

import support.CharCursor;
import support.MismatchReport;
import support.ReflectionRegistry;
import support.Reportable;

public final class FlowableCountSingle<T> extends Single<Long> implements FuseToFlowable<Long> {
    /**
     * Upstream whose items are counted. A passing subscribeActual subscribes it with a
     * CountSubscriber, and fuseToFlowable wraps it in a FlowableCount.
     */
    final Flowable<T> source;
    private static final int maskE = 128;
    /**
     * Byte table that decodeFieldName reads as its delta sequence. subscribeActual also samples it
     * at fixed indices (0, 30, 61, 74 and 81) to form decode arguments, so changing its contents
     * changes every field and method name those calls produce.
     */
    private static final byte[] tableA = new byte[]{};
    /**
     * Delta table read by decodeTypeName, starting at index 6 - start * 2.
     */
    private static final byte[] tableD = new byte[]{};
    /**
     * Step table read by decodeMethodName; with a size argument of 0 it is not read at all.
     */
    private static final byte[] tableG = new byte[]{};
    /**
     * Halved with >>> before use, which gives 65 as the first argument of every key-method name
     * decode in subscribeActual.
     */
    private static final int shiftB = 130;
    private static final int seedH = 183;
    /**
     * decodeCounter and decodeSeed are stepped inside decodeChars. Each write stores a sum modulo
     * 128, so both stay in 0..127 from their starting values.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    /**
     * Shared between subscribeActual and fuseToFlowable. subscribeActual derives branchCounter
     * from branchSeed, and fuseToFlowable derives branchSeed from branchCounter. The parity of
     * branchSeed at the next subscribeActual picks the path taken there. Values stay in 0..127
     * because every write is a sum modulo 128.
     */
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Passed as the second int argument to the mix method for every character that decodeChars
     * produces.
     */
    private static int charKey = -1248691921;

    public FlowableCountSingle(Flowable<T> source) {
        this.source = source;
    }

    /**
     * Runs the check before any upstream subscription. The observer is handed only to
     * CountSubscriber, so a failing check reaches the caller as a thrown exception rather than as
     * onError. Checked exceptions raised by reflection leave through rethrow without being
     * declared.
     */
    @Override // io.reactivex.Single
    public final void subscribeActual(SingleObserver<? super Long> observer) {
        // The single outer try lets every Throwable, including checked reflection exceptions and
        // the causes rethrown below, leave through rethrow unchanged.
        try {
            int unusedRemainder = 2 % 2;
            // branch is the parity of branchSeed + 5. With the initial branchSeed of 1 the sum is
            // 6, so branch is 0 and the timestamp path runs. A branchSeed of 2 gives 7, so branch
            // is 1 and the path ends in RuntimeException. branchCounter keeps only the last of the
            // three writes, (branchSeed + 5) % 128.
            int seed = branchSeed;
            int step = seed + 61;
            branchCounter = step % 128;
            int stepParity = step % 2;
            Flowable<T> source = this.source;
            int secondStep = seed + 47;
            branchCounter = secondStep % 128;
            int secondParity = secondStep % 2;
            int thirdStep = seed + 5;
            branchCounter = thirdStep % 128;
            int branch = thirdStep % 2;
            // Set just before each break out of the failed block. After that block, the cause is
            // thrown in place of failure when one is present; this unwraps the
            // InvocationTargetException that Method.invoke puts around an exception from the
            // invoked method.
            Throwable failure;
            // The labeled blocks route control. Leaving cached reuses a stored result, leaving
            // refresh recomputes it, leaving broken throws RuntimeException, leaving checked means
            // result is ready for the comparison, and leaving failed rethrows failure.
            failed: {
                byte[] table;
                Object[] result;
                checked: {
                    refresh: {
                        cached: {
                            broken: {
                                Exception caught;
                                try {
                                    // Every path that gets past the broken block passes through
                                    // this branch and assigns table a few lines below. That is why
                                    // table is definitely assigned where the cached and refresh
                                    // code reads it.
                                    if (branch == 0) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        // The loader arguments come from platform calls with fixed
                                        // inputs. A thread time of 0 or more makes the sign term 1
                                        // and the offset 811, and a degree value of 0.0 makes the
                                        // char argument 8248.
                                        int offset = 812 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1);
                                        int length = android.os.Process.getGidForName("") + 22;
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class holder = (Class) ReflectionRegistry.loadClass(offset,
                                                length,
                                                (char) (8248 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1)));
                                        table = tableA;
                                        // The field-name decode takes its first two arguments from
                                        // tableA itself. This name and the one written at the end
                                        // of the refresh path match because both use -table[74]
                                        // and table[0].
                                        byte first = (byte) -table[74];
                                        byte second = (byte) table[0];
                                        Object[] name = new Object[1];
                                        decodeFieldName(first, second, (byte) second, name);
                                        // Reads a static long of the holder (null receiver). A
                                        // value of -1 skips the expiry test and goes straight to
                                        // the refresh path.
                                        long storedTime = holder.getField((String) name[0]).getLong(null);
                                        // A stored result stays valid while its time plus 1935 is not behind the current value
                                        if (storedTime != -1L) {
                                            // Worked example: a stored time of 10000 gives an
                                            // expiry of 11935. The stored result is reused while
                                            // the clock method below returns at most 11935, and it
                                            // is recomputed from 11936 on.
                                            long expiry = storedTime + 1935L;
                                            // The decode arguments for the clock class and its
                                            // method name come from platform calls with fixed
                                            // inputs such as empty strings and zero packed
                                            // positions; Class.forName and getDeclaredMethod then
                                            // resolve them.
                                            int base = TextUtils.getCapsMode("", 0, 0) + 149;
                                            char[] chars = {};
                                            int count = ExpandableListView.getPackedPositionChild(0L) + 23;
                                            int rotation = 21 - (ViewConfiguration.getTapTimeout() >> 16);
                                            Object[] className = new Object[1];
                                            decodeChars(base, true, chars, count, rotation, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            int methodBase = 153 - ExpandableListView.getPackedPositionType(0L);
                                            char[] methodChars = {};
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            int methodCount = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            int methodRotation = (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 7;
                                            Object[] methodName = new Object[1];
                                            decodeChars(methodBase, true, methodChars, methodCount, methodRotation, methodName);
                                            // The clock method is static and takes no arguments;
                                            // its Long result is unboxed for the comparison.
                                            if (expiry >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                    .longValue()) {
                                                break cached;
                                            }
                                        }
                                        // Reached when no time is stored or the expiry has passed;
                                        // the refresh code then recomputes result and stores it.
                                        break refresh;
                                    }
                                    // Branch 1 reads the same holder field as branch 0 but
                                    // discards the value. Control then reaches the throw null
                                    // below, so this path ends at the RuntimeException after the
                                    // broken block.
                                    int offset = ExpandableListView.getPackedPositionChild(0L) + 812;
                                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class holder = (Class) ReflectionRegistry.loadClass(offset,
                                            length,
                                            (char) (8247
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                    byte[] fallbackTable = tableA;
                                    byte first = (byte) -fallbackTable[74];
                                    byte second = (byte) fallbackTable[0];
                                    Object[] name = new Object[1];
                                    decodeFieldName(first, second, (byte) second, name);
                                    holder.getField((String) name[0]).getLong(null);
                                } catch (Exception exception) {
                                    caught = exception;
                                    break broken;
                                }
                                // throw null raises a NullPointerException, which the inner catch
                                // stores in caught. Control then falls through to the
                                // RuntimeException that follows.
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception exception) {
                                        caught = exception;
                                    }
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                            }
                            // Thrown without a cause, so whatever is held in caught is not passed
                            // on.
                            throw new RuntimeException();
                        }
                        // Cached path: the stored Object sits in a second holder field. Its name
                        // is decoded from table[0], table[0] | 0x18 and that value plus 5, the
                        // same arguments the refresh path uses when writing it.
                        int offset = 811 - View.getDefaultSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ReflectionRegistry.loadClass(offset,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 20,
                                (char) (8248 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                        byte first = (byte) table[0];
                        byte second = (byte) (first | 0x18);
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) (second + 5), name);
                        // get(null) reads a static field; the value goes to the unpack method as
                        // its Object[] argument.
                        Object stored = holder.getField((String) name[0]).get(null);
                        try {
                            // The key method turns (305005848, 0) into the int key that the unpack
                            // method needs alongside the stored object.
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = 305005848;
                            // Lookup-then-resolve pattern used for every reflective call here. A
                            // cache hit skips loadClass and getMethod. On a miss, the resolved
                            // Method is stored, so later calls reuse it, including those in other
                            // blocks that pass different loader arguments.
                            Object keyMethod = ReflectionRegistry.methodCache.get(-175024114);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionRegistry.loadClass(TextUtils.indexOf("",
                                        '0', 0) + 812, AndroidCharacter.getMirror('0') - 27,
                                        (char) (TextUtils.getOffsetAfter("", 0) + 8248));
                                byte keyFirst = (byte) (shiftB >>> 1);
                                byte keySecond = (byte) table[61];
                                Object[] keyName = new Object[1];
                                decodeFieldName(keyFirst, keySecond, (byte) (keySecond + 5), keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(-175024114, keyMethod);
                            }
                            // Unboxed from the Integer that invoke returns. A null return would
                            // raise NullPointerException here, which the catch below routes to
                            // failed.
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = stored;
                            // The unpack method, cached under -660932021, takes an Object[] and an
                            // int and returns the Object[] that becomes result.
                            Object unpackMethod = ReflectionRegistry.methodCache.get(-660932021);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) ReflectionRegistry.loadClass(1676
                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                        17 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (36341 - ExpandableListView.getPackedPositionGroup(0L))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ReflectionRegistry.methodCache.put(-660932021, unpackMethod);
                            }
                            result = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                            break checked;
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break failed;
                        }
                    }
                    // Refresh path: a decoded class supplies a static no-argument method that
                    // returns a Context. Passing null as the argument array to invoke means no
                    // arguments.
                    int base = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 149;
                    char[] chars = {};
                    int count = 25 - TextUtils.indexOf("", '0', 0);
                    int rotation = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] className = new Object[1];
                    decodeChars(base, true, chars, count, rotation, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    int methodBase = KeyEvent.keyCodeFromString("") + 156;
                    char[] methodChars = {};
                    int methodCount = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int methodRotation = 18 - (android.os.Process.myTid() >> 22);
                    Object[] methodName = new Object[1];
                    decodeChars(methodBase, true, methodChars, methodCount, methodRotation, methodName);
                    Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    // A non-null Context is replaced by its application context. A null one is
                    // passed to the check method as it is and later skips the store step.
                    if (context != null) {
                        // Updates branchCounter from branchSeed + 75; this does not change which
                        // path the current call takes.
                        int contextStep = branchSeed + 75;
                        branchCounter = contextStep % 128;
                        int contextParity = contextStep % 2;
                        context = context.getApplicationContext();
                    }
                    // identity is the int returned by a decoded static method that receives this
                    // operator instance as its single Object argument.
                    int hashBase = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 148;
                    char[] hashChars = {};
                    int hashCount = 16 - View.resolveSize(0, 0);
                    int hashRotation = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] hashClassName = new Object[1];
                    decodeChars(hashBase, false, hashChars, hashCount, hashRotation, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int hashMethodBase = 152 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char[] hashMethodChars = {};
                    int hashMethodCount = Gravity.getAbsoluteGravity(0, 0) + 16;
                    int hashMethodRotation = 10 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] hashMethodName = new Object[1];
                    decodeChars(hashMethodBase, true, hashMethodChars, hashMethodCount, hashMethodRotation, hashMethodName);
                    int identity = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The check method takes (Context, identity, 0, 305005848) and returns the
                        // result array. 305005848 is the same constant that the cached path passes
                        // to the key method.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 305005848;
                        checkArgs[2] = 0;
                        checkArgs[1] = identity;
                        checkArgs[0] = context;
                        Object checkMethod = ReflectionRegistry.methodCache.get(-423593456);
                        if (checkMethod == null) {
                            int checkOffset = 810 - MotionEvent.axisFromString("");
                            int checkLength = 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class checkClass = (Class) ReflectionRegistry.loadClass(checkOffset, checkLength,
                                    (char) (8249 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            // The check-method name arguments come from table[81], -table[30] and
                            // table[61] + 1.
                            byte first = (byte) table[81];
                            byte second = (byte) -table[30];
                            byte third = (byte) (table[61] + 1);
                            Object[] checkName = new Object[1];
                            decodeFieldName(first, second, third, checkName);
                            checkMethod = checkClass.getMethod((String) checkName[0], Context.class, int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-423593456, checkMethod);
                        }
                        result = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break failed;
                    }
                    // Store the fresh result together with the current time
                    if (context != null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holder = (Class) ReflectionRegistry.loadClass(811
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                21 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (8248 - (ViewConfiguration.getEdgeSlop() >> 16)));
                        byte first = (byte) table[0];
                        byte second = (byte) (first | 0x18);
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) (second + 5), name);
                        holder.getField((String) name[0]).set(null, result);
                        // The current time comes from the same kind of decoded clock method as the
                        // expiry test. A failure to resolve or call it becomes a RuntimeException
                        // without a cause.
                        long now;
                        try {
                            int clockBase = TextUtils.indexOf("", '0') + 150;
                            char[] clockChars = {};
                            int clockCount = 70 - AndroidCharacter.getMirror('0');
                            int clockRotation = 21 - TextUtils.indexOf("", "", 0);
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockBase, true, clockChars, clockCount, clockRotation, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int clockMethodBase = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 152;
                            char[] clockMethodChars = {};
                            int clockMethodCount = 15 - Color.blue(0);
                            int clockMethodRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
                            Object[] clockMethodName = new Object[1];
                            decodeChars(clockMethodBase, true, clockMethodChars, clockMethodCount, clockMethodRotation, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception exception) {
                            throw new RuntimeException();
                        }
                        // Boxed to Long so that Field.set can store it in the static long field,
                        // where reflection unboxes it.
                        Long timestamp = now;
                        Class timeHolder = (Class) ReflectionRegistry.loadClass(810
                                - TextUtils.indexOf("", '0'), 21 - TextUtils.indexOf("", ""),
                                (char) ((android.os.Process.myPid() >> 22) + 8248));
                        byte timeFirst = (byte) -table[74];
                        byte timeSecond = (byte) table[0];
                        Object[] timeName = new Object[1];
                        decodeFieldName(timeFirst, timeSecond, (byte) timeSecond, timeName);
                        timeHolder.getField((String) timeName[0]).set(null, timestamp);
                    }
                }
                // Result layout as used here: result[0] and result[1] are int arrays holding the
                // compared values, result[2] and result[3] are strings for the mismatch details,
                // and result[4] holds the int that seeds the next key call.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                // Subscribe upstream only when both values match; otherwise report and fail
                if (actual == expected) {
                    // Three chained rounds follow. Each takes element 0 of the previous array's
                    // slot 4, turns it into a key, and unpacks the previous array with it. So
                    // result gives firstResult, firstResult gives secondResult, and the third
                    // round's output is dropped. A failure in any round ends the call before
                    // upstream is subscribed.
                    int firstKey = ((int[]) result[4])[0];
                    Object[] firstResult;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = firstKey;
                        Object keyMethod = ReflectionRegistry.methodCache.get(-175024114);
                        if (keyMethod == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int keyOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 811;
                            int keyLength = TextUtils.indexOf("", "") + 21;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class keyClass = (Class) ReflectionRegistry.loadClass(keyOffset, keyLength,
                                    (char) (8249
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                            byte keyFirst = (byte) (shiftB >>> 1);
                            byte keySecond = (byte) table[61];
                            Object[] keyName = new Object[1];
                            decodeFieldName(keyFirst, keySecond, (byte) (keySecond + 5), keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionRegistry.methodCache.put(-175024114, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = result;
                        Object unpackMethod = ReflectionRegistry.methodCache.get(-660932021);
                        if (unpackMethod == null) {
                            unpackMethod = ((Class) ReflectionRegistry.loadClass(1677
                                    - (ViewConfiguration.getScrollBarSize() >> 8),
                                    17 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (36340 - TextUtils.indexOf("", '0', 0, 0))))
                                    .getMethod("getDrawableState", Object[].class, int.class);
                            ReflectionRegistry.methodCache.put(-660932021, unpackMethod);
                        }
                        firstResult = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break failed;
                    }
                    int secondKey = ((int[]) firstResult[4])[0];
                    Object[] secondResult;
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = secondKey;
                        Object keyMethod = ReflectionRegistry.methodCache.get(-175024114);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionRegistry.loadClass(811
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 21,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 8249));
                            byte keyFirst = (byte) (shiftB >>> 1);
                            byte keySecond = (byte) table[61];
                            Object[] keyName = new Object[1];
                            decodeFieldName(keyFirst, keySecond, (byte) (keySecond + 5), keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionRegistry.methodCache.put(-175024114, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = firstResult;
                        Object unpackMethod = ReflectionRegistry.methodCache.get(-660932021);
                        if (unpackMethod == null) {
                            int unpackOffset = 1676 - ExpandableListView.getPackedPositionChild(0L);
                            int unpackLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            unpackMethod = ((Class) ReflectionRegistry.loadClass(unpackOffset, unpackLength,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    + 36340))).getMethod("getDrawableState", Object[].class, int.class);
                            ReflectionRegistry.methodCache.put(-660932021, unpackMethod);
                        }
                        secondResult = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break failed;
                    }
                    int thirdKey = ((int[]) secondResult[4])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = thirdKey;
                        Object keyMethod = ReflectionRegistry.methodCache.get(-175024114);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionRegistry.loadClass(811
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 21,
                                    (char) (8247 - TextUtils.indexOf("", '0', 0, 0)));
                            byte keyFirst = (byte) (shiftB >>> 1);
                            byte keySecond = (byte) table[61];
                            Object[] keyName = new Object[1];
                            decodeFieldName(keyFirst, keySecond, (byte) (keySecond + 5), keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionRegistry.methodCache.put(-175024114, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = secondResult;
                        Object unpackMethod = ReflectionRegistry.methodCache.get(-660932021);
                        if (unpackMethod == null) {
                            int unpackOffset = 1677 - TextUtils.getTrimmedLength("");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            unpackMethod = ((Class) ReflectionRegistry.loadClass(unpackOffset,
                                    17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (TextUtils.indexOf("", '0') + 36342)))
                                    .getMethod("getDrawableState", Object[].class, int.class);
                            ReflectionRegistry.methodCache.put(-660932021, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break failed;
                    }
                    // Upstream is subscribed only after the comparison and all three rounds
                    // succeed. Items are requested once the source calls onSubscribe.
                    source.subscribe(new CountSubscriber(observer));
                    // Records a new branchCounter from branchSeed + 83 before returning.
                    int doneStep = branchSeed + 83;
                    branchCounter = doneStep % 128;
                    int doneParity = doneStep % 2;
                    return;
                }
                // Mismatch path: details carries the two strings from result[2] and result[3]. The
                // report holds the actual and expected values, with 32 as its third argument.
                List details = new ArrayList<>();
                details.add((String) result[2]);
                details.add((String) result[3]);
                MismatchReport report = new MismatchReport(actual, expected, 32);
                // The reporter class and method names are decoded by decodeTypeName. The method is
                // static and takes a Reportable, and MismatchReport is passed as one.
                try {
                    Object[] reportArgs = {report};
                    byte classFirst = (byte) 0;
                    byte classSecond = (byte) (classFirst + 1);
                    Object[] reporterName = new Object[1];
                    decodeTypeName(classFirst, classSecond, (byte) (classSecond - 1), reporterName);
                    Class<?> reporter = Class.forName((String) reporterName[0]);
                    byte methodFirst = (byte) 1;
                    byte methodSecond = (byte) (methodFirst - 1);
                    Object[] reportMethodName = new Object[1];
                    decodeTypeName(methodFirst, methodSecond, (byte) (methodSecond + 1), reportMethodName);
                    reporter.getMethod((String) reportMethodName[0], Reportable.class).invoke(null, reportArgs);
                } catch (Throwable throwable) {
                    // This catch unwraps the cause itself and throws it directly instead of going
                    // through failure.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // A fourth key-and-unpack round on result gives reportResult, whose slot 4 seeds
                // the final round below.
                int reportKey = ((int[]) result[4])[0];
                Object[] reportResult;
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = reportKey;
                    Object keyMethod = ReflectionRegistry.methodCache.get(-175024114);
                    if (keyMethod == null) {
                        Class keyClass = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 811, 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (Color.rgb(0, 0, 0) + 16785464));
                        byte keyFirst = (byte) (shiftB >>> 1);
                        byte keySecond = (byte) table[61];
                        Object[] keyName = new Object[1];
                        decodeFieldName(keyFirst, keySecond, (byte) (keySecond + 5), keyName);
                        keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(-175024114, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] unpackArgs = new Object[2];
                    unpackArgs[1] = key;
                    unpackArgs[0] = result;
                    Object unpackMethod = ReflectionRegistry.methodCache.get(-660932021);
                    if (unpackMethod == null) {
                        int unpackOffset = View.getDefaultSize(0, 0) + 1677;
                        int unpackLength = 17 - ExpandableListView.getPackedPositionGroup(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        unpackMethod = ((Class) ReflectionRegistry.loadClass(unpackOffset, unpackLength,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 36341))).getMethod("getDrawableState", Object[].class, int.class);
                        ReflectionRegistry.methodCache.put(-660932021, unpackMethod);
                    }
                    reportResult = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    // flags keeps expected XOR actual in the low 32 bits and sets bits 32 and 33.
                    // For expected 5 and actual 3 the XOR is 6 and flags is 0x300000006. Masking
                    // with 0xffffffffL stops a negative XOR from filling the high bits with its
                    // sign when it widens to long.
                    long flags = (expected ^ actual) & 0xffffffffL | 0x300000000L;
                    // A no-argument static factory, cached under 177591745, returns the logger
                    // object on which the four-argument log method is then invoked.
                    Object factoryMethod = ReflectionRegistry.methodCache.get(177591745);
                    if (factoryMethod == null) {
                        factoryMethod = ((Class) ReflectionRegistry.loadClass(1760
                                - Gravity.getAbsoluteGravity(0, 0), MotionEvent.axisFromString("") + 18,
                                (char) (39075 - Color.alpha(0)))).getMethod("getDrawableState", null);
                        ReflectionRegistry.methodCache.put(177591745, factoryMethod);
                    }
                    Object logger = ((Method) factoryMethod).invoke(null, null);
                    // The log arguments are a fixed int, flags, the details list and a null
                    // string.
                    Object[] logArgs = new Object[4];
                    logArgs[3] = null;
                    logArgs[2] = details;
                    logArgs[1] = flags;
                    logArgs[0] = -1185809258;
                    Object logMethod = ReflectionRegistry.methodCache.get(-1189840831);
                    if (logMethod == null) {
                        int logOffset = 1727 - TextUtils.getOffsetAfter("", 0);
                        int logLength = TextUtils.lastIndexOf("", '0', 0, 0) + 34;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        logMethod = ((Class) ReflectionRegistry.loadClass(logOffset, logLength,
                                (char) (44464 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                .getMethod("dispatchDisplayHint", int.class, long.class, List.class, String.class);
                        ReflectionRegistry.methodCache.put(-1189840831, logMethod);
                    }
                    ((Method) logMethod).invoke(logger, logArgs);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break failed;
                }
                // The final round unpacks reportResult with the key from its slot 4; its output is
                // not kept.
                int finalKey = ((int[]) reportResult[4])[0];
                try {
                    Object[] keyArgs = new Object[2];
                    keyArgs[1] = 0;
                    keyArgs[0] = finalKey;
                    Object keyMethod = ReflectionRegistry.methodCache.get(-175024114);
                    if (keyMethod == null) {
                        int keyOffset = 811 - View.MeasureSpec.getMode(0);
                        int keyLength = 21 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class keyClass = (Class) ReflectionRegistry.loadClass(keyOffset, keyLength,
                                (char) (8248
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)));
                        byte keyFirst = (byte) (shiftB >>> 1);
                        byte keySecond = (byte) table[61];
                        Object[] keyName = new Object[1];
                        decodeFieldName(keyFirst, keySecond, (byte) (keySecond + 5), keyName);
                        keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(-175024114, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] unpackArgs = new Object[2];
                    unpackArgs[1] = key;
                    unpackArgs[0] = reportResult;
                    Object unpackMethod = ReflectionRegistry.methodCache.get(-660932021);
                    if (unpackMethod == null) {
                        unpackMethod = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 1677, 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 36342)))
                                .getMethod("getDrawableState", Object[].class, int.class);
                        ReflectionRegistry.methodCache.put(-660932021, unpackMethod);
                    }
                    ((Method) unpackMethod).invoke(null, unpackArgs);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break failed;
                }
                // After reporting, the subscription fails with the actual value as the message,
                // for example "3" when actual is 3.
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only through a break out of failed. The cause, when present, is what the
            // invoked method itself threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws undeclared itself; the throw here only tells the compiler that the
            // path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a FlowableCount over the same source, passed through RxJavaPlugins.onAssembly, and
     * sets branchSeed to (branchCounter + 75) % 128. An even sum throws a NullPointerException
     * instead of returning. Example: with the initial branchCounter of 0 the sum is 75, which is
     * odd, so the Flowable is returned and branchSeed becomes 75. A later subscribeActual then
     * gets a sum of 80 and branch 0.
     */
    @Override // io.reactivex.internal.fuseable.FuseToFlowable
    public final Flowable<Long> fuseToFlowable() {
        int unusedRemainder = 2 % 2;
        Flowable flowable = RxJavaPlugins.onAssembly(new FlowableCount(this.source));
        int step = branchCounter + 75;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return flowable;
    }

    /**
     * Subscriber given to the source by a passing subscribeActual. It counts onNext calls, reports
     * the total to the SingleObserver on completion, and is itself the Disposable the observer
     * receives.
     */
    static final class CountSubscriber implements FlowableSubscriber<Object>, Disposable {
        /**
         * Written only from onNext and read in onComplete. The Reactive Streams rule that signals
         * arrive serially lets it be a plain field.
         */
        long count;
        final SingleObserver<? super Long> downstream;
        /**
         * null until onSubscribe, then the live subscription, then SubscriptionHelper.CANCELLED
         * after a terminal event or dispose; isDisposed compares against that marker.
         */
        Subscription upstream;

        CountSubscriber(SingleObserver<? super Long> singleObserver) {
            this.downstream = singleObserver;
        }

        /**
         * validate returns false when upstream is already set, and the new subscription is then
         * not stored. The observer gets onSubscribe before request, so it can dispose before items
         * flow. The request is unbounded because only the count is kept.
         */
        @Override
        public final void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        /**
         * upstream is marked CANCELLED before the error goes downstream, so isDisposed already
         * reports true while the observer handles it.
         */
        @Override
        public final void onError(Throwable error) {
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
        }

        /**
         * An empty source completes with a count of 0. The same marking order as in onError
         * applies.
         */
        @Override
        public final void onComplete() {
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onSuccess(Long.valueOf(this.count));
        }

        /**
         * The item itself is ignored; only the number of calls matters.
         */
        @Override
        public final void onNext(Object value) {
            this.count++;
        }

        /**
         * Cancels the live subscription, then marks it, so isDisposed turns true.
         */
        @Override // io.reactivex.disposables.Disposable
        public final void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        /**
         * True after dispose, onError or onComplete.
         */
        @Override // io.reactivex.disposables.Disposable
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }

    /**
     * Builds a string of 43 - lengthDelta bytes. The first byte is seed + 71, and each later byte
     * is the previous one minus the next tableA entry minus 1, with entries read from index start
     * + 4 upward. For example, lengthDelta 10 gives 33 bytes and a last index of 32.
     * String(byte[], int) with a high byte of 0 turns each byte into a char equal to its unsigned
     * value. With a null table, the loop would instead start from start + 4 with last as its first
     * delta, writing from slot 0.
     */
    private static void decodeFieldName(short start, int lengthDelta, byte seed, Object[] out) {
        int value = seed + 71;
        int running = start + 4;
        byte[] table = tableA;
        // lengthDelta must be at most 42 for at least one byte; the break at slot == last stops
        // the fill after the final slot.
        byte[] decoded = new byte[43 - lengthDelta];
        int last = 42 - lengthDelta;
        decoding: {
            int position;
            int delta;
            int written;
            if (table == null) {
                position = running;
                delta = last;
                written = 0;
            } else {
                int slot = 0;
                decoded[slot] = (byte) value;
                written = slot + 1;
                if (slot == last) {
                    break decoding;
                }
                delta = table[running];
                position = running;
                running = value;
            }
            while (true) {
                position++;
                int slot = written;
                running = running + -delta - 1;
                decoded[slot] = (byte) running;
                written = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(decoded, 0);
    }

    /**
     * Builds scale * 25 + 3 bytes. The first is 111 - offset * 75, and each later byte is the
     * previous one minus the next tableD entry minus 8, with entries read from index 6 - start * 2
     * on. The reporter-name call (start 0, scale 1, offset 0) gives 28 bytes and deltas from index
     * 6. The method-name call (start 1, scale 0, offset 1) gives 3 bytes and deltas from index 4.
     */
    private static void decodeTypeName(short start, short scale, int offset, Object[] out) {
        int lengthBase = scale * 25;
        int value = 111 - offset * 75;
        byte[] table = tableD;
        int index = 6 - start * 2;
        byte[] decoded = new byte[lengthBase + 3];
        int last = lengthBase + 2;
        decoding: {
            int delta;
            int slot;
            if (table == null) {
                value = index;
                delta = last;
                slot = 0;
            } else {
                slot = 0;
                decoded[slot] = (byte) value;
                if (slot == last) {
                    break decoding;
                }
                slot++;
                delta = table[index];
            }
            while (true) {
                index++;
                value = value + -delta - 8;
                decoded[slot] = (byte) value;
                if (slot == last) {
                    break;
                }
                slot++;
                delta = table[index];
            }
        }
        out[0] = new String(decoded, 0);
    }

    /**
     * Builds size * 3 + 1 bytes, starting from seed + 120 and adding successive tableG entries,
     * the first read at index 4 - offset * 2. Every call here passes size 0, so the result has one
     * byte and the loop returns before reading the table. Only the seed then chooses the name:
     * seed 1 for the advance method and seed 0 for the mix method.
     */
    private static void decodeMethodName(byte size, int offset, byte seed, Object[] out) {
        int last = size * 3;
        byte[] table = tableG;
        int value = seed + 120;
        int index = 3 - offset * 2;
        byte[] decoded = new byte[last + 1];
        int slot;
        if (table == null) {
            slot = 0;
            value = index + last;
        } else {
            slot = 0;
        }
        while (true) {
            decoded[slot] = (byte) value;
            if (slot == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            slot++;
            value += table[index];
        }
    }

    // Shifts, rotates and optionally reverses the given chars into a string
    private static void decodeChars(int base, boolean reverse, char[] chars, int count, int rotation, Object[] out) {
        // For each index, the char is base + chars[index], which is then replaced by the mix
        // method's result for that char and charKey. The loop has no increment of its own; it
        // relies on the advance method, called with the cursor, to move cursor.index forward.
        // After the fill, a positive rotation moves the char at index rotation to index 0, so
        // count 5 with rotation 2 turns abcde into cdeab. reverse then flips the order. rotation
        // must not exceed count, or System.arraycopy throws.
        try {
            int unusedRemainder = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[count];
            cursor.index = 0;
            Throwable failure;
            decoding: while (true) {
                if (cursor.index >= count) {
                    if (rotation > 0) {
                        cursor.rotation = rotation;
                        char[] copy = new char[count];
                        System.arraycopy(decoded, 0, copy, 0, count);
                        System.arraycopy(copy, 0, decoded, count - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, decoded, 0, count - cursor.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[count];
                        cursor.index = 0;
                        // As in the fill loop, cursor.index moves only through the advance call.
                        while (cursor.index < count) {
                            reversed[cursor.index] = decoded[count - cursor.index - 1];
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = ReflectionRegistry.methodCache.get(-1547351865);
                                if (advanceMethod == null) {
                                    Class advanceClass = (Class) ReflectionRegistry.loadClass(1088
                                            - ExpandableListView.getPackedPositionGroup(0L),
                                            KeyEvent.getDeadChar(0, 0) + 3,
                                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 44723));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] advanceName = new Object[1];
                                    decodeMethodName(first, second, (byte) (second + 1), advanceName);
                                    advanceMethod = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1547351865, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decoding;
                            }
                        }
                        // Steps decodeSeed from decodeCounter + 95; this does not affect the
                        // decoded chars.
                        int reverseStep = decodeCounter + 95;
                        decodeSeed = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Steps decodeCounter from decodeSeed + 13 once per character; this does not
                // affect the decoded value.
                int step = decodeSeed + 13;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                cursor.current = chars[cursor.index];
                decoded[cursor.index] = (char) (base + cursor.current);
                int position = cursor.index;
                char encoded = decoded[position];
                int key = charKey;
                char mixed;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = key;
                    mixArgs[0] = (int) encoded;
                    // The mix method, cached under -1547184412, takes the shifted char as an int
                    // together with the key and returns a Character that replaces it.
                    Object mixMethod = ReflectionRegistry.methodCache.get(-1547184412);
                    if (mixMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class mixClass = (Class) ReflectionRegistry.loadClass((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 544, 8 - View.getDefaultSize(0, 0),
                                (char) (64414 - View.getDefaultSize(0, 0)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] mixName = new Object[1];
                        decodeMethodName(first, second, (byte) second, mixName);
                        mixMethod = mixClass.getMethod((String) mixName[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1547184412, mixMethod);
                    }
                    mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                decoded[position] = mixed;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    // The advance method, cached under -1547351865 and shared with the reversal
                    // loop, receives the cursor twice. On success, the loop continues with the
                    // next index.
                    Object advanceMethod = ReflectionRegistry.methodCache.get(-1547351865);
                    if (advanceMethod == null) {
                        Class advanceClass = (Class) ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 1088, ExpandableListView.getPackedPositionGroup(0L) + 3,
                                (char) (View.MeasureSpec.getSize(0) + 44723));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] advanceName = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 1), advanceName);
                        advanceMethod = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-1547351865, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable throwable) {
                    failure = throwable;
                }
                break;
            }
            // Reached only when the mix or advance call fails; the invoked method's own exception
            // is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // Because E is erased, the cast checks nothing and the original throwable leaves
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t), so the
        // compiler treats the path as ending.
        throw (E) thrown;
    }
}
