/*
 * Forwards the data URI this activity was started with: on creation it opens
 * CustomVersionedParcelable with the redirect action and that URI string, and if the result code
 * is 0 it rebroadcasts the same redirect and then waits for a destroy broadcast before finishing.
 * Around this, the lifecycle methods run repeated blocks that take the application context and ask
 * an ObservableDebounce$DebounceObserver method for an object keyed by that context and this
 * activity's hashCode. When the object's two ints differ, the block builds an
 * ObservableCreate$CreateEmitter, hands it to component10, and passes its fields to
 * ObservableElementAtMaybe.write().write. Those blocks run before the matching super call in every
 * lifecycle method shown.
 */
package com.facebook;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import o.CustomVersionedParcelable;
import o.ObservableCreate$CreateEmitter;
import o.ObservableDebounce$DebounceObserver;
import o.ObservableDelay$DelayObserver$OnComplete;
import o.ObservableDistinctUntilChanged;
import o.ObservableDistinctUntilChanged$DistinctUntilChangedObserver;
import o.ObservableDoFinally;
import o.ObservableDoOnEach;
import o.ObservableDoOnEach$DoOnEachObserver;
import o.ObservableElementAtMaybe;
import o.addChangePayload;
import o.component10;

public class CustomTabActivity extends Activity {
    /**
     * Byte table read only by decode; onCreate takes entries 66 and 8 from it as decode's keys.
     */
    private static byte[] data;
    public static final int RemoteActionCompatParcelizer;
    /**
     * Action used both for the intent that starts CustomVersionedParcelable and for the redirect
     * broadcast in onActivityResult; it evaluates to "CustomTabActivity.action_customTabRedirect".
     */
    public static final String write;
    /**
     * Action the receiver registered in onActivityResult listens for; any broadcast with it
     * finishes this activity.
     */
    public static final String MediaBrowserCompat$CustomActionResultReceiver;
    /**
     * Assigned only in onActivityResult when resultCode is 0, so it is still null otherwise,
     * including when onDestroy runs.
     */
    private BroadcastReceiver broadcastReceiver;

    static {
        data = new byte[]{51, -39, -68, 115, 23, -44, 43, -21, 1, 22, 1, -23, 29, -29, -18, 30, -8, 42, -54, 30, 32, -38, -11, 31, -8, 25, 18, -23, 11, -11, -18, 28, -3, 13, 41, -38, -7, 4, -18, 44, -36, 23, 38, -13, 36, -33, 24, -15, 23, -21, 39, -40, -25, 22, -17, 44, 19, -21, 26, -24, 12, 1, -30, 30, 8, 27, 0, -13, 36, -46, -21, 31, 10, -8, 49, -37, 11, -3, 27, -26, -6, 10, 38, -8, -24, 2, 43, -8, 25, -45, -16, 50, 23, -44, 40, -18, 0, -14, 54, -18, -26, 6, 37, -16, 2, -3, 43, -46, 36, 9, -61, 54, 14, -21, 25, -3, -16, 39, -11, -12, 0, -31, 57, -5, -25, -11, 58, -11, 15, -26, 27, -23, 29, -28, 40, -9, -25, 5, 47, -14, -26, 36, 20, -28, 0, -14, -19, 44, -36, 23, 55, -19, -30, -11, 60, -7, -10, -14, 54, -28, -15, 9, 45, -17, -10, -14, 54, -28, -4, -27, 56, -5, -45, 1, 60, 0, -18, -17, 3, -8, 6, 0, 9};
        RemoteActionCompatParcelizer = 0x45;
        write = CustomTabActivity.class.getSimpleName() + ".action_customTabRedirect";
        MediaBrowserCompat$CustomActionResultReceiver = CustomTabActivity.class.getSimpleName() + ".action_destroy";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each block takes the application context through the base context and skips its work
        // when either is null; the lookup is repeated before every block rather than reused.
        Context context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            // Decodes two strings from the table, swapping roles: the first uses entry 66 as start
            // and length key with entry 8 as offset key, the second the reverse. Both go to the
            // observer with the context.
            ObservableDoOnEach$DoOnEachObserver observer = ObservableElementAtMaybe.write();
            byte first = data[66];
            String key = decode(first, first, data[8]);
            byte second = data[8];
            observer.MediaBrowserCompat$CustomActionResultReceiver(context, key, decode(second, second, data[66]));
        }

        context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            // An emitter is built only when the helper's two ints differ; its third argument, 128
            // here, is a different power of two in each block, and the first argument to the final
            // write is the same for every block in onCreate.
            ObservableDoFinally doFinally = ObservableDebounce$DebounceObserver.MediaBrowserCompat$CustomActionResultReceiver(context, this.hashCode());
            int mediaItem = doFinally.MediaBrowserCompat$MediaItem();
            int icon = doFinally.IconCompatParcelizer();
            if (icon != mediaItem) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(icon, mediaItem, 128);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                // 42949672960L equals 10 << 32; it is ORed with emitter.write shifted right by 32.
                // The later onCreate blocks use 8, 5, 6, 4 and 3 times 1 << 32 in the same place.
                long flags = 42949672960L | emitter.write >> 32;
                ObservableElementAtMaybe.write().write(2073695875, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }

