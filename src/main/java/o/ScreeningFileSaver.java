package o;

import java.io.File;

public final class ScreeningFileSaver implements ResponseHandler<ApiResponse> {
    private ActivityClickListener owner;

    public ScreeningFileSaver(ActivityClickListener activityClickListener) {
        this.owner = activityClickListener;
    }

    @Override
    public final void apply(ApiResponse obj) {
        ActivityClickListener activityClickListener = this.owner;
        FileResponse rail = (FileResponse) obj;
        AppUtils.hideProgress();
        // The file name is "screening_" followed by the record id.
        File savedFile = FileUtils.saveFile(activityClickListener.host, "screening_" + activityClickListener.host.record.getRecordId(), rail.content);
        // Nothing is opened when saveFile returns null.
        if (savedFile != null) {
            FileUtils.openFile(activityClickListener.host, savedFile);
        }
    }

}
