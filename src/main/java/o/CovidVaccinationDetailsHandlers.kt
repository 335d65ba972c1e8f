/*
 * Callback objects for a vaccine detail fragment and a family profile view model. Rx consumers
 * toggle the records section or route a string to in-app navigation. PDF response handlers hide
 * the progress indicator and then save and open the file, show a message and close, or show an
 * alert. A layout listener measures the records list, storing its width, height cap and measured
 * height through the fragment's static accessors. Smaller wrappers hand out the activity-scoped
 * ViewModelStore, start the auth runner, and push a clicked profile into the view model's subject.
 */
package o

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import io.reactivex.functions.Consumer
import sg.gov.jallelin.healthhub.R
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse

/**
 * Any failure while expanding or collapsing is passed to write with writeReceiver and shown as a
 * retry alert; the alert uses activity!!, so the fragment must still be attached.
 */
internal class ResultReceiverWrapper<T>(private val writeReceiver: ObservableTimeoutTimed.VaccineUi, private val latest: app.VaccineDetailFragment) : Consumer<T> {


    override fun accept(t: T) {


        // True expands the records and false collapses them; the cast sits outside the try, so a
        // non-Boolean item is not caught here.
        val isOpened = t as Boolean


        try {


            if(isOpened){


                app.VaccineDetailFragment.expandRecords(latest)


            }


            else{


                app.VaccineDetailFragment.collapseRecords(latest)


            }


        }


        catch (it: Throwable){


            `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(writeReceiver, it)





            UiHelper.showAlert(latest.activity!!, "", latest.getString(R.string.common_alert_message_try_again_later), true)







        }


    }



}

class ShowFragment(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Hands out the activity's store, so view models built with it are shared with the host
        // activity; requireActivity throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}

internal class ShowFragmentAction(private val latest: app.VaccineDetailFragment) : () -> Unit {
    override fun invoke() {
        // Progress is hidden before the auth runner launches, and the fragment fills both of its
        // first two arguments.
        UiHelper.hideProgress()
        AuthRunnerProvider.getAuthRunner().launchFragment(latest, latest, null)
    }
}

// Once records are present, measures the records list against its container and keeps the resulting height.
class LayoutListener internal constructor(private val layout: LinearLayout, private val latest: app.VaccineDetailFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener stays registered until records exist, so it runs again on each layout pass
        // until then.
        if (!app.VaccineDetailFragment.getVaccineDetails(latest).vaccineRecords.isNullOrEmpty()) {
            val view = latest.requireView().findViewById<LinearLayout>(R.id.covid_vaccination_vaccineDetails_records)
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            app.VaccineDetailFragment.setRecordsWidth(latest, (layout.parent as View).width)
            app.VaccineDetailFragment.setRecordsMaxHeight(latest, (layout.parent as View).height)
            // Width is forced to the parent's width while height may not exceed the parent's: with
            // a 2000 px parent, content needing 600 px measures 600 and content needing 2500 px is
            // capped at 2000.
            latest.requireView().findViewById<LinearLayout>(R.id.covid_vaccination_vaccineDetails_records).measure(
                View.MeasureSpec.makeMeasureSpec(
                    app.VaccineDetailFragment.getRecordsWidth(latest),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    app.VaccineDetailFragment.getRecordsMaxHeight(latest),
                    View.MeasureSpec.AT_MOST
                )
            )
            val view2 = latest.requireView().findViewById<LinearLayout>(R.id.covid_vaccination_vaccineDetails_records)
            app.VaccineDetailFragment.setRecordsMeasuredHeight(latest, view2.measuredHeight)
            // The capped height becomes the details' content height; details!! means details must
            // already be set.
            app.VaccineDetailFragment.getVaccineDetails(latest).details!!.contentHeight =
                app.VaccineDetailFragment.getRecordsMeasuredHeight(latest)
        }
    }

}

internal class ExtraBinderRequestResultReceiver<T>(private val receiver: ObservableTimeoutTimed.VaccineUi, private val latest: app.VaccineDetailFragment) : Consumer<T> {


    override fun accept(t: T) {


        val date = t as String


        try{


            val mDate = DeepLinkMapper.Input(date.toString())


            // A non-null mapping opens its menu with its bundle; a null mapping shows the raw
            // string as a short toast.
            val vaccinations = app.VaccineDetailFragment.getPortalUrlResolver(latest).map(mDate)


            if(vaccinations != null){


                app.VaccineDetailFragment.getPortalNavController(latest).open(vaccinations.menuId, vaccinations.bundle)


            }


            else{


                android.widget.Toast.makeText(latest.requireContext(), date.toString(), android.widget.Toast.LENGTH_SHORT).show()


            }


        }


        catch (it: Throwable){


            // Failures in mapping or navigation are passed to write with receiver and end in a
            // retry alert.
            `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(receiver, it)





            UiHelper.showAlert(latest.activity!!, "", latest.getString(R.string.common_alert_message_try_again_later), true)




        }





     }



}

