package o;

/**
 * Routes each ApiResult to success, error or loading actions for the host.
 */
public final class RegistrationConsumer implements io.reactivex.functions.Consumer {

 private RegistrationHost host;

 @Override
 public final void accept(java.lang.Object o) {
 ResponseHandler.INSTANCE.handle(((ApiResult) (o)), new OnSuccessAction(host), new OnErrorAction(host), new OnLoadingAction(host));
 return;
 }

 public RegistrationConsumer(RegistrationHost registrationHost) {
 host = registrationHost;
 }
}
