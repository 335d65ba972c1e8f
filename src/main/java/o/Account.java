package o;

/** The account whose appointments the dashboard shows, and whether it is in the red zone. */
public final class Account {
    public final String accountId;
    public final boolean redzone;

    public Account(String accountId, boolean redzone) {
        this.accountId = accountId;
        this.redzone = redzone;
    }
}
