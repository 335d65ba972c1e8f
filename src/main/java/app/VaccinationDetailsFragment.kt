/*
 * Shows one vaccination centre's details from an activity-wide view model and opens a detail or
 * summary screen when its buttons fire. A nested fragment shows appointment messages as HTML with
 * links that can be tapped. In onCreateView the centre details are read once, bound to the layout,
 * and both button streams are subscribed. Events arrive on the main thread and call launchDetail
 * or launchSummary, which pick the intent extras from sourceCode. Both fragments clear their
 * subscriptions in onDestroyView.
 */
package app
import o.FontTextView

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import sg.gov.jallelin.healthhub.R

class VaccinationDetailsFragment : Fragment() {

    companion object

    private fun launchDetail() {
        // The branch decides the extra: "PHM" sends none, "FHM" attaches an FFInfo under "FFInfo",
        // and any other value attaches a ChildInfo under "ChildInfo". The detail activity is
        // expected to read the matching key.
        when (viewModel.sourceCode) {
            "PHM" -> {
                val intent = Intent(context, VaccinationDetailActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
            }
            "FHM" -> {
                val intent = Intent(context, VaccinationDetailActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                intent.putExtra("FFInfo", ffInfo())
                startActivity(intent)
            }
            else -> {
                val intent = Intent(context, VaccinationDetailActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                intent.putExtra("ChildInfo", childInfo())
                startActivity(intent)
            }
        }
    }

    /**
     * Uses the same three-way branching as launchDetail, but targets the summary activity. Both
     * methods need the same change when a source code is added.
     */
    private fun launchSummary() {
        when (viewModel.sourceCode) {
            "PHM" -> {
                val intent = Intent(context, VaccinationSummaryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
            }
            "FHM" -> {
                val intent = Intent(context, VaccinationSummaryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                intent.putExtra("FFInfo", ffInfo())
                startActivity(intent)
            }
            else -> {
                val intent = Intent(context, VaccinationSummaryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                intent.putExtra("ChildInfo", childInfo())
                startActivity(intent)
            }
        }
    }

    private var cache: HashMap<*, *>? = null
    /**
     * Assigned inside the binding block in onCreateView before either subscription reads it.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mCovidVaccinationCtrDetals: VaccinationViewModel.CenterDetails
    /**
     * clear() is used instead of dispose() so that this container still accepts new subscriptions
     * when the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Scoped to the activity's viewModelStore, so this fragment shares one instance with its host
     * activity and any sibling that uses the same store.
     */
    private val viewModel: VaccinationViewModel by createViewModelLazy(
        VaccinationViewModel::class,
        { requireActivity().viewModelStore },
        { ViewModelFactory.getInstance(requireActivity().application) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = DataBindingUtil.inflate<VaccinationDetailsBinding>(inflater, 2131558624, container, false).apply {
            // The !! makes a posted centerDetails value a precondition. If nothing has been set
            // yet, inflating the view throws a NullPointerException.
            viewModel.centerDetails.value!!.let {
                mCovidVaccinationCtrDetals = it
                setDetails(it)
            }
        }.root
        // observeOn(mainThread) ensures the consumer, and therefore startActivity, runs on the
        // main thread whatever thread emitted the click.
        mCovidVaccinationCtrDetals.summaryButton.clicks
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SummaryLaunchConsumer(mCovidVaccinationCtrDetals, this))
            .let(disposables::add)
        mCovidVaccinationCtrDetals.detailButton.taps
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DetailLaunchConsumer(mCovidVaccinationCtrDetals, this))
            .let(disposables::add)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        cache?.clear()
    }

    /**
     * Copies the person fields from the view model. The photo is decoded and then written out
     * through saveBitmap, keyed by idType. If decoding yields null, avatarImage stays null.
     */
    private fun childInfo(): ChildInfo {
        val info = ChildInfo()
        info.name = viewModel.name.toString()
        info.idType = viewModel.idType
        info.idNumber = viewModel.idNumber
        info.sex = viewModel.sex.toString()
        info.religion = viewModel.religion
        info.bloodType = viewModel.idType
        val avatarImage = AppUtils.decodeBitmap(viewModel.photo)
        info.avatarImage = avatarImage?.let { AppUtils.saveBitmap(activity, it, viewModel.idType) }
        return info
    }

    /**
     * Builds the same fields as childInfo but into an FFInfo, which has no bloodType assignment.
     */
    private fun ffInfo(): FFInfo {
        val info = FFInfo()
        info.name = viewModel.name.toString()
        info.idType = viewModel.idType
        info.idNumber = viewModel.idNumber
        info.sex = viewModel.sex.toString()
        info.religion = viewModel.religion
        val avatarImage = AppUtils.decodeBitmap(viewModel.photo)
        info.avatarImage = avatarImage?.let { AppUtils.saveBitmap(activity, it, viewModel.idType) }
        return info
    }

    /**
     * Any Throwable from launching is caught here, logged through the centre details and shown as
     * a generic alert. If accept threw instead, RxJava would end the subscription and later taps
     * would be ignored.
     */
    private class DetailLaunchConsumer(private val detail: VaccinationViewModel.CenterDetails,
                                       private val compatbuilder: VaccinationDetailsFragment) : Consumer<Any> {
        override fun accept(item: Any) {
            try {
                compatbuilder.launchDetail()
            } catch (t: Throwable) {
                detail.logError(t)
                AppUtils.showAlert(compatbuilder.requireActivity(), "", compatbuilder.getString(R.string.common_generic_error), true)
            }
        }
    }

    /**
     * Works like DetailLaunchConsumer for summary clicks, with the same catch that keeps the
     * subscription alive.
     */
    private class SummaryLaunchConsumer(private val detail: VaccinationViewModel.CenterDetails,
                                        private val compatbuilder: VaccinationDetailsFragment) : Consumer<Any> {
        override fun accept(item: Any) {
            try {
                compatbuilder.launchSummary()
            } catch (t: Throwable) {
                detail.logError(t)
                AppUtils.showAlert(compatbuilder.requireActivity(), "", compatbuilder.getString(R.string.common_generic_error), true)
            }
        }
    }

    /**
     * Shows appointment and prompt-box messages taken from the same activity-scoped view model.
     */
    class AppointmentsFragment : Fragment() {

        companion object

        private var cache: HashMap<*, *>? = null
        private var messages: VaccinationViewModel.AppointmentMessages? = null
        private val disposables = CompositeDisposable()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Both objects are constructed for their side effects and then discarded. context!!
            // throws if the fragment is not attached yet.
            ContextHelper(context!!)
            ContextManager(context!!)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View? {
            super.onCreateView(inflater, container, savedInstanceState)
            val binding = DataBindingUtil.inflate<VaccinationAppointmentsBinding>(inflater, R.layout.fragment_covid_vaccination_appointments, container, false)
            // Reads appointmentMessages once, when the view is created. Later updates to the
            // LiveData are not observed here.
            val appointmentMessages = ViewModelProviders.of(activity!!, ViewModelFactory.getInstance(activity!!.application))
                .get(VaccinationViewModel::class.java).appointmentMessages.value
            // The field is only replaced when a value exists, while the binding receives the value
            // even when it is null.
            appointmentMessages?.let { messages = it }
            binding.setMessages(appointmentMessages)
            val root = binding.root
            (root.findViewById<View>(R.id.covid_vaccination_appointments_message) as FontTextView).apply {
                // The text is only overridden when the message is non-empty; otherwise the bound
                // or layout text remains. LinkMovementMethod is what makes the anchors produced by
                // Html.fromHtml respond to taps.
                if (!messages?.appointmentsMessage.isNullOrEmpty()) {
                    this.isLinksClickable = true
                    this.movementMethod = LinkMovementMethod.getInstance()
                    this.text = Html.fromHtml(messages?.appointmentsMessage)
                }
            }
            (root.findViewById<View>(R.id.covid_vaccination_appointment_prompt_box_message) as FontTextView).apply {
                // Same handling as the appointments message, applied to the prompt box view.
                if (!messages?.promptBoxMessage.isNullOrEmpty()) {
                    this.isLinksClickable = true
                    this.movementMethod = LinkMovementMethod.getInstance()
                    this.text = Html.fromHtml(messages?.promptBoxMessage)
                }
            }
            return root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Clears this fragment's own container, which is separate from the outer fragment's
            // container.
            disposables.clear()
            cache?.clear()
        }
    }
}
