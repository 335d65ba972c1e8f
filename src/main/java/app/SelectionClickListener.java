/*
 * Forwards every click on the view to host, which starts its custom selection using its own
 * customSelectionCallback field.
 */
package app;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener
{
    private SelectionHost host;
    
    @Override
    public final void onClick(final View view) {
        this.host.startCustomSelection(this.host.customSelectionCallback);
    }
    
    public SelectionClickListener(final SelectionHost host) {
        this.host = host;
    }
}
