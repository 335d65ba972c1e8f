/*
 * Stores a copy of a records response's list in the personal health fragment, adds a row for its
 * summary, counts one more finished load step and then asks the fragment to update its loading
 * state.
 */
package o;

import java.util.ArrayList;

public final class VitalsRecordsHandler implements ResponseHandler<ApiResponse> {
    private PersonalHealthFragment activity;

    @Override
    public final void apply(ApiResponse pft) {
        PersonalHealthFragment host = this.activity;
        RecordsResponse recordsResponse = (RecordsResponse) pft;
        host.vitalsList = new ArrayList<>(recordsResponse.records);
        host.addRow(recordsResponse.summary);
        // Incremented before updateLoadingState, so that call already sees this step as done.
        host.loadedCount++;
        host.updateLoadingState();
    }

    public VitalsRecordsHandler(PersonalHealthFragment baseActivity) {
        this.activity = baseActivity;
    }
}
