package o;

import java.util.ArrayList;

public final class Route implements ResponseHandler<ApiResponse> {
    private BaseActivity activity;

    @Override
    public final void apply(ApiResponse pft) {
        BaseActivity host = this.activity;
        RecordsResponse recordsResponse = (RecordsResponse) pft;
        // The records are copied into a new list, so later changes to the response list don't
        // reach the activity.
        host.records = new ArrayList<>(recordsResponse.records);
        host.write(recordsResponse.summary);
        host.loadCount++;
        host.onLoadFinished();
    }

    public Route(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
