/*
 * Keeps a local copy of the directory filter JSON up to date on a worker thread. On first run it
 * copies a bundled asset into app storage. It then asks the configured base URL for filters,
 * passing the last saved time stamp so the server can narrow the result. A usable Data object
 * replaces the file's contents, and the time stamp is stored just before that write. Any failure
 * is reported through AppUtils.reportError and ends the run before the write, and every call of
 * copyAsset updates the shared static step counters.
 */
package app;

import o.UrlConfig;
import android.app.IntentService;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class FilterJsonSyncService extends IntentService {
    public static final int SYNC_CODE = 173;
    // Step counters updated while copying the asset; they do not change the copied data.
    private static int flowState = 1;
    private static int flowSeed = 0;
    /**
     * Read by timeStampPattern, whose index starts at 4, so the bytes are taken from the fifth one
     * onward.
     */
    private static byte[] patternKey = {};

    public FilterJsonSyncService() {
        // IntentService uses this string to name its worker thread.
        super("CarePortal.FilterJsonSyncService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String data;
        try {
            // From API 26 a started service must promptly call startForeground, so the
            // notification is attached before any network work.
            if (Build.VERSION.SDK_INT >= 26) {
                startForeground(1234, NotificationHelper.get(getApplication()).notification);
            }
            // Empty on the first run, in which case the full filter set is requested without the
            // datemodified parameter.
            String lastModified = AppUtils.getPreference(this, "filter_json_time_stamp");
            // The shared config is created and assigned before load fills it, so later callers
            // reuse the same instance.
            if (UrlConfig.instance == null) {
                UrlConfig.load(this, UrlConfig.instance = new UrlConfig());
            }
            String url = UrlConfig.instance.baseUrl + "/" + "_vti_bin/CarePortalService.svc/GetDirectoryFilters";
            if (!TextUtils.isEmpty(lastModified)) {
                url = url + "?datemodified=" + lastModified;
            }
            // openFileOutput later writes the same name in the same app-private directory, so the
            // download replaces this copy.
            String filePath = getFilesDir().getPath() + "/" + "directory_filters.json";
            // Seeding happens only when no copy exists, so an earlier download is never
            // overwritten by the asset.
            if (!AppUtils.fileExists(filePath)) {
                copyAsset(getAssets(), "json/directory_filters.json", filePath);
            }
            try {
                // When offline, the run stops here and leaves both the file and the stored time
                // stamp as they were.
                if (!AppUtils.isNetworkAvailable(this)) {
                    return;
                }
                String response = new o.HttpRequester(this).request(url, null, null, "");
                if (response.isEmpty()) {
                    return;
                }
                JSONObject json = new JSONObject(response);
                // The run goes on only when Status is present and its case-insensitive comparison
                // passes; any other status ends it.
                if (!json.has("Status") || json.getString("Status") == null || !json.getString("Status").equalsIgnoreCase("")) {
                    return;
                }
                if (!json.has("Data")) {
                    return;
                }
                // The data is serialized again from the parsed object, so an empty object arrives
                // as "{}" and is treated as no update.
                data = json.getJSONObject("Data").toString();
                if (data.isEmpty()) {
                    return;
                }
                if (data.equals("{}")) {
                    return;
                }
                // Because the time stamp is saved here, a later failed write still moves the next
                // request's datemodified forward.
                DateFormat format = new SimpleDateFormat(timeStampPattern());
                format.setTimeZone(TimeZone.getDefault());
                AppUtils.setPreference(this, "filter_json_time_stamp", format.format(new Date()));
            } catch (Exception e) {
                e.getMessage();
                AppUtils.reportError();
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.reportError();
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE, which replaces the file's contents, and
        // try-with-resources closes the stream even when write throws.
        try (Writer writer = new OutputStreamWriter(openFileOutput("directory_filters.json", 0))) {
            writer.write(data);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.reportError();
        }
    }

    /**
     * An IOException is passed to an outside handler rather than thrown, while any other throwable
     * leaves unchecked through sneakyThrow.
     */
    private void copyAsset(AssetManager manager, String assetPath, String targetPath) {
        try {
            InputStream input;
            try {
                Object[] args = new Object[2];
                args[1] = assetPath;
                args[0] = manager;
                // The asset is opened through a class and method looked up at run time.
                input = (InputStream) ((Class) o.ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0),
                        ViewConfiguration.getTouchSlop() >> 8, TextUtils.indexOf("", '0') + 24))
                        .getMethod("write", AssetManager.class, String.class).invoke(null, args);
            } catch (Throwable thrown) {
                // Method.invoke wraps the target's exception, so the cause is rethrown to surface
                // the real error.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            try {
                // createNewFile does nothing if the file already exists; the FileOutputStream
                // below truncates it either way.
                new File(targetPath).createNewFile();
                try (OutputStream output = new FileOutputStream(targetPath)) {
                    byte[] buffer = new byte[1024];
                    int step = flowSeed + 125;
                    flowState = step % 128;
                    int count;
                    // read returns -1 at end of stream, and only count bytes are written because
                    // the last chunk may fill the buffer only partly.
                    while ((count = input.read(buffer)) != -1) {
                        step = flowSeed + 75;
                        flowState = step % 128;
                        output.write(buffer, 0, count);
                    }
                    output.flush();
                }
            } catch (Throwable thrown) {
                // The input is closed here on failure, and a close error is attached as suppressed
                // so the copy error is the one thrown.
                if (input != null) {
                    try {
                        input.close();
                    } catch (Throwable closeError) {
                        thrown.addSuppressed(closeError);
                    }
                }
                throw thrown;
            }
            if (input != null) {
                // flowSeed is never assigned in this class, so step is 101, which is odd, and this
                // branch closes the input and returns.
                int step = flowSeed + 101;
                flowState = step % 128;
                if (step % 2 != 0) {
                    input.close();
                    return;
                }
                input.close();
                int unused = 20 / 0;
                return;
            }
            int step = flowSeed + 65;
            flowState = step % 128;
        } catch (IOException e) {
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
            int step = flowSeed + 65;
            flowState = step % 128;
        } catch (Throwable undeclared) {
            // This lets a checked throwable from the reflective call leave without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds the time stamp pattern from patternKey.
    private static String timeStampPattern() {
        byte[] key = patternKey;
        // Each of the 16 bytes takes the running value, which then drops by the next key byte plus
        // 10.
        byte[] chars = new byte[16];
        int index = 4;
        int value;
        int position;
        if (key == null) {
            value = 16 - index - 10;
            index = 5;
            position = 0;
        } else {
            value = 121;
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == 16) {
                // The String(byte[], int hibyte) constructor turns each byte into a char whose
                // high byte is 0.
                return new String(chars, 0);
            }
            byte b = key[index];
            index++;
            position = next;
            value = value - b - 10;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
