/*
 * Pairs a milestone summary response with a category-and-year response into one
 * MilestoneSummaryPresenter.CombinedResponse, for a stream that joins two sources.
 */
package o;

import io.reactivex.functions.BiFunction;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetMilestoneCategoryAndYearResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetMilestoneSummaryResponse;

public final class MilestoneSummaryCombiner implements BiFunction {
	private MilestoneSummaryPresenter presenter;

	@Override
	public final Object apply(Object summary, Object categories) {
		GetMilestoneSummaryResponse summaryResponse = (GetMilestoneSummaryResponse)summary;
		GetMilestoneCategoryAndYearResponse categoryResponse = (GetMilestoneCategoryAndYearResponse)categories;
		return new MilestoneSummaryPresenter.CombinedResponse(summaryResponse, categoryResponse);
	}

	public MilestoneSummaryCombiner(MilestoneSummaryPresenter presenter) {
		this.presenter = presenter;
	}
}
