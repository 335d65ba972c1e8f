/*
 * Holds a grouped flowable and an item side by side; both are set once in the constructor and only
 * read through getters afterwards.
 */
package o;

final class GroupItemPair {
    private GroupedFlowable<Item> first;
    private Item second;

    public GroupItemPair(GroupedFlowable<Item> groupedFlowable, Item timedBuffer) {
        this.first = groupedFlowable;
        this.second = timedBuffer;
    }

    public final GroupedFlowable<Item> getFirst() {
        return this.first;
    }

    public final Item getSecond() {
        return this.second;
    }
}
