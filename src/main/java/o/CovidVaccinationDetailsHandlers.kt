package o

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import io.reactivex.functions.Consumer
import sg.gov.jallelin.healthhub.R

internal class ResultReceiverWrapper<T>(private val writeReceiver: VaccineDetails.State, private val latest: CovidVaccinationDetailsFragment) : Consumer<T> {


    override fun accept(t: T) {


        // The cast sits outside the try, so a non-Boolean value throws here without being logged
        // or alerted.
        val isOpened = t as Boolean


        try {


            if(isOpened){


                latest.onOpened()


            }


            else{


                latest.onClosed()


            }


        }


        catch (it: Throwable){


            AppServices.Registry.logger.logError(writeReceiver, it)





            // Requires the fragment to be attached, since activity!! throws otherwise.
            UiHelper.showAlert(latest.activity!!, "", latest.getString(R.string.common_alert_message_try_again_later), true)







        }


    }



}

class ShowFragment(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Uses the activity's store, so the view model is shared with other fragments of that
        // activity and outlives this fragment.
        return fragment.requireActivity().viewModelStore
    }
}

internal class ShowFragmentAction(private val latest: CovidVaccinationDetailsFragment) : () -> Unit {
    override fun invoke() {
        // Progress is hidden first so it does not stay over the profile switcher.
        UiHelper.hideProgress()
        AuthRunnerProvider.getAuthRunner().launchFragment(latest, latest, null)
    }
}

// Once records are present, measures the records list against its container and keeps the resulting height.
class LayoutListener internal constructor(private val layout: LinearLayout, private val latest: CovidVaccinationDetailsFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!latest.state.records.isNullOrEmpty()) {
            val view = latest.requireView().findViewById<LinearLayout>(R.id.covid_vaccination_vaccineDetails_records)
            // Removed only once records exist, so the listener runs on every layout pass until
            // then and measures just once afterwards.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            latest.containerWidth = (layout.parent as View).width
            latest.containerHeight = (layout.parent as View).height
            // Width is forced to the container's width, while height may grow only up to the
            // container's height, so the stored height never exceeds the container.
            latest.requireView().findViewById<LinearLayout>(R.id.covid_vaccination_vaccineDetails_records).measure(
                View.MeasureSpec.makeMeasureSpec(
                    latest.containerWidth,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    latest.containerHeight,
                    View.MeasureSpec.AT_MOST
                )
            )
            val view2 = latest.requireView().findViewById<LinearLayout>(R.id.covid_vaccination_vaccineDetails_records)
            latest.recordsHeight = view2.measuredHeight
            latest.state.layout!!.height =
                latest.recordsHeight
        }
    }

}

internal class ExtraBinderRequestResultReceiver<T>(private val receiver: VaccineDetails.State, private val latest: CovidVaccinationDetailsFragment) : Consumer<T> {


    override fun accept(t: T) {


        val date = t as String


        try{


            val mDate = RecordLookup.Query(date.toString())


            val vaccinations = latest.recordLookup.find(mDate)


            // When nothing matches, the raw input string is shown as a toast instead of opening a
            // record.
            if(vaccinations != null){


                latest.recordNavigator.open(vaccinations.key, vaccinations.value)


            }


            else{


                UiHelper.showToast(latest.requireContext(), date.toString())


            }


        }


        catch (it: Throwable){


            AppServices.Registry.logger.logError(receiver, it)





            UiHelper.showAlert(latest.activity!!, "", latest.getString(R.string.common_alert_message_try_again_later), true)




        }





     }



}

internal class ErrorHandler(private val latestRef: CovidVaccinationDetailsFragment) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        AppServices.Registry.logger.logError(
            latestRef,
            p1
        )
        UiHelper.hideProgress()
        // Unlike the consumers' catch blocks, this passes a nullable activity through without !!.
        UiHelper.showAlert(
            latestRef.activity,
            "", latestRef.getString(R.string.common_alert_message_try_again_later), true)
    }
}

internal class SuccessHandler(private val read: CovidVaccinationDetailsFragment) : (ApiResponses.Document.Payload) -> Unit {
    override fun invoke(p1: ApiResponses.Document.Payload) {
        UiHelper.hideProgress()
        val activity = read.activity
        UiHelper.showMessage(
            activity,
            "", ErrorMessages.format(p1.status, p1.message)
        )
        // Set before navigating back, so the previous screen sees the refresh flag when it
        // resumes.
        UiHelper.setRefreshRequired(read.requireContext(), true)
        AppServices.Registry.navigator.navigateBack(read)
    }
}

internal class SearchResultHandler(private val write: CovidVaccinationDetailsFragment) : (ApiResponses.Document.Payload) -> Unit {
    override fun invoke(p1: ApiResponses.Document.Payload) {
        UiHelper.hideProgress()
        val activity = write.activity
        UiHelper.showAlert(
            activity,
            "", ErrorMessages.format(p1.status, p1.message), true
        )
    }
}

internal class ProfileClickC(private val remoteObserver: SwitchProfileViewModel) : (SwitchProfileViewModel.Profile) -> Unit
{
    // ProfileClickA, B and C all delegate the clicked profile to onProfileClick in the same way.
    override fun invoke(p1: SwitchProfileViewModel.Profile) {
        remoteObserver.onProfileClick(p1)
    }
}

internal class ProfileClickB(private val remoteObserver: SwitchProfileViewModel) : (SwitchProfileViewModel.Profile) -> Unit
{
    override fun invoke(p1: SwitchProfileViewModel.Profile) {
        remoteObserver.onProfileClick(p1)
    }
}

internal class ProfileClickA(private val remoteObserver: SwitchProfileViewModel) : (SwitchProfileViewModel.Profile) -> Unit
{
    override fun invoke(p1: SwitchProfileViewModel.Profile) {
        remoteObserver.onProfileClick(p1)

    }
}

internal class FileWriter(private val read: CovidVaccinationDetailsFragment) : (ApiResponses.Document.Payload) -> Unit {
    override fun invoke(p1: ApiResponses.Document.Payload) {
        UiHelper.hideProgress()
        val file = FileHelper.saveFile(read.requireContext(), CovidVaccinationDetailsFragment.fileName, p1.content)
        // When saving returns null, nothing is opened and no message is shown.
        if (file != null) {
            FileHelper.openFile(read.requireContext(), file)
        }
    }
}
