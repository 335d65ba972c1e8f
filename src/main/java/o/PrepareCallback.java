/*
 * Response handler that only calls DialogHelper.prepare, whatever ApiResult it receives.
 */
package o;

import androidx.fragment.app.Fragment;

public final class PrepareCallback implements ResponseHandler<ApiResult> {
  private Fragment fragment;

  @Override
  public final void apply(ApiResult event) {
    DialogHelper.prepare();
  }

  public PrepareCallback(Fragment fragmentHolder) {
    this.fragment = fragmentHolder;
  }
}
