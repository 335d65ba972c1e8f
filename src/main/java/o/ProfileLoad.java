package o;

/** Fetch the signed-in user's profile. */
public final class ProfileLoad extends ProfileAction {
}
