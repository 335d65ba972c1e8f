/*
 * Builds the app's COVID and lab-result view models, giving each the Application and repositories
 * created from the shared API client. create checks the requested class with isAssignableFrom in a
 * fixed order, so the first matching branch wins, and any unmatched class throws. get keeps one
 * factory in the companion and returns it on later calls, built with the Application from the
 * first call.
 */
package app

import android.app.Application
import o.BaseViewModel
import o.HHApplication

class CovidViewModelFactory(private val application: Application) : ViewModelFactory(application) {

    /**
     * isAssignableFrom(X) is true when modelClass is X or a supertype of it, so the X built in
     * that branch is a T and the final cast holds. Each call creates new repository instances.
     */
    override fun <T : BaseViewModel> create(modelClass: Class<T>) =
        with(modelClass) {
            when {
                isAssignableFrom(CovidTestResultViewModel::class.java) -> CovidTestResultViewModel(
                    application,
                    HHApplication.getApiClient().create(LabResultRepository::class.java),
                    HHApplication.getApiClient().create(RedzoneRepository::class.java)
                )

                isAssignableFrom(CovidInfoViewModel::class.java) -> CovidInfoViewModel(
                    application
                )

                isAssignableFrom(RedzoneViewModel::class.java) -> RedzoneViewModel(
                    application,
                    HHApplication.getApiClient().create(RedzoneRepository::class.java),
                    HHApplication.getApiClient().create(RedzoneRepository::class.java)
                )

                isAssignableFrom(LabResultViewModel::class.java) -> LabResultViewModel(
                    application,
                    HHApplication.getApiClient().create(LabResultRepository::class.java),
                    HHApplication.getApiClient().create(RedzoneRepository::class.java)
                )

                isAssignableFrom(LabResultDetailViewModel::class.java) -> LabResultDetailViewModel(
                    application,
                    HHApplication.getApiClient().create(LabResultRepository::class.java),
                    HHApplication.getApiClient().create(RedzoneRepository::class.java)
                )

                else -> throw Exception()
            }
        } as T

    companion object {

        private var instance: CovidViewModelFactory? = null

        fun get(application: Application): CovidViewModelFactory {

            // After the first call, the application argument is ignored and the stored factory is
            // returned.
            return instance ?: CovidViewModelFactory(application).also { instance = it }

        }


    }
}
