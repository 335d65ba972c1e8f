/*
 * Shows scheduled adult immunisation records as a grouped timeline list and offers a PDF summary,
 * either for the user or, when a dependent comes in the arguments, for that dependent.
 * onCreateView reads the dependent and builds both service clients; onViewCreated attaches the
 * adapter and calls updateView, which fetches the records and refills the item list. The fragment
 * and adapter share one mutable list: a null marks the disclaimer row, the string "remarks" marks
 * the remarks row, other strings are group titles and AdultImmunisation objects are records. Every
 * request joins a CompositeDisposable cleared in onDestroy. The renew branches start
 * authentication, and onAuthSuccess and request code 1001 both reload the list.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import sg.gov.jallelin.healthhub.R
import java.util.Date
import o.HHApplication
import o.AppUtils as UiHelper
import o.ErrorMessages as ResponseMessages
import o.ExpandableTextView
import o.FragmentNavigator
import o.ServerOperations as PdfFileHelper
import o.subscribeApi
import o.LogUtils.Companion.logError
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScheduledAdultImmunisationResponse as ImmunisationResponse
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScheduledAdultImmunisationResponse.AdultImmunisationGroup.AdultImmunisation
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend as Dependent

/**
 * Argument key under which the Parcelable dependent is stored; onCreateView reads it back with the
 * same key, so both sides must use this constant.
 */
private const val ARG_DEPENDENT = "Dependent"

/**
 * Implements the auth listener so that, after a renew branch launches authentication with this
 * fragment, onAuthSuccess can reload the records.
 */
class ImmunisationFragment : BaseFragment(), o.AuthFlow.Listener {

    /**
     * Null when no dependent argument was given. The list request then sends a null member id and
     * an empty nric, the disclaimer uses the "ph" text and the download button calls downloadPdf.
     */
    private var mDependent: Dependent? = null
    /**
     * Optional receiver of every success and failure response from updateView. It is only read
     * here, so when it is null nothing outside the fragment is told.
     */
    private var mResultListener: ResultListener? = null
    private lateinit var mCommonRepository: o.ImmunisationPdfService
    private lateinit var mImmunisationRepository: o.ImmunisationService

    private lateinit var mImmunisationAdapter:
    ImmunisationAdapter
    /**
     * Holds every request started here so that onDestroy can cancel any still running in one call.
     */
    private var mDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * The same list object is handed to the adapter as itemList, so clearing or filling either
     * name changes what the RecyclerView shows.
     */
    private var mItems: MutableList<Any?> = mutableListOf()

