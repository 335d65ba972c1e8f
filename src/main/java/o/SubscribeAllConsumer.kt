/*
 * Turns each itemSubject boolean into the subscribe-all flow. True checks system notifications,
 * then the network, and shows the settings or relogin dialog if either fails. Otherwise it starts
 * and enables the notification repository, sets mediaDescriptionState, and then registers the
 * device or, with no access token, asks for authentication first. False only checks the network
 * and then offers the logout dialog.
 */
package o

import androidx.core.app.NotificationManagerCompat
import io.reactivex.functions.Consumer
import common.CommonFunctions

class SubscribeAllConsumer(private val viewModel: RedzoneViewModel, private val fragment: RedZoneSettingsFragment) :
    Consumer<Boolean> {
    override fun accept(flag: Boolean) {
        when {
            flag -> when {
                !NotificationManagerCompat.from(fragment.context!!).areNotificationsEnabled() -> RedZoneSettingsFragment.showSettingsDialog(
                    fragment
                )

                !CommonFunctions.isNetworkAvailable(fragment.context) -> fragment.showRelogin()

                else -> {
                    // These steps run before the token check, so they have already happened even
                    // when the identifier dialog is shown instead of registerDevice.
                    viewModel.notificationRepository.apply {
                        start()
                        setEnabled(true)
                    }

                    viewModel.mediaDescriptionState.set(true)

                    // Without an access token the user has to authenticate first
                    when {
                        TokenStore.getInstance().values["ACCESS_TOKEN"].isNullOrEmpty() -> RedZoneSettingsFragment.showIdentifierDialog(
                            fragment,
                            "IDENTIFIER_REDZONE_EXPIRED_SUBSCRIBE_ALL_NOTIFICATIONS"
                        )

                        else -> viewModel.registerDevice()
                    }
                }
            }

            !CommonFunctions.isNetworkAvailable(fragment.context) -> fragment.showRelogin()
            else -> RedZoneSettingsFragment.showLogoutDialog(fragment)
        }
    }
}
