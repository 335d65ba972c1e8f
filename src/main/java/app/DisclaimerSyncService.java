/*
 * Fetches disclaimer records (key, value, module) and stores them with SettingsStore.
 * onHandleIntent reads the stored LASTSYNCDATE. If there is none, it first loads a bundled
 * encrypted record list through loadDisclaimerData; otherwise it adds that date as a datemodified
 * filter. It then calls saveDisclaimers, which queries the web service and saves the returned
 * records together with a fresh LASTSYNCDATE. loadDisclaimerData builds the method, class and
 * stream names at run time with decodeText and decodeBytes from the static byte tables, and
 * decrypts the stream with seeds set in the static initializer.
 */
package app;

import o.AppConfig;
import o.DecryptingInputStream;
import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisclaimerSyncService extends IntentService {
    /**
     * Seeds passed to DecryptingInputStream; both are zero until initSeeds runs at the end of the
     * static block.
     */
    private static int seedA;
    private static int seedD;
    /**
     * Delta table read by decodeText; some entries also serve as arguments to decodeText, so
     * editing any entry changes more than one decoded string.
     */
    public static final byte[] keyTable = {88, 114, -18, -57, 14, -9, 15, -2, -5, -4, -53, 54, 13, 0, 7, -14, 10, 7, -69,
            69, -12, 15, -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, 2, -10, 10};
    public static final int KEY_TABLE_TAG;
    /**
     * Delta table read by decodeBytes; entries 8 and 11 also serve as its arguments.
     */
    private static byte[] keyBytes;
    public static final int NAME_TABLE_TAG;

    static {
        KEY_TABLE_TAG = 227;
        keyBytes = new byte[]{98, -67, -111, -37, 2, -15, 51, -50, 0, 14, -15, 1};
        NAME_TABLE_TAG = 101;
        initSeeds();
    }

    public DisclaimerSyncService() {
        // Name given to the IntentService worker thread.
        super("HealthHub.DisclaimerSyncService");
    }

    @Override // android.app.IntentService
    protected void onHandleIntent(Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26 the service is promoted to foreground with the helper's notification
                // under id 1234.
                startForeground(1234, NotificationHelper.getInstance(getApplication()).notification);
            }
            // A missing or empty value marks a first sync and triggers the bundled-data path
            // below.
            String read = SettingsStore.getValue(this, "LASTSYNCDATE", false);
            StringBuilder sb = new StringBuilder();
            // Creates the AppConfig singleton on demand, because serviceUrl is read from it
            // straight after.
            if (AppConfig.instance == null) {
                AppConfig.init(this, AppConfig.instance = new AppConfig());
            }
            sb.append(AppConfig.instance.serviceUrl);
            sb.append("/");
            sb.append("_vti_bin/HealthhubService.svc/GetDisclaimerTextForMobile");
            String baseUrl = sb.toString();
            // With a stored date the request becomes baseUrl plus "?datemodified=" plus that date,
            // as stored.
            if (!TextUtils.isEmpty(read)) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(baseUrl);
                sb2.append("?datemodified=");
                sb2.append(read);
                baseUrl = sb2.toString();
            }
            else {
                // On a first sync the bundled records are saved first; the web request below still
                // runs, without a date filter.
                loadDisclaimerData();
            }
            // The timestamp is taken before the request runs and uses the device's default time
            // zone.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getDefault());
            saveDisclaimers(baseUrl, sdf.format(new Date()));
        } catch (Exception exception) {
            // Any exception from either path is reported, and the service then ends quietly.
            exception.getMessage();
            o.Dialogs.reportError();
        }
    }

    private void saveDisclaimers(String url, String lastSyncDate) {
        try {
            // Without a network nothing is saved, so LASTSYNCDATE stays as it was and the next run
            // sends the same query.
            if (!AppUtils.isNetworkAvailable(this)) {
                return;
            }
            ArrayList<SettingEntry> list = new ArrayList<>();
            String str = new WebServiceClient(this).request(url, null, null, "");
            // An empty response body leaves the stored data untouched.
            if (!str.isEmpty()) {
                JSONArray array = new JSONObject(str).getJSONArray("Data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject objectAt = array.getJSONObject(i);
                    // A missing field becomes an empty string, so each array element yields one
                    // entry.
                    String str2 = objectAt.has("Key") ? objectAt.getString("Key") : "";
                    String str3 = objectAt.has("Value") ? objectAt.getString("Value") : "";
                    String str4 = objectAt.has("Module") ? objectAt.getString("Module") : "";
                    SettingEntry disclaimer = new SettingEntry();
                    disclaimer.key = str2;
                    disclaimer.value = str3;
                    disclaimer.module = str4;
                    list.add(disclaimer);
                }
                // The new LASTSYNCDATE goes into the same batch as the records, and only when at
                // least one record arrived. An empty result therefore keeps the old date.
                if (!list.isEmpty()) {
                    SettingEntry disclaimer2 = new SettingEntry();
                    disclaimer2.key = "LASTSYNCDATE";
                    disclaimer2.value = lastSyncDate;
                    disclaimer2.module = "SETTINGS";
                    list.add(disclaimer2);
                    SettingsStore.saveAll(this, list);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            o.Dialogs.reportError();
        }
    }

    // Reads the encoded disclaimer list through a decrypting stream and stores its entries
    private void loadDisclaimerData() {
        try {
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader2 = null;
            InputStream inputStream = null;
            try {
                try {
                    Object streamProvider;
                    try {
                        // Reflectively calls a public no-argument method of this service, named by
                        // decodeBytes. The object it returns supplies the stream below.
                        streamProvider = DisclaimerSyncService.class.getMethod(decodeBytes(keyBytes[8], (byte) -keyBytes[11], keyBytes[8]), (Class<?>[]) null).invoke(this, (Object[]) null);
                    } catch (Throwable error) {
                        // Rethrows the wrapped cause, so the real failure surfaces instead of the
                        // reflection wrapper.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    String streamName = decodeText((byte) (keyTable[14] - 1), keyTable[25], keyTable[13]);
                    InputStream source;
                    try {
                        // Loads a class by its decoded name, then calls its one-String method on
                        // streamProvider to open the named stream.
                        Class<?> cls = Class.forName(decodeText(keyTable[14], keyTable[25], (byte) (keyTable[25] | 0x1e)));
                        source = (InputStream) cls.getMethod(decodeText(keyTable[13], keyTable[13], (byte) (keyTable[13] + 3)), String.class).invoke(streamProvider, streamName);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The first 5 bytes are dropped before decryption starts.
                    source.skip(5L);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // The three framework calls feed into the numeric arguments.
                    // resolveSizeAndState(0, 0, 0) gives 0 for an unspecified spec, so the last
                    // argument is 4.
                    inputStream = openStream(source, 839994862 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 620117099, (short) (4 - View.resolveSizeAndState(0, 0, 0)));
                    bufferedReader2 = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    JSONArray disclaimerArray;
                    ArrayList<SettingEntry> disclaimerList;
                    int j;
                    for (; ; ) {
                        String inputLine = bufferedReader2.readLine();
                        if (inputLine != null) {
                            sb.append(inputLine);
                        } else {
                            break;
                        }
                    }
                    bufferedReader2.close();
                    inputStream.close();
                    // The decrypted text must be one JSON object with a "Data" array, the same
                    // shape the web service returns.
                    JSONObject json = new JSONObject(sb.toString());
                    disclaimerArray = json.getJSONArray("Data");
                    disclaimerList = new ArrayList<>();
                    j = 0;
                    while (true) {
                        if (j < disclaimerArray.length()) {
                            JSONObject jsonIn = disclaimerArray.getJSONObject(j);
                            String key;
                            String value;
                            String module;

                            key = (jsonIn.has("Key")) ? jsonIn.getString("Key") : "";
                            value = (jsonIn.has("Value")) ? jsonIn.getString("Value") : "";
                            module = (jsonIn.has("Module")) ? jsonIn.getString("Module") : "";
                            SettingEntry disclaimer = new SettingEntry();
                            disclaimer.key = key;
                            disclaimer.value = value;
                            disclaimer.module = module;
                            disclaimerList.add(disclaimer);
                            j += 1;
                        } else {
                            // Records are saved only after the whole array has parsed, so one
                            // malformed element saves nothing.
                            SettingsStore.saveAll(this, disclaimerList);
                            break;
                        }
                    }
                } catch (JSONException | IOException exception) {
                    exception.getMessage();
                    o.Dialogs.reportError();
                    try {
                        if (bufferedReader2 != null) {
                            bufferedReader2.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException closeError) {
                        closeError.getMessage();
                        o.Dialogs.reportError();
                    }
                    return;
                }
            } catch (Throwable error2) {
                try {
                    if (bufferedReader2 != null) {
                        bufferedReader2.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException closeError) {
                    closeError.getMessage();
                    o.Dialogs.reportError();
                }
                throw error2;
            }
            try {
                bufferedReader2.close();
                inputStream.close();
            } catch (IOException closeError) {
                closeError.getMessage();
                o.Dialogs.reportError();
            }
        } catch (Throwable throwable) {
            // Rethrows the throwable unchanged without declaring it; an Exception reaches
            // onHandleIntent's catch.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The arguments are forwarded in a different order from this method's parameters, with the two
     * seeds placed between them.
     */
    private InputStream openStream(InputStream inputStream, int seqLength, int payloadLength, short AndroidConfig) throws IOException {
        return new DecryptingInputStream(inputStream, seqLength, seedA, AndroidConfig, seedD, payloadLength);
    }

    /**
     * Builds a string of textLimit + 1 bytes. The first byte is 111 - 2 * textLength, and each
     * later byte adds keyTable[posKey] - 1, starting at index 35 - 31 * textStart. For example, a
     * byte of 100 followed by a delta of 5 gives 104.
     */
    private static String decodeText(short textLength, int textStart, byte textLimit) {
        int posKey = 35 - textStart * 31;
        int ch = 111 - textLength * 2;
        byte[] key = keyTable;
        int size = textLimit + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int i;
        if (key == null) {
            int step = posKey;
            i = 0;
            posKey++;
            ch = ch + step - 1;
        } else {
            i = 0;
        }

        while (true) {
            result[i] = (byte) ch;
            if (i == last) {
                // The hibyte-0 String constructor maps each byte straight to a char in 0..255,
                // with no charset.
                return new String(result, 0);
            }
            i++;
            byte delta = key[posKey];
            posKey++;
            ch = ch + delta - 1;
        }
    }

    static void initSeeds()
    {
        seedA = 1144396992;
        seedD = 607817728;
    }

    /**
     * Builds 9 - 3 * lengthMul bytes. The first byte is 103 - 4 * offset. posKey is incremented
     * before it is used, so the first delta subtracted is keyBytes[posMul + 5].
     */
    private static String decodeBytes(int offset, int posMul, byte lengthMul)
    {
        int num = 103 - offset * 4;
        int length = 9 - lengthMul * 3;
        byte[] key = keyBytes;
        int posKey = posMul + 4;
        byte[] result = new byte[length];
        int i;
        if (key == null)
        {
            num -= posKey;
            i = 0;
        }
        else
        {
            i = 0;
        }

        while (true)
        {
            int next = i + 1;
            posKey++;
            result[i] = (byte) num;
            if (next == length)
            {
                return new String(result, 0);
            }
            num -= key[posKey];
            i = next;
        }
    }

    /**
     * The cast is erased at run time, so the original throwable is thrown as-is. The declared
     * return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
