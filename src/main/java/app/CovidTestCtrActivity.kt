/*
 * Shows a list of COVID test records for a child, a family-and-friends profile or the signed-in
 * user, in one activity that hosts one fragment. The activity takes a source code and a profile
 * identifier from its intent extras and passes them to the fragment as arguments. The fragment
 * copies them into an activity-scoped view model, subscribes to two of its event streams and calls
 * load. One stream opens a request screen, whose result decides between reloading and going back
 * to the dashboard; the other starts an auth flow, whose success also resets and reloads. The
 * adapter shows a profile row, a remarks row and one expandable row per record.
 */
package app

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import sg.gov.jallelin.healthhub.R
import o.HHDashboardActivity

class CovidTestCtrActivity : BaseActivity() {

    companion object {
        const val CHILD_INFO_INTENT = "ChildInfo"
        const val FF_INFO_INTENT = "FFInfo"

        /**
         * Source codes sent to the fragment: CHM when a child is passed, FHM for a
         * family-and-friends profile, and PHM when neither is present.
         */
        private const val SOURCE_CODE_CHM = "CHM"
        private const val SOURCE_CODE_FHM = "FHM"
        private const val SOURCE_CODE_PHM = "PHM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_covid_test_ctr)

        setSupportActionBar(findViewById<Toolbar>(R.id.covid_vaccination_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val childInfo = intent.getParcelableExtra<o.ChildInfo>(CHILD_INFO_INTENT)
        val ffInfo = intent.getParcelableExtra<sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend>(FF_INFO_INTENT)
        // If both extras are present, the child wins. Example: only an HHFamilyFriend extra gives
        // its profileIdentifier and FHM. No extras give a null identifier and PHM, which the
        // fragment accepts because that argument is nullable.
        val profileIdentifier = when {
            childInfo != null -> childInfo.childId
            ffInfo != null -> ffInfo.profileIdentifier
            else -> null
        }
        val sourceCode = when {
            childInfo != null -> SOURCE_CODE_CHM
            ffInfo != null -> SOURCE_CODE_FHM
            else -> SOURCE_CODE_PHM
        }

        // The fragment goes into the container with replace rather than add, so a recreated
        // activity swaps in a fresh fragment instead of stacking a second one.
        supportFragmentManager.beginTransaction().let {
            it.replace(
                R.id.container,
                CovidTestCtrFragment.newInstance(sourceCode, profileIdentifier))
            it.commit()
        }
    }
}

class CovidTestCtrFragment : BaseFragment(), o.AuthFlow.Listener {

    companion object  {
        private const val ARGS_SOURCE_CODE = "ARGS_SOURCE_CODE"
        private const val ARGS_PROFILE_IDENTIFIER = "ARGS_PROFILE_IDENTIFIER"

        private const val REQUEST_CODE_ADD_DOSE = 1002


        /**
         * Arguments travel in a Bundle so they survive fragment recreation. sourceCode is never
         * null here, and onCreateView relies on that with its non-null assertion.
         */
        fun newInstance(
            sourceCode: String,
            profileIdentifier: String?,
        ): CovidTestCtrFragment = CovidTestCtrFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_SOURCE_CODE, sourceCode)
                putString(ARGS_PROFILE_IDENTIFIER, profileIdentifier)
            }
        }