        context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            // Same pattern through the read helper with bit 64; onResume makes this exact query
            // again.
            ObservableDoFinally doFinally = ObservableDebounce$DebounceObserver.read(context, this.hashCode());
            int mediaItem = doFinally.MediaBrowserCompat$MediaItem();
            int icon = doFinally.IconCompatParcelizer();
            if (icon != mediaItem) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(icon, mediaItem, 64);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long flags = 34359738368L | emitter.write >> 32;
                ObservableElementAtMaybe.write().write(2073695875, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }

        context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            ObservableDoFinally doFinally = ObservableDebounce$DebounceObserver.write(context, this.hashCode());
            int mediaItem = doFinally.MediaBrowserCompat$MediaItem();
            int icon = doFinally.IconCompatParcelizer();
            if (icon != mediaItem) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(icon, mediaItem, 4);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long flags = 21474836480L | emitter.write >> 32;
                ObservableElementAtMaybe.write().write(2073695875, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }

        // Unlike the other blocks, this query takes only hashCode, so it runs even when no context
        // is available; the single string from write() is wrapped in a list for the emitter.
        ObservableDistinctUntilChanged$DistinctUntilChangedObserver changedObserver = ObservableDebounce$DebounceObserver.IconCompatParcelizer(this.hashCode());
        int observerMediaItem = changedObserver.MediaBrowserCompat$MediaItem();
        int observerIcon = changedObserver.IconCompatParcelizer();
        if (observerIcon != observerMediaItem) {
            List<String> list = new ArrayList<>();
            list.add(changedObserver.write());
            ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(observerIcon, observerMediaItem, 16, list);
            component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
            long flags = 25769803776L | emitter.write >> 32;
            ObservableElementAtMaybe.write().write(2073695875, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
        }

        context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            // Both strings from the result are added to the list in this order before the bit-8
            // emitter is built.
            ObservableDistinctUntilChanged changed = ObservableDebounce$DebounceObserver.RemoteActionCompatParcelizer(context, this.hashCode());
            int mediaItem = changed.MediaBrowserCompat$MediaItem();
            int icon = changed.IconCompatParcelizer();
            if (icon != mediaItem) {
                List<String> list = new ArrayList<>();
                list.add(changed.MediaBrowserCompat$CustomActionResultReceiver());
                list.add(changed.RemoteActionCompatParcelizer());
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(icon, mediaItem, 8, list);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long flags = 17179869184L | emitter.write >> 32;
                ObservableElementAtMaybe.write().write(2073695875, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }

        context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            // Same two-string pattern with bit 32; onResume repeats it but reports with a
            // different first argument to write.
            ObservableDoOnEach each = ObservableDebounce$DebounceObserver.MediaBrowserCompat$ItemReceiver(context, this.hashCode());
            int mediaItem = each.MediaBrowserCompat$MediaItem();
            int icon = each.IconCompatParcelizer();
            if (icon != mediaItem) {
                List<String> list = new ArrayList<>();
                list.add(each.write());
                list.add(each.read());
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(icon, mediaItem, 32, list);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long flags = 12884901888L | emitter.write >> 32;
                ObservableElementAtMaybe.write().write(2073695875, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }

        super.onCreate(savedInstanceState);
        // Launches CustomVersionedParcelable with the redirect action and the data string of the
        // intent that opened this activity; getDataString returns null when that intent carried no
        // data, and the extra is then null.
        Intent intent = new Intent(this, CustomVersionedParcelable.class);
        intent.setAction(write);
        intent.putExtra(CustomVersionedParcelable.IconCompatParcelizer, this.getIntent().getDataString());
        // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, so if the target is
        // already in the task, the activities above it are closed and the existing instance
        // receives the intent instead of a new one being created.
        intent.addFlags(603979776);
        // Request code 2; onActivityResult does not look at it and acts only on the result code.
        this.startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED; for any other result code this method does nothing beyond
        // the super call.
        if (resultCode == 0) {
            // Rebroadcasts the same action and data string that were given to
            // CustomVersionedParcelable.
            Intent redirectIntent = new Intent(write);
            redirectIntent.putExtra(CustomVersionedParcelable.IconCompatParcelizer, this.getIntent().getDataString());
            addChangePayload.MediaBrowserCompat$CustomActionResultReceiver(this).IconCompatParcelizer(redirectIntent);
            // The receiver is created and registered only after the redirect broadcast is sent,
            // and its sole effect is to finish this activity.
            this.broadcastReceiver = new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    CustomTabActivity.this.finish();
                }
            };
            addChangePayload broadcastManager = addChangePayload.MediaBrowserCompat$CustomActionResultReceiver(this);
            BroadcastReceiver receiver = this.broadcastReceiver;
            IntentFilter filter = new IntentFilter(MediaBrowserCompat$CustomActionResultReceiver);
            broadcastManager.write(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Hands the receiver from onActivityResult to read before super.onDestroy; the field is
        // null if that registration never happened.
        addChangePayload.MediaBrowserCompat$CustomActionResultReceiver(this).read(this.broadcastReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Calls IconCompatParcelizer on ObservableElementAtMaybe.write() when a context exists,
        // then runs a bit-512 block tagged 7 << 32 with its own first argument to write, all
        // before super.onPause.
        Context context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            ObservableElementAtMaybe.write().IconCompatParcelizer();
        }

        context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            ObservableDoFinally doFinally = ObservableDebounce$DebounceObserver.IconCompatParcelizer(context, this.hashCode());
            int mediaItem = doFinally.MediaBrowserCompat$MediaItem();
            int icon = doFinally.IconCompatParcelizer();
            if (icon != mediaItem) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(icon, mediaItem, 512);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long flags = 30064771072L | emitter.write >> 32;
                ObservableElementAtMaybe.write().write(154759209, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        // Mirrors onPause with MediaBrowserCompat$CustomActionResultReceiver on the same object,
        // then repeats the bit-64 and bit-32 queries from onCreate, reported with first argument
        // -963332530.
        Context context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            ObservableElementAtMaybe.write().MediaBrowserCompat$CustomActionResultReceiver();
        }

        context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }

        if (context != null) {
            ObservableDoFinally doFinally = ObservableDebounce$DebounceObserver.read(context, this.hashCode());
            int mediaItem = doFinally.MediaBrowserCompat$MediaItem();
            int icon = doFinally.IconCompatParcelizer();
            if (icon != mediaItem) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(icon, mediaItem, 64);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long flags = 34359738368L | emitter.write >> 32;
                ObservableElementAtMaybe.write().write(-963332530, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }

        Context appContext = this.getBaseContext();
        if (appContext != null) {
            appContext = appContext.getApplicationContext();
        }

        if (appContext != null) {
            ObservableDoOnEach each = ObservableDebounce$DebounceObserver.MediaBrowserCompat$ItemReceiver(appContext, this.hashCode());
            int mediaItem = each.MediaBrowserCompat$MediaItem();
            int icon = each.IconCompatParcelizer();
            if (icon != mediaItem) {
                List<String> list = new ArrayList<>();
                list.add(each.write());
                list.add(each.read());
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(icon, mediaItem, 32, list);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long flags = 12884901888L | emitter.write >> 32;
                ObservableElementAtMaybe.write().write(-963332530, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }

        super.onResume();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Before super.attachBaseContext runs, the base context is not yet set, so this takes the
        // application context from newBase directly instead of through getBaseContext.
        Context appContext = newBase;
        if (newBase != null) {
            appContext = newBase.getApplicationContext();
        }

        if (appContext != null) {
            // The number given to ObservableDelay$DelayObserver$OnComplete is also write's first
            // argument below; this block uses bit 2 and tag 2 << 32.
            ObservableDoFinally doFinally = ObservableDebounce$DebounceObserver.IconCompatParcelizer(appContext, this.hashCode(), 0, new ObservableDelay$DelayObserver$OnComplete(1858295889));
            int mediaItem = doFinally.MediaBrowserCompat$MediaItem();
            int icon = doFinally.IconCompatParcelizer();
            if (icon != mediaItem) {
                ObservableCreate$CreateEmitter emitter = new ObservableCreate$CreateEmitter(icon, mediaItem, 2);
                component10.MediaBrowserCompat$CustomActionResultReceiver(emitter);
                long flags = 8589934592L | emitter.write >> 32;
                ObservableElementAtMaybe.write().write(1858295889, flags, emitter.MediaBrowserCompat$CustomActionResultReceiver, null);
            }
        }

        super.attachBaseContext(newBase);
    }

    // Builds a string from the encoded data table, each char being the previous one plus a delta.
    private static String decode(short start, short lengthKey, byte offsetKey) {
        byte[] table = data;

        // Length, start index and first value are linear in the keys: each unit added to lengthKey
        // shortens the result by 171, and each unit added to offsetKey moves the start index back
        // by 175, so the keys must yield a length of at least 1 and indexes inside the table.
        int length = 176 - (lengthKey * 171);
        int index = 179 - (offsetKey * 175);
        int value = 101 - (start * 44);
        // A negative computed length throws NegativeArraySizeException here.
        byte[] bArr = new byte[length];
        int i = 0;
        if (table == null) {
            value = index + length - 3;
            index++;
        }
        while (true) {
            // The byte is stored before the length check, so a computed length of 0 throws
            // ArrayIndexOutOfBoundsException on this first store.
            bArr[i] = (byte) value;
            i++;
            if (i == length) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to the char
                // with the same unsigned value, 0 to 255.
                return new String(bArr, 0);
            }
            // Each step adds table[index] - 3 to the running value; the (byte) cast above keeps
            // only the low eight bits, so the sums wrap modulo 256.
            value = value + table[index] - 3;
            index++;
        }
    }

    /**
     * These three overrides only delegate to super; the context lookups throughout this class go
     * through getBaseContext and getApplicationContext here.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
