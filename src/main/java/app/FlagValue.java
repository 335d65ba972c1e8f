/*
 * Single boolean query, implemented here by the measurement configuration flags.
 */
package app;

public interface FlagValue {
   boolean isEnabled();
}
