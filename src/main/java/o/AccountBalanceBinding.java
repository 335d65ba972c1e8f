/*
 * Abstract data-binding holder for an account balance layout. It keeps final references to the
 * layout's text views, its web view, its link button and its retry icon. It declares setters for a
 * balance state and a provider model, which a concrete subclass implements to push those values
 * into the views. The two values sit in protected fields, so that subclass can keep and read them
 * while it binds.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountBalanceBinding extends ViewDataBinding {
    /**
     * Protected rather than private, so the concrete subclass that implements setProvider can hold
     * and read the model.
     */
    protected ProviderModel provider;
    public final TextView balanceText;
    public final TextView accountNameText;
    public final TextView balanceValueText;
    public final TextView noAccountErrorMsg;
    public final TextView imgError;
    public final TextView accountNumberText;
    public final View linkAccountButton;
    public final WebView lineOfCreditWebView;
    public final TextView retryButton;
    public final TextView txtBalanceInfo;
    public final TextView txtBalance;
    public final TextView txtBalanceAmount;
    public final TextView txtAccountType;
    public final ImageView retryIcon;
    public final TextView viewDetailBottom;
    protected AccountScreen.BalanceState balanceState;
    public final TextView txtAmountBreakdown;

    /**
     * Each implementation decides how the state reaches the views. This class only declares the
     * field that holds it.
     */
    public abstract void setBalanceState(AccountScreen.BalanceState balanceState);

    public abstract void setProvider(ProviderModel provider);

    /**
     * The view parameters come in alphabetical order, not in field declaration order. Each one is
     * assigned once, since every view field is final.
     */
    protected AccountBalanceBinding(Object _bindingComponent, View _root, TextView accountNameText, TextView accountNumberText, TextView balanceText, TextView balanceValueText, TextView imgError, WebView lineOfCreditWebView, View linkAccountButton, TextView noAccountErrorMsg, TextView retryButton, ImageView retryIcon, TextView txtAccountType, TextView txtAmountBreakdown, TextView txtBalance, TextView txtBalanceAmount, TextView txtBalanceInfo, TextView viewDetailBottom) {
        // ViewDataBinding takes 14 as its local field count. A subclass can therefore register
        // observables under slot ids 0 to 13.
        super(_bindingComponent, _root, 14);
        this.accountNameText = accountNameText;
        this.accountNumberText = accountNumberText;
        this.balanceText = balanceText;
        this.balanceValueText = balanceValueText;
        this.imgError = imgError;
        this.lineOfCreditWebView = lineOfCreditWebView;
        this.linkAccountButton = linkAccountButton;
        this.noAccountErrorMsg = noAccountErrorMsg;
        this.retryButton = retryButton;
        this.retryIcon = retryIcon;
        this.txtAccountType = txtAccountType;
        this.txtAmountBreakdown = txtAmountBreakdown;
        this.txtBalance = txtBalance;
        this.txtBalanceAmount = txtBalanceAmount;
        this.txtBalanceInfo = txtBalanceInfo;
        this.viewDetailBottom = viewDetailBottom;
    }
}
