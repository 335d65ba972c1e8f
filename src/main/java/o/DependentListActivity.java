package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

/**
 * A screen listing a user's dependents page by page: each DependentResponse's page is kept in
 * {@link #dependentResult} and its rows appended to {@link #dependents}.
 */
public abstract class DependentListActivity extends app.BaseActivity {
    /** The last page received. */
    public HHSharedResults dependentResult;

    /** Every dependent received so far. */
    public final ArrayList<Object> dependents = new ArrayList<>();

    /** The list's adapter over {@link #dependents}. */
    public RecyclerView.Adapter<?> adapter;

    /** Shown when no dependents are listed. */
    public View emptyView;
}
