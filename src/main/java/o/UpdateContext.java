package o;

/** The context an Updater applies one change set in. */
public interface UpdateContext {
}
