/*
 * Kotlin zero-argument function for a HeaderController: when the menu is enabled it reloads the
 * menu; otherwise it clears and shows the menu and makes the logo visible. Each call returns Unit.
 */
package o;

import kotlin.Unit;

import android.view.View;

public final class HeaderMenuProvider implements kotlin.jvm.functions.Function0 {
  private HeaderController controller;

  @Override
  public final Object invoke() {
    HeaderController headerController = controller;
    if (headerController.menuEnabled) {
      headerController.reloadMenu();
    } else {
      headerController.clearMenu();
      headerController.showMenu();
      headerController.logoView.setVisibility(View.VISIBLE);
    }
    return Unit.INSTANCE;
  }

  public HeaderMenuProvider(HeaderController headerController) {
    this.controller = headerController;
  }
}
