/*
 * Shows a paged list of verified assessments, with pull-to-refresh, endless scrolling and an
 * optional HTML disclaimer. fetchData requests the page at the current offset on an IO thread and
 * hands the response to the nested consumers on the main thread. A successful response goes
 * through showAssessments to populateList, which builds the adapter and scroll listener for the
 * first page and appends to that adapter for later pages. Refresh, scrolling and response handling
 * share the page and hasMore fields: refresh resets both, each response sets hasMore, and the
 * scroll listener advances page only while hasMore is true. Tapping an assessment opens
 * HraDetailActivity with its id.
 */
package app;

import o.ActionNotifier;
import o.ErrorMessages;
import o.HealthApiService;
import o.EndlessScrollListener;
import o.Interceptor;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVerifiedDRAListResponse;
import o.HHApplication;
import o.AppServices;

public class HraListActivity extends BaseActivity implements AssessmentListAdapter.OnItemClickListener, ActionNotifier.ActionListener {
    private HealthApiService apiService;

    /**
     * This holds every request's subscription until onDestroy clears it.
     */
    private CompositeDisposable disposables;
    SwipeRefreshLayout swipeRefresh;
    /**
     * The footer indicator is shown while a later page loads. Every outcome hides it: success,
     * server error, failure and no network.
     */
    View paginationView;
    private androidx.recyclerview.widget.RecyclerView recyclerView;

