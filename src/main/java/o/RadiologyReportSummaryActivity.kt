/*
 * Shows a paged list of radiology report summaries for the signed-in user, a child or a family
 * member, chosen by which intent extras are present. onCreate fills a header for the child or
 * family member, wires the RecyclerView to a ReportScrollEndListener and an adapter, resets paging
 * state and calls loadRecords. loadRecords fetches a page on the io scheduler, handles the reply
 * on the main thread and routes it to one of five subscribeApi callbacks. The fields page, hasMore
 * and isLoadingMore are shared with ReportScrollEndListener, which sets isLoadingMore and calls
 * loadRecords again while hasMore holds. Tapping a record opens RadReportActivity with the same
 * extras.
 */
package o

import android.content.Intent
import app.BaseActivity
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import sg.gov.jallelin.healthhub.R
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetRadReportSummaryResponse
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend as FamilyFriendInfo

class RadiologyReportSummaryActivity : BaseActivity(), AuthFlow.Listener, ReportSummaryAdapter.RecordClickListener {
    /**
     * Where both extras are set, childInfo wins in every branch below, so familyInfo is then
     * ignored.
     */
    private var childInfo: ChildInfo? = null
    private var familyInfo: FamilyFriendInfo? = null
    private lateinit var adapter: ReportSummaryAdapter
    private lateinit var redzoneRepository: RedzoneAccountRepository
    private lateinit var radReportRepository: RadReportRepository
    /**
     * Holds each request subscription so onDestroy can dispose all of them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by ReportScrollEndListener. It decides whether a response is appended or replaces the
     * list, and which progress indicator is shown.
     */
    internal var isLoadingMore: Boolean = false
    /**
     * Copied from the last response's hasMoreRecords, with null read as false;
     * ReportScrollEndListener reads it before asking for another page.
     */
    internal var hasMore: Boolean = false

    /**
     * Sent as the page argument of each request and then overwritten by the response offset (null
     * becomes 0), so the next request passes that offset back unchanged.
     */
    internal var page: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        setContentView(R.layout.activity_radiology_report_summary)

        setToolbarTitle("Radiology/Nuclear Medicine Reports")

        redzoneRepository = HHApplication.getApiClient().create(RedzoneAccountRepository::class.java)
        radReportRepository = HHApplication.getApiClient().create(RadReportRepository::class.java)

        // The same two keys are forwarded by onRecordClick, so the report screen sees the same
        // person.
        childInfo = intent.getParcelableExtra("ChildInfo")
        familyInfo = intent.getParcelableExtra("FFInfo")

