/*
 * Cleanup step that hides the toolbar's expand button with GONE, so it takes no layout space, then
 * passes the toolbar to ToolbarUtils.updateToolbar.
 */
package o;

import android.view.View;

public final class ToolbarCleanup implements Cleanup {
  private ToolbarState state;

  @Override
  public final void cleanup() {
    ToolbarState toolbarState = state;
    toolbarState.toolbar.expandButton.setVisibility(View.GONE);
    ToolbarUtils.updateToolbar(toolbarState.toolbar);
  }

  public ToolbarCleanup(ToolbarState toolbarState) {
    this.state = toolbarState;
  }
}
