/*
 * After a child is saved, hides the progress indicator, sets the background-to-foreground flag,
 * logs an Update or Add event chosen by the activity's edit mode, then finishes the activity.
 */
package o;

public final class ChildActionHandler implements ResponseHandler<ApiResult> {
    private AddChildActivity processor;

    public ChildActionHandler(AddChildActivity processor) {
        this.processor = processor;
    }

    @Override
    public final void apply(ApiResult result) {
        AddChildActivity processor = this.processor;
        AppUtils.hideProgress();
        AppUtils.saveBackgroundToForeground(processor, true);
        if (processor.isEditMode) {
            app.CommonUtils.logItemEvent(processor, "Family Health", "Update", "Child");
        } else {
            app.CommonUtils.logItemEvent(processor, "Family Health", "Add", "Child");
        }
        processor.finish();
    }
}
