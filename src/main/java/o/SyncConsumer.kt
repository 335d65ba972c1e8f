package o

import io.reactivex.functions.Consumer

class SyncConsumer(
    private val viewModel: ReadViewModel,
    private val fragment: RedZoneSettingsFragment
) : Consumer<Any> {
    /**
     * Offline marks flagMetadata and prompts relogin. Otherwise start runs before finish.
     */
    override fun accept(event: Any) {
        when {
            !CommonFunctions.isNetworkAvailable(fragment.context!!) -> {
                viewModel.flagMetadata.set(true)
                fragment.showRelogin()
            }

            else -> {
                viewModel.start()
                viewModel.finish()
            }
        }
    }
}
