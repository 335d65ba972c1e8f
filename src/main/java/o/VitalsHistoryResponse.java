/*
 * Flattens the server's history, which is grouped by day, into one flat list and copies the
 * status, code and message across. For example, two days with two readings and then none give four
 * rows: header, reading, reading, header.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVitalsHistoryResponse;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitalsHistory;

/**
 * One page of a record type's history as the history list shows it: each day's readings follow a
 * "__Header__" row that carries the day, and the legend of the type.
 */
public class VitalsHistoryResponse extends BaseResponse {
    public String legend;
    public final List<HHVitalsHistory> records = new ArrayList<>();

    public VitalsHistoryResponse(GetVitalsHistoryResponse response) {
        this.status = response.status;
        this.code = response.code;
        this.message = response.message;
        GetVitalsHistoryResponse.VitalsHistoryWithLegend history = response.getVitalsHistoryWithLegend();
        // With no history, records stays empty and legend stays null.
        if (history == null) {
            return;
        }
        this.legend = history.getLegend();
        // The legend is kept even when there are no days.
        if (history.getVitalsHistories() == null) {
            return;
        }
        for (GetVitalsHistoryResponse.VitalsHistory day : history.getVitalsHistories()) {
            HHVitalsHistory header = new HHVitalsHistory();
            // The list tells headers from readings only by this record type; a header carries the
            // day's display date in the reading time and no other fields.
            header.setRecordType("__Header__");
            header.setReadingDateTime(day.getDisplayDate());
            this.records.add(header);
            // A day with null details still gets its header, so it appears with no rows under it.
            if (day.getDetails() == null) {
                continue;
            }
            for (GetVitalsHistoryResponse.VitalsHistoryDetail detail : day.getDetails()) {
                HHVitalsHistory reading = new HHVitalsHistory();
                // Every reading takes the history's record type, not one of its own.
                reading.setRecordType(history.getRecordType());
                reading.setReadingDateTime(detail.getReadingDateTime());
                reading.setStatus(detail.getStatus());
                reading.setValue(detail.getValue());
                reading.setTimingDescription(detail.getTimingDescription());
                // Weight, height, meal name and type of day are set only when the detail carries
                // vitals.
                if (detail.getVitals() != null) {
                    reading.setWeight(detail.getVitals().getWeight());
                    reading.setHeight(detail.getVitals().getHeight());
                    reading.setMealName(detail.getVitals().getMealName());
                    reading.setTypeOfDay(detail.getVitals().getTypeOfDay());
                }
                this.records.add(reading);
            }
        }
    }
}
