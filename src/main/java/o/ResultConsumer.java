package o;

public final class ResultConsumer implements SignalConsumer {
    private ListScreen screen;

    @Override
    public final void accept(Signal signal) {
        ListScreen listScreen = screen;
        ListSignal listSignal = (ListSignal) signal;
        AppUtils.hideProgress();
        listScreen.items.clear();
        listScreen.items.addAll(listSignal.items);
        // A null entry is inserted at index 0 after the new items, so 3 items give a list of 4.
        listScreen.items.add(0, null);
        if (listSignal.items.size() == 0) {
            listScreen.emptyView.setVisibility(8);
        }
        listScreen.adapter.notifyDataSetChanged();
    }

    public ResultConsumer(ListScreen listScreen) {
        screen = listScreen;
    }
}
