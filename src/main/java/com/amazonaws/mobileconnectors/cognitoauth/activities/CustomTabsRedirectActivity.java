/*
 * Forwards the data URI of its launching intent to CustomTabsManagerActivity and finishes at once,
 * so it acts only as a pass-through step. Each lifecycle step (attachBaseContext, onCreate,
 * onResume, onPause) first runs checks from ObservableDebounce$DebounceObserver, keyed by the
 * application context and this instance's hashCode(). Each check gives an expected and an actual
 * int. Only on a mismatch is an ObservableCreate$CreateEmitter built with a bit flag for that
 * check, handed to component10, and reported through ObservableElementAtMaybe.write().write with a
 * packed long code. A check is skipped when no application context is available, and the lifecycle
 * overrides call their super method only after their checks.
 */
package com.amazonaws.mobileconnectors.cognitoauth.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import o.ObservableCreate$CreateEmitter;
import o.ObservableDebounce$DebounceObserver;
import o.ObservableDelay$DelayObserver$OnComplete;
import o.ObservableDelaySubscriptionOther;
import o.ObservableDistinct$DistinctObserver;
import o.ObservableDistinctUntilChanged;
import o.ObservableDoFinally;
import o.ObservableDoOnEach$DoOnEachObserver;
import o.ObservableElementAtMaybe;
import o.component10;

public final class CustomTabsRedirectActivity extends Activity {
    /**
     * Byte table that decode reads through and that onCreate indexes to pick decode's seeds;
     * nothing in this class writes to it after initialisation.
     */
    private static byte[] data = {};
    public static final int MediaBrowserCompat$CustomActionResultReceiver;

    static {
        // Because this is assigned in a static block rather than with a constant expression, it is
        // not a compile-time constant, so other classes read the field at run time instead of
        // inlining the value.
        MediaBrowserCompat$CustomActionResultReceiver = 244;
    }

