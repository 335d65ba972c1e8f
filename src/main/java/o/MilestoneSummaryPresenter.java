package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetMilestoneCategoryAndYearResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetMilestoneSummaryResponse;

/**
 * Milestone summary screen's presenter: the summary and the categories/years replies are loaded
 * together and paired (MilestoneSummaryCombiner).
 */
public class MilestoneSummaryPresenter {

    /** The milestone summary and the categories/years replies of one load. */
    public static final class CombinedResponse {
        public final GetMilestoneSummaryResponse summary;
        public final GetMilestoneCategoryAndYearResponse categories;

        public CombinedResponse(GetMilestoneSummaryResponse summary, GetMilestoneCategoryAndYearResponse categories) {
            this.summary = summary;
            this.categories = categories;
        }
    }
}
