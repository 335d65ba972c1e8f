/*
 * Supplies two shared MapFieldOperations instances, both created once when the class initializes:
 * a lite one that is always constructed and a full one loaded by class name.
 */
package app;

final class MapFieldOperationsProvider {
  private static final MapFieldOperations FULL = loadFull();
  private static final MapFieldOperations LITE =
      new LiteMapFieldOperations();

  static MapFieldOperations full() {
    return FULL;
  }

  static MapFieldOperations lite() {
    return LITE;
  }

  // Loaded reflectively; null when the full runtime is absent.
  private static MapFieldOperations loadFull() {
    // Any Exception, including a failed cast or constructor, also yields null, so full() can
    // return null.
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (MapFieldOperations) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
