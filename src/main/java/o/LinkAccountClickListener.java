/*
 * Click listener that ignores the clicked view and asks the account-linking view model to handle a
 * click on its own clickTarget field, read at the moment of the click.
 */
package o;

import android.view.View;

public final class LinkAccountClickListener implements View.OnClickListener {
    private AccountLinkingViewModel viewModel;

    public LinkAccountClickListener(AccountLinkingViewModel scAccountLinkingViewModel) {
        this.viewModel = scAccountLinkingViewModel;
    }

    @Override
    public final void onClick(View clickedButton) {
        AccountLinkingViewModel viewModel = this.viewModel;
        viewModel.handleClick(viewModel.clickTarget);
    }
}
