/*
 * Handles a refused menu entry reply: it hides progress, shows the text ErrorMessages.format
 * builds from the reply's code and message, and hides the fragment's setActionBarHideOffset view.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class MenuEntryListMessageHandler implements ResponseHandler {
    private MenuEntryListFragment write;

    public MenuEntryListMessageHandler(MenuEntryListFragment serializedObserver) {
        this.write = serializedObserver;
    }

    @Override // o.ResponseHandler
    public final void apply(ParallelFilterTry pft) {
        // Any other reply type routed here fails this cast with ClassCastException.
        ParallelFilterTry response = (ParallelFromPublisher$ParallelDispatcher) pft;
        AppUtils.hideProgress();
        FragmentActivity activity = this.write.getActivity();
        ErrorMessages read = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message), true);
        // 4 is View.INVISIBLE, so the view keeps its layout space.
        this.write.setActionBarHideOffset.setVisibility(4);
    }
}
