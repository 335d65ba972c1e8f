/*
 * On a title response, hides progress and sets the holder's title view from the event's title.
 */
package app;

import o.ApiResult;

import o.ResponseHandler;

public final class TitleResultCallback implements ResponseHandler<ApiResult> {
    private TitleHolder holder;
    
    @Override
    public final void apply(ApiResult event) {
        TitleHolder holder = this.holder;
        TitleEvent titleEvent = (TitleEvent) event;
        o.AppUtils.hideProgress();
        if (titleEvent.title != null) {
            // only the text before the first "m" is shown
            String[] result = titleEvent.title.split("m");
            // For example, "Dr Smith" splits into "Dr S" and "ith", so "Dr S" is shown.
            holder.titleView.setText(result[0].trim());
        }
    }

    public TitleResultCallback(TitleHolder holder) {
        this.holder = holder;
    }
}
