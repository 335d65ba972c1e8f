/*
 * Filters files by calling CrashlyticsReportPersistence.$r8$lambda$JFU0vij0Pn952vNT34mb4Hr_UXo and
 * then checking a cached state before returning that answer unchanged. accept reads a stored long
 * and a state object from static fields of a class found through ClassLookup. It reuses the state
 * while a freshly read long is at most 2026 above the stored one, and otherwise recomputes it from
 * the application Context and the name length and writes both fields back. Matching ints in the
 * state lead to three nested unwraps and the return, while a mismatch is reported and then ends in
 * a throw. Names come from the decode helpers, and every failure leaves through sneakyThrow.
 */
package com.google.firebase.crashlytics.internal.persistence;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.CipherState;
import guard.ClassLookup;
import guard.IntegrityEvent;
import guard.IntegrityMismatchEvent;

/**
 * Instances hold nothing of their own: every field is static, so the decode tables, the counters
 * and the lookups made through ClassLookup are shared by all instances and threads.
 */
public final class CrashlyticsReportPersistence$$ExternalSyntheticLambda0 implements FilenameFilter {
    /**
     * Delta table for decodeAccessorName; each output byte after the first is the previous one
     * minus the entry at the running index.
     */
    private static final byte[] accessorNameBytes = {};
    /**
     * Each call site subtracts 4 from this, so with the value 4 the first argument passed to
     * decodeAccessorName is 0.
     */
    private static final int accessorNameSeed = 4;
    private static int decodeCounter = 0;
    private static int decodeCounterResult = 1;
    /**
     * Delta table for decodeReflectionName, which subtracts each entry plus 5 from the running
     * value.
     */
    private static final byte[] reflectionNameBytes = {};
    private static final int reflectionNameSeed = 184;
    /**
     * Delta table for decodeMemberName, and also the source of the seed bytes that accept passes
     * to it, read at fixed indices such as 3, 19, 28, 32 and 34.
     */
    private static final byte[] memberNameBytes = {};
    private static final int memberNameSeed = 228;
    /**
     * Steps set acceptCounterResult to (acceptCounter + k) % 128, and the mismatch path writes
     * acceptCounter back the same way, so both stay within 0..127.
     */
    private static int acceptCounter = 0;
    private static int acceptCounterResult = 1;
    /**
     * Passed through the reflected char-mapping method in decodeCipherString to give the grid
     * width that turns a row and column into a table index.
     */
    private static char encodedCipherWidth = '\u5496';
    /**
     * Cipher grid laid out row by row with gridWidth columns; decodeCipherString maps a copy of it
     * char by char and never writes back to this array.
     */
    private static char[] cipherTable = {};

    public CrashlyticsReportPersistence$$ExternalSyntheticLambda0() {
    }

