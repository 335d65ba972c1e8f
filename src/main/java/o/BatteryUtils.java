/*
 * Reads power information from the sticky battery broadcast, which registerReceiver returns when
 * given a null receiver, so no listener stays registered. getPowerState builds a small bit mask on
 * each call. getBatteryLevel keeps a fraction in static fields that all callers share, and
 * refreshes it at most once a minute.
 */
package o;

import com.google.android.gms.common.util.PlatformVersion;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;

public final class BatteryUtils {
    /**
     * NaN means no level has been read yet, so the first getBatteryLevel call always queries the
     * broadcast.
     */
    private static float batteryLevel = Float.NaN;
    private static long lastBatteryCheckMillis;
    private static final IntentFilter BATTERY_FILTER = new IntentFilter("android.intent.action.BATTERY_CHANGED");

    // bit 0: plugged in, bit 1: screen interactive; -1 when unknown
    public static int getPowerState(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            return -1;
        }
        Intent registerReceiver = context.getApplicationContext().registerReceiver(null, BATTERY_FILTER);
        int intExtra = registerReceiver == null ? 0 : registerReceiver.getIntExtra("plugged", 0);
        // Any nonzero value in the low three bits of the plugged extra counts as plugged in. A
        // missing broadcast reads as 0, which means not plugged.
        int i = (intExtra & 7) != 0 ? 1 : 0;
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        if (powerManager == null) {
            return -1;
        }
        return i | ((PlatformVersion.isAtLeastKitKatWatch() ? powerManager.isInteractive() : powerManager.isScreenOn()) ? 2 : 0);
    }

    public static float getBatteryLevel(Context context) {
        synchronized (BatteryUtils.class) {
            // Elapsed realtime keeps counting through sleep and ignores wall-clock changes. A
            // value read 59 s ago is reused; one read 60 s ago is read again.
            if (SystemClock.elapsedRealtime() - lastBatteryCheckMillis < 60000 && !Float.isNaN(batteryLevel)) {
                return batteryLevel;
            }
            Context applicationContext = context.getApplicationContext();
            Intent registerReceiver = applicationContext.registerReceiver(null, BATTERY_FILTER);
            if (registerReceiver != null) {
                // Level divided by scale gives a fraction, so 45 of 100 gives 0.45. With a null
                // broadcast the old value, possibly NaN, is kept but the timestamp still moves
                // forward.
                batteryLevel = (float) registerReceiver.getIntExtra("level", -1) / registerReceiver.getIntExtra("scale", -1);
            }
            lastBatteryCheckMillis = SystemClock.elapsedRealtime();
            return batteryLevel;
        }
    }
}
