package app;

/**
 * Declares four boolean state queries for implementations to answer.
 */
public interface CountFlags {
   boolean isEnabled();

   boolean isVisible();

   boolean isActive();

   boolean isReady();
}
