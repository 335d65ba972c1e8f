/*
 * Uncaught-exception handler that logs each crash under its tag through the component's reporter
 * logger; the tag is registered with CleanupRegistry.cleaner when the handler is built.
 */
package app;

final class CrashLoggingHandler implements Thread.UncaughtExceptionHandler {
   private final AppComponent component;
   private final String tag;


   public CrashLoggingHandler(AppComponent component, String tag) {
      this.component = component;
      CleanupRegistry.cleaner.register(tag);
      this.tag = tag;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      // Serializes logging when several threads crash through this handler at once.
      synchronized (this) {
         this.component.getReporter().getLogger().logCrash(this.tag, throwable);
      }
   }
}
