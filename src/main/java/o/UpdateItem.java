package o;

/** One item an Updater adds or removes. */
public interface UpdateItem {
}