        // Any exception while filling the header goes to the logger below, and setup of the list
        // still continues after it.
        try {
            if (childInfo != null || familyInfo != null) {
                findViewById<View>(R.id.radiology_result_summary_child).visibility = View.VISIBLE

                val nric = if (childInfo != null) childInfo!!.nric else familyInfo!!.nric
                (findViewById<View>(R.id.textView_nric) as TextView).text = nric
                (findViewById<View>(R.id.textView_nric) as TextView).typeface = HHApplication.getRegularTypeface()

                val name = if (childInfo != null)
                    childInfo!!.name.toString().uppercase(Locale.US)
                else
                    familyInfo!!.displayName.uppercase(Locale.US)
                (findViewById<View>(R.id.textView_displayName) as TextView).text = name
                (findViewById<View>(R.id.textView_displayName) as TextView).typeface = HHApplication.getBoldTypeface()

                // A child's age is worked out from the parsed date of birth, while a family
                // member's age string is shown as given.
                val age = if (childInfo != null)
                    app.CommonUtils.describeAge(app.CommonUtils.parseDate(childInfo!!.dateOfBirth, false))
                else
                    familyInfo!!.age
                (findViewById<View>(R.id.textView_age) as TextView).text = age
                (findViewById<View>(R.id.textView_age) as TextView).typeface = HHApplication.getRegularTypeface()

                findViewById<View>(R.id.imageView_arrowRight).visibility = View.GONE

                // A photo is loaded only for a non-empty path; otherwise the image view keeps its
                // layout default.
                if (childInfo != null && childInfo!!.photoPath != "") {
                    val bitmap = common.AppUtils.loadBitmap(this, childInfo!!.photoPath)
                    (findViewById<View>(R.id.imageView_childImage) as ImageView).setImageBitmap(bitmap)
                } else if (familyInfo != null && familyInfo!!.photo != "") {
                    val bitmap = common.AppUtils.loadBitmap(this, familyInfo!!.photo)
                    (findViewById<View>(R.id.imageView_childImage) as ImageView).setImageBitmap(bitmap)
                }
            } else {
                findViewById<View>(R.id.radiology_result_summary_child).visibility = View.GONE
            }
        } catch (e: Exception) {
            `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(this, e)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.rad_result_summary_records)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // This same layout manager instance is handed to ReportScrollEndListener.
        val llm = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(ReportScrollEndListener(llm, this))
        // The disclaimer comes from a translation key, is parsed as HTML and is passed to the
        // adapter.
        val text = Html.fromHtml(common.AppUtils.translate(this, "disclaimer_ph_radreport_summary"))
        adapter = ReportSummaryAdapter(recyclerView.context, text, this)
        recyclerView.adapter = adapter

        // With this state the first request asks for page 0, replaces the list and uses the
        // full-screen progress indicator.
        page = 0
        hasMore = false
        isLoadingMore = false

        loadRecords()
    }

    internal fun loadRecords() {
        showLoadMore()

        // For example, with no extras the request is ("PHM", "0"), with a child it is ("CHM",
        // childId), and with only a family member it is ("FHM", memberId).
        val type = if (childInfo == null && familyInfo == null) "PHM" else if (childInfo != null) "CHM" else "FHM"
        val recipient = if (childInfo == null && familyInfo == null) "0" else if (childInfo != null) childInfo!!.childId else familyInfo!!.memberId

        disposables.add(radReportRepository.getReportSummary(type, recipient, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeApi( { result ->
            hideLoadMore()

            // hasMore is what lets ReportScrollEndListener request another page.
            hasMore = result.hasMoreRecords ?: false
            page = result.offset ?: 0
            // A null records list is treated as empty, so a first page with no records shows the
            // message view.
            val records = result.records.orEmpty()
            // while paging, new records are appended; otherwise they replace the list
            if (isLoadingMore) {
                adapter.records.addAll(records)
                adapter.notifyDataSetChanged()
            } else {
                this.adapter.records.clear()
                this.adapter.records.addAll(records)
                this.adapter.notifyDataSetChanged()
            }

            // The check uses the adapter's whole list, so an empty extra page does not hide
            // records that were loaded earlier.
            if (this.adapter.records.isEmpty()) {
                findViewById<View>(R.id.rad_result_summary_records).visibility = View.GONE
                (findViewById<View>(R.id.rad_result_summary_message) as TextView).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.rad_result_summary_records).visibility = View.VISIBLE
                (findViewById<View>(R.id.rad_result_summary_message) as TextView).visibility = View.GONE
            }
        },  {
            // This path clears the redzone repository and the session, then opens
            // SingpassLoginActivity with request code 1001.
            hideLoadMore()
            redzoneRepository.clear()
            app.AppUtils.clearSession(this, true)
            startActivityForResult(Intent(this, SingpassLoginActivity::class.java), 1001)
        },  {
            // the session has to be renewed; onAuthSuccess reloads afterwards
            hideLoadMore()
            AuthRunnerProvider.getAuthRunner().resumeActivity(this, this, null)
        },  { result ->
            hideLoadMore()
            // Shows the response's code and message, formatted by ErrorMessages, in a dialog.
            AppUtils.showDialog(this, "", ErrorMessages.format(result.code, result.message), true)
        },  { failure ->
            `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(this, failure)
            hideLoadMore()
            AppUtils.showDialog(this, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true)
        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending request keeps its reply from reaching a destroyed activity.
        disposables.clear()
    }

    /**
     * Reloads with the current page and isLoadingMore, so it repeats the request that needed
     * re-authentication.
     */
    override fun onAuthSuccess(text: String?) {
        loadRecords()
    }

    // shows the list footer while paging, the full-screen progress otherwise
    fun showLoadMore() {
        if (isLoadingMore) {
            findViewById<View>(R.id.rad_result_summary_load_more).visibility = View.VISIBLE
        } else {
            AppUtils.showProgress(this)
        }
    }

    /**
     * Hides both indicators whichever one showLoadMore displayed, so every callback can call it
     * without checking the mode.
     */
    fun hideLoadMore() {
        findViewById<View>(R.id.rad_result_summary_load_more).visibility = View.GONE
        AppUtils.hideProgress()
    }

    override fun onRecordClick(record: GetRadReportSummaryResponse.Record?) {
        val intent = Intent(this, RadReportActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        intent.putExtra("ChildInfo", childInfo)
        intent.putExtra("FFInfo", familyInfo)

        // Only the record's recordId is passed, under EXTRA_RECORD_ID, and the report screen works
        // from that id.
        intent.putExtra("EXTRA_RECORD_ID", record!!.recordId)

        startActivity(intent)
    }
}
