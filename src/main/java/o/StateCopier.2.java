package o;

public final class StateCopier {
    public static ContentNode copy(ContentNode store) {
        ContentNode recycler = new ContentNode();
        recycler.id = store.id;
        recycler.values = store.values.clone();
        // enabled is copied only when true; otherwise the copy keeps its default.
        if (store.enabled) {
            recycler.enabled = store.enabled;
        }
        return recycler;
    }
}
