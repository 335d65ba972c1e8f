package o;

/**
 * The account screen's bound states: the header (AccountHeaderBinding.setHeaderState) and the
 * balance (AccountBalanceBinding.setBalanceState).
 */
public final class AccountScreen {
    private AccountScreen() {
    }

    /** State bound to the account header. */
    public static class HeaderState {
    }

    /** State bound to the account balance layout. */
    public static class BalanceState {
    }
}
