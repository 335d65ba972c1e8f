/*
 * Base for components that hold a Context and a Navigator, which is fetched from the service
 * locator when each instance is built; startTarget opens TargetActivity only when a context is
 * set.
 */
package o;

import android.content.Context;
import android.content.Intent;

public abstract class ComponentHost {

  public Context context;

  private final Navigator navigator = ServiceLocator.getContainer().get(Navigator.class);

  protected final Navigator navigator() {
    return navigator;
  }

  protected final void startTarget() {
    if (context != null) {
      final Intent intent = new Intent(context, TargetActivity.class);
      // NEW_TASK lets the launch work even when the context is not an activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      Context context = this.context;

      // The outer branch already required a context, so this check cannot fail here.
      if (context == null) {
        Guard.fail();
      }

      context.startActivity(intent);
    }
  }
}
