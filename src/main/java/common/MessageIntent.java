/*
 * Declares four boolean state queries and one long value for implementers to supply.
 */
package common;

public interface MessageIntent
{

    public abstract boolean isActive();

    public abstract boolean isAllowed();

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public abstract long getValue();
}
