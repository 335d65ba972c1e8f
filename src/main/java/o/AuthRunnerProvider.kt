package o

/**
 * The app's one sign-in runner, created on first use.
 */
object AuthRunnerProvider {
    private var authRunner: AuthRunner? = null

    @JvmStatic
    fun getAuthRunner(): AuthRunner =
        authRunner ?: AuthRunnerImpl(HHApplication.getInstance()).also { authRunner = it }
}