    private Button addButton;
    private TextView tvDisclaimer;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_hra_list);

        setTitle("Health Risk Assessment");

        try {
            AppUtils.setScreenName(this, this.getString(R.string.title_toolbar_main_notification, ""));

            // These inherited fields are set here, before the first fetchData can show content in
            // emptyView.
            this.emptyView = this.findViewById(R.id.rel_lay_empty_view);
            this.progressView = this.findViewById(R.id.rel_lay_progress_bar);
            this.swipeRefresh = (SwipeRefreshLayout) this.findViewById(R.id.swipe_refresh_layout);
            this.recyclerView = (androidx.recyclerview.widget.RecyclerView) this.findViewById(R.id.recycler_view);
            this.paginationView = this.findViewById(R.id.view_pagination);
            this.addButton = (Button) this.findViewById(R.id.button_add);
            this.tvDisclaimer = (TextView) this.findViewById(R.id.tv_disclaimer);

            this.disposables = new CompositeDisposable();
            this.apiService = AppServices.getInstance().createService(HealthApiService.class);

            // The screen starts at the first page with no further pages known, so the scroll
            // listener stays idle until a response sets hasMore.
            this.page = 0;
            this.hasMore = false;
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                public void onRefresh() {
                    // start again from the first page
                    page = 0;
                    // Clearing hasMore stops the scroll listener from asking for more pages while
                    // the refreshed first page loads. Setting page to 0 makes populateList rebuild
                    // the adapter.
                    hasMore = false;
                    // No full-screen progress is shown here, because the swipe layout shows its
                    // own indicator.
                    fetchData(false);
                }
            });

            addButton.setTypeface(AppServices.getTypeface());

            this.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add button hands a fixed address to AppUtils.openUrl.
                    AppUtils.openUrl(HraListActivity.this, "https://assessment.example/DRA/GetQuestions");
                }
            });

            String disclaimer;
            disclaimer = AppUtils.getConfigString(this, "disclaimer_healthriskassessment_list");

            // The disclaimer is optional configuration. A non-empty value is rendered as HTML with
            // clickable links; a null or empty value hides the view.
            if (!TextUtils.isEmpty(disclaimer)) {
                this.tvDisclaimer.setVisibility(View.VISIBLE);
                this.tvDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
                this.tvDisclaimer.setText(Html.fromHtml(disclaimer));
            } else {
                this.tvDisclaimer.setVisibility(View.GONE);
            }

            // The first load shows the full progress view.
            fetchData(true);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.reportError();
        }
    }

    final void fetchData(final boolean showIndicator) {
        if (AppUtils.isNetworkAvailable(this)) {
            if (showIndicator) {
                showLoading();
            }

            // The same constant is sent for both date arguments. page is the offset of the
            // requested page: 0 for the first, then 10 more for each later load.
            io.reactivex.disposables.Disposable disposable = this.apiService.getVerifiedAssessments("0001-01-01T00:00:00.000+08:00", "0001-01-01T00:00:00.000+08:00", this.page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HraListSuccessConsumer(this), new HraListErrorConsumer(this));

            this.disposables.add(disposable);
        } else {
            hideLoading();

            this.paginationView.setVisibility(View.GONE);
            this.swipeRefresh.setRefreshing(false);

            // On page 0 there is no list to keep, so the message fills the empty view. On later
            // pages it goes through AppUtils.showMessage, and the rows already loaded stay.
            if (this.page == 0) {
                showEmptyView(this.emptyView, "No internet connection.", null, null);
            } else {
                AppUtils.showMessage(this, "", "No internet connection.");
            }
        }
    }

    public final void showAssessments(GetVerifiedDRAListResponse result) {
        hideLoading();

        this.paginationView.setVisibility(View.GONE);
        this.swipeRefresh.setRefreshing(false);

        // An empty page ends pagination. Only an empty first page shows "No records found"; an
        // empty later page leaves the list as it is.
        if (result.getAssessments().size() == 0) {
            if (this.page == 0) {
                showEmptyView(this.emptyView, "No records found", null, null);
            }
            this.hasMore = false;
        } else {
            ArrayList<Object> list = new ArrayList<Object>();
            list.addAll(result.getAssessments());
            this.populateList(list);

            // hasMore comes from the server and decides whether the scroll listener requests
            // another page.
            this.hasMore = result.getHasMoreRecords();
        }
    }

    public final void showErrorMessage(GetVerifiedDRAListResponse result) {
        View view = emptyView;
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        showEmptyView(view, ErrorMessages.format(result.code, result.message), null, null);
    }

    public final void onLoadError(Throwable error) {
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, error);
        showEmptyView(this.emptyView, "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", null, null);
    }

    private void populateList(ArrayList<Object> items) {
        if (items.size() == 0) {
            return;
        }

        this.hideEmptyView(this.emptyView);

        // page 0 means a first load or a refresh, so a new adapter replaces any old one and the
        // scroll listener is attached again. Later pages append to the existing adapter, which a
        // page 0 load must already have created.
        if (this.page == 0) {
            AssessmentListAdapter adapter = new AssessmentListAdapter(items, this);
            this.recyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore() {
                    // loading the next page
                    if (hasMore) {
                        // Example: the first page uses offset 0, then scrolling requests 10, then
                        // 20, for as long as the server keeps reporting more records.
                        page = page + 10;
                        paginationView.setVisibility(View.VISIBLE);
                        // Passing false skips the full progress view; the footer indicator shows
                        // the load instead.
                        fetchData(false);
                    }
                }
            });
        } else {
            AssessmentListAdapter adapter = (AssessmentListAdapter) this.recyclerView.getAdapter();

            for (Object item : items) {
                // Each item goes at the current end of adapter.items, so the response order is
                // kept and only the new rows are notified as inserted.
                int position = adapter.items.size();
                adapter.state.set(null);
                adapter.items.add(position, item);
                adapter.notifyItemInserted(position);
            }
        }
    }

    /**
     * page is the offset of the last requested page. Refresh resets it to 0 and onLoadMore raises
     * it by 10.
     */
    private int page = 0;
    /**
     * hasMore is true while the server reports more records. Each successful response sets it, and
     * refresh and an empty page clear it.
     */
    private boolean hasMore;

    @Override
    public final void onItemClick(final Object o) {
        // Only VerifiedAssessment items open the detail; any other item is ignored.
        if (o instanceof GetVerifiedDRAListResponse.VerifiedAssessment) {
            GetVerifiedDRAListResponse.VerifiedAssessment assessment = (GetVerifiedDRAListResponse.VerifiedAssessment) o;
            Intent intent = new Intent(getApplicationContext(), HraDetailActivity.class);
            // The id is sent as a string under "id", the key that HraDetailActivity reads.
            intent.putExtra("id", String.valueOf(assessment.getAssessmentId()));
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Check which request we're responding to
            switch (requestCode) {
                case 1001:
                    // Request 1001 is the login that HraListSuccessConsumer starts on an expired
                    // token. Its callback reloads the list.
                    new Interceptor.Chain(this).handleResult(resultCode, new HraListResultCallback(this));
                    break;

                case 1010:
                    // Request 1010 reloads the list only when the returning activity reports
                    // RESULT_OK.
                    if (resultCode == RESULT_OK) {
                        fetchData(true);
                    }
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // An exception from handling a result goes to the same write call used for load
            // errors.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onAction(String value) {
        // This reloads at the current page offset with the progress view; value is not used.
        fetchData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // clear disposes pending requests, so no consumer updates views after destruction.
        this.disposables.clear();
    }

    /**
     * One page of assessments, or the server's error message when it did not answer with success
     * ("S"); an expired session asks for login again (request 1001 reloads the list).
     */
    static final class HraListSuccessConsumer implements io.reactivex.functions.Consumer<GetVerifiedDRAListResponse> {
        private final HraListActivity activity;

        HraListSuccessConsumer(HraListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetVerifiedDRAListResponse response) {
            // Any status other than "S" clears every loading indicator before either asking for
            // login or showing the server's message.
            if (!"S".equals(response.status)) {
                activity.hideLoading();
                activity.paginationView.setVisibility(View.GONE);
                activity.swipeRefresh.setRefreshing(false);
                // The login screen is started with request code 1001, so onActivityResult can
                // reload the list when it returns.
                if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) activity.startActivityForResult(new Intent(activity, o.SingpassLoginActivity.class), 1001);
                else activity.showErrorMessage(response);
                return;
            }
            activity.showAssessments(response);
        }
    }

    /** A failed request clears the loading indicators and shows the connectivity message. */
    static final class HraListErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final HraListActivity activity;

        HraListErrorConsumer(HraListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            activity.hideLoading();
            activity.paginationView.setVisibility(View.GONE);
            activity.swipeRefresh.setRefreshing(false);
            activity.onLoadError(error);
        }
    }

    /** After a successful login (request 1001) the list is loaded again with the progress view. */
    static final class HraListResultCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final HraListActivity activity;

        HraListResultCallback(HraListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final kotlin.Unit invoke() {
            // Function0 requires a return value, so Unit is returned after the fetch starts.
            activity.fetchData(true);
            return kotlin.Unit.INSTANCE;
        }
    }
}
