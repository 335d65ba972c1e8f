/*
 * Shows a paged list of COVID-19 test results, either for the signed-in user or for a child or
 * family member passed in the launching intent as "ChildInfo" or "FFInfo". onCreate fills the
 * profile header, wires the RecyclerView to an EndlessScrollListener and a RecordAdapter, and then
 * requests the first page. getCovidTestResultSummary builds the query from whichever extra is set
 * and fetches on the io scheduler. On the main thread it then replaces or appends the adapter's
 * records, depending on isLoadingMore. Sign-in and auth-renewal paths call back through
 * onActivityResult or onAuthSuccess, which rerun the same fetch, and tapping a record opens the
 * details screen.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import sg.gov.jallelin.healthhub.R
import java.util.Locale
import o.AuthFlow
import o.ChildInfo
import o.EndlessScrollListener
import o.LabResultRepository
import o.RecordAdapter
import o.HHApplication
import o.subscribeApi
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.CtrSummaryResponse
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend as FamilyFriendInfo

/**
 * The activity is its own AuthFlow listener and record-click listener, so auth renewal and list
 * taps call back into this instance and its paging state.
 */
class CovidTestResultSummaryActivity : BaseActivity(), AuthFlow.Listener, RecordAdapter.OnRecordClickListener {
    /**
     * childInfo takes priority everywhere when both extras are set; both null means the records
     * are the signed-in user's own.
     */
    private var ffInfo: FamilyFriendInfo? = null
    private var childInfo: ChildInfo? = null

    private lateinit var mAdapter: RecordAdapter

    private lateinit var mRedzoneRepository : o.RedzoneAccountRepository
    private lateinit var mLabResultRepository : LabResultRepository

