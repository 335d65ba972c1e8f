/*
 * Four lightweight message types are defined here, nested by containment: Value holds Values,
 * ValueGroup holds Values, ValueGroupList holds ValueGroups, and ValueBundle holds a
 * ValueGroupList plus Values. Each type keeps one static default instance, registers it with
 * LiteMessage when the class initializes, and seeds its Builder from that instance. The runtime
 * drives each type through invokeMethod, whose operation code selects creation of an instance or
 * builder, message info, the default instance, or a lazily created shared parser. The default
 * instance must exist before registration and before any Builder is made, which the static field
 * order guarantees.
 */
package proto;

public final class ValueProtos {

    public static final class Value extends LiteMessage<Value, Value.Builder> {
        private static final Value defaultInstance = new Value();
        /**
         * Volatile so that a parser published inside the synchronized block in invokeMethod is
         * seen fully built by threads that read it without locking.
         */
        private static volatile MessageParser<Value> parser;

        static {
            // Static initializers run in textual order, so defaultInstance is already assigned
            // here; moving this block above its declaration would register null.
            LiteMessage.registerDefaultInstance(Value.class, defaultInstance);
        }

        /**
         * The constructor is private, so new instances come only from invokeMethod case 1 or from
         * the static default.
         */
        private Value() {
        }

        public static final class Builder extends LiteMessage.Builder<Value, Builder> {
            private Builder() {
                super(Value.getDefaultInstance());
            }

        }

        /**
         * Wire numbers for a value's kind, from UNKNOWN at 0 through STATEMENT at 4.
         */
        public enum Type implements NumberedEnum {
            UNKNOWN(0),
            STRING(1),
            NUMBER(2),
            BOOLEAN(3),
            STATEMENT(4);

            private static final EnumNumberMap<Type> internalValueMap = new ValueTypeNumberMap();
            private final int number;

            Type(int i) {
                number = i;
            }

            /**
             * Any number outside 0 to 4 returns null, not UNKNOWN; for example forNumber(5) or
             * forNumber(-1) yields null, so callers must check for it.
             */
            public static Type forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return STRING;
                    case 2:
                        return NUMBER;
                    case 3:
                        return BOOLEAN;
                    case 4:
                        return STATEMENT;
                    default:
                        return null;
                }
            }

            /**
             * This verifier is passed into Value's message info in invokeMethod case 3.
             */
            public static EnumVerifier getDescriptor() {
                return ValueTypeVerifier.INSTANCE;
            }

