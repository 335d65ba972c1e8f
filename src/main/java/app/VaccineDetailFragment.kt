/*
 * Shows one vaccine record taken from the activity-scoped view model's vaccineState, binds it to a
 * data-binding layout, and connects the record's RxJava subjects to handlers that receive this
 * fragment. Every subscription, including each PDF request, goes into one CompositeDisposable that
 * onDestroyView clears. The records list is expanded or collapsed by measuring it with the stored
 * recordsWidth and recordsMaxHeight, saving the result as contentHeight, and animating the icon
 * rotation and list height together. Those two sizes are written only through the companion
 * setters and stay 0 until then. onAction reloads the shared view model whatever the action is.
 */
package app

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import sg.gov.jallelin.healthhub.R
import java.util.Date
import java.util.HashMap
import o.HHApplication
import o.ObservableTimeoutTimed
import o.subscribeApi

/**
 * Fragment showing the details of a vaccine record.
 */
class VaccineDetailFragment : Fragment(), o.ActionNotifier.ActionListener {
    private lateinit var mCommonRepository: o.ImmunisationPdfService
    private lateinit var mPortalNavController: PortalNavController
    private lateinit var mVaccineDetails: ObservableTimeoutTimed.VaccineUi
    private lateinit var mPortalUrlResolver: o.DeepLinkMapper
    /**
     * Height from the most recent measure in expandRecords or collapseRecords; the companion
     * setter can also overwrite it.
     */
    private var recordsMeasuredHeight = 0
    /**
     * Upper bound for the AT_MOST height measure of the records list; 0 until setRecordsMaxHeight
     * is called.
     */
    private var recordsMaxHeight = 0
    /**
     * Created lazily by findCachedViewById and emptied in onDestroyView, so views from a destroyed
     * hierarchy are not handed out again.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Width used as an EXACTLY measure spec for the records list; 0 until setRecordsWidth is
     * called.
     */
    private var recordsWidth = 0
    /**
     * clear() disposes the held subscriptions but leaves the container usable, so a recreated view
     * can add new ones to it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Activity-scoped, like the ViewModelProviders lookup in onCreateView. Both read the
     * activity's ViewModelStore by class, so they share one ObservableTimeoutTimed instance.
     */
    private val sharedViewModel: ObservableTimeoutTimed by activityViewModels {
        // The factory is used only when the view model is first created; requireActivity throws if
        // the fragment is not attached.
        o.ViewModelFactory.Companion.getInstance(requireActivity().application)
    }

    /**
     * {@inheritDoc}
     *
     * Creates [mPortalUrlResolver] and [mPortalNavController]
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Both helpers are built in onCreate from the context, so they survive view recreation and
        // already exist when onCreateView and the companion accessors need them.
        this.mPortalUrlResolver = o.DeepLinkMapper(context!!)
        this.mPortalNavController = PortalNavController(context!!)
    }

    /**
     * {@inheritDoc}
     *
     * Binds [mVaccineDetails] to the layout.
     * It subscribes to the detail's event sources in RxJava2 and adds them into [compositeDisposable]
     * @return The fragment's root view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        super.onCreateView(inflater, group, bundle)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        DataBindingUtil.inflate<FragmentVaccinationRecordDetailBinding>(
            inflater,
            2131558626,
            group,
            false
        ).let { vaccinationRecordDetailBinding ->
            ViewModelProviders.of(activity!!, o.ViewModelFactory.Companion.getInstance(activity!!.application))
                .get(ObservableTimeoutTimed::class.java).vaccineState.value!!
                .let { vaccineDetails ->
                    this.mVaccineDetails = vaccineDetails
                    // vaccineState must already hold a value when the view is created, because
                    // value!! throws on null; the record is kept in a field for the animators and
                    // the companion accessors.
                    vaccinationRecordDetailBinding.vaccineDetails = vaccineDetails
                }
            // The root is returned only after this block finishes, so every subscription below
            // exists before the view is shown.
            return@onCreateView vaccinationRecordDetailBinding.root.also { fragmentView ->
                mCommonRepository = HHApplication.getApiClient().create(o.ImmunisationPdfService::class.java)
                //
                // Print descriptive message
                //
                val description = fragmentView.findViewById<View>(R.id.covid_vaccination_vaccineDetails_blue_prompt_box_message) as o.FontTextView
                // When the message is null or empty, the text view keeps whatever text the layout
                // gives it.
                if (!mVaccineDetails.vaccineMessage.isNullOrEmpty()) {
                    description.setLinksClickable(true)
                    // Html.fromHtml turns the message's anchors into link spans, and
                    // LinkMovementMethod is what makes those spans react to taps.
                    description.movementMethod = LinkMovementMethod.getInstance()
                    description.text =
                        Html.fromHtml(mVaccineDetails.vaccineMessage)
                }
                //
                // Listen to the layout of the records
                //

                (fragmentView.findViewById<View>(R.id.covid_vaccination_vaccineDetails_records) as LinearLayout)
                    .let { records ->
                        records.viewTreeObserver.addOnGlobalLayoutListener(
                            o.LayoutListener(
                                records,
                                this
                            )
                        )
                    }

                //
                // Download events
                //
                mVaccineDetails.titleSubject
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        o.ExtraBinderRequestResultReceiver(
                            mVaccineDetails,
                            this
                        )
                    ).also { disposable ->
                        compositeDisposable.add(
                            disposable
                        )
                    }

                //
                // Load the PDF again on retry
                //

                mVaccineDetails.eventSubject
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The emitted value is ignored, and each emission starts a fresh PDF
                        // request. Because of observeOn, loadVaccinePdf runs on the main thread
                        // and can show progress.
                        loadVaccinePdf(this)
                    }.also { disposable -> compositeDisposable.add(disposable) }

                //
                // Expand/collapse toggle, only when the records are expandable
                //
                mVaccineDetails.details?.let { result ->
                    if (result.hasDetails) {
                        // The toggle subscription is made only when details is non-null and
                        // hasDetails is true; records that cannot expand never get one.
                        mVaccineDetails.details!!.subject
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                o.ResultReceiverWrapper(
                                    mVaccineDetails,
                                    this
                                )
                            ).also { disposable -> compositeDisposable.add(disposable) }
                    }
                }
            }
        }
    }

    /**
     * Clears [compositeDisposable] and the cached views
     *
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // clear is used rather than dispose so the same container can take new subscriptions when
        // the view is created again.
        compositeDisposable.clear()
        // Cached views belong to the hierarchy that was just destroyed.
        viewCache?.clear()
    }

    /**
     * Creates a flipping animation
     */
    private fun createRotationAnimator(from: Float, to: Float): ValueAnimator =
        ValueAnimator.ofFloat(from, to).apply {
            // Same 300 ms as the height animator, so the flip and the resize start and end
            // together inside the AnimatorSet.
            duration = 300L
            addUpdateListener {
                // Every frame writes the current angle into details.iconRotation, so details must
                // be non-null while the animator runs.
                mVaccineDetails.details!!.iconRotation.let { rotateState ->
                    rotateState.set(it.animatedValue as Float)
                }
            }
        }

