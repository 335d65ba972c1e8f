/*
 * Runtime-retained annotation for methods that names the androidx Lifecycle.Event a method belongs
 * to, so it can be found by reflection.
 */
package o;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD})
public @interface LifecycleEventMethod {
    public Lifecycle.Event value();
}
