package o;

/** What the side menu profile does on a session change: load the profile or clear it. */
public abstract class ProfileAction {
}
