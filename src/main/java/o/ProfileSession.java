package o;

/** A session change: whether the user is logged in, and the names the side menu shows. */
public final class ProfileSession {
    public final boolean loggedIn;
    public final String displayName;
    public final String userName;

    public ProfileSession(boolean loggedIn, String displayName, String userName) {
        this.loggedIn = loggedIn;
        this.displayName = displayName;
        this.userName = userName;
    }
}
