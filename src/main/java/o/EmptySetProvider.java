package o;

import java.util.Collections;

/**
 * Stateless singleton; every get() returns the shared immutable empty set.
 */
final class EmptySetProvider implements ValueProvider {

  private static final EmptySetProvider INSTANCE = new EmptySetProvider();

  private EmptySetProvider() {}

  public static ValueProvider instance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return Collections.emptySet();
  }
}
