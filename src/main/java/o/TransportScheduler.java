/*
 * Drives scheduling for an event transport: SchedulerTask hands a ScheduleCallback to the section
 * runner, and the callback loads backend contexts from the context store and passes each one to
 * the work scheduler. Nested operations take an SQLiteDatabase, such as the writable one
 * DatabaseProvider returns, and read or write the transport_contexts and events tables. The class
 * also holds a US-pattern date-format factory, an instrumentation switch for disabling named
 * components, and two hashing helpers that share the static counter and step fields across calls.
 */
package o;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.test.InstrumentationRegistry;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class TransportScheduler {
    public Executor executor;
    ContextStore contextStore;
    WorkScheduler workScheduler;
    SectionRunner sectionRunner;

    public TransportScheduler() {
    }

    /**
     * The injected constructor sets all four collaborators; with the no-argument constructor they
     * stay null until assigned.
     */
    @InjectConstructor
    public TransportScheduler(Executor executor, ContextStore contextStore, WorkScheduler workScheduler, SectionRunner sectionRunner) {
        this.executor = executor;
        this.contextStore = contextStore;
        this.workScheduler = workScheduler;
        this.sectionRunner = sectionRunner;
    }

    public static final class ScheduleCallback implements SectionRunner.Callback {
        private TransportScheduler owner;

        ScheduleCallback(TransportScheduler transportScheduler) {
            this.owner = transportScheduler;
        }

        @Override
        public final Object execute() {
            TransportScheduler transportScheduler = this.owner;
            // Every context the store returns is scheduled, each with the constant 1 as the second
            // argument; the callback itself returns null.
            for (BackendContext context : transportScheduler.contextStore.loadContexts()) {
                transportScheduler.workScheduler.schedule(context, 1);
            }
            return null;
        }

        public ScheduleCallback() {
        }
    }

    public static final class DatabaseProvider implements EventDatabase.Producer {
        public static String tag;
        public static boolean flag;
        private DatabaseOpenHelper openHelper;

        public DatabaseProvider(DatabaseOpenHelper openHelper) {
            this.openHelper = openHelper;
        }

        @Override
        public final Object produce() {
            return this.openHelper.getWritableDatabase();
        }

        public DatabaseProvider() {
        }
    }

    public static final class NextRequestUpdater implements EventDatabase.Operation {
        private BackendContext context;
        private long nextRequestMs;

        public NextRequestUpdater(long nextRequestMs, BackendContext context) {
            this.nextRequestMs = nextRequestMs;
            this.context = context;
        }

        /**
         * Sets next_request_ms for the row matching this context's backend name and priority code,
         * and falls back to an insert.
         */
        @Override
        public final Object apply(Object obj) {
            long nextRequestMs = this.nextRequestMs;
            BackendContext context = this.context;
            SQLiteDatabase database = (SQLiteDatabase) obj;
            ContentValues contentValues = new ContentValues();
            contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
            // Priority is compared and stored as its PriorityCodes.Mapping code. When update
            // reports zero rows, the same ContentValues, now with both key columns added, is
            // inserted; so the first call for a backend creates its row and later calls only
            // update it.
            if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{context.getBackendName(), String.valueOf(PriorityCodes.Mapping.toCode(context.getPriority()))}) <= 0) {
                contentValues.put("backend_name", context.getBackendName());
                contentValues.put("priority", Integer.valueOf(PriorityCodes.Mapping.toCode(context.getPriority())));
                database.insert("transport_contexts", null, contentValues);
            }
            return null;
        }

        public NextRequestUpdater() {
        }
    }


    /**
     * Builds a fixed US-English pattern from the date part, a space, then the time part, so the
     * output does not follow the device locale. Example: MEDIUM date with SHORT time gives "MMM d,
     * yyyy h:mm a". FULL and LONG share the time pattern that ends with the zone, and any other
     * style value throws IllegalArgumentException before a format is built.
     */
    public static DateFormat createDateFormat(int dateStyle, int timeStyle) {

        final StringBuilder formatBuilder = new StringBuilder();

        String datePattern;
        switch (dateStyle) {
            case DateFormat.FULL:
                datePattern = "EEEE, MMMM d, yyyy";
                break;
            case DateFormat.LONG:
                datePattern = "MMMM d, yyyy";
                break;
            case DateFormat.MEDIUM:
                datePattern = "MMM d, yyyy";
                break;
            case DateFormat.SHORT:
                datePattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }

        String timePattern;
        switch (timeStyle) {
            case DateFormat.FULL:
            case DateFormat.LONG:
                timePattern = "h:mm:ss a z";
                break;
            case DateFormat.MEDIUM:
                timePattern = "h:mm:ss a";
                break;
            case DateFormat.SHORT:
                timePattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }

        formatBuilder.append(datePattern).append(" ").append(timePattern);

        return new SimpleDateFormat(formatBuilder.toString(), Locale.US);
    }

    public static final class EventLoader implements EventDatabase.Operation {
        private EventDatabase eventDatabase;
        private BackendContext context;

        public EventLoader(EventDatabase eventDatabase, BackendContext context) {
            this.eventDatabase = eventDatabase;
            this.context = context;
        }

        @Override
        public final Object apply(Object obj) {
            EventDatabase eventDatabase = this.eventDatabase;
            BackendContext context = this.context;
            SQLiteDatabase database = (SQLiteDatabase) obj;
            ArrayList<StoredEvent> arrayList = new ArrayList<>();
            // With no row for the context the list stays empty, but metadata is still loaded and
            // attached to the empty result.
            Long contextId = EventDatabase.getContextId(database, context);
            if (contextId != null) {
                // The last query argument is the limit, so at most the configured page size of
                // events is read for this context id; arrayList is passed to EventRowReader along
                // with the cursor.
                EventDatabase.withCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventDatabase.config.getPageSize())), new EventRowReader(eventDatabase, arrayList, context));
            }
            return EventDatabase.withMetadata(arrayList, EventDatabase.loadMetadata(database, arrayList));
        }

        EventLoader() {
        }

        /**
         * Reads the APP_CENTER_DISABLE instrumentation argument as a comma-separated list and
         * trims each entry; an entry equal to All or to the given name returns true. Example:
         * "Analytics, Crashes" with "Crashes" is true, and with "Push" is false. A missing
         * argument is false.
         */
        public static boolean isDisabled(String str) {
            try {
                String string = InstrumentationRegistry.getArguments().getString("APP_CENTER_DISABLE");
                if (string == null) {
                    return false;
                }
                for (String part : string.split(",")) {
                    String name = part.trim();
                    if (name.equals("All") || name.equals(str)) {
                        return true;
                    }
                }
                return false;
            } catch (LinkageError | IllegalStateException e) {
                if (AppCenterLog.Config.logLevel <= 3) {
                    Log.d("AppCenter", "Cannot read instrumentation variables in a non-test environment.");
                }
                return false;
            }
        }
    }

    public static final class ContextsLoader implements EventDatabase.Operation {
        public static final ContextsLoader INSTANCE = new ContextsLoader();

        private ContextsLoader() {
        }

        @Override
        public final Object apply(Object obj) {
            // The join keeps only contexts referenced by at least one event, and distinct
            // collapses a context with many events to one row before ContextRows.READER maps the
            // rows.
            return (List) EventDatabase.withCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ContextRows.READER);
        }
    }

    public static final class SchedulerTask implements Runnable {
        private static int counter;
        private static int step = 1;
        private TransportScheduler owner;

        public SchedulerTask(TransportScheduler transportScheduler) {
            this.owner = transportScheduler;
        }

        @Override
        public final void run() {
            TransportScheduler transportScheduler = this.owner;
            // Loading and scheduling happen inside whatever the section runner wraps around the
            // callback, not directly on the calling thread's own terms.
            transportScheduler.sectionRunner.run(new ScheduleCallback(transportScheduler));
        }

        SchedulerTask() {
        }

        // Rolling hash over the characters of the string.
        public static long hashString(String str) {
            step = (counter + 103) % 128;
            if (str == null) {
                int next = step + 65;
                counter = next % 128;
                if (next % 2 != 0) {
                    ((SchedulerTask) null).superHashCode();
                }
                return 0L;
            }
            counter = (step + 53) % 128;
            long hash = 0L;
            for (int i = 0; i < str.length(); i++) {
                counter = (step + 45) % 128;
                // Each character shifts the hash left by 5 and xors in the char, while the bits at
                // position 27 and above are shifted right by 27 and folded back in. Example: "ab"
                // gives 97, then (97 << 5) ^ 98 = 3104 ^ 98 = 3138; no folding happens until the
                // hash grows past 0x7ffffff.
                hash = ((hash & ~0x7ffffffL) >> 27) ^ (hash << 5) ^ str.charAt(i);
            }
            counter = (step + 21) % 128;
            return hash;
        }

        // Feeds the stream into a running hash and returns the index plus one of the first
        // entry of hashes it matches, or 0 when the stream ends or fails first.
        public static int findHash(BufferedInputStream stream, long[] hashes) {
            int next = step + 0x63;
            counter = next % 128;
            // step+0x63 and step+0x33 have the same parity, so a zero start pairs with the masked
            // shift-xor branch below for the whole loop.
            long hash = next % 2 != 0 ? 1L : 0L;
            while (true) {
                int value;
                try {
                    value = stream.read();
                } catch (IOException e) {
                    break;
                }
                if (value == -1) {
                    step = (counter + 1) % 128;
                    break;
                }
                next = step + 0x33;
                counter = next % 128;
                int index;
                if (next % 2 != 0) {
                    hash = (hash >> 4) / (char) value * 1073741823L;
                    index = 1;
                } else {
                    // In this branch the hash is kept to 30 bits and compared against every entry
                    // after each byte, so the first prefix of the stream that matches ends the
                    // search without reading more. Example: bytes 'a' then 'b' give 97, then 3138,
                    // so hashes {3138} returns 1 after the second byte.
                    hash = ((hash << 5) ^ (char) value) & 0x3fffffffL;
                    index = 0;
                }
                // A linear scan, so when hashes holds duplicates the earliest matching index is
                // the one returned.
                while (index < hashes.length && hash != hashes[index]) {
                    index++;
                }
                if (index < hashes.length) {
                    step = (counter + 0x73) % 128;
                    counter = (step + 0x6b) % 128;
                    return index + 1;
                }
            }
            counter = (step + 0x11) % 128;
            return 0;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
