package o

import io.reactivex.functions.Consumer

class AccessHistoryConsumer(private val viewModel: ReadViewModel, private val fragment: RedZoneSettingsFragment) :
    Consumer<Boolean> {
    /**
     * true: logged out asks for settings, offline asks to relogin, and otherwise onSettings runs.
     * false: offline asks to relogin, otherwise confirms deletion.
     */
    override fun accept(flag: Boolean) {
        when {
            flag -> when {
                !AccessHelper.getInstance(fragment.context!!).isLoggedIn() -> RedZoneSettingsFragment.showSettingsDialog(
                    fragment
                )

                !CommonFunctions.isNetworkAvailable(fragment.context) -> fragment.showRelogin()
                else -> viewModel.onSettings()
            }

            else -> when {
                !CommonFunctions.isNetworkAvailable(fragment.context) -> fragment.showRelogin()
                else -> RedZoneSettingsFragment.showDeleteDialog(fragment)
            }
        }
    }
}
