package o;

public final class SessionValueProvider implements Producer {
   private Session session;
   public SessionValueProvider(Session session) {
      super();
      this.session = session;
   }
   /**
    * Closes the session on every call, so repeated calls close it again. Always returns the shared
    * SessionHolder instance.
    */
   @Override
   public final Object invoke() {
      this.session.close();
      return SessionHolder.instance;
   }
}
