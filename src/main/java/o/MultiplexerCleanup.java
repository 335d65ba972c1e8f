/*
 * Run action that hides progress, then has the shared auth runner launch with the held fragment as
 * both of its first two arguments and null as the third.
 */
package o;

public final class MultiplexerCleanup implements SingleUnsubscribeOn {
  private androidx.fragment.app.Fragment multiplexer;

  @Override
  public final void run() {
    androidx.fragment.app.Fragment multiplexer = this.multiplexer;
    AppUtils.hideProgress();
    AuthRunnerProvider.getAuthRunner().launchFragment(multiplexer, multiplexer, null);
  }

  public MultiplexerCleanup(androidx.fragment.app.Fragment multiplexer) {
    this.multiplexer = multiplexer;
  }
}
