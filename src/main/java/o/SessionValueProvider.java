package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionValueProvider implements Function0 {
   private Session session;
   public SessionValueProvider(Session session) {
      super();
      this.session = session;
   }
   /**
    * Closes the session on every call, so repeated calls close it again. Always returns the shared
    * Unit instance.
    */
   @Override
   public final Object invoke() {
      this.session.close();
      return Unit.INSTANCE;
   }
}