        /**
         * The fragment is passed in as a parameter because this function lives in the companion.
         * The result returns to onActivityResult under REQUEST_CODE_ADD_DOSE. The title is
         * uppercased with Locale.US, so it does not depend on the device language.
         */
        fun openRequestScreen(observer: CovidTestCtrFragment) {
            observer.startActivityForResult(
                Intent(observer.requireActivity(), o.CovidRecordsErrorActivity::class.java)
                    .apply { putExtra("EXTRA_TITLE", observer.getString(R.string.covid_test_ctr_title).uppercase(Locale.US)) },
                REQUEST_CODE_ADD_DOSE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View  {
        // A fragment created without newInstance has no arguments or source code, so
        // requireArguments or the non-null assertion throws here.
        sourceCode = requireArguments().getString(ARGS_SOURCE_CODE)!!
        profileIdentifier = requireArguments().getString(ARGS_PROFILE_IDENTIFIER)
        return DataBindingUtil.inflate<CovidTestCtrBinding>(inflater, R.layout.fragment_covid_test_ctr, group, false).also {
            // The view model is scoped to the activity, so these fields are written into an
            // instance that outlives this view.
            it.setViewModel(
                viewModel.value.also {
                    it.sourceCode = sourceCode
                    it.profileIdentifier = profileIdentifier
                })
        }.root
    }

    private lateinit var sourceCode: String
    private var profileIdentifier: String? = null

    private val viewModel: Lazy<CovidTestCtrViewModel> = activityViewModels<CovidTestCtrViewModel> {
        o.ViewModelFactory.Companion.getInstance(requireActivity().application)
    }
    /**
     * Holds this fragment's stream subscriptions. onDestroyView clears it rather than disposing
     * it, so it can take new subscriptions when the view is built again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        view.findViewById<RecyclerView>(R.id.recyclerview_covid_test_ctr).apply {
            layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            adapter = CovidTestCtrAdapter(getContext())
        }


        // Streams are subscribed on the IO scheduler and observed on the main thread because their
        // handlers start activities and show dialogs.
        viewModel.value.also { model ->
            disposables.add(
                (model.errorState.value as o.ErrorState).clicks
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // Errors are caught inside the consumer because a throw there would end
                        // the subscription, and later clicks would go unhandled. Instead, the
                        // error is passed with the model to the write call and a generic error
                        // dialog is shown.
                        try {
                            openRequestScreen(this)
                        } catch (e: Throwable) {
                            o.`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(model, e)
                            o.AppUtils.showDialog(getActivity() as Activity?, "", getString(R.string.common_generic_error), true)
                        }
                    })

            disposables.add(
                model.dialogRequests
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe {
                        // The fragment is passed as both host and AuthFlow.Listener, so a
                        // successful run ends in onAuthSuccess.
                        try {
                            o.AuthRunnerProvider.getAuthRunner().launchFragment(this, this, null)
                        } catch (e: Throwable) {
                            o.`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(model, e)
                            o.AppUtils.showDialog(getActivity() as Activity?, "", getString(R.string.common_generic_error), true)
                        }
                    })

            // Load is called only after both subscriptions exist, so events emitted while loading
            // reach these handlers.
            model.load()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both the view model's subscriptions and the fragment's are cleared with the view. The
        // view model object itself lives on with the activity.
        viewModel.value.disposables.clear()
        disposables.clear()
    }


    override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {
        when(i) {
            REQUEST_CODE_ADD_DOSE -> {
                // Reset comes before load here and in onAuthSuccess, so each reload starts from a
                // reset model.
                if (i1 == Activity.RESULT_OK) {
                    viewModel.value.also {
                        it.reset()
                        it.load()
                    }
                } else {
                    // Any other result, including a cancel, goes to the dashboard. CLEAR_TOP with
                    // SINGLE_TOP reuses an existing dashboard instance and finishes the activities
                    // above it, this one included.
                    startActivity(Intent(requireActivity(), HHDashboardActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }
            }

            else -> super.onActivityResult(i, i1, intent)
        }
    }

    /**
     * The string argument is not used. Success triggers the same reset and reload as an OK result
     * from the request screen.
     */
    override fun onAuthSuccess(s: String?) {
        viewModel.value.also {
            it.reset()
            it.load()
        }
    }
}

/**
 * Rows come from three public fields that the caller sets before notifying the adapter. Nothing is
 * shown until both profile and remarks are non-null.
 */
class CovidTestCtrAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var remarks: o.CovidTestResults? = null
    var profile: o.CovidTestResults? = null
    var records : List<CovidTestRecordItems.CovidTestRecord> = emptyList()

    /**
     * View types follow getItemViewType: 0 is the profile, 1 the remarks, 2 a middle record and 3
     * the last record. Types 2 and 3 differ only in layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder = when (i) {
        0 -> {
            ProfileHolder(
                DataBindingUtil.inflate<CovidTestCtrProfileBinding>(
                    LayoutInflater.from(context), R.layout.item_covid_test_profile, parent, false))

        }
        1 -> {
            RemarksHolder(
                DataBindingUtil.inflate<CovidTestCtrRemarksBinding>(
                    LayoutInflater.from(context), R.layout.item_covid_test_remarks, parent, false))
        }
        2 -> {
            MiddleHolder(
                DataBindingUtil.inflate<CovidTestRecordBinding>(
                    LayoutInflater.from(context), R.layout.item_covid_test_ctr_record_middle, parent, false))
        }
        3 -> {
            RecordHolder(
                DataBindingUtil.inflate<CovidTestRecordBinding>(
                    LayoutInflater.from(context), R.layout.item_covid_test_ctr_record_bottom, parent, false))
        }

        else -> {
            throw RuntimeException("Invalid ViewType received")
        }
    }


    /**
     * This switches on the holder's view type, not on the position, and maps record rows to
     * records[i - 2] because the first two positions are taken by the profile and remarks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder.getItemViewType()) {
            0 -> {
                if(profile != null) {
                    (holder as ProfileHolder).binding.setProfile(profile!!)
                }
            }
            1 -> {
                // On every bind, the toggle view and its two labels are handed to the text view
                // before the remarks are set.
                if (remarks != null) {
                    (holder as RemarksHolder).binding.root.let { view ->
                        view.findViewById<o.LinkTextView>(R.id.item_covid_test_remarks_text).let { text ->
                            text.setState(
                                view.findViewById<TextView>(R.id.item_covid_test_remarks_toggle),
                                "Read more".toToggleLabel(),
                                "Show less".toToggleLabel(),
                            )
                            // LinkMovementMethod makes links in the remarks text respond to taps.
                            text.movementMethod = LinkMovementMethod.getInstance()
                        }

                        holder.binding.setRemarks(remarks!!)
                    }
                }
            }
            2 -> {
                (holder as MiddleHolder).let {
                    // The record's info gets the callback of the holder now showing it, so a
                    // reused holder takes over toggling for its new record. Example: with three
                    // records, position 2 binds records[0].
                    records[i - 2].let { item ->
                        item.info.callback = it::onToggled
                        it.binding.details = item
                    }
                }
            }
            3 -> {
                (holder as RecordHolder).let {
                    // The bottom row is always the last record. Example: with three records,
                    // position 4 binds records[2].
                    records[i - 2].let { item ->
                        item.info.callback = it::onToggled
                        it.binding.details = item
                    }
                }
            }
            else -> throw RuntimeException("Invalid ViewType received")
        }
    }

    /**
     * Example: three records give 5 rows. A null profile or null remarks gives 0 rows even when
     * records exist.
     */
    override fun getItemCount(): Int {
        val test = when {
            profile == null || remarks == null -> 0
            else -> records.size + 2
        }
        return test
    }

    // Position 0 is the profile, 1 the remarks, then one row per record; the last record uses the bottom layout.
    override fun getItemViewType(i: Int): Int = when (i) {
        0 -> 0
        1 -> 1
        // With no records, this branch also matches position 1, but the branch for 1 is checked
        // first, so the two rows show only the profile and remarks.
        records.size + 1 -> 3
        else -> 2
    }

    class ProfileHolder(val binding: CovidTestCtrProfileBinding) : RecyclerView.ViewHolder(binding.root)

    class RemarksHolder(val binding: CovidTestCtrRemarksBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Middle and last record rows share the same toggle logic and bind to different layouts.
     */
    class MiddleHolder(val binding: CovidTestRecordBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onToggled(isExpanded: Boolean) {
            // The details are measured once to know the height to expand to.
            if (binding.details!!.info.fullHeight == 0) {
                // The details view is measured at no more than the screen width, with unrestricted
                // height, which gives its natural height. A measured height of 0 is stored as 0,
                // so the view is measured again on the next toggle.
                binding.details!!.info.fullHeight = binding.root.findViewById<View>(R.id.item_covid_test_ctr_record_details).let {
                    it.measure(
                        View.MeasureSpec.makeMeasureSpec(it.context.getScreenWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    it.measuredHeight
                }
            }
            // Expanding turns the arrow from 0 to -180 degrees while the height grows from 0 to
            // the measured height, both over 300 ms. Collapsing runs the same two animations in
            // reverse.
            if (isExpanded) {
                AnimatorSet().apply {
                    play(animateFloat(0f, -180f))
                        .with(animateInt(0, binding.details!!.info.fullHeight));
                }.start()
                return
            }
            AnimatorSet().apply {
                play(animateFloat(-180f, 0f))
                    .with(animateInt(binding.details!!.info.fullHeight, 0));
            }.start()
        }

        /**
         * Each frame's value is written into the record's rotation field rather than directly into
         * a view.
         */
        private fun animateFloat(f: Float, f2: Float): ValueAnimator {
            val ofFloat = ValueAnimator.ofFloat(f, f2)
            ofFloat.setDuration(300)
            ofFloat.addUpdateListener { valueAnimator ->
                binding.details!!.info.rotation.set(valueAnimator.getAnimatedValue() as Float)
            }
            return ofFloat
        }

        /**
         * Drives the details height the same way, through the record's height field.
         */
        private fun animateInt(i: Int, i2: Int): ValueAnimator {
            val ofInt = ValueAnimator.ofInt(i, i2)
            ofInt.setDuration(300)
            ofInt.addUpdateListener { valueAnimator->
                binding.details!!.info.height.set(valueAnimator.getAnimatedValue() as Int)
            }
            return ofInt;
        }
    }

    /**
     * The same toggle and animation logic as MiddleHolder, used for the bottom layout of the last
     * record.
     */
    class RecordHolder(val binding: CovidTestRecordBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onToggled(isExpanded: Boolean) {
            // The details are measured once to know the height to expand to.
            if (binding.details!!.info.fullHeight == 0) {
                binding.details!!.info.fullHeight = binding.root.findViewById<View>(R.id.item_covid_test_ctr_record_details).let {
                    it.measure(
                        View.MeasureSpec.makeMeasureSpec(it.context.getScreenWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    it.measuredHeight
                }
            }
            if (isExpanded) {
                AnimatorSet().apply {
                    play(animateFloat(0f, -180f))
                        .with(animateInt(0, binding.details!!.info.fullHeight));
                }.start()
                return
            }
            AnimatorSet().apply {
                play(animateFloat(-180f, 0f))
                    .with(animateInt(binding.details!!.info.fullHeight, 0));
            }.start()
        }

        private fun animateFloat(f: Float, f2: Float): ValueAnimator {
            val ofFloat = ValueAnimator.ofFloat(f, f2)
            ofFloat.setDuration(300)
            ofFloat.addUpdateListener { valueAnimator->
                binding.details!!.info.rotation.set(valueAnimator.getAnimatedValue() as Float)
            }
            return ofFloat
        }

        private fun animateInt(i: Int, i2: Int): ValueAnimator {
            val ofInt = ValueAnimator.ofInt(i, i2)
            ofInt.setDuration(300)
            ofInt.addUpdateListener { valueAnimator->
                binding.details!!.info.height.set(valueAnimator.getAnimatedValue() as Int)
            }
            return ofInt;
        }
    }
}
