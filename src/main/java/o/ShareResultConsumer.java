package o;

import io.reactivex.functions.Consumer;

public final class ShareResultConsumer implements Consumer {
   private Presenter presenter;

   @Override
   public final void accept(Object value) {
      Presenter presenter = this.presenter;
      ApiResult result = (ShareResult)value;
      ResponseHandler successCallback = (ResponseHandler<ShareResult>) given -> presenter.onSuccess(given);
      ResponseHandler failureCallback = (ResponseHandler<ShareResult>) given -> presenter.onFailure(given);
      // A status of "S", in any case, counts as success. Every other type goes to onFailure.
      if (result.status.equalsIgnoreCase("S")) {
         successCallback.apply(result);
      } else {
         failureCallback.apply(result);
      }
   }

   public ShareResultConsumer(Presenter presenter) {
      this.presenter = presenter;
   }
}
