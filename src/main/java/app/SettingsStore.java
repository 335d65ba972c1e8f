package app;

import android.content.Context;

import java.util.ArrayList;

import o.DisclaimerDbHelper;
import o.DisclaimerItem;

/**
 * The disclaimer table as DisclaimerSyncService reads and writes it (o.DisclaimerDbHelper).
 */
public final class SettingsStore {
    private SettingsStore() {
    }

    /**
     * The stored value for key, "" when there is none; asHtml wraps a non-empty value in a span.
     */
    public static String getValue(Context context, String key, boolean asHtml) {
        return DisclaimerDbHelper.getDisclaimer(context, key, asHtml);
    }

    /**
     * Upserts every entry in one transaction; an empty list writes nothing.
     */
    public static void saveAll(Context context, ArrayList<? extends DisclaimerItem> entries) {
        DisclaimerDbHelper.saveDisclaimers(context, new ArrayList<DisclaimerItem>(entries));
    }
}
