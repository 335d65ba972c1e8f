/*
 * Cloneable base whose copies share Listener objects but not the list that holds them: clone
 * delegates to copy, which does a field-by-field Object.clone and then gives items a fresh
 * ArrayList. onStart and onStop are empty hooks for subclasses to override.
 */
package o;

import java.util.ArrayList;

public abstract class Snapshot implements Cloneable {
    public ArrayList<Listener> items = null;

    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public Snapshot copy() {
        try {
            Snapshot snapshot = (Snapshot) Snapshot.super.clone();
            // A null list stays null in the copy; afterwards, adding or removing listeners on
            // either object leaves the other's list unchanged.
            if (this.items != null) {
                ArrayList<Listener> original = this.items;
                snapshot.items = new ArrayList<>();
                int size = original.size();
                for (int i = 0; i < size; i++) {
                    snapshot.items.add(original.get(i));
                }
            }
            return snapshot;
        } catch (CloneNotSupportedException ignored) {
            // Snapshot implements Cloneable, so Object.clone cannot throw here.
            throw new AssertionError();
        }
    }

    public interface Listener {
        void onAttach(Snapshot snapshot);

        void onDetach(Snapshot snapshot);

        void onUpdate(Snapshot snapshot);

        void onReset(Snapshot snapshot);
    }
}
