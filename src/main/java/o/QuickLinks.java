package o;

import kotlin.jvm.functions.Function1;

/**
 * Quick links shown as rows of item_vhb_quicklink (QuickLinkRowBindingImpl binds one Item each).
 */
public final class QuickLinks {
    private QuickLinks() {
    }

    /**
     * One link: its label, and the action a tap runs with actionArg.
     */
    public static final class Item {
        public final String label;
        public final Function1<Object, ?> action;
        public final Object actionArg;

        public Item(String label, Function1<Object, ?> action, Object actionArg) {
            this.label = label;
            this.action = action;
            this.actionArg = actionArg;
        }
    }
}
