/*
 * Stateless event handler shared through INSTANCE; it ignores the event and asks the
 * push-notification service to refresh its token.
 */
package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class TokenRefreshAction implements EventHandler {
  public static final TokenRefreshAction INSTANCE = new TokenRefreshAction();

  private TokenRefreshAction() {
  }

  @Override
  public final void handle(ServiceEvent it) {
      MyFirebaseInstanceIDService.refreshToken();
  }
}