    /**
     * Callers get the raw list response before the fragment updates its own views, for both
     * success and failure.
     */
    interface ResultListener {
        fun onResult(response: ImmunisationResponse)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_nir_immunisation, container, false)
        // Missing arguments leave mDependent null, which selects the user's own records everywhere
        // else in this class.
        arguments?.let {
            mDependent = it.getParcelable(ARG_DEPENDENT)
        }
        // Both clients must exist before onViewCreated runs, because updateView and the download
        // buttons use them without checks.
        mImmunisationRepository = HHApplication.getApiClient().create(o.ImmunisationService::class.java)
        mCommonRepository = HHApplication.getApiClient().create(
            o.ImmunisationPdfService::class.java)
        ContextInitializer(context)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built here and not in onCreateView because it needs the RecyclerView's
        // context and has to be ready before updateView fills the list.
        requireView().findViewById<RecyclerView>(R.id.listView_records).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mImmunisationAdapter = ImmunisationAdapter(
                context, mItems
            )
            adapter = mImmunisationAdapter
        }
        // Empties the shared list and redraws, so a recreated view never shows stale rows while
        // the new request runs.
        mImmunisationAdapter.apply {
            itemList.clear()
            notifyDataSetChanged()
        }
        updateView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every pending request, so no callback runs after destruction, and the
        // container stays usable.
        mDisposables.clear()
    }

    /**
     * Request code 1001 hands its result code on to a handler with a callback that reloads the
     * list; other codes go to the base class. The context!! throws if the fragment is detached at
     * that point.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> {
                o.Interceptor.Chain(
                    context!!
                ).handleResult(
                    resultCode
                ) {
                    updateView()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The renew branches pass this fragment as the listener, so a finished authentication lands
     * here and restarts the list request.
     */
    override fun onAuthSuccess(dependent: String?) {
        updateView()
    }

    /**
     * Must only run with a dependent set, because mDependent!! throws otherwise; the download
     * click listener checks this before choosing it over downloadPdf.
     */
    private fun downloadDependentPdf() {
        // Every callback below hides this loading indicator first, so each outcome removes it
        // before showing anything else.
        UiHelper.showLoading(requireActivity())
        // Requests the dependent's summary by member id. The response body is decoded by
        // saveBase64Pdf, and the result is opened only if a file comes back.
        val request = mCommonRepository.getPdf(
            mDependent!!.memberId.toInt(), "null", "NirImmunisationSummaryData"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeApi(
                onSuccess = {
                    UiHelper.hideLoading()
                    val file = PdfFileHelper.saveBase64Pdf(context, currentTimestamp(), it.result?.content)
                    if (file != null) {
                        // A null file from saveBase64Pdf, for example when the content is null,
                        // skips this step silently; the loading indicator is already hidden.
                        PdfFileHelper.openPdf(context, file)
                    }
                },
                onRedzone = {
                    UiHelper.hideLoading()
                    UiHelper.showDialog(
                        requireActivity(), "", ResponseMessages.format(it.code, it.message)
                    )
                    UiHelper.setReloadRequired(context, true)
                    FragmentNavigator.close(this)
                },
                onRenew = {
                    UiHelper.hideLoading()
                    o.AuthRunnerProvider.getAuthRunner().launchFragment(this, this, null)
                },
                onFailure = {
                    UiHelper.hideLoading()
                    UiHelper.showMessageDialog(
                        requireActivity(), "", ResponseMessages.format(it.code, it.message), true
                    )
                },
                onError = {
                    logError(it)
                    UiHelper.hideLoading()
                    UiHelper.showMessageDialog(
                        requireActivity(),
                        "",
                        getString(R.string.common_generic_error),
                        true
                    )
                }
            )
        // Kept so onDestroy can cancel the download if the fragment goes away mid-request.
        mDisposables.add(request)
    }

    /**
     * Same flow and callbacks as downloadDependentPdf, but it calls getPdfForUser with no member
     * id. The download button uses it when no dependent is set.
     */
    private fun downloadPdf() {
        UiHelper.showLoading(requireActivity())
        val request = mCommonRepository.getPdfForUser(
            "null", "NirImmunisationSummaryData"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeApi(
                onSuccess = {
                    UiHelper.hideLoading()
                    val file = PdfFileHelper.saveBase64Pdf(context, currentTimestamp(), it.result?.content)
                    if (file != null) {
                        // The name argument comes from currentTimestamp, so each download is saved
                        // with a fresh millisecond value.
                        PdfFileHelper.openPdf(context, file)
                    }
                },
                onRedzone = {
                    UiHelper.hideLoading()
                    UiHelper.showDialog(
                        requireActivity(), "", ResponseMessages.format(it.code, it.message)
                    )
                    UiHelper.setReloadRequired(context, true)
                    FragmentNavigator.close(this)
                },
                onRenew = {
                    UiHelper.hideLoading()
                    o.AuthRunnerProvider.getAuthRunner().launchFragment(this, this, null)
                },
                onFailure = {
                    UiHelper.hideLoading()
                    UiHelper.showMessageDialog(
                        requireActivity(), "", ResponseMessages.format(it.code, it.message), true
                    )
                },
                onError = {
                    logError(it)
                    UiHelper.hideLoading()
                    UiHelper.showMessageDialog(
                        requireActivity(),
                        "",
                        getString(R.string.common_generic_error),
                        true
                    )
                }
            )
        // Added to the same container as the list request, so one clear() in onDestroy covers
        // both.
        mDisposables.add(request)
    }

    /**
     * Each call first puts the screen in its loading state (progress visible, empty text and list
     * hidden), and every callback below hides the progress again and picks one of the other two
     * views.
     */
    private fun updateView() {
        requireView().findViewById<FrameLayout>(R.id.progress_immunisation).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView_norecordsfound).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.listView_records).visibility =
            View.GONE

        // memberId and nric come from the dependent when present; otherwise null and "" are sent,
        // which asks for the user's own records.
        val request = mImmunisationRepository.getImmunisations(
            mDependent?.memberId?.toInt(),
            mDependent?.nric ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeApi(
                onSuccess = {
                    mResultListener?.onResult(it)
                    when {
                        // Null and empty record lists both show the server's message in the
                        // empty-state text instead of the list.
                        it.immData.isNullOrEmpty() -> {
                            requireView().findViewById<FrameLayout>(R.id.progress_immunisation).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.listView_records).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.textView_norecordsfound).apply {
                                visibility = View.VISIBLE
                                text = it.message
                            }
                        }
                        else -> {
                            // Records present: hide progress and the empty text, then rebuild the
                            // shared list in place before one notifyDataSetChanged.
                            requireView().findViewById<FrameLayout>(R.id.progress_immunisation).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.textView_norecordsfound).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.listView_records).apply {
                                visibility = View.VISIBLE
                                mImmunisationAdapter.apply {
                                    // Comparing with true turns a null flag into false, so the
                                    // download button and remarks row stay hidden unless the
                                    // server says true.
                                    showDownload = it.hasPdf == true
                                    showRemarks = it.showRemarks == true
                                    itemList.apply {
                                        // Clearing first keeps a reload from appending duplicates.
                                        // The disclaimer null always sits at index 0, so every
                                        // record has an item before it, which getOrder needs when
                                        // it reads i - 1. For example, groups Flu [a1, a2] and
                                        // Tetanus [b1] with remarks give [null, "remarks", "Flu",
                                        // a1, a2, "Tetanus", b1].
                                        clear()
                                        // Disclaimer item
                                        add(null)
                                        // Remarks item
                                        if (showRemarks) {
                                            add("remarks")
                                        }
                                        // Items replace what the list held before.
                                        addAll(groupImmunisations(it.immData!!))
                                    }
                                    // A full refresh is used because the whole list was replaced,
                                    // not single rows.
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                },
                onRedzone = {
                    UiHelper.setReloadRequired(context, true)
                    FragmentNavigator.close(this)
                },
                onRenew = {
                    o.AuthRunnerProvider.getAuthRunner().launchFragment(this, this, null)
                },
                onFailure = {
                    mResultListener?.onResult(it)
                    requireView().findViewById<FrameLayout>(R.id.progress_immunisation).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.listView_records).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.textView_norecordsfound).apply {
                        // The formatted message may contain markup and links: newlines become
                        // <br/> because HTML rendering collapses them, and the movement method
                        // makes the links tappable.
                        visibility = View.VISIBLE
                        text = Html.fromHtml(
                            ResponseMessages.format(it.code, it.message).replace("\n", "<br/>")
                        )
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                },
                onError = {
                    requireView().findViewById<FrameLayout>(R.id.progress_immunisation).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.listView_records).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.textView_norecordsfound).apply {
                        // Unexpected errors show a generic string in the same empty-state view.
                        visibility = View.VISIBLE
                        text = getString(R.string.common_generic_error)
                    }
                }
            )
        // Tracked with the downloads so onDestroy cancels a list request that is still pending.
        mDisposables.add(request)
    }

    /**
     * Inner class so the disclaimer's download button can read mDependent and call the fragment's
     * download methods. itemList is the fragment's mItems, not a copy.
     */
    inner class ImmunisationAdapter(
        private val context: Context,
        val itemList: MutableList<Any?>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Both flags are set by updateView before the list is filled and read when rows are bound,
         * so a rebind after a reload uses the new values.
         */
        var showDownload = false
        var showRemarks = false

        /**
         * The view type numbers must match those returned by getItemViewType: 0 disclaimer, 1
         * remarks, 2 dated record, 3 undated record, 4 group title.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return when (i) {
                // Disclaimer
                0 -> DisclaimerViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_nir_disclaimer,
                        viewGroup,
                        false
                    )
                )
                // Remarks
                1 -> RemarksViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_immunisation_remarks,
                        viewGroup,
                        false
                    )
                )
                // Dated records get a layout with a date column.
                2 -> {
                    DateViewHolder(
                        LayoutInflater.from(context).inflate(
                            R.layout.item_immunisation_date,
                            viewGroup,
                            false
                        )
                    )
                }
                // Undated records use a layout without the date text but with the same timeline
                // views.
                3 -> {
                    DetailViewHolder(
                        LayoutInflater.from(context).inflate(
                            R.layout.item_immunisation_undated,
                            viewGroup,
                            false
                        )
                    )
                }
                4 -> {
                    GroupTitleViewHolder(
                        LayoutInflater.from(context).inflate(
                            R.layout.header_immunisation_group,
                            viewGroup,
                            false
                        )
                    )
                }
                else -> {
                    // Only reachable if getItemViewType returns a number outside 0 to 4.
                    throw RuntimeException("ViewType $i is not valid")
                }
            }
        }

        /**
         * Switches on the holder's view type rather than recomputing it, so the cast in each
         * branch matches the holder built in onCreateViewHolder.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            when (viewHolder.itemViewType) {
                // Disclaimer
                0 -> {
                    (viewHolder as DisclaimerViewHolder).also {
                        it.text.apply {
                            // The translation key depends on whether a dependent is set, so
                            // family-and-friends and personal views show different disclaimer
                            // text.
                            text = Html.fromHtml(
                                common.AppUtils.translate(
                                    context,
                                    when (hasDependent()) {
                                        true -> "disclaimer_ff_nationally_recommended_immunisation_details"
                                        else -> "disclaimer_ph_nationally_recommended_immunisation_details"
                                    }, false
                                )
                            )
                            movementMethod = LinkMovementMethod.getInstance()
                            typeface = HHApplication.getRegularTypeface()
                        }
                        it.download.also { download ->
                            download.typeface = HHApplication.getRegularTypeface()
                            // The button stays in the holder when the PDF is unavailable and is
                            // hidden, so a recycled holder follows the current showDownload value.
                            download.visibility = if (showDownload) View.VISIBLE else View.GONE
                            // Chosen at click time, so it follows mDependent as it is then and not
                            // when the row was bound.
                            download.setOnClickListener {
                                if (mDependent != null) {
                                    downloadDependentPdf()
                                } else {
                                    downloadPdf()
                                }
                            }
                        }
                        // The disclaimer never shows its divider; only group titles and the last
                        // record of a group do.
                        it.divider.visibility = View.GONE
                    }
                }
                // Remarks
                1 -> {
                    (viewHolder as RemarksViewHolder).also { holder ->
                        holder.title.typeface = HHApplication.getBoldTypeface()
                        holder.remarks.apply {
                            // Labels are fixed English strings here, unlike the translated body
                            // text.
                            setReadMoreButton(
                                holder.readMore,
                                "Read More",
                                "Read Less"
                            )
                            // The remarks text is translated HTML with links, made clickable by
                            // the movement method below.
                            text = Html.fromHtml(
                                common.AppUtils.translate(context, "disclaimer_immunisation_nir_remarks")
                            )
                            typeface = HHApplication.getRegularTypeface()
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                        holder.divider.visibility = View.GONE
                    }
                }
                // Immunisations with a date
                2 -> {
                    (viewHolder as DateViewHolder).also { holder ->
                        val order = getOrder(i)
                        (itemList[i] as AdultImmunisation).let { group ->
                            setTimelineVisibility(order, holder.dateTop, holder.dateBottom, holder.divider)
                            holder.date.apply {
                                typeface = HHApplication.getMediumTypeface()
                                // The pattern puts the two-digit day and abbreviated month on the
                                // first line and the four-digit year below. The !! holds because
                                // view type 2 is only given to records with a date.
                                text = android.text.format.DateFormat.format("dd MMM\nyyyy", group.immunisationDate!!)
                            }
                            holder.title.apply {
                                typeface = HHApplication.getBoldTypeface()
                                text = group.immunisationName
                            }
                            holder.venue.also { venue ->
                                venue.typeface = HHApplication.getRegularTypeface()
                                // A blank venue clears the text as well as hiding the view,
                                // because holders are recycled and would otherwise keep the venue
                                // of an earlier record.
                                if (!group.venue.isNullOrBlank()) {
                                    venue.text = venue.context.getString(
                                        R.string.nir_immunisation_venue,
                                        group.venue
                                    )
                                    venue.visibility = View.VISIBLE
                                }
                                else {
                                    venue.text = ""
                                    venue.visibility = View.GONE
                                }
                            }
                            holder.dosage.also { dosage ->
                                dosage.typeface = HHApplication.getRegularTypeface()
                                // Same recycle rule for the dose: blank or null hides the line and
                                // clears the text.
                                if (!group.doseSequence.isNullOrBlank()) {
                                    dosage.text = dosage.context.getString(
                                        R.string.nir_immunisation_dose,
                                        group.doseSequence
                                    )
                                    dosage.visibility = View.VISIBLE
                                }
                                else {
                                    dosage.text = ""
                                    dosage.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                // Immunisations without a date
                3 -> {
                    (viewHolder as DetailViewHolder).also { holder ->
                        val order = getOrder(i)
                        (itemList[i] as AdultImmunisation).let { detail ->
                            setTimelineVisibility(order, holder.dateTop, holder.dateBottom, holder.divider)
                            holder.title.apply {
                                typeface = HHApplication.getBoldTypeface()
                                text = detail.immunisationName
                            }
                            holder.dosage.also { dosage ->
                                dosage.typeface = HHApplication.getRegularTypeface()
                                if (!detail.doseSequence.isNullOrBlank()) {
                                    dosage.text = dosage.context.getString(
                                        R.string.nir_immunisation_dose,
                                        detail.doseSequence
                                    )
                                    dosage.visibility = View.VISIBLE
                                }
                                else {
                                    dosage.text = ""
                                    dosage.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                // Group titles
                4 -> {
                    (viewHolder as GroupTitleViewHolder).apply {
                        // Any string that is neither null nor "remarks" reaches this branch,
                        // including an empty title from a group with no disease.
                        val title = itemList[i] as String
                        this.title.apply {
                            typeface = HHApplication.getBoldTypeface()
                            text = title
                        }
                        // Group titles always show their top divider.
                        divider.visibility = View.VISIBLE
                    }
                }
                else -> {
                    throw RuntimeException("ViewType ${viewHolder.itemViewType} is not valid")
                }
            }
        }

        /**
         * Counts every row, including the disclaimer and the optional remarks marker, not just the
         * records.
         */
        override fun getItemCount() = itemList.size

        /**
         * The order of checks matters: null and the "remarks" marker must be tested before the
         * general String case, or they would be typed as group titles. Records split on whether
         * immunisationDate is set.
         */
        override fun getItemViewType(i: Int): Int {
            return when {
                itemList[i] == null -> 0
                itemList[i] == "remarks" -> 1
                itemList[i] is AdultImmunisation && (itemList[i] as AdultImmunisation).immunisationDate == null -> 3
                itemList[i] is AdultImmunisation && (itemList[i] as AdultImmunisation).immunisationDate != null -> 2
                itemList[i] is String && itemList[i] != "remarks" -> 4
                else -> {
                    // Any other item kind, such as a number, fails here, at the first lookup that
                    // meets it.
                    throw Exception("Item at position $i is invalid")
                }
            }
        }

        // Position of an immunisation within its group, judged by its neighbours
        private fun getOrder(i: Int): String {
            // Returns "first", "last", "first and last" or an empty string for a middle record.
            // These must match the strings in setTimelineVisibility exactly, or every record is
            // drawn as a middle one. Requires i >= 1, which the disclaimer at index 0 ensures.
            var order = String()
            if (i != itemList.size - 1) {
                // A title on both sides means the group has one record. For [null, "Flu", a1,
                // "Tetanus", b1, b2], a1 is "first and last" and b1 is "first".
                if (itemList[i - 1] is String && itemList[i + 1] is String) {
                    order = "first and last"
                }
                if (itemList[i - 1] is String && itemList[i + 1] is AdultImmunisation) {
                    order = "first"
                }
                if (itemList[i - 1] is AdultImmunisation && itemList[i + 1] is String) {
                    order = "last"
                }
            }
            // The last item has no next item, so only the previous one decides: after a record it
            // closes a group, for example b2 above is "last"; after a title it is a group of one.
            if (i == itemList.size - 1) {
                order = if (itemList[i - 1] is AdultImmunisation) "last" else "first and last"
            }
            return order
        }

        /**
         * INVISIBLE keeps the space of a hidden segment so rows stay aligned, while the divider
         * uses GONE. The top segment is hidden for a group's first record and the bottom one for
         * its last. The divider shows only after a group's last record, which separates it from
         * the next group.
         */
        private fun setTimelineVisibility(order: String, dateTop: View, dateBottom: View, divider: View) {
            when (order) {
                "first and last" -> {
                    dateTop.visibility = View.INVISIBLE
                    dateBottom.visibility = View.INVISIBLE
                    divider.visibility = View.VISIBLE
                }
                "first" -> {
                    dateTop.visibility = View.INVISIBLE
                    dateBottom.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                }
                "last" -> {
                    dateTop.visibility = View.VISIBLE
                    dateBottom.visibility = View.INVISIBLE
                    divider.visibility = View.VISIBLE
                }
                else -> {
                    dateTop.visibility = View.VISIBLE
                    dateBottom.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                }
            }
        }

        /**
         * Each holder looks up its views once when created, so binding does no repeated view
         * searches.
         */
        inner class DisclaimerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text: TextView = itemView.findViewById(R.id.textview_immunisation_disclaimer)
            val download: TextView = itemView.findViewById(R.id.textview_immunisation_download_pdf)
            val divider: View = itemView.findViewById(R.id.view_immunisation_divider)
        }

        inner class GroupTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.textView_immunisation_group_title)
            val divider: View = itemView.findViewById(R.id.view_immunisation_group_divider_top)
        }

        /**
         * Uses the same timeline view ids as DetailViewHolder, so setTimelineVisibility serves
         * both record layouts.
         */
        inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val dateTop: View = itemView.findViewById(R.id.view_immunisation_date_top)
            val dateBottom: View = itemView.findViewById(R.id.view_immunisation_date_bottom)
            val date: TextView = itemView.findViewById(R.id.textView_immunisation_date)
            val title: TextView = itemView.findViewById(R.id.textView_immunisation_title)
            val dosage: TextView = itemView.findViewById(R.id.textView_immunisation_dosage)
            val venue: TextView = itemView.findViewById(R.id.textView_immunisation_venue)
            val divider: View = itemView.findViewById(R.id.view_immunisation_group_divider_bottom)
        }

        inner class RemarksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.textView_immunisation_remarks_title)
            val remarks: ExpandableTextView = itemView.findViewById(R.id.textView_immunisation_remarks)
            val readMore: TextView = itemView.findViewById(R.id.button_immunisation_readMore)
            val divider: View = itemView.findViewById(R.id.view_immunisation_divider)
        }

        inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val dateTop: View = itemView.findViewById(R.id.view_immunisation_date_top)
            val dateBottom: View = itemView.findViewById(R.id.view_immunisation_date_bottom)
            val title: TextView = itemView.findViewById(R.id.textView_immunisation_title)
            val dosage: TextView = itemView.findViewById(R.id.textView_immunisation_dosage)
            val divider: View = itemView.findViewById(R.id.view_immunisation_group_divider_bottom)
        }
    }

    /**
     * Selects the family-and-friends disclaimer text when true and the personal one otherwise.
     */
    private fun hasDependent() = mDependent != null

    /**
     * Milliseconds since the epoch as a decimal string, passed to saveBase64Pdf for each download;
     * two saves in the same millisecond get the same value.
     */
    private fun currentTimestamp() = Date().time.toString()

    // Flattens the groups into a list of group names, each followed by its immunisations
    private fun groupImmunisations(
        list: List<ImmunisationResponse.AdultImmunisationGroup>
    ): List<Any> {
        // mutableMapOf keeps insertion order, so groups appear in response order. A later group
        // with the same disease replaces the earlier group's records but keeps its earlier place.
        val states: MutableMap<String, List<AdultImmunisation>> = mutableMapOf()
        list.forEach {
            // A null disease becomes an empty title, and null records become an empty list, which
            // leaves a title with no rows beneath it.
            states[it.disease ?: ""] = it.immunisationRecords ?: emptyList()
        }
        val newList = mutableListOf<Any>()
        states.forEach {
            newList.add(it.key)
            newList.addAll(it.value)
        }
        return newList
    }

    companion object {
    }
}