    /**
     * Returns exactly what the delegate returned for (file, name) or throws; the check that
     * follows can end the call with an exception but never changes the boolean.
     */
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        try {
            int unusedRemainder = 2 % 2;
            // The filter decision is taken first and held in accepted until one of the two return
            // points.
            boolean accepted = CrashlyticsReportPersistence.$r8$lambda$JFU0vij0Pn952vNT34mb4Hr_UXo(file, name);
            int counterStep = acceptCounter + 55;
            acceptCounterResult = counterStep % 128;
            int counterParity = counterStep % 2;
            // Breaking out of this block lands on the bare RuntimeException at its end; failures
            // while reading the stored long or the current value end there.
            lookupFailed: {
                byte[] memberBytes;
                long storedValue;
                Exception e;
                try {
                    // On a device the arguments come to (397, 14, 0): Color.green(0) is 0, the
                    // scroll delay shifted right by 16 is 0 for any delay under 65536 ms, and
                    // TextUtils.indexOf on an empty string gives -1, so -1 + 1 = 0.
                    Class storeClass = (Class) ClassLookup.findClass(Color.green(0)
                            + 397, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14,
                            (char) (TextUtils.indexOf("", '0', 0) + 1));
                    memberBytes = memberNameBytes;
                    byte nameStart = memberBytes[19];
                    byte nameBase = memberBytes[28];
                    Object[] fieldName = new Object[1];
                    // For a byte, (nameBase >>> 2) cast back to byte equals nameBase >> 2, e.g. -8
                    // gives -2; the write of the refreshed value uses the same three arguments, so
                    // the read and the write hit the same static field.
                    decodeMemberName(nameStart, nameBase, (byte) (nameBase >>> 2), fieldName);
                    // getLong(null) reads a static long field; any reflection error here,
                    // including a wrong field type, jumps to lookupFailed.
                    storedValue = storeClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception caught) {
                    e = caught;
                    break lookupFailed;
                }
                Throwable failure;
                // Each reflective step that breaks out of this block leaves its Throwable in
                // failure; the code after it rethrows the cause when there is one, since an
                // exception raised inside an invoked method arrives wrapped, and the Throwable
                // itself otherwise.
                rethrowFailure: {
                    Object[] state;
                    // Breaking out of this block means state already holds a reused value, which
                    // skips the recompute and both field writes.
                    stateLoaded: {
                        // A stored value that is still recent enough lets the cached state be reused.
                        if (storedValue != -1L) {
                            int recheckStep = acceptCounter + 89;
                            acceptCounterResult = recheckStep % 128;
                            int recheckParity = recheckStep % 2;
                            // Reuse holds while the current value is at most 2026 above the stored
                            // one: stored 10000 and current 11500 give a threshold of 12026, which
                            // is not below 11500, so the state is reused, while a current value of
                            // 12500 forces a recompute.
                            long threshold = storedValue + 2026L;
                            long currentValue;
                            try {
                                char[] sourceCipher = {};
                                // This read and the one after a recompute decode the class with
                                // length 22 and shift 1 and the method with length 15 and shift
                                // 126, so both take the current value from the same static method:
                                // indexOf of "" in "" is 0 and the double-tap timeout shifted
                                // right by 16 is 0.
                                int sourceNameLength = 22 - TextUtils.indexOf("", "", 0);
                                byte sourceNameShift = (byte) (1 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                Object[] sourceName = new Object[1];
                                decodeCipherString(sourceCipher, sourceNameLength, sourceNameShift, sourceName);
                                Class<?> sourceClass = Class.forName((String) sourceName[0]);
                                char[] readCipher = {};
                                int readNameLength = View.MeasureSpec.getMode(0) + 15;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                byte readNameShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 125);
                                Object[] readName = new Object[1];
                                decodeCipherString(readCipher, readNameLength, readNameShift, readName);
                                // getDeclaredMethod with no parameter types finds a no-argument
                                // method; invoke(null) needs it to be static and to return a Long,
                                // or the cast fails and control goes to lookupFailed.
                                currentValue = ((Long) sourceClass.getDeclaredMethod((String) readName[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                e = caught;
                                break lookupFailed;
                            }
                            if (threshold >= currentValue) {
                                int reuseStep = acceptCounter + 87;
                                acceptCounterResult = reuseStep % 128;
                                int reuseParity = reuseStep % 2;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 397;
                                int classGroup = View.combineMeasuredStates(0, 0) + 14;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // Sign tests on values that are 0 or positive on a device make
                                // this (397, 14, 0), the class that also receives the state
                                // written after a recompute.
                                Class stateClass = (Class) ClassLookup.findClass(classIndex, classGroup,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1));
                                byte nameStart = (byte) (memberBytes[3] - 1);
                                byte nameBase = memberBytes[19];
                                Object[] fieldName = new Object[1];
                                // Same arguments as the name used when a fresh state is stored, so
                                // this reads back the object written there.
                                decodeMemberName(nameStart, nameBase, (byte) (nameBase + 4), fieldName);
                                Object storedState = stateClass.getField((String) fieldName[0]).get(null);
                                try {
                                    // Unwrapping takes two reflective calls: a key method called
                                    // with (1261990436, 0, 17) yields an int key, then
                                    // getDrawableState(Object[], int) turns the stored object and
                                    // that key into the Object[] state.
                                    Object[] keyArgs = new Object[3];
                                    keyArgs[2] = 17;
                                    keyArgs[1] = 0;
                                    keyArgs[0] = 1261990436;
                                    // Resolved methods are kept in ClassLookup.methodCache under
                                    // fixed int ids, so the class search and name decoding below
                                    // run only when the id is absent; every site using id
                                    // 262173869 resolves a method taking three ints.
                                    Object keyMethod = ClassLookup.methodCache.get(262173869);
                                    if (keyMethod == null) {
                                        // View.resolveSizeAndState(0, 0, 0) is 0 and
                                        // AudioTrack.getMinVolume() is 0.0, giving 397 and 14, and
                                        // TextUtils.getOffsetBefore on an empty string returns 0.
                                        int lookupIndex = 397 - View.resolveSizeAndState(0, 0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class keyClass = (Class) ClassLookup.findClass(lookupIndex,
                                                14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (char) TextUtils.getOffsetBefore("", 0));
                                        // The name comes from memberNameBytes at indices 34, 32
                                        // and 19; every site that resolves this cache id reads
                                        // these same three indices.
                                        byte keyNameStart = memberBytes[34];
                                        byte keyNameBase = memberBytes[32];
                                        byte keyNameLength = memberBytes[19];
                                        Object[] keyName = new Object[1];
                                        decodeMemberName(keyNameStart, keyNameBase, keyNameLength, keyName);
                                        keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                        ClassLookup.methodCache.put(262173869, keyMethod);
                                    }
                                    // The (Integer) unboxing needs the key method to return an
                                    // int; a failure here or in the unwrap call leaves through
                                    // rethrowFailure.
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] unwrapArgs = new Object[2];
                                    unwrapArgs[1] = key;
                                    unwrapArgs[0] = storedState;
                                    // Every site using id 634284770 looks up
                                    // getDrawableState(Object[], int); here the static maximum
                                    // drawing cache size shifted right by 24 and the pid shifted
                                    // right by 22 are 0 on a device, giving (1467, 21, 43415).
                                    Object unwrapMethod = ClassLookup.methodCache.get(634284770);
                                    if (unwrapMethod == null) {
                                        unwrapMethod = ((Class) ClassLookup.findClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24) + 1467, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21,
                                                (char) (43415 - (android.os.Process.myPid() >> 22))))
                                                .getMethod("getDrawableState", Object[].class, int.class);
                                        ClassLookup.methodCache.put(634284770, unwrapMethod);
                                    }
                                    // The unwrap result must be an Object[]; break stateLoaded
                                    // then skips the recompute.
                                    state = (Object[]) ((Method) unwrapMethod).invoke(null, unwrapArgs);
                                    break stateLoaded;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break rethrowFailure;
                                }
                            }
                        }
                        // Otherwise compute a fresh state and store it together with the current value.
                        char[] classCipher = {};
                        // The maximum fling velocity shifted right by 16 and getTrimmedLength("")
                        // are both 0, so the class name is decoded with length 26 and shift 55.
                        int classNameLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte classNameShift = (byte) (TextUtils.getTrimmedLength("") + 55);
                        Object[] className = new Object[1];
                        decodeCipherString(classCipher, classNameLength, classNameShift, className);
                        Class<?> contextClass = Class.forName((String) className[0]);
                        char[] methodCipher = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int methodNameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17;
                        byte methodNameShift = (byte) (24 - KeyEvent.getDeadChar(0, 0));
                        Object[] methodName = new Object[1];
                        decodeCipherString(methodCipher, methodNameLength, methodNameShift, methodName);
                        // The decoded class needs a public static no-argument method returning a
                        // Context; invoke(null, null) calls it with no arguments.
                        Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                        // A null Context is passed on as null; a non-null one is swapped for its
                        // application Context before it reaches the compute method.
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // Only the length of the file name enters the computation, with 0 for a
                        // null name; the File argument plays no part here.
                        int nameLength = name != null ? name.length() : 0;
                        try {
                            // The compute method takes (Context, int, int, int) and receives the
                            // context, the name length, 4 and 1261990436, the same int that seeds
                            // the key when a stored state is reused.
                            Object[] computeArgs = new Object[4];
                            computeArgs[3] = 1261990436;
                            computeArgs[2] = 4;
                            computeArgs[1] = nameLength;
                            computeArgs[0] = context;
                            byte[] reflectionBytes = reflectionNameBytes;
                            byte computeClassBase = reflectionBytes[16];
                            Object[] computeClassName = new Object[1];
                            // The class name uses offset seed 47 and entry 16 of
                            // reflectionNameBytes, with that entry AND 0x5c as the length seed;
                            // for example an entry of 0x7f gives 0x5c, which is 92, so the name
                            // would be 95 bytes.
                            decodeReflectionName((byte) 47, computeClassBase, (byte) (computeClassBase & 0x5c), computeClassName);
                            Class<?> computeClass = Class.forName((String) computeClassName[0]);
                            byte computeMethodStart = reflectionBytes[40];
                            byte computeMethodLength = reflectionBytes[44];
                            Object[] computeMethodName = new Object[1];
                            decodeReflectionName(computeMethodStart, (byte) 67, computeMethodLength, computeMethodName);
                            state = (Object[]) computeClass.getMethod((String) computeMethodName[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, computeArgs);
                        } catch (Throwable caught) {
                            // A failure inside the compute method arrives wrapped, so its cause is
                            // rethrown to surface the original exception; a failure with no cause
                            // is rethrown as is.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        float length = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0 and the touch slop shifted right by 8 is 0 for
                        // any slop under 256, so this again gives (397, 14, 0).
                        Class stateClass = (Class) ClassLookup.findClass((length > 0.0F
                                ? 1 : length == 0.0F ? 0 : -1) + 397, 14 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) View.MeasureSpec.getMode(0));
                        byte stateNameStart = (byte) (memberBytes[3] - 1);
                        byte stateNameBase = memberBytes[19];
                        Object[] stateName = new Object[1];
                        decodeMemberName(stateNameStart, stateNameBase, (byte) (stateNameBase + 4), stateName);
                        // set(null, state) overwrites the static field that the reuse path reads;
                        // this write and the write of the refreshed value happen only on this
                        // path, in this order.
                        stateClass.getField((String) stateName[0]).set(null, state);
                        long refreshedValue;
                        // The current value is read again after the compute, so the next reuse
                        // window is measured from the end of the compute rather than from its
                        // start.
                        try {
                            char[] sourceCipher = {};
                            int sourceNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
                            byte sourceNameShift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 1);
                            Object[] sourceName = new Object[1];
                            decodeCipherString(sourceCipher, sourceNameLength, sourceNameShift, sourceName);
                            Class<?> sourceClass = Class.forName((String) sourceName[0]);
                            char[] readCipher = {};
                            int readNameLength = View.MeasureSpec.getSize(0) + 15;
                            byte readNameShift = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126);
                            Object[] readName = new Object[1];
                            decodeCipherString(readCipher, readNameLength, readNameShift, readName);
                            refreshedValue = ((Long) sourceClass.getDeclaredMethod((String) readName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // Unlike the first read, a failure here bypasses lookupFailed and ends
                            // in a RuntimeException with no message or cause.
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; for a primitive long field, set
                        // unboxes the Long again.
                        Long boxedValue = refreshedValue;
                        // TextUtils.indexOf("", '0') is -1, so 398 - 1 = 397, and the other two
                        // arguments come to 14 and 0: the same class read at the start of accept.
                        int storeIndex = TextUtils.indexOf("", '0') + 398;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class storeClass = (Class) ClassLookup.findClass(storeIndex,
                                14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte storeNameStart = memberBytes[19];
                        byte storeNameBase = memberBytes[28];
                        Object[] storeName = new Object[1];
                        decodeMemberName(storeNameStart, storeNameBase, (byte) (storeNameBase >>> 2), storeName);
                        // After this write the stored long differs from -1 unless the value read
                        // was -1 itself, so the next call can take the reuse path.
                        storeClass.getField((String) storeName[0]).set(null, boxedValue);
                    }
                    // The state must be an Object[] whose entries 0, 1 and 4 are int[]; the first
                    // int of entry 0 is compared with the first int of entry 1.
                    int expectedValue = ((int[]) state[1])[0];
                    int computedValue = ((int[]) state[0])[0];
                    if (computedValue == expectedValue) {
                        // On a match the state is unwrapped three levels deep, each level keyed by
                        // element 0 of the int[] at index 4 of the level before, with the same key
                        // arguments 0 and 17.
                        int innerSeed = ((int[]) state[4])[0];
                        Object[] innerState;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = innerSeed;
                            Object keyMethod = ClassLookup.methodCache.get(262173869);
                            if (keyMethod == null) {
                                // Key repeat delay, long-press timeout and scrollbar fade duration
                                // are all below 65536 ms, so shifting each right by 16 leaves
                                // (397, 14, 0).
                                Class keyClass = (Class) ClassLookup.findClass((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 397, 14 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte keyNameStart = memberBytes[34];
                                byte keyNameBase = memberBytes[32];
                                byte keyNameLength = memberBytes[19];
                                Object[] keyName = new Object[1];
                                decodeMemberName(keyNameStart, keyNameBase, keyNameLength, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(262173869, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unwrapArgs = new Object[2];
                            unwrapArgs[1] = key;
                            unwrapArgs[0] = state;
                            Object unwrapMethod = ClassLookup.methodCache.get(634284770);
                            if (unwrapMethod == null) {
                                // The thread id shifted right by 22 and
                                // KeyEvent.keyCodeFromString("") are 0 on a device, so this
                                // resolves the same (1467, 21, 43415) class as the other
                                // getDrawableState sites.
                                unwrapMethod = ((Class) ClassLookup.findClass(1467
                                        - (android.os.Process.myTid() >> 22),
                                        21 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (43415 - KeyEvent.keyCodeFromString(""))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ClassLookup.methodCache.put(634284770, unwrapMethod);
                            }
                            innerState = (Object[]) ((Method) unwrapMethod).invoke(null, unwrapArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowFailure;
                        }
                        // innerState must have the same layout at index 4 as state, since the key
                        // for the next level comes from there.
                        int deepSeed = ((int[]) innerState[4])[0];
                        Object[] deepState;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = deepSeed;
                            Object keyMethod = ClassLookup.methodCache.get(262173869);
                            if (keyMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // AudioTrack.getMaxVolume() is 1.0, so 398 - 1 = 397, and
                                // TextUtils.lastIndexOf on an empty string gives -1, so 15 - 1 =
                                // 14.
                                int classIndex = 398 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int classGroup = TextUtils.lastIndexOf("", '0', 0, 0) + 15;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class keyClass = (Class) ClassLookup.findClass(classIndex, classGroup,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                                byte keyNameStart = memberBytes[34];
                                byte keyNameBase = memberBytes[32];
                                byte keyNameLength = memberBytes[19];
                                Object[] keyName = new Object[1];
                                decodeMemberName(keyNameStart, keyNameBase, keyNameLength, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(262173869, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unwrapArgs = new Object[2];
                            unwrapArgs[1] = key;
                            unwrapArgs[0] = innerState;
                            Object unwrapMethod = ClassLookup.methodCache.get(634284770);
                            if (unwrapMethod == null) {
                                // indexOf and lastIndexOf of '0' in an empty string are both -1,
                                // so 1466 + 1 = 1467 and 20 + 1 = 21, while indexOf("", "") is 0.
                                unwrapMethod = ((Class) ClassLookup.findClass(1466
                                        - TextUtils.indexOf("", '0', 0), 20 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (43415 - TextUtils.indexOf("", ""))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ClassLookup.methodCache.put(634284770, unwrapMethod);
                            }
                            deepState = (Object[]) ((Method) unwrapMethod).invoke(null, unwrapArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowFailure;
                        }
                        int deepestSeed = ((int[]) deepState[4])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = deepestSeed;
                            Object keyMethod = ClassLookup.methodCache.get(262173869);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassLookup.findClass(397
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        14 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte keyNameStart = memberBytes[34];
                                byte keyNameBase = memberBytes[32];
                                byte keyNameLength = memberBytes[19];
                                Object[] keyName = new Object[1];
                                decodeMemberName(keyNameStart, keyNameBase, keyNameLength, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(262173869, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unwrapArgs = new Object[2];
                            unwrapArgs[1] = key;
                            unwrapArgs[0] = deepState;
                            Object unwrapMethod = ClassLookup.methodCache.get(634284770);
                            if (unwrapMethod == null) {
                                unwrapMethod = ((Class) ClassLookup.findClass(1466
                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                        TextUtils.indexOf("", "", 0, 0) + 21,
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 43415)))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ClassLookup.methodCache.put(634284770, unwrapMethod);
                            }
                            ((Method) unwrapMethod).invoke(null, unwrapArgs);
                            // The delegate's answer is returned unchanged once all three unwraps
                            // have succeeded.
                            return accepted;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    } else {
                        // Mismatch: report it, then deliberately fail with an invalid index.
                        List reportItems = new ArrayList<>();
                        Object firstItem;
                        try {
                            // state is wrapped in a one-element array so that Method.invoke passes
                            // it as the single Object[] parameter instead of spreading its
                            // elements as separate arguments.
                            Object[] firstArgs = {state};
                            Object firstMethod = ClassLookup.methodCache.get(-828519258);
                            if (firstMethod == null) {
                                // keyCodeFromString("") is 0, the tap timeout shifted right by 16
                                // is 0 and lastIndexOf gives -1, so this is 1467, 21 and 43416 - 1
                                // = 43415, the same class as the getDrawableState sites.
                                firstMethod = ((Class) ClassLookup.findClass(1467
                                        - KeyEvent.keyCodeFromString(""),
                                        21 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 43416)))
                                        .getMethod("cancel", Object[].class);
                                ClassLookup.methodCache.put(-828519258, firstMethod);
                            }
                            firstItem = ((Method) firstMethod).invoke(null, firstArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowFailure;
                        }
                        // reportItems keeps the two results in call order and is later passed
                        // whole to the report call.
                        reportItems.add(firstItem);
                        Object secondItem;
                        try {
                            Object[] secondArgs = {state};
                            Object secondMethod = ClassLookup.methodCache.get(1449030264);
                            if (secondMethod == null) {
                                secondMethod = ((Class) ClassLookup.findClass(1467
                                        - TextUtils.indexOf("", "", 0), TextUtils.lastIndexOf("", '0') + 22,
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 43415)))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class);
                                ClassLookup.methodCache.put(1449030264, secondMethod);
                            }
                            secondItem = ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowFailure;
                        }
                        reportItems.add(secondItem);
                        // The event is built from the computed and expected ints before any report
                        // call is made.
                        IntegrityMismatchEvent mismatchEvent = new IntegrityMismatchEvent(computedValue, expectedValue, 8);
                        int reportStep = acceptCounterResult + 107;
                        acceptCounter = reportStep % 128;
                        int reportParity = reportStep % 2;
                        try {
                            Object[] eventArgs = {mismatchEvent};
                            byte[] reflectionBytes = reflectionNameBytes;
                            // Reporter class and method names come from reflectionNameBytes; the
                            // method name uses entry 43 as offset seed and that entry minus 2 as
                            // both base and length seed.
                            byte reporterClassStart = (byte) (reflectionBytes[22] + 1);
                            byte reporterClassBase = reflectionBytes[71];
                            Object[] reporterClassName = new Object[1];
                            decodeReflectionName(reporterClassStart, reporterClassBase, (byte) 25, reporterClassName);
                            Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                            byte reportMethodStart = reflectionBytes[43];
                            byte reportMethodBase = (byte) (reportMethodStart - 2);
                            Object[] reportMethodName = new Object[1];
                            decodeReflectionName(reportMethodStart, reportMethodBase, reportMethodBase, reportMethodName);
                            // The reporter must be a static method taking one IntegrityEvent; an
                            // exception it throws surfaces as itself through the cause check below
                            // and ends accept.
                            reporterClass.getMethod((String) reportMethodName[0], IntegrityEvent.class).invoke(null, eventArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // The mismatch path unwraps the state as well, with the same key arguments
                        // as the match path, once before and once after the report call.
                        int reportSeed = ((int[]) state[4])[0];
                        Object[] innerState;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = reportSeed;
                            Object keyMethod = ClassLookup.methodCache.get(262173869);
                            if (keyMethod == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                Class keyClass = (Class) ClassLookup.findClass(397
                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        TextUtils.getTrimmedLength("") + 14,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte keyNameStart = memberBytes[34];
                                byte keyNameBase = memberBytes[32];
                                byte keyNameLength = memberBytes[19];
                                Object[] keyName = new Object[1];
                                decodeMemberName(keyNameStart, keyNameBase, keyNameLength, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(262173869, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unwrapArgs = new Object[2];
                            unwrapArgs[1] = key;
                            unwrapArgs[0] = state;
                            Object unwrapMethod = ClassLookup.methodCache.get(634284770);
                            if (unwrapMethod == null) {
                                unwrapMethod = ((Class) ClassLookup.findClass(1467
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        View.resolveSizeAndState(0, 0, 0) + 21,
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 43415)))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ClassLookup.methodCache.put(634284770, unwrapMethod);
                            }
                            innerState = (Object[]) ((Method) unwrapMethod).invoke(null, unwrapArgs);
                            // The flags hold the XOR of the two ints as an unsigned 32-bit number
                            // plus bit 34: computed 5 and expected 3 give 6, so 0x400000006, and a
                            // XOR of -1 gives 0x4FFFFFFFF because the mask removes the sign
                            // extension.
                            long reportFlags = (computedValue ^ expectedValue) & 0xffffffffL | 0x400000000L;
                            Object instanceMethod = ClassLookup.methodCache.get(177591745);
                            if (instanceMethod == null) {
                                // getPackedPositionGroup(0L) is 0 and lastIndexOf on an empty
                                // string is -1, giving (1760, 17, 39075); this getDrawableState
                                // takes no parameters and returns the object the report is sent
                                // to.
                                instanceMethod = ((Class) ClassLookup.findClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 1760, 16 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (39074 - TextUtils.lastIndexOf("", '0'))))
                                        .getMethod("getDrawableState", null);
                                ClassLookup.methodCache.put(177591745, instanceMethod);
                            }
                            Object reporter = ((Method) instanceMethod).invoke(null, null);
                            // dispatchDisplayHint receives (164707981, flags, the two-item list,
                            // null) and is invoked on the object obtained above, so it must be an
                            // instance method.
                            Object[] reportArgs = new Object[4];
                            reportArgs[3] = null;
                            reportArgs[2] = reportItems;
                            reportArgs[1] = reportFlags;
                            reportArgs[0] = 164707981;
                            Object reportMethod = ClassLookup.methodCache.get(-1189840831);
                            if (reportMethod == null) {
                                // Fade duration shifted right by 16 and the pid shifted right by
                                // 22 are 0, and TextUtils.indexOf with a char on an empty string
                                // is -1, giving (1727, 33, 44463).
                                reportMethod = ((Class) ClassLookup.findClass(1727
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (android.os.Process.myPid() >> 22) + 33,
                                        (char) (44462 - TextUtils.indexOf("", '0', 0, 0))))
                                        .getMethod("dispatchDisplayHint", int.class, long.class, List.class,
                                        String.class);
                                ClassLookup.methodCache.put(-1189840831, reportMethod);
                            }
                            ((Method) reportMethod).invoke(reporter, reportArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowFailure;
                        }
                        int deepSeed = ((int[]) innerState[4])[0];
                        Object[] deepState;
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = deepSeed;
                            Object keyMethod = ClassLookup.methodCache.get(262173869);
                            if (keyMethod == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // getElapsedCpuTime is positive once the process has run, giving 1
                                // + 396 = 397; the thread-time test compares with -1, so any
                                // non-negative time yields 1, and 1 - 1 = 0.
                                int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 396;
                                int classGroup = TextUtils.indexOf("", "", 0, 0) + 14;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class keyClass = (Class) ClassLookup.findClass(classIndex,
                                        classGroup,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
                                byte keyNameStart = memberBytes[34];
                                byte keyNameBase = memberBytes[32];
                                byte keyNameLength = memberBytes[19];
                                Object[] keyName = new Object[1];
                                decodeMemberName(keyNameStart, keyNameBase, keyNameLength, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(262173869, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unwrapArgs = new Object[2];
                            unwrapArgs[1] = key;
                            unwrapArgs[0] = innerState;
                            Object unwrapMethod = ClassLookup.methodCache.get(634284770);
                            if (unwrapMethod == null) {
                                unwrapMethod = ((Class) ClassLookup.findClass(1466
                                        - TextUtils.indexOf("", '0'), 21 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43415)))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ClassLookup.methodCache.put(634284770, unwrapMethod);
                            }
                            deepState = (Object[]) ((Method) unwrapMethod).invoke(null, unwrapArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowFailure;
                        }
                        // computedValue must be at least 1 for the last slot to exist: 0 throws on
                        // index -1 and a negative value throws NegativeArraySizeException.
                        int[] crashIndices = new int[computedValue];
                        int lastIndex = computedValue - 1;
                        crashIndices[lastIndex] = 1;
                        // computedValue * lastIndex is the product of two consecutive ints and so
                        // is even, even after overflow, making the index 0 - 1 = -1; e.g. 7 * 6 =
                        // 42 and 42 % 2 = 0. The ArrayIndexOutOfBoundsException is raised before
                        // Toast.makeText runs and escapes through the outer catch.
                        Toast.makeText(null, crashIndices[computedValue * lastIndex % 2 - 1], 1).show();
                        int deepestSeed = ((int[]) deepState[4])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = deepestSeed;
                            Object keyMethod = ClassLookup.methodCache.get(262173869);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassLookup.findClass(397
                                        - TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0', 0, 0) + 15,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                byte keyNameStart = memberBytes[34];
                                byte keyNameBase = memberBytes[32];
                                byte keyNameLength = memberBytes[19];
                                Object[] keyName = new Object[1];
                                decodeMemberName(keyNameStart, keyNameBase, keyNameLength, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(262173869, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unwrapArgs = new Object[2];
                            unwrapArgs[1] = key;
                            unwrapArgs[0] = deepState;
                            Object unwrapMethod = ClassLookup.methodCache.get(634284770);
                            if (unwrapMethod == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so
                                // -16777195 + 16777216 = 21; lastIndexOf of '0' in "" is -1, so
                                // 43414 + 1 = 43415.
                                unwrapMethod = ((Class) ClassLookup.findClass(1467
                                        - TextUtils.indexOf("", "", 0, 0), -16777195 - Color.rgb(0, 0, 0),
                                        (char) (43414 - TextUtils.lastIndexOf("", '0'))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ClassLookup.methodCache.put(634284770, unwrapMethod);
                            }
                            ((Method) unwrapMethod).invoke(null, unwrapArgs);
                            return accepted;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                }
                // Reached only by a break out of rethrowFailure, with failure set by the step that
                // failed.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, including the delegate's own exceptions, leaves
            // accept as is through sneakyThrow, although FilenameFilter.accept declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from a pair cipher over cipherTable, with the grid width taken from encodedCipherWidth.
    private static void decodeCipherString(char[] encoded, int length, byte shift, Object[] out) {
        try {
            int unusedRemainder = 2 % 2;
            // CipherState carries the pair index and the row and column fields; the same object is
            // handed to every reflective helper call in the loop.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            rethrowFailure: {
                // With a table present, each char goes through the reflected int-to-Character
                // mapping into a new array, and only that local copy is used as the grid.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int mapStep = decodeCounter + 123;
                        decodeCounterResult = mapStep % 128;
                        int mapParity = mapStep % 2;
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] mapArgs = {(int) original};
                            Object mapMethod = ClassLookup.methodCache.get(-212738679);
                            if (mapMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // elapsedRealtimeNanos is positive and normalizeMetaState(0) is 0,
                                // so the mapper class is (849, 3, 0), the same triple the
                                // grid-width site gets from the zoom timeout and the packed
                                // position.
                                Class mapClass = (Class) ClassLookup.findClass(850
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        KeyEvent.normalizeMetaState(0) + 3, (char) (TextUtils.lastIndexOf("", '0') + 1));
                                // accessorNameSeed - 4 is 0, and nameBase - 1 brings the offset
                                // seed back to 0; the three accessor sites differ only in base,
                                // which is 1, 0 and 2.
                                byte nameStart = (byte) (accessorNameSeed - 4);
                                byte nameBase = (byte) (nameStart + 1);
                                Object[] mapName = new Object[1];
                                decodeAccessorName(nameStart, nameBase, (byte) (nameBase - 1), mapName);
                                mapMethod = mapClass.getMethod((String) mapName[0], int.class);
                                ClassLookup.methodCache.put(-212738679, mapMethod);
                            }
                            mappedChar = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowFailure;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // The grid width goes through the same mapper as the table chars, so a mapping
                // failure stops decoding before any pair is read.
                char widthSeed = encodedCipherWidth;
                char gridWidth;
                try {
                    Object[] mapArgs = {(int) widthSeed};
                    Object mapMethod = ClassLookup.methodCache.get(-212738679);
                    if (mapMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classIndex = 850 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int classGroup = 3 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class mapClass = (Class) ClassLookup.findClass(classIndex, classGroup,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte nameStart = (byte) (accessorNameSeed - 4);
                        byte nameBase = (byte) (nameStart + 1);
                        Object[] mapName = new Object[1];
                        decodeAccessorName(nameStart, nameBase, (byte) (nameBase - 1), mapName);
                        mapMethod = mapClass.getMethod((String) mapName[0], int.class);
                        ClassLookup.methodCache.put(-212738679, mapMethod);
                    }
                    gridWidth = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break rethrowFailure;
                }
                char[] decoded = new char[length];
                int pairLength;
                // An odd length leaves the last char outside the pairs and only shifts it back;
                // length 7 decodes pairs at 0, 2 and 4 and sets index 6 to encoded[6] - shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // A length of 0 or 1 skips the pair loop entirely.
                if (pairLength > 1) {
                    int loopStep = decodeCounter + 109;
                    decodeCounterResult = loopStep % 128;
                    int loopParity = loopStep % 2;
                    state.index = 0;
                    while (state.index < pairLength) {
                        int pairStep = decodeCounter + 53;
                        decodeCounterResult = pairStep % 128;
                        int pairParity = pairStep % 2;
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // Equal chars in a pair are decoded by subtracting shift from each,
                        // without using the grid.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - shift);
                            decoded[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            int column;
                            try {
                                // The locate helper gets state and gridWidth at the positions
                                // fixed by its 13-parameter signature; its int result is compared
                                // with state.secondColumn to choose between the branches below.
                                Object[] locateArgs = new Object[13];
                                locateArgs[12] = state;
                                locateArgs[11] = (int) gridWidth;
                                locateArgs[10] = state;
                                locateArgs[9] = state;
                                locateArgs[8] = (int) gridWidth;
                                locateArgs[7] = state;
                                locateArgs[6] = state;
                                locateArgs[5] = (int) gridWidth;
                                locateArgs[4] = state;
                                locateArgs[3] = state;
                                locateArgs[2] = (int) gridWidth;
                                locateArgs[1] = state;
                                locateArgs[0] = state;
                                Object locateMethod = ClassLookup.methodCache.get(1274171112);
                                if (locateMethod == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // convertQuartSecToDecDegrees(0) is 0.0, Color.green(0) is 0
                                    // and getPackedPositionChild(0L) is -1, so this is (1258, 3,
                                    // 0).
                                    Class locateClass = (Class) ClassLookup.findClass(1258
                                            - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 3 - Color.green(0),
                                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                                    byte nameStart = (byte) (accessorNameSeed - 4);
                                    byte nameBase = nameStart;
                                    Object[] locateName = new Object[1];
                                    decodeAccessorName(nameStart, nameBase, nameBase, locateName);
                                    locateMethod = locateClass.getMethod((String) locateName[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ClassLookup.methodCache.put(1274171112, locateMethod);
                                }
                                column = (Integer) ((Method) locateMethod).invoke(null, locateArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break rethrowFailure;
                            }
                            // In this branch the first char comes from the index returned by the
                            // shift helper and the second from secondRow * gridWidth +
                            // secondColumn.
                            if (column == state.secondColumn) {
                                int columnStep = decodeCounter + 13;
                                decodeCounterResult = columnStep % 128;
                                int columnParity = columnStep % 2;
                                int sameColumnIndex;
                                try {
                                    Object[] shiftArgs = new Object[11];
                                    shiftArgs[10] = state;
                                    shiftArgs[9] = (int) gridWidth;
                                    shiftArgs[8] = state;
                                    shiftArgs[7] = (int) gridWidth;
                                    shiftArgs[6] = (int) gridWidth;
                                    shiftArgs[5] = state;
                                    shiftArgs[4] = state;
                                    shiftArgs[3] = (int) gridWidth;
                                    shiftArgs[2] = (int) gridWidth;
                                    shiftArgs[1] = state;
                                    shiftArgs[0] = state;
                                    Object shiftMethod = ClassLookup.methodCache.get(1130922035);
                                    if (shiftMethod == null) {
                                        // lastIndexOf of '0' in "" is -1, the scrollbar size
                                        // shifted right by 8 is 0 and getPackedPositionGroup(0L)
                                        // is 0, so this is (1195, 3, 12820).
                                        Class shiftClass = (Class) ClassLookup.findClass(1194
                                                - TextUtils.lastIndexOf("", '0', 0),
                                                3 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 12820));
                                        byte nameStart = (byte) (accessorNameSeed - 4);
                                        byte nameBase = (byte) (nameStart + 2);
                                        Object[] shiftName = new Object[1];
                                        decodeAccessorName(nameStart, nameBase, (byte) (nameBase - 2), shiftName);
                                        shiftMethod = shiftClass.getMethod((String) shiftName[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ClassLookup.methodCache.put(1130922035, shiftMethod);
                                    }
                                    sameColumnIndex = (Integer) ((Method) shiftMethod).invoke(null, shiftArgs);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break rethrowFailure;
                                }
                                // Row-major index: row 2 and column 3 in a grid 5 wide give 2 * 5
                                // + 3 = 13.
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = table[sameColumnIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left with wrap-around;
                                // adding gridWidth - 1 instead of subtracting 1 keeps the value
                                // non-negative, so with width 5 column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1)
                                        % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: each char takes the other's column in
                                // its own row, so (1, 0) and (3, 2) in a grid 5 wide give indices
                                // 1 * 5 + 2 = 7 and 3 * 5 + 0 = 15.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // pairLength is even, so stepping by 2 ends the loop exactly at it without
                        // reading past the pairs.
                        state.index += 2;
                    }
                }
                // The XOR with 0x359a applies to every char, the odd last one included, after the
                // grid step.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                String result = new String(decoded);
                int finishStep = decodeCounter + 35;
                decodeCounterResult = finishStep % 128;
                int finishParity = finishStep % 2;
                // The method returns void, so the result goes out through out[0].
                out[0] = result;
                return;
            }
            // Failures from the reflective helpers are rethrown with the wrapped cause when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a member name from memberNameBytes.
    private static void decodeMemberName(int tableOffset, short base, int lengthSeed, Object[] out) {
        // Output length is lengthSeed * 2 + 6, e.g. 10 bytes for a lengthSeed of 2; a lengthSeed
        // of -3 or less gives 0 or below and throws on the first write or the allocation.
        int length = lengthSeed * 2 + 6;
        // Exactly length - 1 deltas are read, starting at 22 - tableOffset; a tableOffset of 2
        // starts at index 20.
        int tableIndex = 22 - tableOffset;
        // The first output byte is base + 82, cut to a byte.
        int value = base + 82;
        byte[] table = memberNameBytes;
        byte[] decoded = new byte[length];
        done: {
            int delta;
            int written;
            if (table == null) {
                delta = length;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                decoded[position] = (byte) value;
                if (written == length) {
                    break done;
                }
                delta = table[tableIndex];
            }
            while (true) {
                tableIndex++;
                // Each later byte is the previous value minus the delta minus 1; a first value of
                // 92 and a delta of 3 give 88 next.
                value = value + -delta - 1;
                int position = written;
                written = position + 1;
                decoded[position] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        // new String(bytes, 0) uses 0 as the high byte of every char, so each byte b becomes the
        // char b & 0xff without any charset.
        out[0] = new String(decoded, 0);
    }

    // Decodes a class or method name from reflectionNameBytes.
    private static void decodeReflectionName(byte offsetSeed, int base, byte lengthSeed, Object[] out) {
        // The first byte is base + 36; the index is advanced before each read, so reads start at
        // 51 - offsetSeed.
        int value = base + 36;
        int tableIndex = 50 - offsetSeed;
        byte[] table = reflectionNameBytes;
        // The output holds lengthSeed + 3 bytes and the loop stops after writing position
        // lengthSeed + 2; a lengthSeed of 4 gives 7 bytes and reads 6 entries.
        byte[] decoded = new byte[lengthSeed + 3];
        int last = lengthSeed + 2;
        int position;
        if (table == null) {
            position = 0;
            value = tableIndex + -value - 5;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            tableIndex++;
            position++;
            // Each step subtracts the entry and 5: a value of 100 and an entry of 10 give 85 next.
            value = value + -table[tableIndex] - 5;
        }
    }

    // Decodes an accessor method name from accessorNameBytes.
    private static void decodeAccessorName(short lengthSeed, int base, int offsetSeed, Object[] out) {
        // Deltas are read from 4 - offsetSeed * 2 onward, so an offsetSeed of 0 starts at index 4
        // and 1 starts at 2.
        int tableIndex = 4 - offsetSeed * 2;
        // The length is positive only for a lengthSeed of 0 or below: 0 gives 1 byte and -1 gives
        // 5.
        int length = 1 - lengthSeed * 4;
        byte[] table = accessorNameBytes;
        // The first byte is base + 114; each later byte is the previous value minus the next
        // delta, with no extra constant, unlike the other two decoders.
        int value = base + 114;
        byte[] decoded = new byte[length];
        done: {
            int delta;
            int written;
            if (table == null) {
                value = length;
                delta = tableIndex;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                decoded[position] = (byte) value;
                // For a one-byte result no delta is read at all.
                if (written == length) {
                    break done;
                }
                delta = table[tableIndex];
            }
            while (true) {
                tableIndex++;
                value += -delta;
                int position = written;
                written = position + 1;
                decoded[position] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        out[0] = new String(decoded, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked under
        // erasure, so a checked exception is thrown as is without wrapping; the RuntimeException
        // return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