            @Override
            public final String toString() {
                // The result includes the identity hash in hex, so it changes between runs and
                // objects and must not be used as a stable key; only the number and name parts are
                // fixed per constant.
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this)) + "" + number + "" + name() + "";
            }

            @Override
            public final int getNumber() {
                return number;
            }
        }

        /**
         * Strings start empty and lists start as emptyList(), so a fresh instance never holds null
         * text or a null list.
         */
        private String text = "";
        private String label = "";
        private int kindCode;
        /**
         * Values can nest Values of the same type, so the message is recursive.
         */
        private MessageList<Value> values = emptyList();
        private boolean flag;
        private long longValue;
        private int intValue;
        private double doubleValue;

        // Operation codes are mapped through the runtime's switch table.
        @Override
        protected final Object invokeMethod(int method, Object firstArg, Object secondArg) {
            // Operation codes are 1-based: a code of 0 or one past the table's end throws
            // ArrayIndexOutOfBoundsException before the switch, and a mapped case outside 1 to 7
            // throws UnsupportedOperationException. No case reads firstArg or secondArg.
            switch (MessageMethodSwitch.CASES[method - 1]) {
                case 1:
                    return new Value();
                case 2:
                    return new Builder();
                case 3:
                    // The info object array carries the Type verifier and Value.class alongside
                    // its string entries.
                    return newMessageInfo(defaultInstance, "", new Object[]{"", "", Type.getDescriptor(), "", "", "", "", "", Value.class, ""});
                case 4:
                    return defaultInstance;
                case 5:
                    // Double-checked locking: the volatile field is read once into a local, then
                    // re-read under the class lock, so only one parser is ever stored even when
                    // threads race.
                    MessageParser<Value> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (Value.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    // Case 6 returns the constant byte 1, whatever the arguments.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Package-private accessor used by the Builder constructor; it returns the shared static
         * instance.
         */
        static Value getDefaultInstance() {
            return defaultInstance;
        }

    }

    /**
     * Groups a label and a priority with a repeated list of Value entries.
     */
    public static final class ValueGroup extends LiteMessage<ValueGroup, ValueGroup.Builder> {
        private static final ValueGroup defaultInstance = new ValueGroup();
        private static volatile MessageParser<ValueGroup> parser;

        static {
            LiteMessage.registerDefaultInstance(ValueGroup.class, defaultInstance);
        }

        private ValueGroup() {
        }

        public static final class Builder extends LiteMessage.Builder<ValueGroup, Builder> {
            private Builder() {
                // Passing defaultInstance directly is equivalent to Value's use of
                // getDefaultInstance().
                super(defaultInstance);
            }

        }

        private String label = "";
        private MessageList<Value> items = emptyList();
        private int priority;

        // Operation codes are mapped through the runtime's switch table.
        @Override
        protected final Object invokeMethod(int method, Object firstArg, Object secondArg) {
            switch (MessageMethodSwitch.CASES[method - 1]) {
                case 1:
                    return new ValueGroup();
                case 2:
                    return new Builder();
                case 3:
                    // Value.class in the array matches the MessageList<Value> items field.
                    return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", Value.class});
                case 4:
                    return defaultInstance;
                case 5:
                    // The same check, lock and re-check as in Value, guarding this class's own
                    // parser field.
                    MessageParser<ValueGroup> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (ValueGroup.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Wraps one repeated list of ValueGroup messages.
     */
    public static final class ValueGroupList extends LiteMessage<ValueGroupList, ValueGroupList.Builder> {
        private static final ValueGroupList defaultInstance = new ValueGroupList();
        /**
         * Named defaultParser here, but it plays the same lazily filled role as parser in the
         * other types.
         */
        private static volatile MessageParser<ValueGroupList> defaultParser;

        static {
            LiteMessage.registerDefaultInstance(ValueGroupList.class, defaultInstance);
        }

        public static final class Builder extends LiteMessage.Builder<ValueGroupList, Builder> {
            private Builder() {
                super(defaultInstance);
            }

        }

        private MessageList<ValueGroup> items = emptyList();

        private ValueGroupList() {
        }

        // Operation codes are mapped through the runtime's switch table.
        @Override
        protected final Object invokeMethod(int method, Object firstArg, Object secondArg) {
            switch (MessageMethodSwitch.CASES[method - 1]) {
                case 1:
                    return new ValueGroupList();
                case 2:
                    return new Builder();
                case 3:
                    // ValueGroup.class is the only non-string entry, matching the single items
                    // list.
                    return newMessageInfo(defaultInstance, "", new Object[]{"", ValueGroup.class});
                case 4:
                    return defaultInstance;
                case 5:
                    // The local copy avoids a second volatile read on the fast path once the
                    // parser is set.
                    MessageParser<ValueGroupList> parser = defaultParser;
                    if (parser == null) {
                        synchronized (ValueGroupList.class) {
                            parser = defaultParser;
                            if (parser == null) {
                                parser = new LiteMessage.DefaultParser<>(defaultInstance);
                                defaultParser = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Combines one nested ValueGroupList with a list of Value entries and a status number.
     */
    public static final class ValueBundle extends LiteMessage<ValueBundle, ValueBundle.Builder> {
        private static final ValueBundle defaultInstance = new ValueBundle();
        private static volatile MessageParser<ValueBundle> parser;

        static {
            LiteMessage.registerDefaultInstance(ValueBundle.class, defaultInstance);
        }

        private ValueBundle() {
        }

        public static final class Builder extends LiteMessage.Builder<ValueBundle, Builder> {
            private Builder() {
                super(ValueBundle.getDefaultInstance());
            }

        }

        /**
         * Unlike the list fields, request has no initializer and stays null until set.
         */
        private ValueGroupList request;
        private MessageList<Value> entries = emptyList();
        private int status;

        // Operation codes are mapped through the runtime's switch table.
        @Override
        protected final Object invokeMethod(int method, Object firstArg, Object secondArg) {
            switch (MessageMethodSwitch.CASES[method - 1]) {
                case 1:
                    return new ValueBundle();
                case 2:
                    return new Builder();
                case 3:
                    // Value.class here matches the entries list; ValueGroupList is not listed
                    // among the array's class entries.
                    return newMessageInfo(defaultInstance, "", new Object[]{"", "", Value.class, ""});
                case 4:
                    return defaultInstance;
                case 5:
                    MessageParser<ValueBundle> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (ValueBundle.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Package-private; the Builder constructor reaches the shared default through this method.
         */
        static ValueBundle getDefaultInstance() {
            return defaultInstance;
        }
    }

}
