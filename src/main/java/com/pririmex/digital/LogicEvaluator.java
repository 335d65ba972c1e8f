/*
 * Evaluates a list of conditions as an OR of AND-groups, and for some conditions first runs a
 * reflective state check that can report a mismatch. evaluateLogic walks the conditions once and
 * groups consecutive ones into clauses, then asks evaluateClause about each clause and returns
 * true at the first clause that holds. Before a condition that is neither a base condition nor
 * AND-joined is placed, a state array is either reused from static fields or rebuilt from an
 * application context. Two integers in that array are compared, and the result decides between
 * following a chain of lookups and sending a MismatchEvent plus a dispatch call. The names used by
 * the reflective calls come from decryptString and the three decodeTable methods, and resolved
 * Method objects are memoized in ClassResolver.methodCache under integer keys.
 */
package com.pririmex.digital;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import guard.ClassResolver;
import guard.DecodeState;
import guard.IntegrityEvent;
import guard.MismatchEvent;

/**
 * All working data is kept in static fields, so every instance shares the same counters, tables
 * and seeds. The instance itself is used only once, as the argument passed to the reflective
 * helper that yields an int during a state rebuild.
 */
abstract class LogicEvaluator {
    /**
     * Supplies 16-bit values to decryptString whenever byteTable is null. It is read backward from
     * state.position, one entry for each output character after the first.
     */
    private static short[] shortTable;
    /**
     * Step bytes for decodeTableG; each one is subtracted from the running character value.
     */
    private static final byte[] tableG;
    private static final int tableOffsetA;
    /**
     * decodeIndexA and decodeIndexB are advanced alternately inside decryptString. Each update
     * stores (other + constant) % 128, and the parity of the sum picks a branch, so both values
     * stay in 0–127.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * Step bytes for decodeTableD; each one is added to the running value, less 8.
     */
    private static final byte[] tableD;
    private static final int tableOffsetE;
    /**
     * Step bytes for decodeTableA. evaluateLogic also reads single entries of this table directly,
     * as the key bytes it passes to decodeTableA.
     */
    private static final byte[] tableA;
    /**
     * Combined with 0x1e3 to give a decodeTableA start key: 93 & 0x1e3 is 65, which fits in a byte
     * unchanged.
     */
    private static final int tableMaskB;
    /**
     * stateA and stateB are a pair of counters, each updated from the other as (other + constant)
     * % 128 at several steps of evaluateLogic and evaluateClause. The parity of each sum picks a
     * branch. They are plain static ints with no synchronization, so concurrent calls interleave
     * their updates.
     */
    private static int stateA;
    private static int stateB;
    /**
     * seedA, seedB and seedC are fixed inputs to decryptString. seedB goes with the check value
     * when the length is requested. seedA goes with the offset when a table position is found, and
     * also into the start position. seedC goes to the per-string helper call.
     */
    private static int seedA;
    private static int seedB;
    /**
     * When this is non-null, decryptString takes the length byte from it and may read characters
     * from it instead of from shortTable.
     */
    private static byte[] byteTable;
    private static int seedC;

