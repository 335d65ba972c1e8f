package o;

/** Show the empty profile without a fetch. */
public final class ProfileClear extends ProfileAction {
}
