/*
 * Holds a PopupWindow whose content view is inflated from the tooltip layout. The popup is public
 * for callers to show and dismiss.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

public final class TooltipHolder {
    public PopupWindow popup;

    public TooltipHolder(Context context) {
        final TooltipHolder holder = this;
        new Handler() {
          @Override
          public final void handleMessage(Message message) {
              if (message.what == 100) {
                  if (holder.popup != null && holder.popup.isShowing()) {
                      holder.popup.dismiss();
                  }
              }
          }
        };
        popup = new PopupWindow(context);
        // The service name is the one for LayoutInflater. The tooltip layout is inflated with no
        // parent, because the popup hosts it directly.
        android.view.View content = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(sg.gov.jallelin.healthhub.R.layout.layout_tooltip, null);
        content.findViewById(sg.gov.jallelin.healthhub.R.id.tooltip_text);
        popup.setContentView(content);
    }
}
