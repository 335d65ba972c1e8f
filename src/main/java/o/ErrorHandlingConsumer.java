package o;

public final class ErrorHandlingConsumer implements io.reactivex.functions.Consumer {
   private ReplyTarget reply;
   private String tag;

   @Override
   public final void accept(Object value) {
      ReplyTarget reply = this.reply;
      String tag = this.tag;
      // The consumer is only given Throwables; anything else throws ClassCastException.
      Throwable error = (Throwable)value;
      FallbackAction fallback = new ReplyFallbackAction(reply, tag);
      FinalReplyHandler handler = new ReplyFinalHandler(reply);
      // Errors the shared policy handles run the fallback. All others go to the final handler.
      if (AppComponents.errorPolicy.handles(error)) {
         fallback.perform();
      } else {
         handler.onError(error);
      }

   }

   public ErrorHandlingConsumer(ReplyTarget reply, String tag) {
      this.reply = reply;
      this.tag = tag;
   }
}
