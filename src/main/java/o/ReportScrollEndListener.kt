package o

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Requests the next page when the list is scrolled to its end.
 */
class ReportScrollEndListener internal constructor(llm: LinearLayoutManager, private val activity: RadiologyReportSummaryActivity) : EndlessScrollListener(llm) {

    // loads the next page only when the last response reported more records
    override fun onLoadMore() {
        if (activity.hasMore) {
            // Set before loading so the new records are appended rather than replacing the list.
            activity.isLoadingMore = true
            activity.loadRecords()
        }
    }
}
