/*
 * Turns a Single into a Maybe: each success value goes through a selector that returns a
 * Notification, and the downstream MaybeObserver gets onSuccess, onComplete or onError to match.
 * Before subscribing, subscribeActual runs a reflective state check. It reads a stored stamp and
 * state object from classes found through ClassResolver, then either reuses that state or rebuilds
 * and stores it, and compares two int sums held in it. The source is subscribed with
 * DematerializeObserver only when the sums match; on a mismatch a MismatchReport goes to a
 * reflected reporter and the call ends by throwing. The static byte arrays and keys feed three
 * private name builders and decodeString, whose results name the classes, fields and methods
 * invoked, and each reflected Method or Constructor is kept in ClassResolver.cache under a fixed
 * int key so it is looked up again only on a cache miss.
 */
package io.reactivex.internal.operators.single;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Notification;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.ClassResolver;
import guard.DecodeState;
import guard.MismatchReport;
import guard.Report;

/**
 * Maps source values of a SingleSource to a Notification and accordingly
 * calls onSuccess, onError or onComplete on downstream.
 * @param <T> the source success value type
 * @param <R> the output value type
 */
public final class SingleDematerialize<T, R> extends Maybe<R> {

    /**
     * The upstream Single; it is subscribed only at the end of a successful check in
     * subscribeActual.
     */
    final Single<T> source;

    /**
     * Applied once per success value in DematerializeObserver.onSuccess; neither it nor source is
     * null-checked in the constructor.
     */
    final Function<? super T, Notification<R>> selector;

    public SingleDematerialize(Single<T> source, Function<? super T, Notification<R>> selector) {
        this.source = source;
        this.selector = selector;
    }

    /**
     * Byte data that decodeHelperName walks by index to build the names of helper methods used
     * inside decodeString.
     */
    private static final byte[] decoderNameData = {};
    private static final int decoderNameKey;
    /**
     * Counter pair for decodeString: each step adds a constant to one field, keeps the result
     * modulo 128 in the other, and the parity of the step picks a branch at the char and byte
     * index paths.
     */
    private static int decodeFlowSeed;
    private static int decodeFlowValue;
    /**
     * Byte data read by decodeReportName; element 12 also supplies the seed bytes for both names
     * built on the mismatch path.
     */
    private static final byte[] reportNameData;
    private static final int reportNameKey;
    /**
     * Byte data read by decodeMemberName; fixed elements (0, 6, 12, 17, 19, 25, 29, 31) also serve
     * as the count, start and offset arguments, so the same triple always yields the same field or
     * method name.
     */
    private static final byte[] memberNameData;
    /**
     * Masked with 0x78 to give a start byte: 166 is 0xA6, 0xA6 & 0x78 is 0x20 (32), and 32 | 0x1b
     * is 0x3b (59) for the offset.
     */
    private static final int memberNameKey;
    /**
     * Counter pair for subscribeActual; flowSeed + 27 and later + 25, each kept modulo 128, set
     * the parities that choose its branches.
     */
    private static int flowSeed;
    private static int flowValue;
    /**
     * Characters decodeString first maps one by one through a reflected int-to-Character method,
     * then indexes with the chosen index array.
     */
    private static char[] charTable;
    /**
     * Together with useByteIndices, selects which of the three index arrays decodeString reads;
     * the byte path wins whenever useByteIndices is true.
     */
    private static boolean useCharIndices;
    /**
     * Passed to a reflected method whose int result is subtracted from, or multiplied into, each
     * character decodeString produces.
     */
    private static int offsetSeed;
    private static boolean useByteIndices;

    static {
        // Runs once when the class initialises; with useByteIndices set true here, decodeString
        // takes its byte-index path, and the counters start from seed 0 and value 1.
        decoderNameKey = 46;
        decodeFlowSeed = 0;
        decodeFlowValue = 1;
        reportNameData = new byte[]{};
        reportNameKey = 49;
        memberNameData = new byte[]{};
        memberNameKey = 166;
        flowSeed = 0;
        flowValue = 1;
        charTable = new char[]{};
        useCharIndices = true;
        offsetSeed = -2119224001;
        useByteIndices = true;
    }

