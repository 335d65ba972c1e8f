package o;

/**
 * One item handed to a DataItemListener or a ThrowableInfo.Callback; its callers read no members.
 */
public interface DataItem {
}