    /**
     * Creates an animation of the records height
     */
    private fun createHeightAnimator(from: Int, to: Int): ValueAnimator = ValueAnimator.ofInt(from, to).apply {
        duration = 300L
        addUpdateListener {
            // Every frame writes the current height into details.height, from which the bound
            // layout can read it.
            mVaccineDetails.details!!.height.let { expandState ->
                expandState.set(it.animatedValue as Int)
            }
        }
    }

    /**
     * Finds the view with the given id and caches it
     */
    fun findCachedViewById(i: Int): View? {
        // The map is created on first use, so nothing is allocated until a view is looked up.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView: View? = viewCache!![Integer.valueOf(i)]
        // A null result is stored in the map but still counts as a miss, so later calls search the
        // view again.
        if (cachedView == null) {
            // Returns null without caching when the fragment has no view.
            val rootView = view ?: return null
            cachedView = rootView.findViewById(i)
            viewCache?.put(Integer.valueOf(i), cachedView)
        }
        return cachedView
    }

    override fun onAction(action: String?) {
        // The action string is ignored; any action reloads the shared view model.
        sharedViewModel.load()
    }

    companion object {

        /**
         * These static accessors let code outside the class that holds a fragment reference read
         * its private state.
         */
        @JvmStatic
        fun getPortalUrlResolver(fragment: VaccineDetailFragment): o.DeepLinkMapper {
            return fragment.mPortalUrlResolver
        }

        @JvmStatic
        fun getVaccineDetails(fragment: VaccineDetailFragment): ObservableTimeoutTimed.VaccineUi {
            return fragment.mVaccineDetails
        }

        @JvmStatic
        fun getPortalNavController(fragment: VaccineDetailFragment): PortalNavController {
            return fragment.mPortalNavController
        }

        /**
         * Shows the loading indicator and loads the vaccination PDF
         */
        @JvmStatic
        fun loadVaccinePdf(fragment: VaccineDetailFragment) {
            // The progress indicator is shown before the request starts; the five handlers that
            // get the fragment receive the request's outcomes.
            o.AppUtils.showProgress(fragment.activity)
            // The request is added to compositeDisposable, so it is disposed if the view is
            // destroyed before it completes.
            fragment.compositeDisposable.add(
                fragment.mCommonRepository.getBase64Pdf(
                    fragment.sharedViewModel.sourceCode,
                    fragment.sharedViewModel.sourceId,
                    "CovVaccinePdf"
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeApi(
                        o.FileWriter(fragment),
                        o.SuccessHandler(fragment),
                        o.ShowFragmentAction(fragment),
                        o.SearchResultHandler(
                            fragment
                        ),
                        o.PdfStatusHandler(
                            fragment
                        )
                    )
            )
        }

        /**
         * Collapses the vaccine record listing
         */
        @JvmStatic
        fun collapseRecords(fragment: VaccineDetailFragment) {
            // Collapse sets the toggle label to the "show" string, measures the list, then
            // animates it closed.
            with(AnimatorSet()) {
                (fragment.findCachedViewById(R.id.covid_vaccination_vaccineDetails_toggle_text) as TextView)
                    .let { toggleText ->
                        toggleText.text = fragment.getString(R.string.covid_vaccination_records_show)
                    }
                //
                // Measure the records with the known width and maximum height
                //
                (fragment.findCachedViewById(R.id.covid_vaccination_vaccineDetails_records) as LinearLayout).let { records ->
                    records.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            fragment.recordsWidth,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            fragment.recordsMaxHeight,
                            View.MeasureSpec.AT_MOST
                        )
                    )
                }

                // The new measurement becomes contentHeight so the shrink starts from the list's
                // real height. Example: with width 1000, max height 2000 and content needing 600,
                // the height runs from 600 to 0 while the icon turns from 180 to 0.
                fragment.recordsMeasuredHeight = (fragment.findCachedViewById(R.id.covid_vaccination_vaccineDetails_records) as LinearLayout).measuredHeight
                fragment.mVaccineDetails.details!!.contentHeight = fragment.recordsMeasuredHeight
                // play(...).with(...) starts both animators at the same moment.
                play(
                    fragment.createRotationAnimator(
                        180f,
                        0f
                    )
                ).with(
                    fragment.createHeightAnimator(
                        fragment.mVaccineDetails.details!!.contentHeight,
                        0
                    )
                )
                start()
            }
        }