    /**
     * Evaluate a list of boolean clauses
     * @param conditions the conditions
     * @return the boolean evaluation
     */
    boolean evaluateLogic(ArrayList<? extends IEvaluable> conditions) {
        // Every Throwable is caught and passed to rethrow, so checked exceptions from the
        // reflective calls leave the method unchanged even though it declares none.
        try {
            boolean finalEvaluation = false;
            int zero = 2 % 2;
            // With the initial stateB of 1 the step is 10, so stateA becomes 10 and the even
            // branch runs the empty-list check.
            int step = stateB + 9;
            stateA = step % 128;
            // if there are no clauses then we always return false
            if (step % 2 != 0) {
                int size = conditions.size();
                int trap = 71 / 0;
                if (size == 0) {
                    return false;
                }
            } else if (conditions.size() == 0) {
                return false;
            }
            // we will keep track of clauses in the logic and separate each clause by ORs
            ArrayList<ArrayList<IEvaluable>> clauses = new ArrayList<>();
            ArrayList<IEvaluable> currentClause = new ArrayList<>();

            // make one grand clause
            for (IEvaluable condition : conditions) {
                // Base conditions and conditions with an AND conjunction skip the whole block
                // below and join the current clause directly. Every other condition goes through
                // the state check first. It then either opens a new clause, returns a value early,
                // or leaves by throwing.
                if (!condition.isBaseCondition() && !condition.hasAndConjunction()) {
                    // The parity of this tick chooses between two branches. One checks the stored
                    // stamp before reusing the state; the other only reads the stamp field.
                    int tick = stateB + 27;
                    stateA = tick % 128;
                    int parity = tick % 2;
                    Throwable failure;
                    // Exits from these nested labeled blocks decide what happens next. break
                    // failed unwraps and rethrows a reflective failure, and break decoded
                    // continues with a ready state array. break fresh rebuilds the state, break
                    // cached reuses the stored one, and break lookupFailed ends in a
                    // RuntimeException.
                    failed: {
                        byte[] nameTable;
                        Object[] state;
                        decoded: {
                            fresh: {
                                cached: {
                                    lookupFailed: {
                                        Exception lookupError;
                                        try {
                                            if (parity == 0) {
                                                // The arguments are built from platform calls that
                                                // return fixed results for these inputs.
                                                // Color.red(0) is 0, so the second argument is 21,
                                                // and a pid below 2^22 shifts to 0, so the first
                                                // argument is 811.
                                                Class holder = (Class) ClassResolver.loadClass((android.os.Process.myPid()
                                                        >> 22) + 811, Color.red(0) + 21,
                                                        (char) (8296 - AndroidCharacter.getMirror('0')));
                                                nameTable = tableA;
                                                // The three key bytes come from fixed entries of
                                                // tableA: entry 27 plus one, entry 30 and entry 74.
                                                // The same triple is used again when the stamp is
                                                // written after a rebuild, so both places decode the
                                                // same field name.
                                                byte fieldValueKey = (byte) (nameTable[27] + 1);
                                                byte fieldLengthKey = (byte) nameTable[30];
                                                byte fieldStartKey = (byte) nameTable[74];
                                                Object[] fieldName = new Object[1];
                                                decodeTableA(fieldValueKey, fieldLengthKey, fieldStartKey, fieldName);
                                                // Reads a static long: the stamp that the rebuild
                                                // path stores after it saves a new state.
                                                long storedStamp = holder.getField((String) fieldName[0]).getLong(null);
                                                // A stored value of -1 skips the comparison and goes
                                                // straight to a rebuild.
                                                if (storedStamp != -1L) {
                                                    // The stored state counts as current while the value
                                                    // read below has not passed stamp + 1984. Example: a
                                                    // stamp of 10000 gives 11984, so a reading of 11500
                                                    // reuses the state and a reading of 12000 rebuilds
                                                    // it.
                                                    long threshold = storedStamp + 1984L;
                                                    // These five values are the inputs decryptString
                                                    // needs to produce the class name that is loaded
                                                    // next.
                                                    int classCheck = -67 - KeyEvent.normalizeMetaState(0);
                                                    int classKey = (android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                            + 1580762877;
                                                    int classOffset = 375540098 - KeyEvent.keyCodeFromString("");
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    short classDelta = (short) ((packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1) + 1);
                                                    byte classMask = (byte) (-4 - ExpandableListView.getPackedPositionChild(0L));
                                                    Object[] className = new Object[1];
                                                    decryptString(classCheck, classKey, classOffset, classDelta, classMask, className);
                                                    Class<?> sourceClass = Class.forName((String) className[0]);
                                                    // A second decryptString call yields the name of a
                                                    // no-argument static method on that class; its long
                                                    // result is compared with the threshold.
                                                    int methodCheck = -74 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                                    int methodKey = (ViewConfiguration.getDoubleTapTimeout() >> 16)
                                                            + 1580762881;
                                                    int methodOffset = 375540119 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                    short methodDelta = (short) (ViewConfiguration.getMinimumFlingVelocity()
                                                            >> 16);
                                                    byte methodMask = (byte) (16 - TextUtils.lastIndexOf("", '0', 0));
                                                    Object[] methodName = new Object[1];
                                                    decryptString(methodCheck, methodKey, methodOffset, methodDelta, methodMask, methodName);
                                                    // invoke's result is cast to Long, so the method
                                                    // must return a long. Anything else throws
                                                    // ClassCastException, which, like every other
                                                    // exception in this try, ends in the
                                                    // RuntimeException after the labeled block.
                                                    if (threshold >= ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                            .longValue()) {
                                                        // Inside the window, the stored state is reused
                                                        // without a rebuild.
                                                        break cached;
                                                    }
                                                }
                                                // The stamp is missing or expired, so the state is
                                                // rebuilt.
                                                break fresh;
                                            }
                                            Class holder = (Class) ClassResolver.loadClass(View.MeasureSpec.getSize(0)
                                                    + 811, TextUtils.indexOf("", "", 0, 0) + 21,
                                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 8249));
                                            byte[] otherTable = tableA;
                                            byte fieldValueKey = (byte) (otherTable[27] + 1);
                                            byte fieldLengthKey = (byte) otherTable[30];
                                            byte fieldStartKey = (byte) otherTable[74];
                                            Object[] fieldName = new Object[1];
                                            decodeTableA(fieldValueKey, fieldLengthKey, fieldStartKey, fieldName);
                                            holder.getField((String) fieldName[0]).getLong(null);
                                        } catch (Exception thrown) {
                                            // Any exception raised while reading the stamp or
                                            // comparing it is not passed on; a plain
                                            // RuntimeException is thrown after the labeled block
                                            // instead.
                                            lookupError = thrown;
                                            break lookupFailed;
                                        }
                                        try {
                                            try {
                                                throw null;
                                            } catch (Exception thrown) {
                                                lookupError = thrown;
                                            }
                                        } catch (Throwable thrown) {
                                            throw thrown;
                                        }
                                    }
                                    throw new RuntimeException();
                                }
                                // the stored state is reused
                                int counter = stateA + 15;
                                stateB = counter % 128;
                                int counterParity = counter % 2;
                                int classIndex = 811 - KeyEvent.getDeadChar(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class holder = (Class) ClassResolver.loadClass(classIndex,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22,
                                        (char) (8247
                                        - (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1)));
                                // The field name is decoded with the key triple entry 25, negated
                                // entry 68 and entry 40. The rebuild stores a new state using the
                                // same triple, so this reads the state that the last rebuild
                                // saved.
                                byte fieldValueKey = (byte) nameTable[25];
                                byte fieldLengthKey = (byte) -nameTable[68];
                                byte fieldStartKey = (byte) nameTable[40];
                                Object[] fieldName = new Object[1];
                                decodeTableA(fieldValueKey, fieldLengthKey, fieldStartKey, fieldName);
                                Object storedState = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    // Asks the index method for the position that goes with the
                                    // constant -2094334414. The same constant is the last argument
                                    // the rebuild passes to the state method.
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = -2094334414;
                                    // Resolved Method objects are memoized in
                                    // ClassResolver.methodCache under fixed int keys. The lookup
                                    // by name and signature runs only on a cache miss; every later
                                    // call with the same key reuses the stored Method.
                                    Object indexMethod = ClassResolver.methodCache.get(-175024114);
                                    if (indexMethod == null) {
                                        // The class arguments in this branch and in the other
                                        // cache-miss branches for this key differ in form. They
                                        // matter only on the first miss, since later calls take
                                        // the cached Method.
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class indexClass = (Class) ClassResolver.loadClass(811
                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                20 - TextUtils.indexOf("", '0', 0, 0),
                                                (char) (8247 - TextUtils.indexOf("", '0', 0, 0)));
                                        byte methodValueKey = (byte) nameTable[40];
                                        byte methodLengthKey = (byte) nameTable[60];
                                        // This is 65, from tableMaskB & 0x1e3.
                                        byte methodStartKey = (byte) (tableMaskB & 0x1e3);
                                        Object[] methodName = new Object[1];
                                        decodeTableA(methodValueKey, methodLengthKey, methodStartKey, methodName);
                                        // getMethod with (int, int) needs a public method with
                                        // exactly that signature. Otherwise NoSuchMethodException
                                        // is caught below and sent to the failed handler.
                                        indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                        ClassResolver.methodCache.put(-175024114, indexMethod);
                                    }
                                    // The index method must return an Integer; the value becomes
                                    // the second argument of the lookup.
                                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    // The stored state goes where the lookup method takes an
                                    // Object[]. The field must therefore hold an Object[] or null;
                                    // anything else makes invoke throw IllegalArgumentException,
                                    // which also lands in the failed handler.
                                    lookupArgs[0] = storedState;
                                    Object lookupMethod = ClassResolver.methodCache.get(-660932021);
                                    if (lookupMethod == null) {
                                        int lookupIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 1677;
                                        int lookupLength = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        // The lookup method is found by the literal name
                                        // getDrawableState with parameters (Object[], int) on a
                                        // class from ClassResolver, and is invoked as a static
                                        // method.
                                        lookupMethod = ((Class) ClassResolver.loadClass(lookupIndex,
                                                lookupLength,
                                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 36340)))
                                                .getMethod("getDrawableState", Object[].class, int.class);
                                        ClassResolver.methodCache.put(-660932021, lookupMethod);
                                    }
                                    // The returned array becomes the working state.
                                    state = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                    break decoded;
                                } catch (Throwable thrown) {
                                    // Reflective failures go to the shared handler, which unwraps
                                    // InvocationTargetException.
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            // the state is rebuilt and stored
                            int hostCheck = Color.green(0) - 63;
                            int hostKey = 1580762877 - Color.argb(0, 0, 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int hostOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 375540132;
                            long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                            short hostDelta = (short) ((elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1) - 1);
                            byte hostMask = (byte) (-64 - Color.red(0));
                            Object[] hostName = new Object[1];
                            decryptString(hostCheck, hostKey, hostOffset, hostDelta, hostMask, hostName);
                            // Class.forName uses the caller's class loader, so the decrypted name
                            // must be a fully qualified class name visible to that loader.
                            Class<?> hostClass = Class.forName((String) hostName[0]);
                            int getterCheck = (ViewConfiguration.getScrollBarSize() >> 8) - 71;
                            int getterKey = View.resolveSizeAndState(0, 0, 0) + 1580762879;
                            int getterOffset = MotionEvent.axisFromString("") + 375540159;
                            short getterDelta = (short) ExpandableListView.getPackedPositionGroup(0L);
                            byte getterMask = (byte) (-37 - ExpandableListView.getPackedPositionGroup(0L));
                            Object[] getterName = new Object[1];
                            decryptString(getterCheck, getterKey, getterOffset, getterDelta, getterMask, getterName);
                            // Passing null as invoke's argument array means no arguments, which
                            // matches the no-argument getter. Its result is cast to Context.
                            Context context = (Context) hostClass.getMethod((String) getterName[0]).invoke(null, null);
                            // A null context is allowed. It is still passed to the state method,
                            // but storing the new state and stamp below is skipped.
                            if (context != null) {
                                context = context.getApplicationContext();
                            }
                            int helperCheck = -73 - (ViewConfiguration.getTouchSlop() >> 8);
                            int helperKey = 1580762886 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int helperOffset = 375540175 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            short helperDelta = (short) (-1 - TextUtils.indexOf("", '0'));
                            byte helperMask = (byte) (-115 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            Object[] helperName = new Object[1];
                            decryptString(helperCheck, helperKey, helperOffset, helperDelta, helperMask, helperName);
                            // The helper class and its static method with one Object parameter are
                            // found the same way. The method is called with this evaluator and
                            // must return an Integer.
                            Class<?> helperClass = Class.forName((String) helperName[0]);
                            int codeCheck = TextUtils.lastIndexOf("", '0') - 72;
                            int codeKey = 1580762885 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int codeOffset = 375540190 - TextUtils.indexOf("", "");
                            short codeDelta = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte codeMask = (byte) (107 - View.resolveSizeAndState(0, 0, 0));
                            Object[] codeName = new Object[1];
                            decryptString(codeCheck, codeKey, codeOffset, codeDelta, codeMask, codeName);
                            int objectCode = ((Integer) helperClass.getMethod((String) codeName[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                // Arguments in parameter order: the context, the int from the
                                // helper, 0, and -2094334414.
                                Object[] stateArgs = new Object[4];
                                stateArgs[3] = -2094334414;
                                stateArgs[2] = 0;
                                stateArgs[1] = objectCode;
                                stateArgs[0] = context;
                                Object stateMethod = ClassResolver.methodCache.get(-423593456);
                                if (stateMethod == null) {
                                    Class stateClass = (Class) ClassResolver.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0) + 812, TextUtils.indexOf("", '0') + 22,
                                            (char) (AndroidCharacter.getMirror('0') + 8200));
                                    byte methodValueKey = (byte) nameTable[46];
                                    byte methodLengthKey = (byte) nameTable[40];
                                    byte methodStartKey = (byte) -nameTable[81];
                                    Object[] methodName = new Object[1];
                                    decodeTableA(methodValueKey, methodLengthKey, methodStartKey, methodName);
                                    // Resolved with the signature (Context, int, int, int) and
                                    // memoized under its own cache key.
                                    stateMethod = stateClass.getMethod((String) methodName[0], Context.class, int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(-423593456, stateMethod);
                                }
                                // The returned Object[] must follow the layout read after the
                                // labeled blocks: int[] in slots 0, 1 and 4, and Strings in slots
                                // 2 and 3.
                                state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The new state is saved only when a context was obtained. Without one
                            // the stamp keeps its old value, so the next call that finds it
                            // missing or expired rebuilds again.
                            if (context != null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int storeIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 810;
                                int storeLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class storeClass = (Class) ClassResolver.loadClass(storeIndex,
                                        storeLength,
                                        (char) (8249 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                byte storeValueKey = (byte) nameTable[25];
                                byte storeLengthKey = (byte) -nameTable[68];
                                byte storeStartKey = (byte) nameTable[40];
                                Object[] storeName = new Object[1];
                                decodeTableA(storeValueKey, storeLengthKey, storeStartKey, storeName);
                                // Stores the new state in the field that the reuse path reads,
                                // decoded with the same key triple.
                                storeClass.getField((String) storeName[0]).set(null, state);
                                long longValue;
                                // Takes the current reading of the value the stamp is compared
                                // against. Any failure here becomes a RuntimeException.
                                try {
                                    int timeCheck = TextUtils.lastIndexOf("", '0') - 66;
                                    int timeKey = TextUtils.lastIndexOf("", '0', 0) + 1580762878;
                                    int timeOffset = 375540098 - Color.argb(0, 0, 0, 0);
                                    short timeDelta = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte timeMask = (byte) (-3 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    Object[] timeClassName = new Object[1];
                                    decryptString(timeCheck, timeKey, timeOffset, timeDelta, timeMask, timeClassName);
                                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int readCheck = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 74;
                                    int readKey = Gravity.getAbsoluteGravity(0, 0) + 1580762881;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int readOffset = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 375540118;
                                    short readDelta = (short) TextUtils.getTrimmedLength("");
                                    byte readMask = (byte) (17 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    Object[] readName = new Object[1];
                                    decryptString(readCheck, readKey, readOffset, readDelta, readMask, readName);
                                    longValue = ((Long) timeClass.getDeclaredMethod((String) readName[0]).invoke(null)).longValue();
                                } catch (Exception thrown) {
                                    throw new RuntimeException();
                                }
                                // The long is boxed because Field.set takes an Object; reflection
                                // unboxes it when the field is a primitive long.
                                Long stamp = longValue;
                                int stampIndex = 811 - (android.os.Process.myPid() >> 22);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class stampClass = (Class) ClassResolver.loadClass(stampIndex,
                                        22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (8247
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                // Uses the same key triple as the stamp read at the start, so the
                                // next call compares its reading against this value + 1984.
                                byte stampValueKey = (byte) (nameTable[27] + 1);
                                byte stampLengthKey = (byte) nameTable[30];
                                byte stampStartKey = (byte) nameTable[74];
                                Object[] stampName = new Object[1];
                                decodeTableA(stampValueKey, stampLengthKey, stampStartKey, stampName);
                                stampClass.getField((String) stampName[0]).set(null, stamp);
                            }
                        }
                        // State layout: slots 0 and 1 hold int arrays whose first entries are
                        // compared, and slots 2 and 3 hold Strings used as report details. Slot 4
                        // holds an int array whose first entry links to the next state. A missing
                        // or wrongly typed slot throws ArrayIndexOutOfBoundsException or
                        // ClassCastException before any report is sent.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        // Equal values continue along the chain; unequal values send a report
                        // below.
                        if (actual == expected) {
                            int round = stateA + 61;
                            stateB = round % 128;
                            int roundParity = round % 2;
                            // The state chain is followed three times. Each hop turns the link in
                            // slot 4 into an index through the index method, then asks the lookup
                            // method for the state at that index. So state leads to secondState,
                            // then thirdState, then fourthState, in that order.
                            int firstLink = ((int[]) state[4])[0];
                            Object[] secondState;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = firstLink;
                                Object indexMethod = ClassResolver.methodCache.get(-175024114);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ClassResolver.loadClass(ImageFormat.getBitsPerPixel(0)
                                            + 812, 21 - KeyEvent.normalizeMetaState(0),
                                            (char) (8248 - KeyEvent.normalizeMetaState(0)));
                                    byte methodValueKey = (byte) nameTable[40];
                                    byte methodLengthKey = (byte) nameTable[60];
                                    byte methodStartKey = (byte) (tableMaskB & 0x1e3);
                                    Object[] methodName = new Object[1];
                                    decodeTableA(methodValueKey, methodLengthKey, methodStartKey, methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                    ClassResolver.methodCache.put(-175024114, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = state;
                                Object lookupMethod = ClassResolver.methodCache.get(-660932021);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ClassResolver.loadClass(KeyEvent.normalizeMetaState(0)
                                            + 1677, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17,
                                            (char) (ExpandableListView.getPackedPositionType(0L) + 36341)))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    ClassResolver.methodCache.put(-660932021, lookupMethod);
                                }
                                secondState = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // Second hop: the link is taken from secondState.
                            int secondLink = ((int[]) secondState[4])[0];
                            Object[] thirdState;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = secondLink;
                                Object indexMethod = ClassResolver.methodCache.get(-175024114);
                                if (indexMethod == null) {
                                    int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 811;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class indexClass = (Class) ClassResolver.loadClass(classIndex,
                                            20
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (8249 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)));
                                    byte methodValueKey = (byte) nameTable[40];
                                    byte methodLengthKey = (byte) nameTable[60];
                                    byte methodStartKey = (byte) (tableMaskB & 0x1e3);
                                    Object[] methodName = new Object[1];
                                    decodeTableA(methodValueKey, methodLengthKey, methodStartKey, methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                    ClassResolver.methodCache.put(-175024114, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = secondState;
                                Object lookupMethod = ClassResolver.methodCache.get(-660932021);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ClassResolver.loadClass(1677
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            TextUtils.getOffsetBefore("", 0) + 17,
                                            (char) (36341 - ExpandableListView.getPackedPositionGroup(0L))))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    ClassResolver.methodCache.put(-660932021, lookupMethod);
                                }
                                thirdState = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // Third hop: the link is taken from thirdState.
                            int thirdLink = ((int[]) thirdState[4])[0];
                            Object[] fourthState;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = thirdLink;
                                Object indexMethod = ClassResolver.methodCache.get(-175024114);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ClassResolver.loadClass(View.combineMeasuredStates(0,
                                            0) + 811, android.os.Process.getGidForName("") + 22,
                                            (char) (View.MeasureSpec.getSize(0) + 8248));
                                    byte methodValueKey = (byte) nameTable[40];
                                    byte methodLengthKey = (byte) nameTable[60];
                                    byte methodStartKey = (byte) (tableMaskB & 0x1e3);
                                    Object[] methodName = new Object[1];
                                    decodeTableA(methodValueKey, methodLengthKey, methodStartKey, methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                    ClassResolver.methodCache.put(-175024114, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = thirdState;
                                Object lookupMethod = ClassResolver.methodCache.get(-660932021);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ClassResolver.loadClass(TextUtils.indexOf("",
                                            "", 0, 0) + 1677, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17,
                                            (char) (36341 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                            .getMethod("getDrawableState", Object[].class, int.class);
                                    ClassResolver.methodCache.put(-660932021, lookupMethod);
                                }
                                fourthState = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // An OR conjunction closes the clause built so far by adding a copy of
                            // it to clauses, and starts a new clause that holds this condition. If
                            // currentClause was still empty, an empty clause is added, and
                            // evaluateClause later treats it as false.
                            if (condition.hasOrConjunction()) {
                                clauses.add(new ArrayList<>(currentClause));
                                currentClause = new ArrayList<>();
                                currentClause.add(condition);
                                // continue skips the append at the end of the loop, because the
                                // condition is already in the new clause.
                                continue;
                            }
                            // A condition with neither conjunction ends evaluation here. The value
                            // comes only from fourthState's link, and no clause is evaluated.
                            int finalLink = ((int[]) fourthState[4])[0];
                            int square = finalLink * finalLink;
                            int scaled = -(47085557 * finalLink);
                            // Two identities apply: (a|b)*2 − (a^b) = a + b, and −~(−y) − 1 = −y.
                            // So mixed is f² − 47085557·f − 1859532325·f in wrapping 32-bit
                            // arithmetic, with f being finalLink; for f = 0 every term is 0.
                            int mixed = ((square | scaled) << 1) - (square ^ scaled) - ~-(finalLink * 1859532325) - 1;
                            // (a^b) + ((a&b)<<1) equals a + b, so salted is mixed + 0x9eedd6a9
                            // with wraparound.
                            int salted = (mixed ^ 0x9eedd6a9) + ((0x9eedd6a9 & mixed) << 1);
                            int high15 = salted >> 15;
                            // Since −~z − 1 equals z, folded is salted plus the quotient term plus
                            // one.
                            int folded = salted - ~(((0xfffc0001 ^ high15) + ((high15 & ~0x3fffe) << 1)) / 131072 + 1) - 1;
                            int high27 = salted >> 27;
                            int reduced = -(folded ^ ((high27 & ~0x3e) + (high27 | 0xffffffc1)) / 32 + 1) + 1;
                            int high23 = reduced >> 23;
                            int adjust = ((high23 & ~0x3fe) + (high23 | 0xfffffc01)) / 512 + 1;
                            return (0 / ((reduced & -((adjust & 1) + (adjust | 1))) * 1646) & 1) != 0;
                        }
                        // the check failed: report it
                        List details = new ArrayList<>();
                        // Casting to String throws ClassCastException if these slots hold other
                        // types.
                        details.add((String) state[2]);
                        details.add((String) state[3]);
                        // The event carries the two compared values and the constant 32.
                        MismatchEvent event = new MismatchEvent(actual, expected, 32);
                        try {
                            // The reporter class name and method name come from decodeTableD. The
                            // method must be public and static and take an IntegrityEvent; the
                            // MismatchEvent is passed as that type.
                            Object[] eventArgs = {event};
                            byte classValueKey = (byte) 1;
                            byte classLengthKey = (byte) classValueKey;
                            Object[] reporterName = new Object[1];
                            decodeTableD(classValueKey, classLengthKey, (byte) (classLengthKey - 1), reporterName);
                            Class<?> reporterClass = Class.forName((String) reporterName[0]);
                            byte methodValueKey = (byte) 0;
                            byte methodLengthKey = (byte) methodValueKey;
                            Object[] reportName = new Object[1];
                            decodeTableD(methodValueKey, methodLengthKey, (byte) (methodLengthKey + 1), reportName);
                            reporterClass.getMethod((String) reportName[0], IntegrityEvent.class).invoke(null, eventArgs);
                        } catch (Throwable thrown) {
                            // invoke wraps exceptions thrown by the called method in
                            // InvocationTargetException. Rethrowing the cause lets the reporter's
                            // own exception surface; a throwable without a cause is rethrown as it
                            // is.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // After the report, the chain still advances one hop from the mismatched
                        // state.
                        int link = ((int[]) state[4])[0];
                        Object[] nextState;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = link;
                            Object indexMethod = ClassResolver.methodCache.get(-175024114);
                            if (indexMethod == null) {
                                int classIndex = 811 - Color.green(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class indexClass = (Class) ClassResolver.loadClass(classIndex,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 8249));
                                byte methodValueKey = (byte) nameTable[40];
                                byte methodLengthKey = (byte) nameTable[60];
                                byte methodStartKey = (byte) (tableMaskB & 0x1e3);
                                Object[] methodName = new Object[1];
                                decodeTableA(methodValueKey, methodLengthKey, methodStartKey, methodName);
                                indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-175024114, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = state;
                            Object lookupMethod = ClassResolver.methodCache.get(-660932021);
                            if (lookupMethod == null) {
                                lookupMethod = ((Class) ClassResolver.loadClass(1677
                                        - Gravity.getAbsoluteGravity(0, 0), View.MeasureSpec.getSize(0) + 17,
                                        (char) (TextUtils.indexOf("", '0') + 36342)))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ClassResolver.methodCache.put(-660932021, lookupMethod);
                            }
                            nextState = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            // Packs the XOR of the compared values into the low 32 bits and 3 into
                            // the bits above them. The mask 0xffffffffL keeps a negative XOR from
                            // sign-extending. Example: 5 ^ 3 gives 0x300000006, and an XOR of -1
                            // gives 0x3ffffffff.
                            long code = (actual ^ expected) & 0xffffffffL | 0x300000000L;
                            // The reporter object comes from a no-argument static method, also
                            // named getDrawableState. It is cached under a different key from the
                            // two-argument method of that name.
                            Object accessorMethod = ClassResolver.methodCache.get(177591745);
                            if (accessorMethod == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1760;
                                int classLength = Color.green(0) + 17;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                accessorMethod = ((Class) ClassResolver.loadClass(classIndex, classLength,
                                        (char) (39074
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                        .getMethod("getDrawableState", null);
                                ClassResolver.methodCache.put(177591745, accessorMethod);
                            }
                            Object reporter = ((Method) accessorMethod).invoke(null, null);
                            // dispatchDisplayHint is invoked on the reporter instance with
                            // 1266037148, the packed code, the details list and null, matching its
                            // (int, long, List, String) signature.
                            Object[] dispatchArgs = new Object[4];
                            dispatchArgs[3] = null;
                            dispatchArgs[2] = details;
                            dispatchArgs[1] = code;
                            dispatchArgs[0] = 1266037148;
                            Object dispatchMethod = ClassResolver.methodCache.get(-1189840831);
                            if (dispatchMethod == null) {
                                int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 1727;
                                int classLength = 33 - (ViewConfiguration.getTapTimeout() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                dispatchMethod = ((Class) ClassResolver.loadClass(classIndex, classLength,
                                        (char) (44462
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                        .getMethod("dispatchDisplayHint", int.class, long.class, List.class,
                                        String.class);
                                ClassResolver.methodCache.put(-1189840831, dispatchMethod);
                            }
                            ((Method) dispatchMethod).invoke(reporter, dispatchArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // One more hop from nextState is made; its result is not kept.
                        int nextLink = ((int[]) nextState[4])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = nextLink;
                            Object indexMethod = ClassResolver.methodCache.get(-175024114);
                            if (indexMethod == null) {
                                int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 812;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class indexClass = (Class) ClassResolver.loadClass(classIndex,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22,
                                        (char) (TextUtils.getTrimmedLength("") + 8248));
                                byte methodValueKey = (byte) nameTable[40];
                                byte methodLengthKey = (byte) nameTable[60];
                                byte methodStartKey = (byte) (tableMaskB & 0x1e3);
                                Object[] methodName = new Object[1];
                                decodeTableA(methodValueKey, methodLengthKey, methodStartKey, methodName);
                                indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-175024114, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = nextState;
                            Object lookupMethod = ClassResolver.methodCache.get(-660932021);
                            if (lookupMethod == null) {
                                lookupMethod = ((Class) ClassResolver.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 1678, 17 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (TextUtils.indexOf("", '0') + 36342)))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ClassResolver.methodCache.put(-660932021, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        throw null;
                    }
                    // Shared handler for reflective failures: an InvocationTargetException is
                    // unwrapped to its cause, and any other throwable is rethrown unchanged.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Base conditions and AND-joined conditions extend the current clause.
                currentClause.add(condition);
            }

            // Closes the last clause. If the loop finishes normally, this clause holds at least
            // one condition, because each iteration either appends to currentClause or replaces it
            // with a one-element list.
            clauses.add(new ArrayList<>(currentClause)); // Add the last clause

            // evaluate the grand clause of conditions - 1 OR anywhere ends up as true
            for (ArrayList<IEvaluable> clause : clauses) {
                if (evaluateClause(clause)) {
                    int hit = stateA + 47;
                    stateB = hit % 128;
                    int hitParity = hit % 2;
                    finalEvaluation = true;
                    break;
                }
            }

            return finalEvaluation;
        } catch (Throwable undeclared) {
            // Passes any throwable out unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the tables into result[0].
    private static void decryptString(int checkValue, int key, int offset, short delta, byte mask, Object[] result) {
        try {
            int zero = 2 % 2;
            // state carries position, count, current and previous between this method and the
            // per-string helper call; builder collects the output.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = seedB;
            Throwable failure;
            failed: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = checkValue;
                    // The length comes from a method called with (checkValue, seedB) and memoized
                    // under -509079312. Its name is built by decodeTableG.
                    Object method = ClassResolver.methodCache.get(-509079312);
                    if (method == null) {
                        int classIndex = 1364 - View.MeasureSpec.getSize(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ClassResolver.loadClass(classIndex,
                                3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (58203 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                        byte nameLengthKey = (byte) 0;
                        byte nameValueKey = (byte) (nameLengthKey + 1);
                        Object[] methodName = new Object[1];
                        decodeTableG(nameLengthKey, nameValueKey, (byte) (nameValueKey - 1), methodName);
                        method = holder.getMethod((String) methodName[0], int.class, int.class);
                        ClassResolver.methodCache.put(-509079312, method);
                    }
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int extra;
                // -1 means the length must be read from the tables instead. extra then becomes 1
                // and moves the start position up by one.
                if (charCount == -1) {
                    int tick = decodeIndexA + 7;
                    decodeIndexB = tick % 128;
                    int parity = tick % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                if (extra != 0) {
                    // When byteTable exists, a copy is built by passing each byte through a method
                    // that takes an int and returns a Byte.
                    byte[] table = LogicEvaluator.byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] copy = new byte[size];
                        for (int i = 0; i < size; i++) {
                            byte raw = table[i];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ClassResolver.methodCache.get(-1208155869);
                                if (method == null) {
                                    method = ((Class) ClassResolver.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0) + 2143, ExpandableListView.getPackedPositionChild(0L) + 23,
                                            (char) View.resolveSize(0, 0))).getMethod("", int.class);
                                    ClassResolver.methodCache.put(-1208155869, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            copy[i] = decodedByte;
                        }
                        table = copy;
                    }
                    if (table != null) {
                        byte[] original = LogicEvaluator.byteTable;
                        int shiftSeed = LogicEvaluator.seedA;
                        int position;
                        try {
                            // The table position comes from the same method as the length, this
                            // time called with (offset, seedA).
                            Object[] args = new Object[2];
                            args[1] = shiftSeed;
                            args[0] = offset;
                            // This key is shared with the length lookup above, so whichever call
                            // runs first resolves the method and the other reuses it.
                            Object method = ClassResolver.methodCache.get(-509079312);
                            if (method == null) {
                                Class holder = (Class) ClassResolver.loadClass(TextUtils.indexOf("",
                                        "", 0) + 1364, 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58203));
                                byte nameLengthKey = (byte) 0;
                                byte nameValueKey = (byte) (nameLengthKey + 1);
                                Object[] methodName = new Object[1];
                                decodeTableG(nameLengthKey, nameValueKey, (byte) (nameValueKey - 1), methodName);
                                method = holder.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-509079312, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The length is then one byte of byteTable at that position plus a term
                        // derived from seedB, narrowed to a byte. It therefore lies in -128..127,
                        // and a result of zero or less produces no characters.
                        charCount = (byte) ((byte) (int) (original[position] ^ 0x9fe31bcd4072a7d6L)
                                + (int) (seedB ^ 0x9fe31bcd4072a7d6L));
                    } else {
                        // Without byteTable, the length is taken from shortTable at offset plus an
                        // index derived from seedA, and is narrowed to a short.
                        charCount = (short) ((short) (int) (shortTable[offset
                                + (int) (LogicEvaluator.seedA ^ 0x9fe31bcd4072a7d6L)] ^ 0x9fe31bcd4072a7d6L)
                                + (int) (seedB ^ 0x9fe31bcd4072a7d6L));
                    }
                }
                // A count of zero or less skips the character steps; result[0] then receives
                // builder's contents with nothing appended.
                if (charCount > 0) {
                    // The start position is offset + charCount − 2, plus a term derived from
                    // seedA, plus extra. The loop below reads downward from it, so characters come
                    // from successively lower indexes.
                    state.position = offset + charCount - 2
                            + (int) (LogicEvaluator.seedA ^ 0x9fe31bcd4072a7d6L) + extra;
                    int salt = seedC;
                    Object first;
                    try {
                        // The helper, memoized under 1776086145, receives (state, key, seedC,
                        // builder) and returns an object used as a StringBuilder. state.current is
                        // appended after the call, so the first character is whatever the helper
                        // leaves in state.current.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = salt;
                        args[1] = key;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(1776086145);
                        if (method == null) {
                            Class holder = (Class) ClassResolver.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 1130, (ViewConfiguration.getTouchSlop() >> 8) + 3,
                                    (char) View.MeasureSpec.getSize(0));
                            byte nameLengthKey = (byte) 0;
                            byte nameValueKey = (byte) nameLengthKey;
                            Object[] methodName = new Object[1];
                            decodeTableG(nameLengthKey, nameValueKey, (byte) nameValueKey, methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                            ClassResolver.methodCache.put(1776086145, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((StringBuilder) first).append(state.current);
                    // previous starts at the first character, because every later character is
                    // computed from it.
                    state.previous = state.current;
                    byte[] table = LogicEvaluator.byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] copy = new byte[size];
                        int i = 0;
                        while (i < size) {
                            int tick = decodeIndexB + 107;
                            decodeIndexA = tick % 128;
                            if (tick % 2 != 0) {
                                copy[i] = (byte) (int) (table[i] & 0x9fe31bcd4072a7d6L);
                                continue;
                            }
                            copy[i] = (byte) (int) (table[i] ^ 0x9fe31bcd4072a7d6L);
                            i++;
                        }
                        table = copy;
                    }
                    // useBytes selects byteTable or shortTable for the loop; without byteTable,
                    // the shorts are always used.
                    int useBytes;
                    if (table != null) {
                        int tick = decodeIndexB + 51;
                        decodeIndexA = tick % 128;
                        if (tick % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds charCount − 1 more. A charCount of 4 gives three iterations.
                    state.count = 1;
                    while (state.count < charCount) {
                        int tick = decodeIndexA + 23;
                        decodeIndexB = tick % 128;
                        if (tick % 2 == 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (LogicEvaluator.byteTable[state.position--]
                                    ^ 0x9fe31bcd4072a7d6L);
                            // Each character is the previous one plus ((value + delta) ^ mask),
                            // narrowed to char, so an error in one character shifts every
                            // character after it. Example: previous 65, value 3, delta 0 and mask
                            // 0 give 68.
                            state.current = (char) (state.previous
                                    + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0x9fe31bcd4072a7d6L);
                            state.current = (char) (state.previous
                                    + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The builder's text is returned through result[0], since the method itself
                // returns nothing.
                result[0] = builder.toString();
                return;
            }
            // Same unwrapping as in evaluateLogic: the cause of an InvocationTargetException is
            // rethrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Evaluate the clause part of an overall logic - 1 false in an AND clause will end up in a false
     * @param clause the clause to evaluate
     * @return boolean result
     */
    private boolean evaluateClause(ArrayList<? extends IEvaluable> clause) {
        int zero = 2 % 2;
        // Advances the shared counter pair; the parity of the sum picks the branch.
        int step = stateA + 23;
        stateB = step % 128;
        if (step % 2 == 0) {
            clause.size();
            throw null;
        }
        // An empty clause counts as false, so it can never make the OR in evaluateLogic true.
        if (clause.size() == 0) {
            return false;
        }
        // AND semantics: the first condition that evaluates to false ends the scan, so later
        // conditions in the clause are never evaluated.
        Iterator<? extends IEvaluable> iterator = clause.iterator();
        while (iterator.hasNext()) {
            int tick = stateB + 15;
            stateA = tick % 128;
            if (tick % 2 != 0) {
                iterator.next().evaluate();
                ((Object) null).hashCode();
                throw null;
            }
            if (!iterator.next().evaluate()) {
                return false;
            }
        }
        int tick = stateB + 105;
        stateA = tick % 128;
        if (tick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Reached only after every condition in the clause evaluated to true.
        return true;
    }

    // Builds a name from tableA into out[0].
    private static void decodeTableA(short valueKey, short lengthKey, short startKey, Object[] out) {
        // Writes lengthKey + 6 bytes. The first is 103 − valueKey, and each next one is the
        // previous plus table[position] − 1. position starts at startKey + 4 and moves up by one
        // per byte. Example: valueKey 3 gives a first byte of 100, and a table entry of 5 then
        // gives 104.
        byte[] table = tableA;
        int current = startKey + 4;
        int initial = 103 - valueKey;
        // lengthKey + 6 must be positive, or creating the array or writing its first byte throws.
        // The table must hold entries from startKey + 4 through startKey + lengthKey + 8.
        byte[] chars = new byte[lengthKey + 6];
        int last = lengthKey + 5;
        done: {
            int step;
            int position;
            int count;
            if (table == null) {
                step = last;
                position = current;
                count = 0;
            } else {
                int written = 0;
                position = current;
                current = initial;
                chars[written] = (byte) current;
                count = written + 1;
                if (written == last) {
                    break done;
                }
                step = table[position];
            }
            while (true) {
                position++;
                current = current + step - 1;
                int written = count;
                chars[written] = (byte) current;
                count = written + 1;
                if (written == last) {
                    break;
                }
                step = table[position];
            }
        }
        // new String(bytes, 0) is the hibyte constructor: each char is the byte's unsigned value,
        // so every char lies in 0–255.
        out[0] = new String(chars, 0);
    }

    // Builds a name from tableD into out[0].
    private static void decodeTableD(byte valueKey, int lengthKey, int startKey, Object[] out) {
        // Writes lengthKey·25 + 3 bytes. The first is valueKey·75 + 36, and each next one is the
        // previous plus table[position] − 8. position starts at 6 − 2·startKey. Example: valueKey
        // 2 and lengthKey 2 give 53 bytes starting at 186, which is stored as the byte −70.
        int current = valueKey * 75 + 36;
        byte[] table = tableD;
        int position = 6 - startKey * 2;
        int scaled = lengthKey * 25;
        byte[] chars = new byte[scaled + 3];
        int last = scaled + 2;
        done: {
            int step;
            int count;
            if (table == null) {
                step = position;
                count = 0;
            } else {
                int written = 0;
                chars[written] = (byte) current;
                count = written + 1;
                if (written == last) {
                    break done;
                }
                step = table[position];
            }
            while (true) {
                position++;
                current = current + step - 8;
                int written = count;
                chars[written] = (byte) current;
                count = written + 1;
                if (written == last) {
                    break;
                }
                step = table[position];
            }
        }
        // Same hibyte conversion as in decodeTableA, so stored negative bytes come back as chars
        // 128–255; −70 becomes 186.
        out[0] = new String(chars, 0);
    }

    // Builds a name from tableG into out[0].
    private static void decodeTableG(byte lengthKey, int valueKey, int startKey, Object[] out) {
        // Writes 1 − 2·lengthKey bytes. The first is 71 − 3·valueKey, and each next one subtracts
        // table[position] from the previous. position starts at 4 − 2·startKey. A lengthKey of 0
        // gives a single byte and no table read; a lengthKey of −2 gives five bytes.
        byte[] table = tableG;
        int position = 4 - startKey * 2;
        int doubled = lengthKey * 2;
        int current = 71 - valueKey * 3;
        // A positive lengthKey makes the size negative, and new throws NegativeArraySizeException.
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        int written = -1;
        if (table == null) {
            position++;
            current = -current + last;
            written = -1;
        }
        while (true) {
            written++;
            chars[written] = (byte) current;
            // Stops after writing index −2·lengthKey, the last slot.
            if (written == last) {
                out[0] = new String(chars, 0);
                return;
            }
            byte step = table[position];
            position++;
            current = -step + current;
        }
    }

    // Lets a checked exception pass through methods that do not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure the cast to T does nothing at run time, so the original throwable, checked
        // or not, propagates. The declared RuntimeException return type only lets callers write
        // throw rethrow(x), so the compiler sees that path end.
        throw (T) thrown;
    }

    static {
        // All tables start empty, and each counter pair starts one apart. With stateB at 1, the
        // first step in evaluateLogic is 10, an even sum.
        tableG = new byte[0];
        tableOffsetA = 96;
        decodeIndexA = 0;
        decodeIndexB = 1;
        tableD = new byte[0];
        tableOffsetE = 152;
        tableA = new byte[0];
        tableMaskB = 93;
        stateA = 0;
        stateB = 1;
        seedA = -1443950168;
        seedB = 1081255823;
        byteTable = new byte[0];
        seedC = -508174670;
    }
}
