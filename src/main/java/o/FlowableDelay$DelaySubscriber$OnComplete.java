package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON name of a response field (read by the naming rule of app.GsonProvider).
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD})
public @interface FlowableDelay$DelaySubscriber$OnComplete {
    String RemoteActionCompatParcelizer();
}
