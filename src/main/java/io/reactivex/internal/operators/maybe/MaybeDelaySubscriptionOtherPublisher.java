package io.reactivex.internal.operators.maybe;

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

import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import common.CipherCursor;
import common.LoopCounter;
import common.MismatchReport;
import common.ReflectionCache;
import common.ReportEvent;
import common.UpstreamPublisher;
import common.UpstreamSubscription;

public final class MaybeDelaySubscriptionOtherPublisher<T, U> extends AbstractMaybeWithUpstream<T, T> {
    final UpstreamPublisher<U> other;

    public MaybeDelaySubscriptionOtherPublisher(MaybeSource<T> source, UpstreamPublisher<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        other.subscribe(new MaybeDelaySubscriptionOtherPublisher.OtherSubscriber<>(observer, source));
    }

    static final class DelayMaybeObserver<T>
    extends AtomicReference<Disposable>
    implements MaybeObserver<T> {
        private static final long serialVersionUID = 706635022205076709L;
        private static final byte[] charOpNameData = {};
        private static final int charOpNameKey;
        private static int decodeState;
        private static int decodeSeed;
        private static final byte[] reporterNameData;
        private static final int reporterNameKey;
        private static final byte[] memberNameData;
        private static final int memberNameKey;
        private static int opaqueState;
        private static int opaqueSeed;
        private static char[] encodedText;
        final MaybeObserver<? super T> downstream;

        static {
            charOpNameKey = 174;
            decodeState = 0;
            decodeSeed = 1;
            reporterNameData = new byte[]{};
            reporterNameKey = 34;
            memberNameData = new byte[]{};
            memberNameKey = 145;
            opaqueState = 0;
            opaqueSeed = 1;
            encodedText = new char[]{};
        }

        DelayMaybeObserver(MaybeObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            int i = 2 % 2;
            int i1 = opaqueSeed + 103;
            opaqueState = i1 % 128;
            int i2 = i1 % 2;
            DisposableHelper.setOnce(this, d);
            if (i2 != 0) {
                throw null;
            }
        }

        // Compares two reflectively computed check values; a mismatch is reported before the value is forwarded.
        @Override
        public final void onSuccess(T value) {
            try {
                int i = 2 % 2;
                MaybeObserver<? super T> downstream = this.downstream;
                int i1 = opaqueState + 39;
                opaqueSeed = i1 % 128;
                int i2 = i1 % 2;
                Throwable e;
                l1: {
                    byte[] bs;
                    Object[] os;
                    l2: {
                        l3: {
                            l4: {
                                l5: {
                                    Exception e1;
                                    try {
                                        if (i2 != 0) {
                                            int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 353;
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class c = (Class) ReflectionCache.resolveClass(i3,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 43, (char) Drawable.resolveOpacity(0, 0));
                                            bs = memberNameData;
                                            byte b = bs[12];
                                            byte b1 = (byte) bs[18];
                                            Object[] os1 = new Object[1];
                                            decodeMemberName((byte) b, b1, (byte) b, os1);
                                            long l = c.getField((String) os1[0]).getLong(null);
                                            if (l != -1L) {
                                                int[] is = {};
                                                byte[] bs1 = {};
                                                Object[] os2 = new Object[1];
                                                decodeString(is, bs1, true, os2);
                                                Class<?> c1 = Class.forName((String) os2[0]);
                                                int[] is1 = {};
                                                byte[] bs2 = {};
                                                Object[] os3 = new Object[1];
                                                decodeString(is1, bs2, true, os3);
                                                if (l + 1992L >= ((Long) c1.getDeclaredMethod((String) os3[0])
                                                        .invoke(null)).longValue()) {
                                                    break l4;
                                                }
                                            }
                                            break l3;
                                        }
                                        Class c = (Class) ReflectionCache.resolveClass(353
                                                - TextUtils.indexOf("", "", 0),
                                                44 - (ViewConfiguration.getTouchSlop() >> 8),
                                                (char) (android.os.Process.myPid() >> 22));
                                        byte[] bs1 = memberNameData;
                                        byte b = bs1[12];
                                        byte b1 = (byte) bs1[18];
                                        Object[] os1 = new Object[1];
                                        decodeMemberName((byte) b, b1, (byte) b, os1);
                                        c.getField((String) os1[0]).getLong(null);
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l5;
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
                            Class c = (Class) ReflectionCache.resolveClass(352
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    TextUtils.getTrimmedLength("") + 44,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte b = bs[18];
                            byte b1 = (byte) bs[12];
                            Object[] os1 = new Object[1];
                            decodeMemberName((byte) b, b1, (byte) b, os1);
                            Object o2 = c.getField((String) os1[0]).get(null);
                            try {
                                Object[] os2 = new Object[2];
                                os2[1] = 0;
                                os2[0] = -920913944;
                                Object o3 = ReflectionCache.methodCache.get(-861244196);
                                if (o3 == null) {
                                    Class c1 = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 353, Color.green(0) + 44,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte b2 = bs[18];
                                    byte b3 = (byte) bs[12];
                                    Object[] os3 = new Object[1];
                                    decodeMemberName((byte) b2, b3, (byte) b2, os3);
                                    o3 = c1.getMethod((String) os3[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-861244196, o3);
                                }
                                int intValue = (Integer) ((Method) o3).invoke(null, os2);
                                Object[] os3 = new Object[2];
                                os3[1] = intValue;
                                os3[0] = o2;
                                Object o4 = ReflectionCache.methodCache.get(1057604897);
                                if (o4 == null) {
                                    o4 = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("",
                                            "", 0, 0) + 1596, 33 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("cancel", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1057604897, o4);
                                }
                                os = (Object[]) ((Method) o4).invoke(null, os3);
                                break l2;
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        int[] is = {};
                        byte[] bs1 = {};
                        Object[] os1 = new Object[1];
                        decodeString(is, bs1, false, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        int[] is1 = {};
                        byte[] bs2 = {};
                        Object[] os2 = new Object[1];
                        decodeString(is1, bs2, true, os2);
                        Context context = (Context) c.getMethod((String) os2[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int[] is2 = {};
                        byte[] bs3 = {0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1};
                        Object[] os3 = new Object[1];
                        decodeString(is2, bs3, true, os3);
                        Class<?> c1 = Class.forName((String) os3[0]);
                        int[] is3 = {};
                        Object[] os4 = new Object[1];
                        decodeString(is3, null, true, os4);
                        int intValue = ((Integer) c1.getMethod((String) os4[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] os5 = new Object[3];
                            os5[2] = -920913944;
                            os5[1] = intValue;
                            os5[0] = context;
                            Object o2 = ReflectionCache.methodCache.get(-1952157364);
                            if (o2 == null) {
                                Class c2 = (Class) ReflectionCache.resolveClass(353
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8), 44 - Color.red(0),
                                        (char) Color.alpha(0));
                                byte b = bs[12];
                                byte b1 = (byte) bs[18];
                                Object[] os6 = new Object[1];
                                decodeMemberName((byte) b, b1, (byte) b, os6);
                                o2 = c2.getMethod((String) os6[0], Context.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-1952157364, o2);
                            }
                            os = (Object[]) ((Method) o2).invoke(null, os5);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        if (context != null) {
                            int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 353;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class c2 = (Class) ReflectionCache.resolveClass(i3,
                                    44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) TextUtils.getOffsetBefore("", 0));
                            byte b = bs[18];
                            byte b1 = (byte) bs[12];
                            Object[] os5 = new Object[1];
                            decodeMemberName((byte) b, b1, (byte) b, os5);
                            c2.getField((String) os5[0]).set(null, os);
                            long longValue;
                            try {
                                int[] is4 = {};
                                byte[] bs4 = {};
                                Object[] os6 = new Object[1];
                                decodeString(is4, bs4, true, os6);
                                Class<?> c3 = Class.forName((String) os6[0]);
                                int[] is5 = {};
                                byte[] bs5 = {};
                                Object[] os7 = new Object[1];
                                decodeString(is5, bs5, true, os7);
                                longValue = ((Long) c3.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
                            } catch (Exception e1) {
                                throw new RuntimeException();
                            }
                            Long l = longValue;
                            Class c3 = (Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 353, 44 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (TextUtils.indexOf("", '0') + 1));
                            byte b2 = bs[12];
                            byte b3 = (byte) bs[18];
                            Object[] os6 = new Object[1];
                            decodeMemberName((byte) b2, b3, (byte) b2, os6);
                            c3.getField((String) os6[0]).set(null, l);
                        }
                    }
                    int i3 = ((int[]) os[1])[0];
                    int i4 = ((int[]) os[0])[0];
                    if (i4 == i3) {
                        int i5 = opaqueSeed + 85;
                        opaqueState = i5 % 128;
                        int i6 = i5 % 2;
                        int i7 = ((int[]) os[3])[0];
                        Object[] os1;
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = i7;
                            Object o2 = ReflectionCache.methodCache.get(-861244196);
                            if (o2 == null) {
                                int i8 = View.MeasureSpec.getMode(0) + 353;
                                int i9 = (ViewConfiguration.getPressedStateDuration() >> 16) + 44;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c = (Class) ReflectionCache.resolveClass(i8, i9,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                                byte b = bs[18];
                                byte b1 = (byte) bs[12];
                                Object[] os3 = new Object[1];
                                decodeMemberName((byte) b, b1, (byte) b, os3);
                                o2 = c.getMethod((String) os3[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-861244196, o2);
                            }
                            int intValue = (Integer) ((Method) o2).invoke(null, os2);
                            Object[] os3 = new Object[2];
                            os3[1] = intValue;
                            os3[0] = os;
                            Object o3 = ReflectionCache.methodCache.get(1057604897);
                            if (o3 == null) {
                                o3 = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 1596, (ViewConfiguration.getLongPressTimeout() >> 16) + 33,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("cancel", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1057604897, o3);
                            }
                            os1 = (Object[]) ((Method) o3).invoke(null, os3);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i8 = ((int[]) os1[3])[0];
                        Object[] os2;
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i8;
                            Object o2 = ReflectionCache.methodCache.get(-861244196);
                            if (o2 == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int i9 = 354 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int i10 = 44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class c = (Class) ReflectionCache.resolveClass(i9,
                                        i10, (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                byte b = bs[18];
                                byte b1 = (byte) bs[12];
                                Object[] os4 = new Object[1];
                                decodeMemberName((byte) b, b1, (byte) b, os4);
                                o2 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-861244196, o2);
                            }
                            int intValue = (Integer) ((Method) o2).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os1;
                            Object o3 = ReflectionCache.methodCache.get(1057604897);
                            if (o3 == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                o3 = ((Class) ReflectionCache.resolveClass(1596
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        81 - AndroidCharacter.getMirror('0'), (char) View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("cancel", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1057604897, o3);
                            }
                            os2 = (Object[]) ((Method) o3).invoke(null, os4);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i9 = ((int[]) os2[3])[0];
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i9;
                            Object o2 = ReflectionCache.methodCache.get(-861244196);
                            if (o2 == null) {
                                Class c = (Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength("")
                                        + 353, 44 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) Color.alpha(0));
                                byte b = bs[18];
                                byte b1 = (byte) bs[12];
                                Object[] os4 = new Object[1];
                                decodeMemberName((byte) b, b1, (byte) b, os4);
                                o2 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-861244196, o2);
                            }
                            int intValue = (Integer) ((Method) o2).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os2;
                            Object o3 = ReflectionCache.methodCache.get(1057604897);
                            if (o3 == null) {
                                int i10 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1596;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o3 = ((Class) ReflectionCache.resolveClass(i10,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33,
                                        (char) View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("cancel", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1057604897, o3);
                            }
                            ((Method) o3).invoke(null, os4);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    } else {
                        MismatchReport other = new MismatchReport(i4, i3, 512);
                        try {
                            Object[] os1 = {other};
                            byte[] bs1 = reporterNameData;
                            byte b = bs1[12];
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeReporterName((byte) (b - 1), b1, (byte) (b1 - 1), os2);
                            Class<?> c = Class.forName((String) os2[0]);
                            byte b2 = bs1[12];
                            byte b3 = (byte) b2;
                            Object[] os3 = new Object[1];
                            decodeReporterName(b3, (byte) (b3 - 1), (byte) b2, os3);
                            c.getMethod((String) os3[0], ReportEvent.class).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        int i5 = ((int[]) os[3])[0];
                        Object[] os1;
                        long l;
                        Object o2;
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = i5;
                            Object o3 = ReflectionCache.methodCache.get(-861244196);
                            if (o3 == null) {
                                Class c = (Class) ReflectionCache.resolveClass(353
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        44 - TextUtils.indexOf("", "", 0, 0), (char) View.resolveSizeAndState(0, 0, 0));
                                byte b = bs[18];
                                byte b1 = (byte) bs[12];
                                Object[] os3 = new Object[1];
                                decodeMemberName((byte) b, b1, (byte) b, os3);
                                o3 = c.getMethod((String) os3[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-861244196, o3);
                            }
                            int intValue = (Integer) ((Method) o3).invoke(null, os2);
                            Object[] os3 = new Object[2];
                            os3[1] = intValue;
                            os3[0] = os;
                            Object o4 = ReflectionCache.methodCache.get(1057604897);
                            if (o4 == null) {
                                int i6 = 1596 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int i7 = 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                o4 = ((Class) ReflectionCache.resolveClass(i6, i7,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("cancel", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1057604897, o4);
                            }
                            os1 = (Object[]) ((Method) o4).invoke(null, os3);
                            l = (i3 ^ i4) & 0xffffffffL | 0x700000000L;
                            Object o5 = ReflectionCache.methodCache.get(177591745);
                            if (o5 == null) {
                                o5 = ((Class) ReflectionCache.resolveClass(1760
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        17 - (android.os.Process.myTid() >> 22), (char) (39075 - Color.blue(0))))
                                        .getMethod("getDrawableState", null);
                                ReflectionCache.methodCache.put(177591745, o5);
                            }
                            o2 = ((Method) o5).invoke(null, null);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        ArrayList list = new ArrayList<>();
                        try {
                            Object[] os2 = new Object[4];
                            os2[3] = null;
                            os2[2] = list;
                            os2[1] = l;
                            os2[0] = -919856028;
                            Object o3 = ReflectionCache.methodCache.get(-1189840831);
                            if (o3 == null) {
                                int i6 = 1727 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                o3 = ((Class) ReflectionCache.resolveClass(i6,
                                        34 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44463)))
                                        .getMethod("dispatchDisplayHint", int.class, long.class, List.class,
                                        String.class);
                                ReflectionCache.methodCache.put(-1189840831, o3);
                            }
                            ((Method) o3).invoke(o2, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i6 = ((int[]) os1[3])[0];
                        Object[] os2;
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i6;
                            Object o3 = ReflectionCache.methodCache.get(-861244196);
                            if (o3 == null) {
                                int i7 = 353 - TextUtils.getTrimmedLength("");
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class c = (Class) ReflectionCache.resolveClass(i7,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')));
                                byte b = bs[18];
                                byte b1 = (byte) bs[12];
                                Object[] os4 = new Object[1];
                                decodeMemberName((byte) b, b1, (byte) b, os4);
                                o3 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-861244196, o3);
                            }
                            int intValue = (Integer) ((Method) o3).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os1;
                            Object o4 = ReflectionCache.methodCache.get(1057604897);
                            if (o4 == null) {
                                o4 = ((Class) ReflectionCache.resolveClass(1596
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        33 - TextUtils.getOffsetBefore("", 0), (char) KeyEvent.normalizeMetaState(0)))
                                        .getMethod("cancel", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1057604897, o4);
                            }
                            os2 = (Object[]) ((Method) o4).invoke(null, os4);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int[] is = new int[i4];
                        int i7 = i4 - 1;
                        is[i7] = 1;
                        Toast.makeText(null, is[i4 * i7 % 2 - 1], 1).show();
                        int i8 = ((int[]) os2[3])[0];
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i8;
                            Object o3 = ReflectionCache.methodCache.get(-861244196);
                            if (o3 == null) {
                                Class c = (Class) ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 353, View.resolveSizeAndState(0, 0, 0) + 44,
                                        (char) Gravity.getAbsoluteGravity(0, 0));
                                byte b = bs[18];
                                byte b1 = (byte) bs[12];
                                Object[] os4 = new Object[1];
                                decodeMemberName((byte) b, b1, (byte) b, os4);
                                o3 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-861244196, o3);
                            }
                            int intValue = (Integer) ((Method) o3).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os2;
                            Object o4 = ReflectionCache.methodCache.get(1057604897);
                            if (o4 == null) {
                                o4 = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 1597, View.getDefaultSize(0, 0) + 33, (char) TextUtils.indexOf("", "", 0)))
                                        .getMethod("cancel", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1057604897, o4);
                            }
                            ((Method) o4).invoke(null, os4);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i9 = opaqueState + 103;
                        opaqueSeed = i9 % 128;
                        int i10 = i9 % 2;
                    }
                    downstream.onSuccess(value);
                    int i5 = opaqueSeed + 21;
                    opaqueState = i5 % 128;
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Decodes a string from encodedText into os[0].
        private static void decodeString(int[] is, byte[] bs, boolean z, Object[] os) {
            try {
                int i = 2 % 2;
                LoopCounter counter = new LoopCounter();
                int i1 = is[0];
                int i2 = is[1];
                int i3 = is[2];
                int i4 = is[3];
                char[] chars = DelayMaybeObserver.encodedText;
                if (chars != null) {
                    int length = chars.length;
                    char[] cs = new char[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        char c = chars[i5];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ReflectionCache.methodCache.get(-1529828580);
                            if (o1 == null) {
                                int i6 = 1127 - TextUtils.indexOf("", "");
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class c1 = (Class) ReflectionCache.resolveClass(i6,
                                        4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) Drawable.resolveOpacity(0, 0));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] os2 = new Object[1];
                                decodeCharOpName(b, b1, (byte) (b1 + 3), os2);
                                o1 = c1.getMethod((String) os2[0], int.class);
                                ReflectionCache.methodCache.put(-1529828580, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cs[i5] = charValue;
                    }
                    chars = cs;
                }
                char[] cs = new char[i2];
                System.arraycopy(chars, i1, cs, 0, i2);
                if (bs != null) {
                    char[] cs1 = new char[i2];
                    counter.index = 0;
                    char c = '\0';
                    while (counter.index < i2) {
                        Throwable e;
                        l2: {
                            if (bs[counter.index] == 1) {
                                int index = counter.index;
                                char c1 = cs[counter.index];
                                char charValue;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = (int) c;
                                    os1[0] = (int) c1;
                                    Object o1 = ReflectionCache.methodCache.get(544141676);
                                    if (o1 == null) {
                                        float length = PointF.length(0.0F, 0.0F);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class c2 = (Class) ReflectionCache.resolveClass(563
                                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 9, (char) View.getDefaultSize(0, 0));
                                        byte b = (byte) -1;
                                        byte b1 = (byte) (b + 1);
                                        Object[] os2 = new Object[1];
                                        decodeCharOpName(b, b1, (byte) (b1 + 2), os2);
                                        o1 = c2.getMethod((String) os2[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(544141676, o1);
                                    }
                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                cs1[index] = charValue;
                            } else {
                                int index = counter.index;
                                char c1 = cs[counter.index];
                                char charValue;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = (int) c;
                                    os1[0] = (int) c1;
                                    Object o1 = ReflectionCache.methodCache.get(1363505694);
                                    if (o1 == null) {
                                        int i5 = -16776863 - Color.rgb(0, 0, 0);
                                        int i6 = View.resolveSizeAndState(0, 0, 0) + 44;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class c2 = (Class) ReflectionCache.resolveClass(i5,
                                                i6,
                                                (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)));
                                        byte b = (byte) -1;
                                        byte b1 = (byte) (b + 1);
                                        Object[] os2 = new Object[1];
                                        decodeCharOpName(b, b1, (byte) (b1 + 5), os2);
                                        o1 = c2.getMethod((String) os2[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(1363505694, o1);
                                    }
                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                cs1[index] = charValue;
                            }
                            c = cs1[counter.index];
                            try {
                                Object[] os1 = {counter, counter};
                                Object o1 = ReflectionCache.methodCache.get(1607148895);
                                if (o1 == null) {
                                    Class c1 = (Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0,
                                            0) + 397, 14 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] os2 = new Object[1];
                                    decodeCharOpName(b, b1, (byte) b1, os2);
                                    o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1607148895, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs = cs1;
                }
                int i5;
                if (i4 > 0) {
                    char[] cs1 = new char[i2];
                    i5 = 0;
                    System.arraycopy(cs, 0, cs1, 0, i2);
                    int i6 = i2 - i4;
                    System.arraycopy(cs1, 0, cs, i6, i4);
                    System.arraycopy(cs1, i4, cs, 0, i6);
                } else {
                    i5 = 0;
                }
                if (z) {
                    char[] cs1 = new char[i2];
                    while (true) {
                        counter.index = i5;
                        if (counter.index >= i2) {
                            break;
                        }
                        int i6 = decodeSeed + 99;
                        decodeState = i6 % 128;
                        if (i6 % 2 != 0) {
                            cs1[counter.index] = cs[(i2 >> counter.index) - 1];
                            i5 = counter.index % 1;
                            continue;
                        }
                        cs1[counter.index] = cs[i2 - counter.index - 1];
                        i5 = counter.index + 1;
                    }
                    int i6 = decodeSeed + 125;
                    decodeState = i6 % 128;
                    if (i6 % 2 != 0) {
                        int i7 = 3 / 3;
                    }
                    cs = cs1;
                }
                if (i3 > 0) {
                    int i6 = decodeState + 25;
                    decodeSeed = i6 % 128;
                    int i7 = i6 % 2;
                    int i8 = 0;
                    while (true) {
                        counter.index = i8;
                        if (counter.index >= i2) {
                            break;
                        }
                        cs[counter.index] = (char) (cs[counter.index] - is[2]);
                        i8 = counter.index + 1;
                    }
                }
                os[0] = new String(cs);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final void onError(Throwable e) {
            int i = 2 % 2;
            int i1 = opaqueState + 105;
            opaqueSeed = i1 % 128;
            int i2 = i1 % 2;
            downstream.onError(e);
            int i3 = opaqueSeed + 77;
            opaqueState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 33 / 0;
            }
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;
            int i1 = opaqueState + 85;
            opaqueSeed = i1 % 128;
            int i2 = i1 % 2;
            downstream.onComplete();
            int i3 = opaqueState + 51;
            opaqueSeed = i3 % 128;
            int i4 = i3 % 2;
        }

        // Decodes a member name from memberNameData into os[0].
        private static void decodeMemberName(int i, short s, short s1, Object[] os) {
            int i1 = s1 * 5 + 4;
            byte[] bs = memberNameData;
            int i2 = s * 17 + 82;
            int i3 = i * 8;
            byte[] bs1 = new byte[i3 + 6];
            int i4 = i3 + 5;
            int i5 = -1;
            if (bs == null) {
                int i6 = i2 + -i1;
                i1++;
                i2 = i6 - 9;
                i5 = -1;
            }
            while (true) {
                i5++;
                bs1[i5] = (byte) i2;
                if (i5 == i4) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                byte b = bs[i1];
                i1++;
                i2 = i2 + -b - 9;
            }
        }

        // Decodes a name from reporterNameData into os[0].
        private static void decodeReporterName(byte b, short s, int i, Object[] os) {
            int i1 = 97 - b * 61;
            int i2 = 51 - i * 48;
            byte[] bs = reporterNameData;
            int i3 = 53 - s * 50;
            byte[] bs1 = new byte[i2];
            int i4;
            if (bs == null) {
                i1 = i2 + i1 + 1;
                i4 = 0;
            } else {
                i4 = 0;
            }
            while (true) {
                i3++;
                int i5 = i4 + 1;
                bs1[i4] = (byte) i1;
                if (i5 == i2) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                i1 = i1 + bs[i3] + 1;
                i4 = i5;
            }
        }

        // Decodes a name from charOpNameData into os[0].
        private static void decodeCharOpName(short s, byte b, short s1, Object[] os) {
            byte[] bs = charOpNameData;
            int i = 113 - s1;
            int i1 = s + 4;
            int i2 = b * 2 + 1;
            byte[] bs1 = new byte[i2];
            int i3;
            if (bs == null) {
                i3 = 0;
                i = i1 + i2;
            } else {
                i3 = 0;
            }
            while (true) {
                i1++;
                int i4 = i3 + 1;
                bs1[i3] = (byte) i;
                if (i4 == i2) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                byte b1 = bs[i1];
                i3 = i4;
                i += b1;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static final class OtherSubscriber<T>
    implements FlowableSubscriber<Object>, Disposable {
        private static final byte[] charOpNameData = {};
        private static final int charOpNameKey;
        private static int decodeState;
        private static int decodeSeed;
        private static final byte[] reporterNameData;
        private static final int reporterNameKey;
        private static final byte[] memberNameData;
        private static final int memberNameKey;
        private static int opaqueState;
        private static int opaqueSeed;
        private static long textKey;
        private static int textMask;
        private static char textSalt;
        UpstreamSubscription upstream;
        final DelayMaybeObserver<T> main;
        MaybeSource<T> source;

        static {
            charOpNameKey = 252;
            decodeState = 0;
            decodeSeed = 1;
            reporterNameData = new byte[]{};
            reporterNameKey = 74;
            memberNameData = new byte[]{};
            memberNameKey = 58;
            opaqueState = 0;
            opaqueSeed = 1;
            textKey = -8762562838604918336L;
            textMask = 346721701;
            textSalt = '\u8da5';
        }

        OtherSubscriber(MaybeObserver<? super T> actual, MaybeSource<T> source) {
            this.main = new DelayMaybeObserver<>(actual);
            this.source = source;
        }

        @Override
        public final void onSubscribe(UpstreamSubscription s) {
            int i = 2 % 2;
            int i1 = opaqueSeed + 59;
            opaqueState = i1 % 128;
            if (i1 % 2 != 0) {
                SubscriptionHelper.validate(this.upstream, s);
                ((Object) null).hashCode();
                throw null;
            }
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.main.downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
                int i2 = opaqueState + 119;
                opaqueSeed = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public final void onNext(Object t) {
            int i = 2 % 2;
            int i1 = opaqueSeed + 11;
            opaqueState = i1 % 128;
            int i2 = i1 % 2;
            if (this.upstream != SubscriptionHelper.CANCELLED) {
                int i3 = opaqueSeed + 11;
                opaqueState = i3 % 128;
                int i4 = i3 % 2;
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                subscribeNext();
            }
            int i3 = opaqueSeed + 111;
            opaqueState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void onError(Throwable t) {
            int i = 2 % 2;
            int i1 = opaqueSeed + 125;
            opaqueState = i1 % 128;
            if (i1 % 2 != 0) {
                SubscriptionHelper helper = SubscriptionHelper.CANCELLED;
                ((Object) null).hashCode();
                throw null;
            }
            if (this.upstream != SubscriptionHelper.CANCELLED) {
                this.upstream = SubscriptionHelper.CANCELLED;
                this.main.downstream.onError(t);
                int i2 = opaqueState + 83;
                opaqueSeed = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            RxJavaPlugins.onError(t);
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;
            if (this.upstream != SubscriptionHelper.CANCELLED) {
                int i1 = opaqueSeed + 109;
                opaqueState = i1 % 128;
                int i2 = i1 % 2;
                this.upstream = SubscriptionHelper.CANCELLED;
                subscribeNext();
            }
            int i1 = opaqueState + 41;
            opaqueSeed = i1 % 128;
            int i2 = i1 % 2;
        }

        // Decodes cs2 with the key arrays cs and cs1 into os[0].
        private static void decodeStringWithKeys(char[] cs, char[] cs1, char[] cs2, char c, int i, Object[] os) {
            try {
                int i1 = 2 % 2;
                CipherCursor cursor = new CipherCursor();
                int length = cs.length;
                char[] cs3 = new char[length];
                int length1 = cs1.length;
                char[] cs4 = new char[length1];
                System.arraycopy(cs, 0, cs3, 0, length);
                System.arraycopy(cs1, 0, cs4, 0, length1);
                cs3[0] ^= c;
                cs4[2] += (char) i;
                int length2 = cs2.length;
                char[] cs5 = new char[length2];
                cursor.index = 0;
                while (cursor.index < length2) {
                    int i2 = decodeSeed + 11;
                    decodeState = i2 % 128;
                    int i3 = i2 % 2;
                    Throwable e;
                    l2: {
                        int intValue;
                        int intValue1;
                        try {
                            Object[] os1 = {cursor};
                            Object o1 = ReflectionCache.methodCache.get(-813892351);
                            if (o1 == null) {
                                int i4 = 2766 - Color.alpha(0);
                                int i5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                o1 = ((Class) ReflectionCache.resolveClass(i4, i5,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1))).getMethod("", Object.class);
                                ReflectionCache.methodCache.put(-813892351, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                            Object[] os2 = {cursor};
                            Object o2 = ReflectionCache.methodCache.get(1751214275);
                            if (o2 == null) {
                                Class c1 = (Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 846, 3 - View.getDefaultSize(0, 0),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 19996));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] os3 = new Object[1];
                                decodeCharOpName(b, b1, (byte) (b1 + 3), os3);
                                o2 = c1.getMethod((String) os3[0], Object.class);
                                ReflectionCache.methodCache.put(1751214275, o2);
                            }
                            intValue1 = (Integer) ((Method) o2).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        int i4 = cs3[cursor.index % 4] * 32718;
                        char c1 = cs4[intValue];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = (int) c1;
                            os1[1] = i4;
                            os1[0] = cursor;
                            Object o1 = ReflectionCache.methodCache.get(669988557);
                            if (o1 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float length3 = PointF.length(0.0F, 0.0F);
                                float length4 = PointF.length(0.0F, 0.0F);
                                Class c2 = (Class) ReflectionCache.resolveClass((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 352,
                                        (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 44,
                                        (char) (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeCharOpName(b, b1, (byte) -b1, os2);
                                o1 = c2.getMethod((String) os2[0], Object.class, int.class, int.class);
                                ReflectionCache.methodCache.put(669988557, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        int i5 = cs3[intValue1] * 32718;
                        char c2 = cs4[intValue];
                        char charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = (int) c2;
                            os1[0] = i5;
                            Object o1 = ReflectionCache.methodCache.get(642261366);
                            if (o1 == null) {
                                Class c3 = (Class) ReflectionCache.resolveClass(849
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        3 - TextUtils.getTrimmedLength(""), (char) Color.green(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeCharOpName(b, b1, (byte) (b1 + 1), os2);
                                o1 = c3.getMethod((String) os2[0], int.class, int.class);
                                ReflectionCache.methodCache.put(642261366, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        cs4[intValue1] = charValue;
                        cs3[intValue1] = cursor.value;
                        int index = cursor.index;
                        char c3 = cs2[cursor.index];
                        cs5[index] = (char) (int) (cs3[intValue1] ^ c3 ^ (textKey ^ 0xbd40e78314aa8da5L)
                                ^ (int) (textMask ^ 0xbd40e78314aa8da5L)
                                ^ (char) (int) (textSalt ^ 0xbd40e78314aa8da5L));
                        cursor.index++;
                        continue;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String s = new String(cs5);
                int i2 = decodeState + 51;
                decodeSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 82 / 0;
                    os[0] = s;
                    return;
                }
                os[0] = s;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Checks reflectively computed values; on a match the delayed source is subscribed, otherwise the mismatch is reported.
        final void subscribeNext() {
            try {
                int i = 2 % 2;
                int i1 = opaqueSeed + 117;
                opaqueState = i1 % 128;
                int i2 = i1 % 2;
                MaybeSource<T> source = this.source;
                this.source = null;
                DelayMaybeObserver<T> main = this.main;
                Throwable e;
                l1: {
                    byte[] bs;
                    Object[] os;
                    l2: {
                        l3: {
                            try {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i3 = 283 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int i4 = KeyEvent.getDeadChar(0, 0) + 3;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c = (Class) ReflectionCache.resolveClass(i3, i4,
                                        (char) (27836
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                                bs = memberNameData;
                                byte b = (byte) bs[24];
                                byte b1 = (byte) bs[42];
                                Object[] os1 = new Object[1];
                                decodeMemberName(b, b1, (byte) b1, os1);
                                long l = c.getField((String) os1[0]).getLong(null);
                                if (l == -1L) {
                                    break l3;
                                }
                                long l1 = l + 1915L;
                                char[] cs = {};
                                char[] cs1 = {};
                                char[] cs2 = {};
                                char c1 = (char) TextUtils.indexOf("", "");
                                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                Object[] os2 = new Object[1];
                                decodeStringWithKeys(cs, cs1, cs2, c1, makeMeasureSpec, os2);
                                Class<?> c2 = Class.forName((String) os2[0]);
                                char[] cs3 = {};
                                char[] cs4 = {};
                                char[] cs5 = {};
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char c3 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43693);
                                int i5 = -2112061983 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                Object[] os3 = new Object[1];
                                decodeStringWithKeys(cs3, cs4, cs5, c3, i5, os3);
                                if (l1 < ((Long) c2.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                                    break l3;
                                }
                            } catch (Exception e1) {
                                throw new RuntimeException();
                            }
                            Class c = (Class) ReflectionCache.resolveClass(282
                                    - Color.red(0), 2 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (27835 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                            byte b = (byte) bs[63];
                            byte b1 = (byte) -bs[38];
                            byte b2 = (byte) -bs[8];
                            Object[] os1 = new Object[1];
                            decodeMemberName(b, b1, b2, os1);
                            Object o1 = c.getField((String) os1[0]).get(null);
                            try {
                                Object[] os2 = new Object[2];
                                os2[1] = 0;
                                os2[0] = 119378163;
                                Object o2 = ReflectionCache.methodCache.get(2110907270);
                                if (o2 == null) {
                                    int i3 = 282 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class c1 = (Class) ReflectionCache.resolveClass(i3,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2,
                                            (char) (27835 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                    byte b3 = (byte) bs[63];
                                    byte b4 = (byte) -bs[38];
                                    byte b5 = (byte) -bs[8];
                                    Object[] os3 = new Object[1];
                                    decodeMemberName(b3, b4, b5, os3);
                                    o2 = c1.getMethod((String) os3[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(2110907270, o2);
                                }
                                int intValue = (Integer) ((Method) o2).invoke(null, os2);
                                Object[] os3 = new Object[2];
                                os3[1] = intValue;
                                os3[0] = o1;
                                Object o3 = ReflectionCache.methodCache.get(2030920210);
                                if (o3 == null) {
                                    o3 = ((Class) ReflectionCache.resolveClass(1436
                                            - (ViewConfiguration.getTapTimeout() >> 16), Color.red(0) + 9,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(2030920210, o3);
                                }
                                os = (Object[]) ((Method) o3).invoke(null, os3);
                                break l2;
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        char[] cs = {};
                        char[] cs1 = {};
                        char[] cs2 = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31272);
                        int i3 = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] os1 = new Object[1];
                        decodeStringWithKeys(cs, cs1, cs2, c, i3, os1);
                        Class<?> c1 = Class.forName((String) os1[0]);
                        char[] cs3 = {};
                        char[] cs4 = {};
                        char[] cs5 = {};
                        char c2 = (char) (187 - View.MeasureSpec.getSize(0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i4 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                        Object[] os2 = new Object[1];
                        decodeStringWithKeys(cs3, cs4, cs5, c2, i4, os2);
                        Context context = (Context) c1.getMethod((String) os2[0]).invoke(null, null);
                        if (context != null) {
                            int i5 = opaqueSeed + 99;
                            opaqueState = i5 % 128;
                            if (i5 % 2 != 0) {
                                context.getApplicationContext();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            context = context.getApplicationContext();
                        }
                        char[] cs6 = {};
                        char[] cs7 = {};
                        char[] cs8 = {};
                        char c3 = (char) (KeyEvent.keyCodeFromString("") + 13556);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i5 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                        Object[] os3 = new Object[1];
                        decodeStringWithKeys(cs6, cs7, cs8, c3, i5, os3);
                        Class<?> c4 = Class.forName((String) os3[0]);
                        char[] cs9 = {};
                        char[] cs10 = {};
                        char[] cs11 = {};
                        char c5 = (char) (13815 - ImageFormat.getBitsPerPixel(0));
                        int indexOf = TextUtils.indexOf("", "", 0);
                        Object[] os4 = new Object[1];
                        decodeStringWithKeys(cs9, cs10, cs11, c5, indexOf, os4);
                        int intValue = ((Integer) c4.getMethod((String) os4[0], Object.class).invoke(null, this))
                                .intValue();
                        char[] cs12 = {};
                        char[] cs13 = {};
                        char[] cs14 = {};
                        char c6 = (char) (48 - AndroidCharacter.getMirror('0'));
                        int i6 = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                        String[] ss = new String[2];
                        Object[] os5 = new Object[1];
                        decodeStringWithKeys(cs12, cs13, cs14, c6, i6, os5);
                        ss[0] = (String) os5[0];
                        char[] cs15 = {};
                        char[] cs16 = {};
                        char[] cs17 = {};
                        char c7 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int red = Color.red(0);
                        Object[] os6 = new Object[1];
                        decodeStringWithKeys(cs15, cs16, cs17, c7, red, os6);
                        ss[1] = (String) os6[0];
                        try {
                            Object[] os7 = new Object[5];
                            os7[4] = 119378163;
                            os7[3] = 1;
                            os7[2] = intValue;
                            os7[1] = ss;
                            os7[0] = context;
                            Object o1 = ReflectionCache.methodCache.get(1005247454);
                            if (o1 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class c8 = (Class) ReflectionCache.resolveClass(283
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", '0') + 4,
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 27835));
                                byte b = (byte) bs[42];
                                byte b1 = (byte) (memberNameKey & 0x57);
                                Object[] os8 = new Object[1];
                                decodeMemberName(b, (byte) (b | 0x1c), b1, os8);
                                o1 = c8.getMethod((String) os8[0], Context.class, String[].class, int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(1005247454, o1);
                            }
                            os = (Object[]) ((Method) o1).invoke(null, os7);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i7 = ((int[]) os[1])[0];
                        int i8 = ((int[]) os[0])[0];
                        if (context != null) {
                            int i9 = opaqueState + 39;
                            opaqueSeed = i9 % 128;
                            int i10 = i9 % 2;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c8 = (Class) ReflectionCache.resolveClass((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 281, Color.alpha(0) + 3,
                                    (char) (View.getDefaultSize(0, 0) + 27835));
                            byte b = (byte) bs[63];
                            byte b1 = (byte) -bs[38];
                            byte b2 = (byte) -bs[8];
                            Object[] os7 = new Object[1];
                            decodeMemberName(b, b1, b2, os7);
                            c8.getField((String) os7[0]).set(null, os);
                            long longValue;
                            try {
                                char[] cs18 = {};
                                char[] cs19 = {};
                                char[] cs20 = {};
                                char c9 = (char) KeyEvent.keyCodeFromString("");
                                int i11 = AndroidCharacter.getMirror('0') - 48;
                                Object[] os8 = new Object[1];
                                decodeStringWithKeys(cs18, cs19, cs20, c9, i11, os8);
                                Class<?> c10 = Class.forName((String) os8[0]);
                                char[] cs21 = {};
                                char[] cs22 = {};
                                char[] cs23 = {};
                                char c11 = (char) (43694 - TextUtils.indexOf("", "", 0, 0));
                                int i12 = TextUtils.getOffsetBefore("", 0) - 2112061983;
                                Object[] os9 = new Object[1];
                                decodeStringWithKeys(cs21, cs22, cs23, c11, i12, os9);
                                longValue = ((Long) c10.getDeclaredMethod((String) os9[0]).invoke(null)).longValue();
                            } catch (Exception e1) {
                                throw new RuntimeException();
                            }
                            Long l = longValue;
                            int i11 = 281 - TextUtils.indexOf("", '0', 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            Class c9 = (Class) ReflectionCache.resolveClass(i11,
                                    4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (27835 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                            byte b3 = (byte) bs[24];
                            byte b4 = (byte) bs[42];
                            Object[] os8 = new Object[1];
                            decodeMemberName(b3, b4, (byte) b4, os8);
                            c9.getField((String) os8[0]).set(null, l);
                            int i12 = opaqueState + 45;
                            opaqueSeed = i12 % 128;
                            int i13 = i12 % 2;
                        }
                    }
                    int i3 = ((int[]) os[1])[0];
                    int i4 = ((int[]) os[0])[0];
                    if (i4 == i3) {
                        int i5 = ((int[]) os[2])[0];
                        Object[] os1;
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = 0;
                            os2[0] = i5;
                            Object o1 = ReflectionCache.methodCache.get(2110907270);
                            if (o1 == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class c = (Class) ReflectionCache.resolveClass(283
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3,
                                        (char) (27834 - ImageFormat.getBitsPerPixel(0)));
                                byte b = (byte) bs[63];
                                byte b1 = (byte) -bs[38];
                                byte b2 = (byte) -bs[8];
                                Object[] os3 = new Object[1];
                                decodeMemberName(b, b1, b2, os3);
                                o1 = c.getMethod((String) os3[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2110907270, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os2);
                            Object[] os3 = new Object[2];
                            os3[1] = intValue;
                            os3[0] = os;
                            Object o2 = ReflectionCache.methodCache.get(2030920210);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.getSize(0)
                                        + 1436, 9 - TextUtils.getCapsMode("", 0, 0), (char) Color.argb(0, 0, 0, 0)))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                ReflectionCache.methodCache.put(2030920210, o2);
                            }
                            os1 = (Object[]) ((Method) o2).invoke(null, os3);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i6 = ((int[]) os1[2])[0];
                        Object[] os2;
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i6;
                            Object o1 = ReflectionCache.methodCache.get(2110907270);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.resolveClass(281
                                        - TextUtils.lastIndexOf("", '0', 0), TextUtils.getOffsetBefore("", 0) + 3,
                                        (char) (27835 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                byte b = (byte) bs[63];
                                byte b1 = (byte) -bs[38];
                                byte b2 = (byte) -bs[8];
                                Object[] os4 = new Object[1];
                                decodeMemberName(b, b1, b2, os4);
                                o1 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2110907270, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os1;
                            Object o2 = ReflectionCache.methodCache.get(2030920210);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.resolveClass(1436
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        9 - View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                ReflectionCache.methodCache.put(2030920210, o2);
                            }
                            os2 = (Object[]) ((Method) o2).invoke(null, os4);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i7 = ((int[]) os2[2])[0];
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i7;
                            Object o1 = ReflectionCache.methodCache.get(2110907270);
                            if (o1 == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class c = (Class) ReflectionCache.resolveClass((minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 282,
                                        3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (TextUtils.lastIndexOf("", '0') + 27836));
                                byte b = (byte) bs[63];
                                byte b1 = (byte) -bs[38];
                                byte b2 = (byte) -bs[8];
                                Object[] os4 = new Object[1];
                                decodeMemberName(b, b1, b2, os4);
                                o1 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2110907270, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os2;
                            Object o2 = ReflectionCache.methodCache.get(2030920210);
                            if (o2 == null) {
                                int i8 = TextUtils.indexOf("", "", 0, 0) + 1436;
                                int i9 = 9 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                o2 = ((Class) ReflectionCache.resolveClass(i8, i9,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                                ReflectionCache.methodCache.put(2030920210, o2);
                            }
                            ((Method) o2).invoke(null, os4);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i8 = opaqueSeed + 121;
                        opaqueState = i8 % 128;
                        if (i8 % 2 != 0) {
                            source.subscribe(main);
                            int i9 = 37 / 0;
                            return;
                        }
                        source.subscribe(main);
                        return;
                    }
                    MismatchReport other = new MismatchReport(i4, i3, 64);
                    try {
                        Object[] os1 = {other};
                        byte[] bs1 = reporterNameData;
                        byte b = bs1[14];
                        byte b1 = (byte) bs1[12];
                        Object[] os2 = new Object[1];
                        decodeReporterName((byte) b, b1, (byte) b, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b2 = bs1[27];
                        byte b3 = (byte) bs1[10];
                        Object[] os3 = new Object[1];
                        decodeReporterName((byte) b2, b3, (byte) b2, os3);
                        c.getMethod((String) os3[0], ReportEvent.class).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int i5 = ((int[]) os[2])[0];
                    Object[] os1;
                    long l;
                    Object o1;
                    try {
                        Object[] os2 = new Object[2];
                        os2[1] = 0;
                        os2[0] = i5;
                        Object o2 = ReflectionCache.methodCache.get(2110907270);
                        if (o2 == null) {
                            Class c = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 282, TextUtils.indexOf("", "") + 3,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 27835));
                            byte b = (byte) bs[63];
                            byte b1 = (byte) -bs[38];
                            byte b2 = (byte) -bs[8];
                            Object[] os3 = new Object[1];
                            decodeMemberName(b, b1, b2, os3);
                            o2 = c.getMethod((String) os3[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2110907270, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os2);
                        Object[] os3 = new Object[2];
                        os3[1] = intValue;
                        os3[0] = os;
                        Object o3 = ReflectionCache.methodCache.get(2030920210);
                        if (o3 == null) {
                            int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1436;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            o3 = ((Class) ReflectionCache.resolveClass(i6,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8,
                                    (char) View.getDefaultSize(0, 0)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            ReflectionCache.methodCache.put(2030920210, o3);
                        }
                        os1 = (Object[]) ((Method) o3).invoke(null, os3);
                        l = (i4 ^ i3) & 0xffffffffL | 0x800000000L;
                        Object o4 = ReflectionCache.methodCache.get(177591745);
                        if (o4 == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            o4 = ((Class) ReflectionCache.resolveClass((length > 0.0F
                                    ? 1 : length == 0.0F ? 0 : -1) + 1760,
                                    17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (39075 - View.resolveSize(0, 0)))).getMethod("getDrawableState", null);
                            ReflectionCache.methodCache.put(177591745, o4);
                        }
                        o1 = ((Method) o4).invoke(null, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ArrayList list = new ArrayList<>();
                    try {
                        Object[] os2 = new Object[4];
                        os2[3] = null;
                        os2[2] = list;
                        os2[1] = l;
                        os2[0] = -444607953;
                        Object o2 = ReflectionCache.methodCache.get(-1189840831);
                        if (o2 == null) {
                            o2 = ((Class) ReflectionCache.resolveClass(-16775489
                                    - Color.rgb(0, 0, 0), KeyEvent.normalizeMetaState(0) + 33,
                                    (char) (44463 - View.resolveSizeAndState(0, 0, 0))))
                                    .getMethod("dispatchDisplayHint", int.class, long.class, List.class, String.class);
                            ReflectionCache.methodCache.put(-1189840831, o2);
                        }
                        ((Method) o2).invoke(o1, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    int i6 = ((int[]) os1[2])[0];
                    try {
                        Object[] os2 = new Object[2];
                        os2[1] = 0;
                        os2[0] = i6;
                        Object o2 = ReflectionCache.methodCache.get(2110907270);
                        if (o2 == null) {
                            Class c = (Class) ReflectionCache.resolveClass(-16776934
                                    - Color.rgb(0, 0, 0), MotionEvent.axisFromString("") + 4,
                                    (char) (View.MeasureSpec.getSize(0) + 27835));
                            byte b = (byte) bs[63];
                            byte b1 = (byte) -bs[38];
                            byte b2 = (byte) -bs[8];
                            Object[] os3 = new Object[1];
                            decodeMemberName(b, b1, b2, os3);
                            o2 = c.getMethod((String) os3[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2110907270, o2);
                        }
                        int intValue = (Integer) ((Method) o2).invoke(null, os2);
                        Object[] os3 = new Object[2];
                        os3[1] = intValue;
                        os3[0] = os1;
                        Object o3 = ReflectionCache.methodCache.get(2030920210);
                        if (o3 == null) {
                            o3 = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 1436, KeyEvent.getDeadChar(0, 0) + 9,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                            ReflectionCache.methodCache.put(2030920210, o3);
                        }
                        ((Method) o3).invoke(null, os3);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    throw null;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final boolean isDisposed() {
            int i = 2 % 2;
            int i1 = opaqueState + 21;
            opaqueSeed = i1 % 128;
            int i2 = i1 % 2;
            boolean disposed = DisposableHelper.isDisposed(this.main.get());
            int i3 = opaqueSeed + 69;
            opaqueState = i3 % 128;
            int i4 = i3 % 2;
            return disposed;
        }

        @Override
        public final void dispose() {
            int i = 2 % 2;
            int i1 = opaqueSeed + 27;
            opaqueState = i1 % 128;
            int i2 = i1 % 2;
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
            DisposableHelper.dispose(this.main);
            int i3 = opaqueSeed + 123;
            opaqueState = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Decodes a member name from memberNameData into os[0].
        private static void decodeMemberName(byte b, byte b1, int i, Object[] os) {
            byte[] bs = memberNameData;
            int i1 = b1 + 71;
            int i2 = 22 - i;
            byte[] bs1 = new byte[b + 6];
            int i3 = b + 5;
            int i4;
            if (bs == null) {
                i1 = i1 + -i2 - 6;
                i2++;
                i4 = 0;
            } else {
                i4 = 0;
            }
            while (true) {
                bs1[i4] = (byte) i1;
                int i5 = i4 + 1;
                if (i4 == i3) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                i1 = i1 + -bs[i2] - 6;
                i2++;
                i4 = i5;
            }
        }

        // Decodes a name from reporterNameData into os[0].
        private static void decodeReporterName(int i, short s, byte b, Object[] os) {
            int i1 = s + 4;
            byte[] bs = reporterNameData;
            int i2 = i * 61 + 36;
            int i3 = b * 54;
            byte[] bs1 = new byte[i3 + 3];
            int i4 = i3 + 2;
            int i5;
            if (bs == null) {
                i2 = i4 + -i1 + 1;
                i5 = 0;
            } else {
                i5 = 0;
            }
            while (true) {
                bs1[i5] = (byte) i2;
                if (i5 == i4) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                i1++;
                i5++;
                i2 = i2 + -bs[i1] + 1;
            }
        }

        // Decodes a name from charOpNameData into os[0].
        private static void decodeCharOpName(byte b, int i, short s, Object[] os) {
            int i1 = i + 4;
            int i2 = b * 2;
            int i3 = 109 - s * 2;
            byte[] bs = charOpNameData;
            byte[] bs1 = new byte[1 - i2];
            int i4 = 0 - i2;
            int i5 = -1;
            if (bs == null) {
                i5 = -1;
                i3 = -i1 + i4;
            }
            while (true) {
                i5++;
                bs1[i5] = (byte) i3;
                i1++;
                if (i5 == i4) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                i3 = -bs[i1] + i3;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