    /**
     * Checks the stored runtime state before subscribing to the source;
     * a mismatch is reported and ends in an exception.
     */
    @Override
    public final void subscribeActual(MaybeObserver<? super R> observer) {
        // The whole body sits in one try so that any throwable, checked or not, leaves through
        // sneakyThrow without a throws clause.
        try {
            int ignored = 2 % 2;
            // With flowSeed at 0, step is 27 and flow is 27; 27 is odd, so the throw below is
            // skipped and flowValue becomes 27.
            int step = flowSeed + 27;
            int flow = step % 128;
            flowValue = flow;
            // An even step raises a NullPointerException here, before the source is read or
            // subscribed.
            if (step % 2 == 0) {
                throw null;
            }
            Single<T> source = this.source;
            // Continuing the example, 27 + 25 is 52, so flowSeed becomes 52 and branch is 0, which
            // takes the stamp-reading path below.
            flow += 25;
            flowSeed = flow % 128;
            int branch = flow % 2;
            Throwable failure;
            // Labelled blocks carry the control flow: failed receives any reflective failure,
            // verify is reached once a state array exists, createState builds a fresh state,
            // loadState reuses the stored one, and lookupFailed leads to a plain RuntimeException.
            failed: {
                byte[] names;
                Object[] state;
                verify: {
                    createState: {
                        loadState: {
                            lookupFailed: {
                                Exception lookupError;
                                try {
                                    // On branch 0 a stored stamp is read from a static long field;
                                    // the state is reused only if the stamp is not -1 and is still
                                    // inside a window of 1914 from a current reading, otherwise a
                                    // new state is built.
                                    if (branch == 0) {
                                        Class holder = (Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16) + 545, 8 - TextUtils.indexOf("", "", 0),
                                                (char) (64414 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                                        names = memberNameData;
                                        byte count = (byte) -names[25];
                                        byte start = (byte) names[19];
                                        byte offset = (byte) names[31];
                                        Object[] nameOut = new Object[1];
                                        decodeMemberName(count, start, offset, nameOut);
                                        // getLong(null) reads a static field, so no instance of
                                        // the resolved class is needed.
                                        long storedStamp = holder.getField((String) nameOut[0]).getLong(null);
                                        if (storedStamp != -1L) {
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            // Subtracts the sign of the uptime, so for any
                                            // positive uptime the base is 127.
                                            int classBase = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                            byte[] classIndices = {};
                                            Object[] classOut = new Object[1];
                                            decodeString(classBase, null, classIndices, null, classOut);
                                            Class<?> clockClass = Class.forName((String) classOut[0]);
                                            int methodBase = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
                                            byte[] methodIndices = {};
                                            Object[] methodOut = new Object[1];
                                            decodeString(methodBase, null, methodIndices, null, methodOut);
                                            // Compares stamp + 1914 against the long returned by a
                                            // reflected static no-arg method; when the stamp is
                                            // recent enough, control jumps to load the stored
                                            // state.
                                            if (storedStamp + 1914L >= ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null))
                                                    .longValue()) {
                                                break loadState;
                                            }
                                        }
                                        // A stamp of -1 or one outside the window skips loading
                                        // and goes straight to building a new state.
                                        break createState;
                                    }
                                    // On an odd branch the same stamp field is read and its value
                                    // dropped; this path then reaches the throw null caught below
                                    // and ends at the RuntimeException, so it never subscribes.
                                    int holderBase = (ViewConfiguration.getScrollBarSize() >> 8) + 545;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class holder = (Class) ClassResolver.resolve(holderBase,
                                            8 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (char) (64415
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                    byte[] table = memberNameData;
                                    byte count = (byte) -table[25];
                                    byte start = (byte) table[19];
                                    byte offset = (byte) table[31];
                                    Object[] nameOut = new Object[1];
                                    decodeMemberName(count, start, offset, nameOut);
                                    holder.getField((String) nameOut[0]).getLong(null);
                                } catch (Exception e) {
                                    lookupError = e;
                                    break lookupFailed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception e) {
                                        lookupError = e;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // Reached from the odd branch and from lookup failures; it carries no
                            // message or cause and is rethrown by the outer catch.
                            throw new RuntimeException();
                        }
                        // Loads the stored state: the state field (named from elements 12, 0 and
                        // 29) is read, a key is derived from it, and the stored object is unpacked
                        // into an Object array.
                        Class stateHolder = (Class) ClassResolver.resolve(545
                                - TextUtils.indexOf("", ""), (android.os.Process.myTid() >> 22) + 8,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64414));
                        byte count = (byte) names[12];
                        byte start = (byte) names[0];
                        byte offset = (byte) names[29];
                        Object[] nameOut = new Object[1];
                        decodeMemberName(count, start, offset, nameOut);
                        Object storedState = stateHolder.getField((String) nameOut[0]).get(null);
                        try {
                            // The key method takes three ints: the seed -552946541, 0 and 11; the
                            // same seed is given to the create method later, so loaded and freshly
                            // built states are keyed alike.
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = -552946541;
                            // Each reflected lookup follows this pattern: read the cache by a
                            // fixed key, resolve and store only on a miss; every site for
                            // -250066904 names the same three-int method.
                            Object keyMethod = ClassResolver.cache.get(-250066904);
                            if (keyMethod == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class keyHolder = (Class) ClassResolver.resolve(546
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        8 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (64414 - Color.blue(0)));
                                byte keyCount = (byte) names[6];
                                byte keyStart = (byte) (memberNameKey & 0x78);
                                Object[] keyNameOut = new Object[1];
                                decodeMemberName(keyCount, keyStart, (byte) (keyStart | 0x1b), keyNameOut);
                                keyMethod = keyHolder.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                                ClassResolver.cache.put(-250066904, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = storedState;
                            Object unpackMethod = ClassResolver.cache.get(-439535092);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0)
                                        + 1630, TextUtils.indexOf("", '0', 0) + 34,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class,
                                        int.class);
                                ClassResolver.cache.put(-439535092, unpackMethod);
                            }
                            // The unpacked array holds int[] wrappers at indices 0, 1 and 2 that
                            // the verify step reads.
                            state = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                            break verify;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Builds a new state: a Context comes from a reflected static no-arg method
                    // and is narrowed to its application context when present.
                    int contextBase = 127 - TextUtils.getOffsetBefore("", 0);
                    byte[] contextClassIndices = {};
                    Object[] contextClassOut = new Object[1];
                    decodeString(contextBase, null, contextClassIndices, null, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    int contextMethodBase = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                    byte[] contextMethodIndices = {};
                    Object[] contextMethodOut = new Object[1];
                    decodeString(contextMethodBase, null, contextMethodIndices, null, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Adds the sign of elapsedRealtime to 126, giving 127 for any positive value.
                    int hashClassBase = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                    byte[] hashClassIndices = {};
                    Object[] hashClassOut = new Object[1];
                    decodeString(hashClassBase, null, hashClassIndices, null, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    int hashMethodBase = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                    byte[] hashMethodIndices = {};
                    Object[] hashMethodOut = new Object[1];
                    decodeString(hashMethodBase, null, hashMethodIndices, null, hashMethodOut);
                    // A reflected static method hashes this operator instance; the int result is
                    // one of the create arguments.
                    int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The marker is built with 1753521519, the same int later sent as the
                        // first report argument on the mismatch path.
                        Object[] markerArgs = {1753521519};
                        Object markerConstructor = ClassResolver.cache.get(1371794708);
                        if (markerConstructor == null) {
                            markerConstructor = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 521, 23 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)))).getDeclaredConstructor(int.class);
                            ClassResolver.cache.put(1371794708, markerConstructor);
                        }
                        Object marker = ((Constructor) markerConstructor).newInstance(markerArgs);
                        // Arguments in order are context, hash, 544, marker and the key seed
                        // -552946541, matching the create method's parameter list (Context, int,
                        // int, marker type, int).
                        Object[] createArgs = new Object[5];
                        createArgs[4] = -552946541;
                        createArgs[3] = marker;
                        createArgs[2] = 544;
                        createArgs[1] = hash;
                        createArgs[0] = context;
                        Object createMethod = ClassResolver.cache.get(-687322996);
                        if (createMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class creator = (Class) ClassResolver.resolve((uptimeMillis
                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 544,
                                    9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (View.MeasureSpec.getSize(0) + 64414));
                            byte createCount = (byte) names[19];
                            byte createOffset = (byte) names[17];
                            Object[] createNameOut = new Object[1];
                            // The start byte is count | 0x1c, so the method name depends on
                            // element 19 of memberNameData in two ways.
                            decodeMemberName(createCount, (byte) (createCount | 0x1c), createOffset, createNameOut);
                            createMethod = creator.getMethod((String) createNameOut[0], Context.class, int.class, int.class,
                                    (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                                    + 646, Gravity.getAbsoluteGravity(0, 0) + 28,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)), int.class);
                            ClassResolver.cache.put(-687322996, createMethod);
                        }
                        // The create method returns the new state array that the verify step reads
                        // from directly, without an unpack.
                        state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // State and stamp are stored only when a Context was found; with a null
                    // Context the new state is used for this call alone and the next call builds
                    // it again.
                    if (context != null) {
                        Class stateHolder = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L)
                                + 545, 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64414));
                        byte count = (byte) names[12];
                        byte start = (byte) names[0];
                        byte offset = (byte) names[29];
                        Object[] nameOut = new Object[1];
                        decodeMemberName(count, start, offset, nameOut);
                        // Writes to the same static field that the load path reads, because both
                        // build the name from elements 12, 0 and 29.
                        stateHolder.getField((String) nameOut[0]).set(null, state);
                        long stampValue;
                        try {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int clockBase = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte[] clockClassIndices = {};
                            Object[] clockClassOut = new Object[1];
                            decodeString(clockBase, null, clockClassIndices, null, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            int clockMethodBase = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                            byte[] clockMethodIndices = {};
                            Object[] clockMethodOut = new Object[1];
                            decodeString(clockMethodBase, null, clockMethodIndices, null, clockMethodOut);
                            // Takes a fresh clock reading from a reflected static no-arg method to
                            // serve as the stamp.
                            stampValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any failure in the clock lookup becomes a bare RuntimeException,
                            // dropping the original cause.
                            throw new RuntimeException();
                        }
                        Long stamp = stampValue;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int stampHolderBase = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 544;
                        int stampHolderLength = 8 - View.resolveSize(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class stampHolder = (Class) ClassResolver.resolve(stampHolderBase, stampHolderLength,
                                (char) (64414 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                        byte stampCount = (byte) -names[25];
                        byte stampStart = (byte) names[19];
                        byte stampOffset = (byte) names[31];
                        Object[] stampNameOut = new Object[1];
                        decodeMemberName(stampCount, stampStart, stampOffset, stampNameOut);
                        // Stores the stamp in the field the branch-0 path reads (elements 25, 19
                        // and 31), so a call within the next 1914 units reuses this state.
                        stampHolder.getField((String) stampNameOut[0]).set(null, stamp);
                    }
                }
                // Element 1 holds the expected sum and element 0 the current one; only equal
                // values let the source be subscribed.
                int expectedSum = ((int[]) state[1])[0];
                int currentSum = ((int[]) state[0])[0];
                if (currentSum == expectedSum) {
                    // On a match the state is unpacked three times in a chain, each key derived
                    // from the previous array's element 2; the third result is not kept.
                    int firstSeed = ((int[]) state[2])[0];
                    Object[] firstState;
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 11;
                        keyArgs[1] = 0;
                        keyArgs[0] = firstSeed;
                        Object keyMethod = ClassResolver.cache.get(-250066904);
                        if (keyMethod == null) {
                            int keyBase = Color.blue(0) + 545;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class keyHolder = (Class) ClassResolver.resolve(keyBase,
                                    8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 64415));
                            byte keyCount = (byte) names[6];
                            byte keyStart = (byte) (memberNameKey & 0x78);
                            Object[] keyNameOut = new Object[1];
                            decodeMemberName(keyCount, keyStart, (byte) (keyStart | 0x1b), keyNameOut);
                            keyMethod = keyHolder.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                            ClassResolver.cache.put(-250066904, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = state;
                        Object unpackMethod = ClassResolver.cache.get(-439535092);
                        if (unpackMethod == null) {
                            unpackMethod = ((Class) ClassResolver.resolve(Color.green(0)
                                    + 1629, 32 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class, int.class);
                            ClassResolver.cache.put(-439535092, unpackMethod);
                        }
                        // The first unpack feeds the second, so a failure at any stage goes to
                        // failed and stops before subscription.
                        firstState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int secondSeed = ((int[]) firstState[2])[0];
                    Object[] secondState;
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 11;
                        keyArgs[1] = 0;
                        keyArgs[0] = secondSeed;
                        Object keyMethod = ClassResolver.cache.get(-250066904);
                        if (keyMethod == null) {
                            Class keyHolder = (Class) ClassResolver.resolve(545
                                    - ExpandableListView.getPackedPositionGroup(0L), 7 - TextUtils.lastIndexOf("", '0'),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 64415));
                            byte keyCount = (byte) names[6];
                            byte keyStart = (byte) (memberNameKey & 0x78);
                            Object[] keyNameOut = new Object[1];
                            decodeMemberName(keyCount, keyStart, (byte) (keyStart | 0x1b), keyNameOut);
                            keyMethod = keyHolder.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                            ClassResolver.cache.put(-250066904, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = firstState;
                        Object unpackMethod = ClassResolver.cache.get(-439535092);
                        if (unpackMethod == null) {
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            long childPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                            unpackMethod = ((Class) ClassResolver.resolve((childPosition
                                    < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1630,
                                    32 - (childPositionAgain < 0L ? -1 : childPositionAgain == 0L ? 0 : 1),
                                    (char) View.resolveSize(0, 0)))
                                    .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class, int.class);
                            ClassResolver.cache.put(-439535092, unpackMethod);
                        }
                        secondState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int thirdSeed = ((int[]) secondState[2])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 11;
                        keyArgs[1] = 0;
                        keyArgs[0] = thirdSeed;
                        Object keyMethod = ClassResolver.cache.get(-250066904);
                        if (keyMethod == null) {
                            Class keyHolder = (Class) ClassResolver.resolve(545
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    8 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (64414 - Drawable.resolveOpacity(0, 0)));
                            byte keyCount = (byte) names[6];
                            byte keyStart = (byte) (memberNameKey & 0x78);
                            Object[] keyNameOut = new Object[1];
                            decodeMemberName(keyCount, keyStart, (byte) (keyStart | 0x1b), keyNameOut);
                            keyMethod = keyHolder.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                            ClassResolver.cache.put(-250066904, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = secondState;
                        Object unpackMethod = ClassResolver.cache.get(-439535092);
                        if (unpackMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float maxVolume = AudioTrack.getMaxVolume();
                            unpackMethod = ((Class) ClassResolver.resolve((elapsedCpuTime
                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1628,
                                    34 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                    .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class, int.class);
                            ClassResolver.cache.put(-439535092, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Advances the counter once more: flowValue becomes (flowSeed + 59) modulo
                    // 128.
                    int next = flowSeed + 59;
                    flowValue = next % 128;
                    int parity = next % 2;
                    // The only point where the source is subscribed; DematerializeObserver then
                    // carries every signal to the observer.
                    source.subscribe(new DematerializeObserver<T, R>(observer, selector));
                    return;
                }
                // On a mismatch the two sums and the value 2 go into a MismatchReport.
                MismatchReport report = new MismatchReport(currentSum, expectedSum, 2);
                try {
                    // The reporter class name is built from (seed - 1, seed, seed) and its method
                    // name from (seed, seed - 1, seed - 1), both with seed taken from element 12
                    // of reportNameData.
                    Object[] reportArgs = {report};
                    byte[] data = reportNameData;
                    byte seed = data[12];
                    byte seedCopy = (byte) seed;
                    Object[] classOut = new Object[1];
                    decodeReportName((byte) (seed - 1), seedCopy, (byte) seedCopy, classOut);
                    Class<?> reporterClass = Class.forName((String) classOut[0]);
                    byte methodSeed = (byte) data[12];
                    byte methodStart = (byte) (methodSeed - 1);
                    Object[] methodOut = new Object[1];
                    decodeReportName(methodSeed, methodStart, (byte) methodStart, methodOut);
                    // Invokes a static method taking one Report argument, passing the
                    // MismatchReport.
                    reporterClass.getMethod((String) methodOut[0], Report.class).invoke(null, reportArgs);
                } catch (Throwable e) {
                    // Unlike the other reflective calls, a failure here is thrown directly: the
                    // wrapped cause if there is one, otherwise the throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // After reporting, the state is unpacked once more with a key derived from element
                // 2.
                int keySeed = ((int[]) state[2])[0];
                Object[] nextState;
                long packed;
                Object registry;
                try {
                    Object[] keyArgs = new Object[3];
                    keyArgs[2] = 11;
                    keyArgs[1] = 0;
                    keyArgs[0] = keySeed;
                    Object keyMethod = ClassResolver.cache.get(-250066904);
                    if (keyMethod == null) {
                        Class keyHolder = (Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                                + 545, 8 - KeyEvent.normalizeMetaState(0), (char) (Color.green(0) + 64414));
                        byte keyCount = (byte) names[6];
                        byte keyStart = (byte) (memberNameKey & 0x78);
                        Object[] keyNameOut = new Object[1];
                        decodeMemberName(keyCount, keyStart, (byte) (keyStart | 0x1b), keyNameOut);
                        keyMethod = keyHolder.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                        ClassResolver.cache.put(-250066904, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] unpackArgs = new Object[2];
                    unpackArgs[1] = key;
                    unpackArgs[0] = state;
                    Object unpackMethod = ClassResolver.cache.get(-439535092);
                    if (unpackMethod == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int unpackBase = 1629
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int unpackLength = 33 - (ViewConfiguration.getTapTimeout() >> 16);
                        double convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        unpackMethod = ((Class) ClassResolver.resolve(unpackBase, unpackLength,
                                (char) (convertedDegrees > 0.0 ? 1
                                : convertedDegrees == 0.0 ? 0 : -1)))
                                .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class, int.class);
                        ClassResolver.cache.put(-439535092, unpackMethod);
                    }
                    nextState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    // The low 32 bits hold the XOR of the sums and bit 33 is set: with current 5
                    // and expected 3 the XOR is 6, giving 0x200000006; the mask keeps a negative
                    // XOR to its 32 bits.
                    packed = (currentSum ^ expectedSum) & 0xffffffffL | 0x200000000L;
                    Object registryMethod = ClassResolver.cache.get(177591745);
                    if (registryMethod == null) {
                        registryMethod = ((Class) ClassResolver.resolve(1760
                                - View.combineMeasuredStates(0, 0), 17 - TextUtils.indexOf("", ""),
                                (char) (39075 - ExpandableListView.getPackedPositionGroup(0L))))
                                .getMethod("getDrawableState", null);
                        ClassResolver.cache.put(177591745, registryMethod);
                    }
                    // A reflected static no-arg method supplies the receiver for the report call
                    // below.
                    registry = ((Method) registryMethod).invoke(null, null);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // An empty list is passed with 1753521519, the packed long and a null string to an
                // instance method on the registry.
                ArrayList list = new ArrayList<>();
                try {
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = list;
                    reportArgs[1] = packed;
                    reportArgs[0] = 1753521519;
                    Object reportMethod = ClassResolver.cache.get(-1189840831);
                    if (reportMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        reportMethod = ((Class) ClassResolver.resolve((uptimeMillis < 0L
                                ? -1 : uptimeMillis == 0L ? 0 : 1) + 1726, 33 - Color.alpha(0),
                                (char) (TextUtils.indexOf("", "") + 44463)))
                                .getMethod("dispatchDisplayHint", int.class, long.class, List.class, String.class);
                        ClassResolver.cache.put(-1189840831, reportMethod);
                    }
                    ((Method) reportMethod).invoke(registry, reportArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // A last unpack uses the key from the next state's element 2; its result is not
                // kept.
                int finalSeed = ((int[]) nextState[2])[0];
                try {
                    Object[] keyArgs = new Object[3];
                    keyArgs[2] = 11;
                    keyArgs[1] = 0;
                    keyArgs[0] = finalSeed;
                    Object keyMethod = ClassResolver.cache.get(-250066904);
                    if (keyMethod == null) {
                        int keyBase = 545 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int keyLength = android.os.Process.getGidForName("") + 9;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class keyHolder = (Class) ClassResolver.resolve(keyBase, keyLength,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 64413));
                        byte keyCount = (byte) names[6];
                        byte keyStart = (byte) (memberNameKey & 0x78);
                        Object[] keyNameOut = new Object[1];
                        decodeMemberName(keyCount, keyStart, (byte) (keyStart | 0x1b), keyNameOut);
                        keyMethod = keyHolder.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                        ClassResolver.cache.put(-250066904, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    Object[] unpackArgs = new Object[2];
                    unpackArgs[1] = key;
                    unpackArgs[0] = nextState;
                    Object unpackMethod = ClassResolver.cache.get(-439535092);
                    if (unpackMethod == null) {
                        int unpackBase = (ViewConfiguration.getLongPressTimeout() >> 16) + 1629;
                        float length = PointF.length(0.0F, 0.0F);
                        unpackMethod = ((Class) ClassResolver.resolve(unpackBase,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 33,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("GetImmunisationNotificationChildrenResponse", Object[].class, int.class);
                        ClassResolver.cache.put(-439535092, unpackMethod);
                    }
                    ((Method) unpackMethod).invoke(null, unpackArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // When the mismatch path completes without a reflective failure it ends in a
                // NullPointerException, so the observer is never subscribed.
                throw null;
            }
            // For InvocationTargetException the cause is the exception raised inside the invoked
            // method, so that is rethrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's
            // reachability check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string from {@link #charTable} through one of the given index arrays into out[0].
     */
    private static void decodeString(int base, int[] intIndices, byte[] byteIndices, char[] charIndices, Object[] out) {
        try {
            int ignored = 2 % 2;
            // The length and position in this DecodeState are shared with a reflected advance
            // method, which receives the same object as both of its arguments.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            failed: {
                // First pass: each character of charTable goes through a reflected
                // int-to-Character method into a new array of the same length; an empty table
                // gives an empty array and a null table skips the pass.
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    int position = 0;
                    while (position < length) {
                        char raw = table[position];
                        char charValue;
                        try {
                            Object[] charArgs = {(int) raw};
                            Object charMethod = ClassResolver.cache.get(-2107192058);
                            if (charMethod == null) {
                                int holderBase = 1018 - (android.os.Process.myPid() >> 22);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class holder = (Class) ClassResolver.resolve(holderBase,
                                        32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (Drawable.resolveOpacity(0, 0) + 50557));
                                byte count = (byte) 0;
                                byte start = (byte) count;
                                Object[] nameOut = new Object[1];
                                // With count 0 the helper name is one byte long, so no element of
                                // decoderNameData is read for it.
                                decodeHelperName(count, start, (byte) start, nameOut);
                                charMethod = holder.getMethod((String) nameOut[0], int.class);
                                ClassResolver.cache.put(-2107192058, charMethod);
                            }
                            charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decoded[position] = charValue;
                        position++;
                        // Adds 113 to decodeFlowSeed and stores the result modulo 128 in
                        // decodeFlowValue once per character.
                        int step = decodeFlowSeed + 113;
                        decodeFlowValue = step % 128;
                        int parity = step % 2;
                    }
                    table = decoded;
                }
                // The offset comes from a reflected method applied to offsetSeed and is the same
                // for every character of this call.
                int seed = SingleDematerialize.offsetSeed;
                int offset;
                try {
                    Object[] offsetArgs = {seed};
                    Object offsetMethod = ClassResolver.cache.get(279219661);
                    if (offsetMethod == null) {
                        int holderBase = TextUtils.lastIndexOf("", '0', 0, 0) + 412;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ClassResolver.resolve(holderBase,
                                23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 18372));
                        byte count = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeHelperName(count, (byte) (count | 0x38), count, nameOut);
                        offsetMethod = holder.getMethod((String) nameOut[0], int.class);
                        ClassResolver.cache.put(279219661, offsetMethod);
                    }
                    offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Path choice: byte indices when useByteIndices is set, otherwise char indices
                // when useCharIndices is set, otherwise int indices.
                if (!useByteIndices) {
                    if (useCharIndices) {
                        int step = decodeFlowValue + 29;
                        decodeFlowSeed = step % 128;
                        char[] decoded;
                        // The parity of decodeFlowValue + 29 picks the start position: with
                        // decodeFlowValue 1 the step is 30, even, so decoding begins at 0, while
                        // an odd step starts at 1 and leaves position 0 unwritten.
                        if (step % 2 != 0) {
                            state.length = charIndices.length;
                            decoded = new char[state.length];
                            state.position = 1;
                        } else {
                            state.length = charIndices.length;
                            decoded = new char[state.length];
                            state.position = 0;
                        }
                        // Indices are read from the end, so output position p uses
                        // charIndices[length - 1 - p], less base, as the table index, and then
                        // offset is subtracted from the character.
                        while (state.position < state.length) {
                            decoded[state.position] = (char) (table[charIndices[state.length - 1 - state.position] - base]
                                    - offset);
                            // Position is not incremented in this loop; it moves only through the
                            // reflected advance call, so the loop ends only if that call advances
                            // state.position.
                            try {
                                Object[] advanceArgs = {state, state};
                                Object advanceMethod = ClassResolver.cache.get(1307780638);
                                if (advanceMethod == null) {
                                    int holderBase = 1127 - View.MeasureSpec.getMode(0);
                                    int holderLength = 2 - TextUtils.indexOf("", '0', 0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class holder = (Class) ClassResolver.resolve(holderBase,
                                            holderLength, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte count = (byte) 0;
                                    byte start = (byte) (count + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeHelperName(count, start, (byte) (start - 1), nameOut);
                                    advanceMethod = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ClassResolver.cache.put(1307780638, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // The int path uses the same reversed reading as the char path but advances
                    // the position itself, so it always runs exactly length times.
                    state.length = intIndices.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        decoded[state.position] = (char) (table[intIndices[state.length - 1 - state.position] - base] - offset);
                        state.position++;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Byte path; only decodeFlowValue is written inside this loop, so the branch taken
                // depends on decodeFlowSeed as earlier calls left it: at 0 the step is 103, odd,
                // and the else branch runs.
                state.length = byteIndices.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while (true) {
                    if (state.position >= state.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int step = decodeFlowSeed + 103;
                    decodeFlowValue = step % 128;
                    if (step % 2 == 0) {
                        // The even branch indexes byteIndices with (length + 1) shifted left by
                        // position, divides that entry by base, and multiplies the table character
                        // by offset.
                        decoded[state.position] = (char) (table[byteIndices[state.length + 1 << state.position] / base]
                                * offset);
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = ClassResolver.cache.get(1307780638);
                            if (advanceMethod == null) {
                                Class holder = (Class) ClassResolver.resolve(1127
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        TextUtils.lastIndexOf("", '0', 0) + 4, (char) Color.argb(0, 0, 0, 0));
                                byte count = (byte) 0;
                                byte start = (byte) (count + 1);
                                Object[] nameOut = new Object[1];
                                decodeHelperName(count, start, (byte) (start - 1), nameOut);
                                advanceMethod = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                ClassResolver.cache.put(1307780638, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            // This break leaves only the while loop, which falls to the end of the
                            // failed block and rethrows the stored failure.
                            break;
                        }
                    } else {
                        // The odd branch reads byteIndices in reverse, adds base to get the table
                        // index, and subtracts offset.
                        decoded[state.position] = (char) (table[byteIndices[state.length - 1 - state.position] + base] - offset);
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = ClassResolver.cache.get(1307780638);
                            if (advanceMethod == null) {
                                Class holder = (Class) ClassResolver.resolve(View.MeasureSpec.getSize(0)
                                        + 1127, KeyEvent.keyCodeFromString("") + 3,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte count = (byte) 0;
                                byte start = (byte) (count + 1);
                                Object[] nameOut = new Object[1];
                                decodeHelperName(count, start, (byte) (start - 1), nameOut);
                                advanceMethod = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                ClassResolver.cache.put(1307780638, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
            }
            // As in subscribeActual, the cause of a wrapped reflective failure is rethrown in
            // preference to the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a member name from {@link #memberNameData} into out[0].
     */
    private static void decodeMemberName(short count, int start, short offset, Object[] out) {
        // The result is count + 6 bytes; the first byte is start + 71, and each later byte is the
        // previous one minus (data[index] + 1), with index starting at offset + 4 and incremented
        // before each read, so the first element read is offset + 5.
        int value = start + 71;
        int index = offset + 4;
        byte[] data = memberNameData;
        byte[] result = new byte[count + 6];
        int last = count + 5;
        int position;
        if (data == null) {
            // With no data array the first value is taken from last and index instead of start.
            value = last + -index - 1;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with that unsigned value, 0 to 255, with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            byte next = data[index];
            position++;
            value = value + -next - 1;
        }
    }

    /**
     * Builds a name from {@link #reportNameData} into out[0].
     */
    private static void decodeReportName(short offset, short start, int count, Object[] out) {
        // The length is count * 48 + 3 (51 bytes when count is 1); the first byte is start * 61 +
        // 36, and each later byte adds data[index] + 1, reading from offset * 50 + 4 onward.
        int value = start * 61 + 36;
        int index = offset * 50 + 4;
        byte[] data = reportNameData;
        int length = count * 48 + 3;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            // With no data array the first value comes from length and index.
            int sum = length + index;
            index++;
            value = sum + 1;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            // The check runs right after each write, so exactly length bytes are produced.
            if (nextPosition == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte next = data[index];
            index++;
            value = value + next + 1;
            position = nextPosition;
        }
    }

    /**
     * Builds a name from {@link #decoderNameData} into out[0].
     */
    private static void decodeHelperName(byte count, byte start, byte offset, Object[] out) {
        // The result holds count * 4 + 1 bytes, the first being start + 66; each later byte adds
        // data[index], with index starting at 4 - offset * 2, so a count of 0 reads no data at
        // all.
        int index = 4 - offset * 2;
        int last = count * 4;
        int value = start + 66;
        byte[] data = decoderNameData;
        byte[] result = new byte[last + 1];
        int position;
        if (data == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += data[index];
            index++;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable, checked ones included, escapes
        // without a throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Sits between the Single source and the Maybe observer: it takes the source's signals,
     * translates success values through the selector, and is itself the Disposable given
     * downstream, so disposal reaches upstream.
     */
    static final class DematerializeObserver<T, R>
    implements SingleObserver<T>, Disposable {
        final MaybeObserver<? super R> downstream;

        final Function<? super T, Notification<R>> selector;

        /**
         * Set once in onSubscribe; dispose and isDisposed forward to it.
         */
        Disposable upstream;

        DematerializeObserver(MaybeObserver<? super R> actual, Function<? super T, Notification<R>> selector) {
            this.downstream = actual;
            this.selector = selector;
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts only the first Disposable; a second onSubscribe is
            // refused, the new Disposable is disposed and the protocol error is reported.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // Handing this instead of d lets a downstream dispose pass through dispose() to
                // upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            Notification<R> notification;

            try {
                // A selector exception and a null result both end in onError; throwIfFatal
                // rethrows fatal errors such as VirtualMachineError instead of delivering them.
                notification = ObjectHelper.requireNonNull(selector.apply(value), "The selector returned a null Notification");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            // An onNext notification becomes onSuccess with its value, an onComplete one becomes
            // onComplete with no value, and an error notification becomes onError with its stored
            // error.
            if (notification.isOnNext()) {
                downstream.onSuccess(notification.getValue());
            } else if (notification.isOnComplete()) {
                downstream.onComplete();
            } else {
                downstream.onError(notification.getError());
            }
        }

        @Override
        public final void onError(Throwable e) {
            // Source errors pass through unchanged and the selector is not called.
            downstream.onError(e);
        }

    }
}