        /**
         * Expands the vaccine record listing
         */
        @JvmStatic
        fun expandRecords(fragment: VaccineDetailFragment) {
            with(AnimatorSet()) {
                (fragment.findCachedViewById(R.id.covid_vaccination_vaccineDetails_toggle_text) as TextView)
                    .let { toggleText ->
                        toggleText.text = fragment.getString(R.string.covid_vaccination_records_hide)
                    }
                //
                // Measure the records with the known width and maximum height
                //
                (fragment.findCachedViewById(R.id.covid_vaccination_vaccineDetails_records) as LinearLayout).let { records ->
                    records.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            fragment.recordsWidth,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            fragment.recordsMaxHeight,
                            View.MeasureSpec.AT_MOST
                        )
                    )
                }

                fragment.recordsMeasuredHeight = (fragment.findCachedViewById(R.id.covid_vaccination_vaccineDetails_records) as LinearLayout).measuredHeight
                fragment.mVaccineDetails.details!!.contentHeight = fragment.recordsMeasuredHeight
                // Expand runs the reverse: the icon turns from 0 to 180 and the height grows from
                // 0 to contentHeight. Because the measure is AT_MOST, content needing 2500 with a
                // max of 2000 is measured at 2000 and grows only that far.
                play(fragment.createRotationAnimator(0f, 180f))
                    .with(fragment.createHeightAnimator(0, fragment.mVaccineDetails.details!!.contentHeight))
                start()
            }
        }

        @JvmStatic
        fun currentTimestamp(): String {
            // Milliseconds since the epoch, written as a decimal string.
            return Date().time.toString()
        }

        @JvmStatic
        fun setRecordsMeasuredHeight(fragment: VaccineDetailFragment, recordsMeasuredHeight: Int) {
            // Each expandRecords or collapseRecords call overwrites this value with a fresh
            // measurement.
            fragment.recordsMeasuredHeight = recordsMeasuredHeight
        }

        @JvmStatic
        fun getRecordsMeasuredHeight(fragment: VaccineDetailFragment): Int {
            return fragment.recordsMeasuredHeight
        }

        /**
         * The value returned is whatever setRecordsMaxHeight last stored, or 0.
         */
        @JvmStatic
        fun getRecordsMaxHeight(fragment: VaccineDetailFragment): Int {
            return fragment.recordsMaxHeight
        }

        @JvmStatic
        fun setRecordsWidth(fragment: VaccineDetailFragment, recordsWidth: Int) {
            // Must be set to the list's real width before a toggle; a width of 0 makes the list
            // measure at zero width.
            fragment.recordsWidth = recordsWidth
        }

        @JvmStatic
        fun getRecordsWidth(fragment: VaccineDetailFragment): Int {
            return fragment.recordsWidth
        }

        @JvmStatic
        fun setRecordsMaxHeight(
            fragment: VaccineDetailFragment,
            recordsMaxHeight: Int
        ) {
            // This bound caps the height that expandRecords animates to.
            fragment.recordsMaxHeight = recordsMaxHeight
        }
    }


}
