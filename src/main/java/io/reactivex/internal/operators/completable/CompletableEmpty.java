package io.reactivex.internal.operators.completable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import protection.IndexCounter;
import protection.MismatchEvent;
import protection.ReflectionCache;
import protection.SecurityEvent;

public final class CompletableEmpty extends Completable {
    private static long decodeKey;
    private static char[] encodedChars;
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static final byte[] classNameData;
    private static final int classNameSeed;
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    private static int flowCounterA;
    private static int flowCounterB;
    public static final Completable INSTANCE;

    static {
        methodNameSeed = 226;
        decodeCounterA = 0;
        decodeCounterB = 1;
        classNameData = new byte[]{};
        classNameSeed = 215;
        fieldNameData = new byte[]{};
        fieldNameSeed = 237;
        flowCounterA = 0;
        flowCounterB = 1;
        initTables();
        INSTANCE = new CompletableEmpty();
        int step = flowCounterA + 1;
        flowCounterB = step % 128;
        int parity = step % 2;
    }

    private CompletableEmpty() {
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        try {
            int ignored = 2 % 2;
            int step = flowCounterA + 63;
            flowCounterB = step % 128;
            int parity = step % 2;
            Throwable failure;
            failed: {
                byte[] data;
                Object[] state;
                stateLoaded: {
                    int fieldSeed;
                    refresh: {
                        useCached: {
                            fail: {
                                Exception error;
                                try {
                                    if (parity != 0) {
                                        int classOffset = 811 - View.getDefaultSize(0, 0);
                                        int classLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 21;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class holderClass = (Class) ReflectionCache.loadClass(classOffset,
                                                classLength, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8247));
                                        fieldSeed = fieldNameSeed;
                                        data = fieldNameData;
                                        byte first = (byte) data[29];
                                        byte second = (byte) -data[30];
                                        Object[] nameOut = new Object[1];
                                        decodeMemberName((byte) (fieldSeed & 0x30), first, second, nameOut);
                                        long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                                        if (timestamp != -1L) {
                                            float minVolume = AudioTrack.getMinVolume();
                                            int nameOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                                            int nameLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                            char nameKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            Object[] classNameOut = new Object[1];
                                            decodeString(nameOffset, nameLength, nameKey, classNameOut);
                                            Class<?> clockClass = Class.forName((String) classNameOut[0]);
                                            float minVolume1 = AudioTrack.getMinVolume();
                                            int methodOffset = 22 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                                            int methodLength = View.combineMeasuredStates(0, 0) + 15;
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            char methodKey = (char) (complexToFloat > 0.0F ? 1
                                                    : complexToFloat == 0.0F ? 0 : -1);
                                            Object[] methodNameOut = new Object[1];
                                            decodeString(methodOffset, methodLength, methodKey, methodNameOut);
                                            // The stored state is reused while it is recent enough
                                            if (timestamp + 1941L >= ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null))
                                                    .longValue()) {
                                                break useCached;
                                            }
                                        }
                                        break refresh;
                                    }
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class holderClass = (Class) ReflectionCache.loadClass(812
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            TextUtils.lastIndexOf("", '0', 0) + 22,
                                            (char) (8248 - TextUtils.getCapsMode("", 0, 0)));
                                    byte lookupIndex = (byte) (fieldNameSeed & 0x30);
                                    byte[] dataCopy = fieldNameData;
                                    byte first = (byte) dataCopy[29];
                                    byte second = (byte) -dataCopy[30];
                                    Object[] nameOut = new Object[1];
                                    decodeMemberName(lookupIndex, first, second, nameOut);
                                    holderClass.getField((String) nameOut[0]).getLong(null);
                                } catch (Exception caught) {
                                    error = caught;
                                    break fail;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception caught) {
                                        error = caught;
                                    }
                                } catch (Throwable rethrown) {
                                    throw rethrown;
                                }
                            }
                            throw new RuntimeException();
                        }
                        int cacheStep = flowCounterB + 21;
                        flowCounterA = cacheStep % 128;
                        int cacheParity = cacheStep % 2;
                        Class holderClass = (Class) ReflectionCache.loadClass((android.os.Process.myPid()
                                >> 22) + 811, 21 - (android.os.Process.myPid() >> 22),
                                (char) (8247 - ImageFormat.getBitsPerPixel(0)));
                        byte first = (byte) data[15];
                        byte second = (byte) data[68];
                        Object[] nameOut = new Object[1];
                        decodeMemberName(first, (byte) (fieldSeed & 0x153), second, nameOut);
                        Object cachedState = holderClass.getField((String) nameOut[0]).get(null);
                        try {
                            Object[] hashArgs = new Object[2];
                            hashArgs[1] = 0;
                            hashArgs[0] = 369304578;
                            Object hashMethod = ReflectionCache.methods.get(-175024114);
                            if (hashMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class hashClass = (Class) ReflectionCache.loadClass(812
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        21 - TextUtils.indexOf("", ""),
                                        (char) (8248 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                byte hashFirst = (byte) data[40];
                                byte hashSecond = (byte) data[16];
                                Object[] hashNameOut = new Object[1];
                                decodeMemberName(hashFirst, (byte) hashFirst, hashSecond, hashNameOut);
                                hashMethod = hashClass.getMethod((String) hashNameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(-175024114, hashMethod);
                            }
                            int token = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = token;
                            unpackArgs[0] = cachedState;
                            Object unpackMethod = ReflectionCache.methods.get(-660932021);
                            if (unpackMethod == null) {
                                int unpackOffset = 1677 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int unpackLength = 17 - (ViewConfiguration.getTapTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                unpackMethod = ((Class) ReflectionCache.loadClass(unpackOffset, unpackLength,
                                        (char) (36341 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                        .getMethod("getDrawableState", Object[].class, int.class);
                                ReflectionCache.methods.put(-660932021, unpackMethod);
                            }
                            state = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                            break stateLoaded;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    int contextClassOffset = 36 - TextUtils.indexOf("", '0', 0, 0);
                    int contextClassLength = View.MeasureSpec.getMode(0) + 26;
                    char contextClassKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 59856);
                    Object[] contextClassOut = new Object[1];
                    decodeString(contextClassOffset, contextClassLength, contextClassKey, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int contextMethodOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 64;
                    int contextMethodLength = 18 - KeyEvent.normalizeMetaState(0);
                    char contextMethodKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    Object[] contextMethodOut = new Object[1];
                    decodeString(contextMethodOffset, contextMethodLength, contextMethodKey, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        int contextStep = flowCounterA + 53;
                        flowCounterB = contextStep % 128;
                        if (contextStep % 2 == 0) {
                            context.getApplicationContext();
                            throw null;
                        }
                        context = context.getApplicationContext();
                    }
                    int hashClassOffset = TextUtils.indexOf("", "", 0) + 81;
                    int hashClassLength = KeyEvent.normalizeMetaState(0) + 16;
                    char hashClassKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    Object[] hashClassOut = new Object[1];
                    decodeString(hashClassOffset, hashClassLength, hashClassKey, hashClassOut);
                    Class<?> hashHelperClass = Class.forName((String) hashClassOut[0]);
                    int hashMethodOffset = 97 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int hashMethodLength = View.MeasureSpec.getSize(0) + 16;
                    char hashMethodKey = (char) KeyEvent.keyCodeFromString("");
                    Object[] hashMethodOut = new Object[1];
                    decodeString(hashMethodOffset, hashMethodLength, hashMethodKey, hashMethodOut);
                    int selfHash = ((Integer) hashHelperClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] loadArgs = new Object[4];
                        loadArgs[3] = 369304578;
                        loadArgs[2] = 0;
                        loadArgs[1] = selfHash;
                        loadArgs[0] = context;
                        Object loadMethod = ReflectionCache.methods.get(-423593456);
                        if (loadMethod == null) {
                            Class stateClass = (Class) ReflectionCache.loadClass(Color.argb(0,
                                    0, 0, 0) + 811, View.resolveSize(0, 0) + 21,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 8248));
                            byte loadFirst = (byte) data[34];
                            byte loadSecond = (byte) data[71];
                            byte loadThird = (byte) data[40];
                            Object[] loadNameOut = new Object[1];
                            decodeMemberName(loadFirst, loadSecond, loadThird, loadNameOut);
                            loadMethod = stateClass.getMethod((String) loadNameOut[0], Context.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-423593456, loadMethod);
                        }
                        state = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    if (context != null) {
                        int storeStep = flowCounterB + 57;
                        flowCounterA = storeStep % 128;
                        int storeParity = storeStep % 2;
                        Class holderClass = (Class) ReflectionCache.loadClass(810
                                - android.os.Process.getGidForName(""),
                                21 - ExpandableListView.getPackedPositionType(0L),
                                (char) (8248 - Drawable.resolveOpacity(0, 0)));
                        byte storeFirst = (byte) data[15];
                        byte storeSecond = (byte) data[68];
                        Object[] storeNameOut = new Object[1];
                        decodeMemberName(storeFirst, (byte) (fieldSeed & 0x153), storeSecond, storeNameOut);
                        holderClass.getField((String) storeNameOut[0]).set(null, state);
                        long now;
                        try {
                            int clockClassOffset = TextUtils.getOffsetAfter("", 0);
                            int clockClassLength = ExpandableListView.getPackedPositionType(0L) + 22;
                            char clockClassKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            Object[] clockClassOut = new Object[1];
                            decodeString(clockClassOffset, clockClassLength, clockClassKey, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            int clockMethodOffset = 22 - KeyEvent.keyCodeFromString("");
                            int clockMethodLength = 15 - View.resolveSize(0, 0);
                            char clockMethodKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] clockMethodOut = new Object[1];
                            decodeString(clockMethodOffset, clockMethodLength, clockMethodKey, clockMethodOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                        } catch (Exception error) {
                            throw new RuntimeException();
                        }
                        Long stamp = now;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class timeHolderClass = (Class) ReflectionCache.loadClass(811
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                MotionEvent.axisFromString("") + 22, (char) (Color.blue(0) + 8248));
                        byte timeFirst = (byte) data[29];
                        byte timeSecond = (byte) -data[30];
                        Object[] timeNameOut = new Object[1];
                        decodeMemberName((byte) (fieldSeed & 0x30), timeFirst, timeSecond, timeNameOut);
                        timeHolderClass.getField((String) timeNameOut[0]).set(null, stamp);
                    }
                }
                int expectedCheck = ((int[]) state[1])[0];
                int actualCheck = ((int[]) state[0])[0];
                if (actualCheck == expectedCheck) {
                    int nextKey = ((int[]) state[4])[0];
                    Object[] nextState;
                    try {
                        Object[] hashArgs = new Object[2];
                        hashArgs[1] = 0;
                        hashArgs[0] = nextKey;
                        Object hashMethod = ReflectionCache.methods.get(-175024114);
                        if (hashMethod == null) {
                            Class hashClass = (Class) ReflectionCache.loadClass(811
                                    - (android.os.Process.myPid() >> 22), KeyEvent.normalizeMetaState(0) + 21,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8248));
                            byte hashFirst = (byte) data[40];
                            byte hashSecond = (byte) data[16];
                            Object[] hashNameOut = new Object[1];
                            decodeMemberName(hashFirst, (byte) hashFirst, hashSecond, hashNameOut);
                            hashMethod = hashClass.getMethod((String) hashNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(-175024114, hashMethod);
                        }
                        int token = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = token;
                        unpackArgs[0] = state;
                        Object unpackMethod = ReflectionCache.methods.get(-660932021);
                        if (unpackMethod == null) {
                            int unpackOffset = 1677 - Color.green(0);
                            int unpackLength = 17 - View.MeasureSpec.getSize(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            unpackMethod = ((Class) ReflectionCache.loadClass(unpackOffset, unpackLength,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 36340))).getMethod("getDrawableState", Object[].class, int.class);
                            ReflectionCache.methods.put(-660932021, unpackMethod);
                        }
                        nextState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int secondKey = ((int[]) nextState[4])[0];
                    Object[] secondState;
                    try {
                        Object[] hashArgs = new Object[2];
                        hashArgs[1] = 0;
                        hashArgs[0] = secondKey;
                        Object hashMethod = ReflectionCache.methods.get(-175024114);
                        if (hashMethod == null) {
                            Class hashClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                    '0', 0, 0) + 812, 21 - TextUtils.indexOf("", ""), (char) (Color.red(0) + 8248));
                            byte hashFirst = (byte) data[40];
                            byte hashSecond = (byte) data[16];
                            Object[] hashNameOut = new Object[1];
                            decodeMemberName(hashFirst, (byte) hashFirst, hashSecond, hashNameOut);
                            hashMethod = hashClass.getMethod((String) hashNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(-175024114, hashMethod);
                        }
                        int token = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = token;
                        unpackArgs[0] = nextState;
                        Object unpackMethod = ReflectionCache.methods.get(-660932021);
                        if (unpackMethod == null) {
                            int unpackOffset = 1677 - View.MeasureSpec.getMode(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            unpackMethod = ((Class) ReflectionCache.loadClass(unpackOffset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16,
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 36341)))
                                    .getMethod("getDrawableState", Object[].class, int.class);
                            ReflectionCache.methods.put(-660932021, unpackMethod);
                        }
                        secondState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int thirdKey = ((int[]) secondState[4])[0];
                    try {
                        Object[] hashArgs = new Object[2];
                        hashArgs[1] = 0;
                        hashArgs[0] = thirdKey;
                        Object hashMethod = ReflectionCache.methods.get(-175024114);
                        if (hashMethod == null) {
                            Class hashClass = (Class) ReflectionCache.loadClass(810
                                    - TextUtils.lastIndexOf("", '0', 0), Color.argb(0, 0, 0, 0) + 21,
                                    (char) (8248 - Color.argb(0, 0, 0, 0)));
                            byte hashFirst = (byte) data[40];
                            byte hashSecond = (byte) data[16];
                            Object[] hashNameOut = new Object[1];
                            decodeMemberName(hashFirst, (byte) hashFirst, hashSecond, hashNameOut);
                            hashMethod = hashClass.getMethod((String) hashNameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(-175024114, hashMethod);
                        }
                        int token = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = token;
                        unpackArgs[0] = secondState;
                        Object unpackMethod = ReflectionCache.methods.get(-660932021);
                        if (unpackMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            unpackMethod = ((Class) ReflectionCache.loadClass(1677
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 17 - TextUtils.indexOf("", "", 0),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 36341)))
                                    .getMethod("getDrawableState", Object[].class, int.class);
                            ReflectionCache.methods.put(-660932021, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    EmptyDisposable.complete(completableObserver);
                    return;
                }
                // Check values differ: report the mismatch
                List reportValues = new ArrayList<>();
                reportValues.add((String) state[2]);
                reportValues.add((String) state[3]);
                MismatchEvent event = new MismatchEvent(actualCheck, expectedCheck, 32);
                try {
                    Object[] reportArgs = {event};
                    byte[] classData = classNameData;
                    byte classFirst = (byte) classData[12];
                    byte classSecond = (byte) (classFirst - 1);
                    Object[] reporterNameOut = new Object[1];
                    decodeReflectName(classFirst, classSecond, (byte) classSecond, reporterNameOut);
                    Class<?> reporterClass = Class.forName((String) reporterNameOut[0]);
                    byte methodFirst = classData[12];
                    byte methodSecond = (byte) methodFirst;
                    Object[] reportMethodOut = new Object[1];
                    decodeReflectName((byte) (methodFirst - 1), methodSecond, (byte) methodSecond, reportMethodOut);
                    reporterClass.getMethod((String) reportMethodOut[0], SecurityEvent.class).invoke(null, reportArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int nextKey = ((int[]) state[4])[0];
                Object[] nextState;
                try {
                    Object[] hashArgs = new Object[2];
                    hashArgs[1] = 0;
                    hashArgs[0] = nextKey;
                    Object hashMethod = ReflectionCache.methods.get(-175024114);
                    if (hashMethod == null) {
                        Class hashClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 811, 21 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (8247 - TextUtils.indexOf("", '0', 0)));
                        byte hashFirst = (byte) data[40];
                        byte hashSecond = (byte) data[16];
                        Object[] hashNameOut = new Object[1];
                        decodeMemberName(hashFirst, (byte) hashFirst, hashSecond, hashNameOut);
                        hashMethod = hashClass.getMethod((String) hashNameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(-175024114, hashMethod);
                    }
                    int token = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                    Object[] unpackArgs = new Object[2];
                    unpackArgs[1] = token;
                    unpackArgs[0] = state;
                    Object unpackMethod = ReflectionCache.methods.get(-660932021);
                    if (unpackMethod == null) {
                        int unpackOffset = (android.os.Process.myPid() >> 22) + 1677;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        unpackMethod = ((Class) ReflectionCache.loadClass(unpackOffset,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17,
                                (char) (36341 - Color.green(0))))
                                .getMethod("getDrawableState", Object[].class, int.class);
                        ReflectionCache.methods.put(-660932021, unpackMethod);
                    }
                    nextState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    long reportCode = (actualCheck ^ expectedCheck) & 0xffffffffL | 0x300000000L;
                    Object reporterGetter = ReflectionCache.methods.get(177591745);
                    if (reporterGetter == null) {
                        int getterOffset = 1760 - (KeyEvent.getMaxKeyCode() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        reporterGetter = ((Class) ReflectionCache.loadClass(getterOffset,
                                18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (39123 - AndroidCharacter.getMirror('0')))).getMethod("getDrawableState", null);
                        ReflectionCache.methods.put(177591745, reporterGetter);
                    }
                    Object reporter = ((Method) reporterGetter).invoke(null, null);
                    Object[] dispatchArgs = new Object[4];
                    dispatchArgs[3] = null;
                    dispatchArgs[2] = reportValues;
                    dispatchArgs[1] = reportCode;
                    dispatchArgs[0] = 1378191359;
                    Object dispatchMethod = ReflectionCache.methods.get(-1189840831);
                    if (dispatchMethod == null) {
                        dispatchMethod = ((Class) ReflectionCache.loadClass(1727
                                - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", '0', 0) + 34,
                                (char) (44463 - Color.blue(0))))
                                .getMethod("dispatchDisplayHint", int.class, long.class, List.class, String.class);
                        ReflectionCache.methods.put(-1189840831, dispatchMethod);
                    }
                    ((Method) dispatchMethod).invoke(reporter, dispatchArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int finalKey = ((int[]) nextState[4])[0];
                try {
                    Object[] hashArgs = new Object[2];
                    hashArgs[1] = 0;
                    hashArgs[0] = finalKey;
                    Object hashMethod = ReflectionCache.methods.get(-175024114);
                    if (hashMethod == null) {
                        int hashClassOffset = 811 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class hashClass = (Class) ReflectionCache.loadClass(hashClassOffset,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 8249));
                        byte hashFirst = (byte) data[40];
                        byte hashSecond = (byte) data[16];
                        Object[] hashNameOut = new Object[1];
                        decodeMemberName(hashFirst, (byte) hashFirst, hashSecond, hashNameOut);
                        hashMethod = hashClass.getMethod((String) hashNameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(-175024114, hashMethod);
                    }
                    int token = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                    Object[] unpackArgs = new Object[2];
                    unpackArgs[1] = token;
                    unpackArgs[0] = nextState;
                    Object unpackMethod = ReflectionCache.methods.get(-660932021);
                    if (unpackMethod == null) {
                        unpackMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                '0') + 1678, 16 - TextUtils.lastIndexOf("", '0'),
                                (char) (36340 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("getDrawableState", Object[].class, int.class);
                        ReflectionCache.methods.put(-660932021, unpackMethod);
                    }
                    ((Method) unpackMethod).invoke(null, unpackArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                throw null;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the character table with the reflected helpers
    private static void decodeString(int start, int length, char key, Object[] out) {
        try {
            int ignored = 2 % 2;
            IndexCounter counter = new IndexCounter();
            long[] values = new long[length];
            counter.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    if (counter.index >= length) {
                        char[] chars = new char[length];
                        counter.index = 0;
                        while (counter.index < length) {
                            int step = decodeCounterB + 93;
                            decodeCounterA = step % 128;
                            if (step % 2 != 0) {
                                chars[counter.index] = (char) (int) values[counter.index];
                                try {
                                    Object[] incrementArgs = {counter, counter};
                                    Object incrementMethod = ReflectionCache.methods.get(-149724445);
                                    if (incrementMethod == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class counterClass = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos
                                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 552,
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                                                (char) TextUtils.getOffsetAfter("", 0));
                                        byte nameFirst = (byte) 0;
                                        byte nameSecond = (byte) (nameFirst - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(nameFirst, nameSecond, (byte) (nameSecond + 1), nameOut);
                                        incrementMethod = counterClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-149724445, incrementMethod);
                                    }
                                    ((Method) incrementMethod).invoke(null, incrementArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int trap = 20 / 0;
                                continue;
                            }
                            chars[counter.index] = (char) (int) values[counter.index];
                            try {
                                Object[] incrementArgs = {counter, counter};
                                Object incrementMethod = ReflectionCache.methods.get(-149724445);
                                if (incrementMethod == null) {
                                    Class counterClass = (Class) ReflectionCache.loadClass(552
                                            - TextUtils.lastIndexOf("", '0', 0, 0), KeyEvent.getDeadChar(0, 0) + 10,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')));
                                    byte nameFirst = (byte) 0;
                                    byte nameSecond = (byte) (nameFirst - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(nameFirst, nameSecond, (byte) (nameSecond + 1), nameOut);
                                    incrementMethod = counterClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-149724445, incrementMethod);
                                }
                                ((Method) incrementMethod).invoke(null, incrementArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    int step = decodeCounterA + 7;
                    decodeCounterB = step % 128;
                    if (step % 2 == 0) {
                        int position = counter.index;
                        char encoded = encodedChars[start - counter.index];
                        long mixed;
                        try {
                            Object[] mixArgs = {(int) encoded};
                            Object mixMethod = ReflectionCache.methods.get(2106500159);
                            if (mixMethod == null) {
                                mixMethod = ((Class) ReflectionCache.loadClass(2425
                                        - (KeyEvent.getMaxKeyCode() >> 16),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 36,
                                        (char) (3601 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(2106500159, mixMethod);
                            }
                            mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        long indexValue = counter.index;
                        long keyValue = decodeKey;
                        long decoded;
                        try {
                            Object[] decodeArgs = new Object[4];
                            decodeArgs[3] = (int) key;
                            decodeArgs[2] = keyValue;
                            decodeArgs[1] = indexValue;
                            decodeArgs[0] = mixed;
                            Object decodeMethod = ReflectionCache.methods.get(-514945850);
                            if (decodeMethod == null) {
                                int decodeClassOffset = Color.green(0) + 1274;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class decodeClass = (Class) ReflectionCache.loadClass(decodeClassOffset,
                                        3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (53873 - KeyEvent.keyCodeFromString("")));
                                byte nameFirst = (byte) 1;
                                byte nameSecond = (byte) -nameFirst;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameFirst, nameSecond, (byte) (nameSecond + 1), nameOut);
                                decodeMethod = decodeClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-514945850, decodeMethod);
                            }
                            decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        values[position] = decoded;
                        try {
                            Object[] incrementArgs = {counter, counter};
                            Object incrementMethod = ReflectionCache.methods.get(-149724445);
                            if (incrementMethod == null) {
                                Class counterClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0)
                                        + 553, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10,
                                        (char) (android.os.Process.myPid() >> 22));
                                byte nameFirst = (byte) 0;
                                byte nameSecond = (byte) (nameFirst - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameFirst, nameSecond, (byte) (nameSecond + 1), nameOut);
                                incrementMethod = counterClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-149724445, incrementMethod);
                            }
                            ((Method) incrementMethod).invoke(null, incrementArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    } else {
                        int position = counter.index;
                        char encoded = encodedChars[start + counter.index];
                        long mixed;
                        try {
                            Object[] mixArgs = {(int) encoded};
                            Object mixMethod = ReflectionCache.methods.get(2106500159);
                            if (mixMethod == null) {
                                mixMethod = ((Class) ReflectionCache.loadClass(2425
                                        - TextUtils.getTrimmedLength(""), 36 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 3602))).getMethod("", int.class);
                                ReflectionCache.methods.put(2106500159, mixMethod);
                            }
                            mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        long indexValue = counter.index;
                        long keyValue = decodeKey;
                        long decoded;
                        try {
                            Object[] decodeArgs = new Object[4];
                            decodeArgs[3] = (int) key;
                            decodeArgs[2] = keyValue;
                            decodeArgs[1] = indexValue;
                            decodeArgs[0] = mixed;
                            Object decodeMethod = ReflectionCache.methods.get(-514945850);
                            if (decodeMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class decodeClass = (Class) ReflectionCache.loadClass((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1273,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3,
                                        (char) (53873 - View.MeasureSpec.getMode(0)));
                                byte nameFirst = (byte) 1;
                                byte nameSecond = (byte) -nameFirst;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameFirst, nameSecond, (byte) (nameSecond + 1), nameOut);
                                decodeMethod = decodeClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-514945850, decodeMethod);
                            }
                            decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        values[position] = decoded;
                        try {
                            Object[] incrementArgs = {counter, counter};
                            Object incrementMethod = ReflectionCache.methods.get(-149724445);
                            if (incrementMethod == null) {
                                int counterClassOffset = TextUtils.indexOf("", '0', 0) + 554;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class counterClass = (Class) ReflectionCache.loadClass(counterClassOffset,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9,
                                        (char) TextUtils.getOffsetAfter("", 0));
                                byte nameFirst = (byte) 0;
                                byte nameSecond = (byte) (nameFirst - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameFirst, nameSecond, (byte) (nameSecond + 1), nameOut);
                                incrementMethod = counterClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-149724445, incrementMethod);
                            }
                            ((Method) incrementMethod).invoke(null, incrementArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        encodedChars = new char[]{};
        decodeKey = -3117756092315033583L;
    }

    // Builds a member name from the field name table
    private static void decodeMemberName(short valueSeed, short indexSeed, int length, Object[] out) {
        int index = 68 - indexSeed;
        byte[] data = fieldNameData;
        int value = 103 - valueSeed;
        byte[] result = new byte[length + 6];
        int last = length + 5;
        int position;
        if (data == null) {
            value = index + -value - 1;
            position = -1;
        } else {
            position = -1;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[index] - 1;
        }
    }

    // Builds a class or method name from the class name table
    private static void decodeReflectName(byte indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        int index = 54 - indexSeed * 50;
        int lengthOffset = lengthSeed * 48;
        int value = 97 - valueSeed * 61;
        byte[] data = classNameData;
        byte[] result = new byte[51 - lengthOffset];
        int last = 50 - lengthOffset;
        int position;
        if (data == null) {
            position = 0;
            value = index + last + 1;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position++;
            value = value + delta + 1;
            index++;
        }
    }

    // Builds a method name from the method name table
    private static void decodeMethodName(byte valueSeed, short indexSeed, short lengthSeed, Object[] out) {
        int index = indexSeed + 4;
        int lengthOffset = lengthSeed * 4;
        byte[] data = methodNameData;
        int value = 104 - valueSeed * 6;
        byte[] result = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int position = -1;
        if (data == null) {
            value += -last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += -data[index];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
