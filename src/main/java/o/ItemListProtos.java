/*
 * Defines two lite protocol messages: ItemList, holding a list of Item messages, and Item, holding
 * a name, a value and an id. Callers change them only through builders from newBuilder, whose
 * setters forward to private mutators on the builder's instance. Each message answers framework
 * requests in dynamicMethod, which routes an operation number through EnumSwitchMap to create
 * instances, builders, message info, the default instance or a shared parser. Each class registers
 * its default instance with LiteMessage when it is initialized.
 */
package o;

public final class ItemListProtos {

    public static final class ItemList extends LiteMessage<ItemList, ItemList.Builder> {
        private static final ItemList DEFAULT_INSTANCE = new ItemList();
        /**
         * Created lazily in dynamicMethod; volatile so that the double-checked lock there hands
         * other threads a fully built parser.
         */
        private static volatile MessageParser<ItemList> PARSER;
        /**
         * Starts as the shared empty list and is replaced by a mutable copy on the first add.
         */
        private ProtoList<Item> items = emptyProtoList();

        public static final class Builder extends LiteMessage.MessageBuilder<ItemList, Builder> {
            private Builder() {
                super(ItemList.DEFAULT_INSTANCE);
            }

            /**
             * Once the builder has built, copyOnWrite runs before the change and the flag is
             * cleared, so it runs at most once per build; every builder setter uses the same
             * guard.
             */
            public final Builder addAllItems(Iterable<? extends Item> iterable) {
                if (this.isBuilt) {
                    copyOnWrite();
                    this.isBuilt = false;
                }
                ((ItemList) this.instance).addAllItems(iterable);
                return this;
            }
        }

        public static final class Item extends LiteMessage<Item, Item.Builder> {
            private static final Item DEFAULT_INSTANCE = new Item();
            private static volatile MessageParser<Item> PARSER;
            /**
             * Bit 1 marks name as set, bit 2 value and bit 4 id; for example setName followed by
             * setId leaves 5.
             */
            private int bitField;
            private int id;
            private String name = "";
            private String value = "";

            public static final class Builder extends LiteMessage.MessageBuilder<Item, Builder> {
                private Builder() {
                    super(Item.DEFAULT_INSTANCE);
                }

                public final Builder setName(String name) {
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    ((Item) this.instance).setName(name);
                    return this;
                }

                public final Builder setValue(String value) {
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    ((Item) this.instance).setValue(value);
                    return this;
                }

                public final Builder setId(int id) {
                    if (this.isBuilt) {
                        copyOnWrite();
                        this.isBuilt = false;
                    }
                    ((Item) this.instance).setId(id);
                    return this;
                }
            }

            private Item() {
            }

            private final void setName(String str) {
                // Throws NullPointerException on a null name before any field or bit changes;
                // setValue does the same.
                str.getClass();
                this.bitField |= 1;
                this.name = str;
            }

            private final void setValue(String str) {
                str.getClass();
                this.bitField |= 2;
                this.value = str;
            }

            private final void setId(int i) {
                this.bitField |= 4;
                this.id = i;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod(int operation, Object argument, Object extra) {
                // Case 1 makes a blank instance, 2 a builder, 3 message info, 4 the shared default
                // and 5 the parser; 6 always reports 1 for initialized and 7 ignores its argument.
                // Unmapped operations throw.
                switch (EnumSwitchMap.ORDINAL_MAP[operation - 1]) {
                    case 1:
                        return new Item();
                    case 2:
                        return new Builder();
                    case 3:
                        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                    case 4:
                        return DEFAULT_INSTANCE;
                    case 5:
                        MessageParser<Item> parser = PARSER;
                        // The second read inside the lock stops two threads from each installing
                        // their own parser.
                        if (parser == null) {
                            synchronized (Item.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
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

            static {
                // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in
                // source order.
                LiteMessage.registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
            }
        }

        private ItemList() {
        }

        private final void addAllItems(Iterable<? extends Item> iterable) {
            // The list may still be the shared unmodifiable one, so it is copied before items are
            // added.
            if (!this.items.isModifiable()) {
                this.items = LiteMessage.mutableCopy(this.items);
            }
            LiteMessageBase.addAll(iterable, this.items);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(int operation, Object argument, Object extra) {
            switch (EnumSwitchMap.ORDINAL_MAP[operation - 1]) {
                case 1:
                    return new ItemList();
                case 2:
                    return new Builder();
                case 3:
                    // Unlike Item's, this object array also names the Item class.
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Item.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageParser<ItemList> parser = PARSER;
                    if (parser == null) {
                        synchronized (ItemList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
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

        static {
            LiteMessage.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
        }
    }
}
