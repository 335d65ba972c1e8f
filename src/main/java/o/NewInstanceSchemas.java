package o;

/**
 * Holds two shared instances. They are created once, when the class is first initialised.
 */
final class NewInstanceSchemas {
    private static final NewInstanceSchema FULL_SCHEMA = loadFullSchema();
    private static final NewInstanceSchema LITE_SCHEMA = new NewInstanceSchemaLite();

    static NewInstanceSchema full() {
        return FULL_SCHEMA;
    }

    static NewInstanceSchema lite() {
        return LITE_SCHEMA;
    }

    /**
     * Returns null if the class cannot be loaded or built. Callers of full() must
     * handle null.
     */
    private static NewInstanceSchema loadFullSchema() {
        try {
            return (NewInstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
