package o;

import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

/**
 * A list screen fed page by page with shared results (SharedResultsResponseConsumer): the last page's
 * results, the rows listed so far, the view shown when there are none, and the rows' adapter.
 */
public abstract class SharedResultsListActivity extends app.BaseActivity {
    public HHSharedResults MediaBrowserCompat$ItemReceiver;
    public final ArrayList MediaDescriptionCompat = new ArrayList();
    public View MediaSessionCompat$ResultReceiverWrapper;
    public BaseAdapter MediaSessionCompat$QueueItem;
}
