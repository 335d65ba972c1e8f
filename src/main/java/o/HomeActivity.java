package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

/**
 * The list screen the Home... handlers act on (written from them): each DataResponse's page is
 * kept in {@link #payload} and its rows appended to {@link #items}; the empty view (the base
 * activity's) shows when no row is listed, the loading view hides once a reply or error
 * arrives.
 */
public abstract class HomeActivity extends app.BaseActivity {
    /** The last page received. */
    public HHSharedResults payload;

    /** Every row received so far. */
    public final ArrayList<Object> items = new ArrayList<>();

    /** The list's adapter over {@link #items}. */
    public RecyclerView.Adapter<?> adapter;

    /** Shown while the list loads. */
    public View loadingView;
}
