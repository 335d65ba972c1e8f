package o;

/**
 * A failed record category on PersonalHealthFragment: logged, listed with the fallback error
 * (A0032) under the category, and counted so the search can still complete.
 */
public final class CategoryErrorConsumer implements io.reactivex.functions.Consumer {
    private PersonalHealthFragment fragment;
    private String category;

    public CategoryErrorConsumer(PersonalHealthFragment fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void accept(Object obj) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, (Throwable) obj);
        this.fragment.addCategory(this.category, this.fragment.createErrorInfo());
        this.fragment.loadedCount++;
        PersonalHealthFragment.updateLoadingState(this.fragment);
    }
}
