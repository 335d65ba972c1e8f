/*
 * Handles each tokenSubject event from the fragment and ignores its value. Only the network check
 * decides between prompting relogin and reloading.
 */
package o

import io.reactivex.functions.Consumer
import common.CommonFunctions

class SyncConsumer(
    private val viewModel: RedzoneViewModel,
    private val fragment: RedZoneSettingsFragment
) : Consumer<Any> {
    /**
     * Offline marks metadataState and prompts relogin. Otherwise onCleared runs before load.
     */
    override fun accept(event: Any) {
        when {
            !CommonFunctions.isNetworkAvailable(fragment.context!!) -> {
                viewModel.metadataState.set(true)
                fragment.showRelogin()
            }

            else -> {
                // The same reset-then-load pair the fragment runs for request 1001 and for the
                // start identifier.
                viewModel.onCleared()
                viewModel.load()
            }
        }
    }
}
