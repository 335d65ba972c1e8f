/*
 * Shows one vitals reading passed in as the Parcelable extra "VitalHistory", under an action bar
 * titled with the "VType" extra. onCreate reads the extras and fills the date, time, value, status
 * and timing texts. When the "legend" extra is non-empty, the menu gets an info item that opens
 * the legend as HTML in a dialog.
 */
package o;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Date;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitalsHistory;

/**
 * One vitals reading opened from a history list: the reading (extra VitalHistory) under the record
 * description (VType), with the type's legend (extra legend) behind the info menu, as on the history
 * screen.
 */
public class VitalDetailActivity extends app.BaseActivity {
    HHVitalsHistory reading;
    /**
     * Starts empty, so without a "legend" extra no info item is added.
     */
    String legend = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vital_detail);
        Bundle extras = getIntent().getExtras();
        String description = "";
        if (extras != null) {
            reading = extras.getParcelable("VitalHistory");
            // Bundle.getString with a default returns "" both for a missing key and for a null
            // value, so the title is never null.
            description = extras.getString("VType", "");
            legend = extras.getString("legend", "");
        }
        app.AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_screening, description);
        // Without a reading, the screen shows only the action bar and the layout's own texts.
        if (reading == null) {
            return;
        }
        // If parsing fails (null date), the date and time texts are set to empty rather than left
        // unset; otherwise the time uses a 12-hour clock with an AM/PM marker.
        Date date = app.CommonUtils.parseDate(reading.getReadingDateTime(), false);
        ((TextView) findViewById(R.id.textView_date)).setText(date != null ? DateFormat.format("dd MMM yyyy", date) : "");
        ((TextView) findViewById(R.id.textView_time)).setText(date != null ? DateFormat.format("hh:mm aa", date) : "");
        ((TextView) findViewById(R.id.textView_value)).setText(reading.getValue());
        ((TextView) findViewById(R.id.textView_status)).setText(reading.getStatus());
        ((TextView) findViewById(R.id.textView_timingDescription)).setText(reading.getTimingDescription());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The done menu is reused with its item's icon swapped for the info icon; returning true
        // with no item inflated shows an empty menu.
        if (!TextUtils.isEmpty(legend)) {
            getMenuInflater().inflate(R.menu.menu_done, menu);
            menu.findItem(R.id.action_done).setIcon(R.drawable.icon_info);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            WebView content = new WebView(this);
            // The legend is wrapped as an HTML page and loaded with an empty base URL.
            content.loadDataWithBaseURL("", app.AppUtils.wrapInHtml(legend), "text/html", "utf-8", "");
            new AlertDialog.Builder(this).setTitle("").setView(content).setNegativeButton("Close", new CloseDialogListener()).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
