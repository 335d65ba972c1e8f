/*
 * Fetches the family profile response off the main thread, clears the loading indicator in every
 * callback, and turns the response into three bindable sections: the user's own profile, children
 * and dependants. publishProfiles sets all three ObservableField holders in one pass, and only
 * then does stateSubject fire, so observers can read the three holders together. Every built
 * Profile carries a click lambda that pushes that profile onto profileSubject. The second
 * subscribeApi callback prepares and starts the repository held by unboundedWindowHolder and
 * signals tokenExpired, while the last two hand the outcome to errorState. onCleared clears
 * compositeDisposable, which holds the load subscriptions.
 */
package o

import androidx.databinding.ObservableField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import sg.gov.jallelin.healthhub.R
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile.GetFamilyProfileResponse as FamilyProfileData
import o.AppointmentItem.RedZoneState as SessionHandler
import o.LogUtils.Companion.logError

/**
 * Loads the family profiles once per load() call and splits them into my-profile, children and
 * dependants sections for binding.
 */
class FamilyProfileViewModel(
    application: android.app.Application,
    private val mRedzoneProfileRepository: FamilyRepository,
    redzoneRepository: ProfileRepository
) : BaseViewModel(application) {
    /**
     * Each load() call adds one more subscription here, so onCleared can drop them all.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Built once from the injected ProfileRepository; load()'s second callback uses its repository
     * and tokenExpired.
     */
    val unboundedWindowHolder: ObservableField<SessionHandler> =
        ObservableField(
            SessionHandler(redzoneRepository)
        )
    /**
     * A BehaviorSubject, so a late subscriber still gets the latest update signal; the emitted
     * values are bare Any() instances and carry no data.
     */
    val stateSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    val emitSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Receives whichever Profile had its onProfileClick invoked.
     */
    val profileSubject: PublishSubject<Profile> = PublishSubject.create()
    /**
     * These holders stay null until the first successful response, and publishProfiles reads the
     * children and dependants holders back right after setting them.
     */
    val myProfileHolder = ObservableField<ProfileSection>()
    val childrenHolder = ObservableField<ProfileSection>()
    val dependantsHolder = ObservableField<ProfileSection>()

    /**
     * Each subclass fixes the icon and heading, so only the error flag and the list vary;
     * MyProfile is never in error and always holds exactly one profile.
     */
    sealed class ProfileSection(
        val drawableRes: Int,
        val title: String,
        val isError: Boolean,
        val profiles: List<Profile>,
    ) {
        class MyProfile(profile: Profile) :
            ProfileSection(
                R.drawable.ic_covid_vac_personal,
                "MY PROFILE",
                false,
                listOf(profile)
            )

        class Children(isError: Boolean, profiles: List<Profile>) :
            ProfileSection(
                R.drawable.ic_covid_vac_children,
                "CHILDREN’S PROFILES",
                isError,
                profiles
            )

        class Dependants(isError: Boolean, profiles: List<Profile>) :
            ProfileSection(
                R.drawable.ic_covid_vac_dependent,
                "FAMILY & FRIEND’S PROFILES",
                isError,
                profiles
            )
    }

    /**
     * sourceCode tells the origin: "PHM" for the user's own profile, "CHM" for children, "FHM" for
     * dependants, as set in publishProfiles.
     */
    data class Profile(
        val name: String,
        val profileIdentifier: String?,
        val sourceCode: String,
        val memberNric: String?,
        val memberDob: String?,
        val memberId: Int?,
        val memberPhoto: String?,
        val onProfileClick: (Profile) -> Unit,
    )

    /**
     * Loading is switched on before subscribing, and each of the four callbacks switches it off
     * before its own handling, so the indicator is cleared whichever path fires.
     */
    override fun load() {
        // Show the loading indicator
        (loadingState.value as LoadingState).let {
            it.loading.set(true)
            it.loadingSubject.onNext(it.loading.value)
        }
        compositeDisposable.add(
            mRedzoneProfileRepository.getProfiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeApi(
                    { response ->
                        (loadingState.value as LoadingState).let {
                            it.loading.set(false)
                            it.loadingSubject.onNext(it.loading.value)
                        }
                        // Sections are published before emitUpdate, so a stateSubject observer
                        // that reads the holders sees the new data.
                        publishProfiles(this, response)
                        emitUpdate(this)
                    }, {
                        (loadingState.value as LoadingState).let {
                            it.loading.set(false)
                            it.loadingSubject.onNext(it.loading.value)
                        }
                        // The holder is set at construction and is not reassigned in this class,
                        // so the !! here relies on that.
                        unboundedWindowHolder.get()!!.let {
                            it.repository.prepare()
                            it.repository.start()
                            // tokenExpired is notified only after the repository has been prepared
                            // and started.
                            it.tokenExpired.onNext("")
                        }
                    }, {
                        (loadingState.value as LoadingState).let { timer ->
                            timer.loading.set(false)
                            timer.loadingSubject.onNext(timer.loading.value)
                        }
                        (errorState.value as ErrorState).onFailure(it)
                    }, {
                        // This callback also logs the throwable and then ends in onError, while
                        // the previous callback passes its value to onFailure.
                        logError(it)
                        (loadingState.value as LoadingState).let { timer ->
                            timer.loading.set(false)
                            timer.loadingSubject.onNext(timer.loading.value)
                        }
                        (errorState.value as ErrorState).onError()
                    }
                )
        )
    }

    /**
     * Clearing disposes the pending load, so its callbacks no longer update the holders once the
     * view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * thisRef is always this at the call sites, so apply does not change the receiver.
     */
    private fun emitUpdate(thisRef: FamilyProfileViewModel) {
        thisRef.apply {
            stateSubject.onNext(Any())
        }
    }

    /**
     * Called from each Profile's click lambda with the clicked profile.
     */
    private fun emitProfile(thisRef: FamilyProfileViewModel, profile: Profile) {
        thisRef.apply {
            profileSubject.onNext(profile)
        }
    }

    private fun publishProfiles(
        thisRef: FamilyProfileViewModel,
        response: FamilyProfileData
    ) {
        thisRef.apply {
            // The user's own profile is built from displayName only: the identifier, NRIC, DOB and
            // photo stay null, and memberId is 0.
            myProfileHolder.set(
                ProfileSection.MyProfile(
                    Profile(
                        name = response.displayName ?: "",
                        profileIdentifier = null,
                        sourceCode = "PHM",
                        memberNric = null,
                        memberDob = null,
                        memberId = 0,
                        memberPhoto = null,
                        onProfileClick = { profile -> emitProfile(thisRef, profile) }
                    )
                )
            )
            // A missing children block gives a non-error section with an empty list. A null
            // displayName becomes "", and a null photo also becomes "".
            childrenHolder.set(
                ProfileSection.Children(
                    response.children?.isError ?: false,
                    response.children?.childrenProfiles
                        ?.map {
                            Profile(
                                name = it.displayName ?: "",
                                profileIdentifier = it.profileIdentifier,
                                sourceCode = "CHM",
                                memberNric = it.memberNric,
                                memberDob = it.dob,
                                memberId = it.memberId,
                                memberPhoto = it.photo ?: "",
                                onProfileClick = { profile -> emitProfile(thisRef, profile) }
                            )
                        } ?: emptyList()
                )
            )
            // Uses the same mapping as children. For example, careDependants with isError true and
            // no list gives Dependants(true, emptyList()).
            dependantsHolder.set(
                ProfileSection.Dependants(
                    response.careDependants?.isError ?: false,
                    response.careDependants?.dependantProfiles
                        ?.map {
                            Profile(
                                name = it.displayName ?: "",
                                profileIdentifier = it.profileIdentifier,
                                sourceCode = "FHM",
                                memberNric = it.memberNric,
                                memberDob = it.dob,
                                memberId = it.memberId,
                                memberPhoto = it.photo ?: "",
                                onProfileClick = { profile -> emitProfile(thisRef, profile) }
                            )
                        } ?: emptyList()
                )
            )
            (errorState.value as ErrorState).let {
                // Because visible is set after onFailure, its final value here is the OR of the
                // two section flags. For example, children fine and dependants in error gives
                // true.
                it.onFailure(response)
                // Flag set when the children or dependants section reported an error
                it.visible.set(
                    childrenHolder.get()!!.isError
                            || dependantsHolder.get()!!.isError
                )
            }
        }
    }
}
