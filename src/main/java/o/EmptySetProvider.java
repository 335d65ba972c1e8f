/*
 * Singleton Producer whose get always returns the shared immutable empty set from Collections.
 */
package o;

import java.util.Collections;

final class EmptySetProvider implements Producer {

  private static final EmptySetProvider INSTANCE = new EmptySetProvider();

  private EmptySetProvider() {}

  public static Producer instance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return Collections.emptySet();
  }
}