    // Builds a string from the static data table, starting at an offset derived from the arguments.
    private static String decode(int offsetSeed, int lengthSeed, int valueSeed) {
        // Each seed is scaled and offset into its working value; for example, all seeds 0 give
        // value 101, length 5 and offset 178, while lengthSeed 1 gives length 5 + 171 = 176.
        int value = (0x65 - (valueSeed * 0x2C));
        int length = (5 + (lengthSeed * 0xAB));
        int offset = (0xB2 - (offsetSeed * 0xAF));
        byte[] table = data;
        byte[] bs = new byte[length];
        int position = 0;
        int last = length - 1;
        if (table == null) {
            value = (value - offset - 0x3);
        }
        // The current value is stored before the exit test, so exactly length bytes are written
        // and length - 1 table bytes are read, starting at offset + 1 because of the
        // pre-increment.
        while (true) {
            bs[position] = (byte) (value);
            if (position == last) {
                break;
            }

            int next = table[++offset];
            // Each next value is the previous one minus the table byte and 3; the int may go
            // negative, but the (byte) cast above keeps only its low 8 bits.
            value = (value - next - 0x3);
            position = (position + 0x1);
        }
        // The hibyte form of the String constructor makes each char (0 << 8) | (b & 0xff), so
        // every byte maps to one char in the range 0 to 255.
        return new String(bs, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context baseContext = getBaseContext();
        // getBaseContext() is null until a context is attached, so the lookup is guarded and the
        // block below is skipped rather than failing.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            // The seeds come from data at indexes 8 and 66, with index 8 negated; the two decode
            // calls swap which of these values serves as offset/length seed and which as value
            // seed.
            ObservableDoOnEach$DoOnEachObserver observer = ObservableElementAtMaybe.write();
            byte key = (byte) -data[8];
            String first = decode(key, key, data[66]);
            byte offset = data[66];
            observer.MediaBrowserCompat$CustomActionResultReceiver(applicationContext, first,
                    decode(offset, offset, (byte) -data[8]));
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            // Every check below follows the same pattern: ask for a result object, compare its two
            // ints, and report only when they differ.
            ObservableDoFinally check = ObservableDebounce$DebounceObserver.MediaBrowserCompat$CustomActionResultReceiver(applicationContext, hashCode());
            int expected = check.MediaBrowserCompat$MediaItem();
            int actual = check.IconCompatParcelizer();
            if (actual != expected) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(actual, expected, 128);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                // The shift keeps the high 32 bits of emitter.write and the OR tags them with a
                // check-specific nibble; for example, write 0x0000123400000000 becomes
                // 0xA00001234. Because >> is arithmetic, a negative write fills the high bits with
                // ones, so the tag then changes nothing.
                long code = emitter.write >> 32 | 0xa00000000L;
                ObservableElementAtMaybe.write().write(1442592778, code, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            ObservableDoFinally check = ObservableDebounce$DebounceObserver.read(applicationContext, hashCode());
            int expected = check.MediaBrowserCompat$MediaItem();
            int actual = check.IconCompatParcelizer();
            if (actual != expected) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(actual, expected, 64);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long code = emitter.write >> 32 | 0x800000000L;
                ObservableElementAtMaybe.write().write(1442592778, code, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            ObservableDoFinally check = ObservableDebounce$DebounceObserver.write(applicationContext, hashCode());
            int expected = check.MediaBrowserCompat$MediaItem();
            int actual = check.IconCompatParcelizer();
            if (actual != expected) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(actual, expected, 4);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long code = emitter.write >> 32 | 0x500000000L;
                ObservableElementAtMaybe.write().write(1442592778, code, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            // This check returns ObservableDistinctUntilChanged, whose two strings go into the
            // details list, and the emitter is built with the four-argument constructor.
            ObservableDistinctUntilChanged check = ObservableDebounce$DebounceObserver.RemoteActionCompatParcelizer(applicationContext, hashCode());
            int expected = check.MediaBrowserCompat$MediaItem();
            int actual = check.IconCompatParcelizer();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(check.MediaBrowserCompat$CustomActionResultReceiver());
                details.add(check.RemoteActionCompatParcelizer());
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(actual, expected, 8, details);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long code = emitter.write >> 32 | 0x400000000L;
                ObservableElementAtMaybe.write().write(1442592778, code, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }
        // Activity requires super.onCreate to be called, so the checks above must not return
        // early.
        super.onCreate(savedInstanceState);
        // Builds the forwarding intent from this activity and the URI it was launched with;
        // finish() then removes this activity so it does not stay in the back stack.
        startActivity(CustomTabsManagerActivity.RemoteActionCompatParcelizer(this, getIntent().getData()));
        finish();
    }

    @Override
    protected final void onPause() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            // Runs before the check so it happens even when the check later reports a mismatch.
            ObservableElementAtMaybe.write().IconCompatParcelizer();
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            int hashCode = hashCode();
            // Unlike the onCreate checks, this one wraps the application context in
            // ObservableDelaySubscriptionOther and returns a type with a single detail string.
            ObservableDistinct$DistinctObserver check = ObservableDebounce$DebounceObserver.write(new ObservableDelaySubscriptionOther(applicationContext), hashCode);
            int expected = check.MediaBrowserCompat$MediaItem();
            int actual = check.IconCompatParcelizer();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(check.write());
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(actual, expected, 256, details);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long code = emitter.write >> 32 | 0x900000000L;
                // The first argument to write differs per lifecycle method (onPause, onResume,
                // onCreate, attachBaseContext), while flag 256 and tag 0x9 match the onResume
                // check.
                ObservableElementAtMaybe.write().write(-182643996, code, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }
        super.onPause();
    }

    @Override
    protected final void onResume() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            ObservableElementAtMaybe.write().MediaBrowserCompat$CustomActionResultReceiver();
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            int hashCode = hashCode();
            ObservableDistinct$DistinctObserver check = ObservableDebounce$DebounceObserver.write(new ObservableDelaySubscriptionOther(applicationContext), hashCode);
            int expected = check.MediaBrowserCompat$MediaItem();
            int actual = check.IconCompatParcelizer();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(check.write());
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(actual, expected, 256, details);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long code = emitter.write >> 32 | 0x900000000L;
                // Uses the same first argument as the next onResume check, so both of this
                // method's reports share it.
                ObservableElementAtMaybe.write().write(1899655737, code, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : baseContext;
        if (applicationContext != null) {
            ObservableDoFinally check = ObservableDebounce$DebounceObserver.IconCompatParcelizer(applicationContext, hashCode());
            int expected = check.MediaBrowserCompat$MediaItem();
            int actual = check.IconCompatParcelizer();
            if (actual != expected) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(actual, expected, 512);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long code = emitter.write >> 32 | 0x700000000L;
                ObservableElementAtMaybe.write().write(1899655737, code, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }
        super.onResume();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is not set until super.attachBaseContext runs, so the application
        // context is taken from the parameter instead of getBaseContext().
        Context applicationContext = context != null ? context.getApplicationContext() : context;
        if (applicationContext != null) {
            ObservableDoFinally check = ObservableDebounce$DebounceObserver.IconCompatParcelizer(applicationContext,
                    hashCode(), 0, new ObservableDelay$DelayObserver$OnComplete(1040175262));
            int expected = check.MediaBrowserCompat$MediaItem();
            int actual = check.IconCompatParcelizer();
            if (actual != expected) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(actual, expected, 2);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long code = emitter.write >> 32 | 0x200000000L;
                ObservableElementAtMaybe.write().write(1040175262, code, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }
        // Attaching happens only after the check, so getBaseContext() stays null throughout it.
        super.attachBaseContext(context);
    }

    @Override
    public final Context getApplicationContext() {
        // Returns super's result unchanged; the three getters add no behaviour of their own.
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }
}
