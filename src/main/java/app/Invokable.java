package app;

import kotlin.jvm.functions.Function0;

/** A no-argument callback with a result: Kotlin's Function0 under the name its implementers use. */
public interface Invokable extends Function0<Object> {
}
