/*
 * A stateless singleton response handler whose apply ignores the passed value and only calls
 * UiUtils.cleanup.
 */
package o;

public final class CleanupFunction implements ResponseHandler {

  public static final CleanupFunction INSTANCE = new CleanupFunction();

  private CleanupFunction() {
  }

  @Override
  public final void apply(ParallelFilterTry it) {
    UiUtils.cleanup();
  }

}
