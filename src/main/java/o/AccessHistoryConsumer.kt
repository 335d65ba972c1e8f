package o

import androidx.core.app.NotificationManagerCompat
import io.reactivex.functions.Consumer
import common.CommonFunctions

class AccessHistoryConsumer(private val viewModel: RedzoneViewModel, private val fragment: RedZoneSettingsFragment) :
    Consumer<Boolean> {
    /**
     * true: logged out asks for settings, offline asks to relogin, and otherwise subscribeAccessHistoryNotifications runs.
     * false: offline asks to relogin, otherwise confirms deletion.
     */
    override fun accept(flag: Boolean) {
        when {
            flag -> when {
                !NotificationManagerCompat.from(fragment.context!!).areNotificationsEnabled() -> RedZoneSettingsFragment.showSettingsDialog(
                    fragment
                )

                !CommonFunctions.isNetworkAvailable(fragment.context) -> fragment.showRelogin()
                else -> viewModel.subscribeAccessHistoryNotifications()
            }

            else -> when {
                !CommonFunctions.isNetworkAvailable(fragment.context) -> fragment.showRelogin()
                else -> RedZoneSettingsFragment.showDeleteDialog(fragment)
            }
        }
    }
}