internal class PdfStatusHandler(private val latestRef: app.VaccineDetailFragment) : (Throwable) -> Unit {
    /**
     * Error path: passes the error to write with the fragment, then hides progress, then alerts.
     */
    override fun invoke(p1: Throwable) {
        `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(
            latestRef,
            p1
        )
        UiHelper.hideProgress()
        UiHelper.showAlert(
            latestRef.activity,
            "", latestRef.getString(R.string.common_alert_message_try_again_later), true)
    }
}

internal class SuccessHandler(private val read: app.VaccineDetailFragment) : (GetBase64PdfResponse) -> Unit {
    override fun invoke(p1: GetBase64PdfResponse) {
        // Success path: shows the formatted status message, marks a refresh as required, then
        // closes the fragment.
        UiHelper.hideProgress()
        val activity = read.activity
        UiHelper.showMessage(
            activity,
            "", ErrorMessages.format(p1.status, p1.message)
        )
        AppUtils.setRefreshRequired(read.requireContext(), true)
        FragmentNavigator.close(read)
    }
}

internal class SearchResultHandler(private val write: app.VaccineDetailFragment) : (GetBase64PdfResponse) -> Unit {
    /**
     * Unlike SuccessHandler, this shows the formatted status as an alert and leaves the fragment
     * open.
     */
    override fun invoke(p1: GetBase64PdfResponse) {
        UiHelper.hideProgress()
        val activity = write.activity
        UiHelper.showAlert(
            activity,
            "", ErrorMessages.format(p1.status, p1.message), true
        )
    }
}

internal class ProfileClickC(private val remoteObserver: FamilyProfileViewModel) : (FamilyProfileViewModel.Profile) -> Unit
{
    override fun invoke(p1: FamilyProfileViewModel.Profile) {
        // ProfileClickA, B and C are identical; each pushes the clicked profile into
        // profileSubject for its subscribers.
        remoteObserver.profileSubject.onNext(p1)
    }
}

internal class ProfileClickB(private val remoteObserver: FamilyProfileViewModel) : (FamilyProfileViewModel.Profile) -> Unit
{
    override fun invoke(p1: FamilyProfileViewModel.Profile) {
        remoteObserver.profileSubject.onNext(p1)
    }
}

internal class ProfileClickA(private val remoteObserver: FamilyProfileViewModel) : (FamilyProfileViewModel.Profile) -> Unit
{
    override fun invoke(p1: FamilyProfileViewModel.Profile) {
        remoteObserver.profileSubject.onNext(p1)

    }
}

internal class FileWriter(private val read: app.VaccineDetailFragment) : (GetBase64PdfResponse) -> Unit {
    override fun invoke(p1: GetBase64PdfResponse) {
        UiHelper.hideProgress()
        // The file is named from the fragment's current timestamp and opened only when saving
        // returns a file; result!! requires a result in the response.
        val file = FileUtils.saveFile(read.requireContext(), app.VaccineDetailFragment.currentTimestamp(), p1.result!!.content)
        if (file != null) {
            FileUtils.openFile(read.requireContext(), file)
        }
    }
}
