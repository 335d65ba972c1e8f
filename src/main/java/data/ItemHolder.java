package data;

import o.ListEntry;

/**
 * A list row's holder: its owner carries the listener a row click is reported to
 * (o.ReadClickListener looks the listener up through the holder on every click).
 */
public abstract class ItemHolder {
    public Owner owner;

    public abstract static class Owner {
        public Listener listener;
    }

    public interface Listener {
        void onItemClick(ListEntry entry);
    }
}
