/*
 * Component factory that returns a new DefaultComponent on each call and adds nothing to the key
 * set.
 */
package o;

import java.util.Set;

final class AutoConnectBiPredicate implements ComponentFactory {
    @Override
    public final Component createComponent() {
        return new DefaultComponent();
    }

    @Override
    public final void addKeys(Set<ComponentKey> set) {
        // contributes no keys
    }
}
