/*
 * Click listener that forwards every click to its keypad as a key press with code -3 and its
 * stored action.
 */
package o;

import android.view.View;

public final class KeypadClickListener implements View.OnClickListener {
  private KeypadView target;
  private KeypadView.KeyAction action;

  public KeypadClickListener(KeypadView keyPad, KeypadView.KeyAction action) {
    this.target = keyPad;
    this.action = action;
  }

  @Override
  public final void onClick(View v) {
    target.onKeyPressed(-3, action);
  }
}
