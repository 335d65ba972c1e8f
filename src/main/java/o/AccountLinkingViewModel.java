package o;

/**
 * The account-linking screen's view model as LinkAccountClickListener uses it: a tap hands the
 * model its own click target, read at tap time.
 */
public abstract class AccountLinkingViewModel extends androidx.lifecycle.ViewModel {
    /** What a tap on the link-account button acts on. */
    public Object clickTarget;

    public abstract void handleClick(Object target);
}
