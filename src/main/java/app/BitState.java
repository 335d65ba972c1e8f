/*
 * Declares four boolean state queries for implementations to answer.
 */
package app;

public interface BitState {
   boolean isEnabled();

   boolean isVisible();

   boolean isActive();

   boolean isReady();
}