    private val compositeDisposable = CompositeDisposable()
    /**
     * pageIndex is sent with each request and then replaced by the reply's offset. hasMore gates
     * the scroll listener. isLoadingMore chooses appending over replacing, and the inline footer
     * over full-screen progress.
     */
    private var pageIndex = 0
    private var hasMore = false
    private var isLoadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_covid_test_result_summary)
        setToolbarTitle("COVID-19 TEST RESULTS")

        mRedzoneRepository = HHApplication.getApiClient().create(o.RedzoneAccountRepository::class.java)
        mLabResultRepository = HHApplication.getApiClient().create(LabResultRepository::class.java)

        childInfo = intent.getParcelableExtra("ChildInfo")
        ffInfo = intent.getParcelableExtra("FFInfo")

        // Header errors go to the write call in the catch instead of ending onCreate, so the list
        // below is still set up and loaded.
        try {
            if (childInfo == null && ffInfo == null) {
                findViewById<View>(R.id.covid_test_result_summary_child).visibility = View.GONE
            } else {
                findViewById<View>(R.id.covid_test_result_summary_child).visibility = View.VISIBLE

                (findViewById<TextView>(R.id.textView_nric)).apply {
                    text = if (childInfo != null) childInfo!!.nric else ffInfo!!.nric
                    typeface = HHApplication.getRegularTypeface()
                }

                (findViewById<TextView>(R.id.textView_displayName)).apply {
                    text = if (childInfo != null) childInfo!!.name.toString().uppercase(Locale.US) else
                            ffInfo!!.displayName.uppercase(Locale.US)
                    typeface = HHApplication.getBoldTypeface()
                }

                (findViewById<TextView>(R.id.textView_age)).apply {
                    text = if (childInfo != null) {
                        // A child's age is computed from dateOfBirth through parseDate and
                        // describeAge, while a family member's age is shown as the text supplied.
                        CommonUtils.describeAge(CommonUtils.parseDate(childInfo!!.dateOfBirth, false))
                    } else ffInfo!!.age

                    typeface = HHApplication.getRegularTypeface()
                }

                (findViewById<ImageView>(R.id.imageView_arrowRight)).apply {
                    visibility = View.GONE
                }

                // A photo is loaded only when the chosen profile has a non-empty path; otherwise
                // the ImageView keeps whatever image it already had.
                if (childInfo != null && childInfo!!.photoPath != "") {
                    if (childInfo!!.photoPath != "") {
                        findViewById<ImageView>(R.id.imageView_childImage).setImageBitmap(
                            common.AppUtils.loadBitmap(
                                this,
                                childInfo!!.photoPath
                            )
                        )
                    }
                } else if (ffInfo != null ) {
                    if (ffInfo!!.photo  != "") {
                        findViewById<ImageView>(R.id.imageView_childImage)
                            .setImageBitmap(common.AppUtils.loadBitmap(
                            this,
                            ffInfo!!.photo
                            )
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            o.`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(this, e)
        }

        findViewById<RecyclerView>(R.id.covid_test_result_summary_records).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The local re-declares layoutManager with the LinearLayoutManager type that
            // EndlessScrollListener's constructor receives.
            val layoutManager = layoutManager as LinearLayoutManager
            val onScrollListener = object : EndlessScrollListener(layoutManager) {
                // Reaching the end of the list requests another page only if the last reply
                // reported more records.
                override fun onLoadMore() {
                    if (hasMore) {
                        isLoadingMore = true
                        getCovidTestResultSummary()
                    }
                }
            }

            addOnScrollListener(onScrollListener)
        }

        // The disclaimer differs between the user's own results and a dependant's. All three texts
        // are translation keys rendered as HTML.
        mAdapter = RecordAdapter(
            findViewById<RecyclerView>(R.id.covid_test_result_summary_records).context,
            if ((childInfo == null && ffInfo == null)) Html.fromHtml(common.AppUtils.translate(this,"disclaimer_ph_covidresult_summary")) else Html.fromHtml(common.AppUtils.translate(this, "disclaimer_fh_covidresult_summary")),
            Html.fromHtml(common.AppUtils.translate(this, "disclaimer_covid_click_here")),
            this
        )

        findViewById<RecyclerView>(R.id.covid_test_result_summary_records).adapter = mAdapter

        // Fresh paging state makes the first call show full-screen progress and replace, not
        // append, the list.
        pageIndex = 0
        hasMore = false
        isLoadingMore = false

        getCovidTestResultSummary()
    }

    /**
     * Every load, whether first page, next page or retry after sign-in or auth renewal, goes
     * through this method; the disposable is kept so onDestroy can cancel it.
     */
    private fun getCovidTestResultSummary() {

        updateLoadMoreVisibility()

        // The arguments are a type code (PHM for the user, CHM for a child, FHM for a family
        // member), the member id (childId or memberId via toInt, 0 for the user), the profile id
        // (empty for the user), and pageIndex.
        val disposable = mLabResultRepository.getCovidTestResults(
            when {
                ( childInfo == null && ffInfo == null ) -> "PHM"
                ( childInfo != null ) -> "CHM"
                else -> "FHM"
            },
            when  {
                (childInfo != null || ffInfo != null) -> if (childInfo != null) childInfo!!.childId.toInt() else ffInfo!!.memberId.toInt()
                else -> 0
            },
            when {
                (childInfo != null || ffInfo != null) -> if (childInfo != null) childInfo!!.profileId else ffInfo!!.profileIdentifier
                else -> ""
            },
            pageIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeApi (
                {
                    hideLoadMore()

                    // The reply's offset becomes the next request's page argument. A missing
                    // offset falls back to 0, and a missing hasMoreRecords falls back to false,
                    // which stops further loads.
                    pageIndex = (it.offset ?: 0)
                    hasMore = (it.hasMoreRecords ?: false)

                    // When more is being loaded, new records are appended; otherwise the list is
                    // cleared first, so rerunning the first page does not duplicate rows. A null
                    // records list counts as empty.
                    mAdapter.let { a ->
                        if( isLoadingMore ) {
                            a.records.addAll(it.records.orEmpty())
                            a.notifyDataSetChanged()
                        } else {
                            a.records.let{ b ->
                                b.clear()
                                b.addAll(it.records.orEmpty())
                            }
                            a.notifyDataSetChanged()
                        }
                    }

                    findViewById<RecyclerView>(R.id.covid_test_result_summary_records).let { records ->
                        findViewById<TextView>(R.id.covid_test_result_summary_message).let { message ->
                            mAdapter.records.let { list ->
                                if (list.isEmpty()) {
                                    records.visibility = View.GONE
                                    message.visibility = View.VISIBLE
                                } else {
                                    records.visibility = View.VISIBLE
                                    message.visibility = View.GONE
                                }
                            }
                        }
                    }
                },
                {
                    // This handler drops the cached repository data and the session, then starts
                    // sign-in with request 1001, whose result onActivityResult passes on.
                    hideLoadMore()
                    mRedzoneRepository.clear()
                    app.AppUtils.clearSession(this, true)
                    startActivityForResult(Intent(this, o.SingpassLoginActivity::class.java), 1001)
                },
                {
                    // After renewal, onAuthSuccess repeats the request with the current page
                    // index.
                    hideLoadMore()
                    o.AuthRunnerProvider.getAuthRunner().resumeActivity(this,
                        this, null)
                },
                {
                    // Server-reported errors show their code and message formatted into a dialog;
                    // the list is left as it was.
                    hideLoadMore()
                    o.AppUtils.showDialog(
                        this,
                        "", o.ErrorMessages.format(it.code, it.message), true
                    )
                },
                {
                    // Any other failure is passed to the write call, and a generic connectivity
                    // dialog is shown instead of the error text.
                    o.`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(this, it)
                    hideLoadMore()

                    o.AppUtils.showDialog(
                        this,
                        "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true
                    )
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The sign-in (request 1001) hands its result to Interceptor.Chain with the fetch, so it
        // can rerun it.
        when (requestCode) {
            1001 -> {
                // Returning here keeps request 1001 from reaching the superclass; every other
                // request code falls through to it.
                o.Interceptor.Chain(this).handleResult(resultCode, this::getCovidTestResultSummary)
                return
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending request keeps its reply from reaching a destroyed activity.
        compositeDisposable.clear()
    }

    /**
     * Called after auth renewal; the fetch reruns with the paging state unchanged, so it repeats
     * the same page in the same append or replace mode.
     */
    override fun onAuthSuccess(viewName: String?)
    {
        getCovidTestResultSummary()
    }

    /**
     * A follow-up page shows the inline footer, and any other load shows blocking progress.
     * hideLoadMore clears both, whichever one was shown.
     */
    fun updateLoadMoreVisibility() {

        if (isLoadingMore) {
            findViewById<FrameLayout>(R.id.covid_test_result_summary_load_more).visibility = View.VISIBLE
        } else {
            o.AppUtils.showProgress(this)
        }
    }

    fun hideLoadMore() {

        findViewById<FrameLayout>(R.id.covid_test_result_summary_load_more).visibility = View.GONE
        o.AppUtils.hideProgress()
    }

    /**
     * item must be non-null because of item!!. The details screen gets the same two profile extras
     * (either may be null) plus the record id.
     */
    override fun onRecordClick(item : CtrSummaryResponse.Record?) {
        val intent = Intent(this, o.CovidResultsDetailsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        intent.putExtra("ChildInfo", childInfo )
        intent.putExtra("FFInfo", ffInfo )
        intent.putExtra("EXTRA_RECORD_ID", item!!.recordId )
        startActivity(intent)
    }
}
