package app

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import o.BaseViewModel
import o.CovidTestResults
import o.ErrorState
import o.LoadingState
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetCtrDataResponse

/**
 * The COVID-19 test (CTR) screen's state, shared by the activity's fragments: the reply's display
 * name, id and remarks in results and its records in records. A reply that is not a success, or a
 * failed call, is kept in the error state and emitted on its clicks (the screen opens the error
 * page); a call refused for an expired session, or a reply with its code (RED_ZONE_TOKEN_EXPIRED),
 * is emitted on dialogRequests (the screen asks the user to sign in again).
 */
class CovidTestCtrViewModel(
    application: Application,
    private val repository: CovidTestCtrRepository
) : BaseViewModel(application) {

    lateinit var sourceCode: String
    var profileIdentifier: String? = null

    val disposables = CompositeDisposable()
    val results = ObservableValue<CovidTestResults?>(null)
    val records = ObservableValue<List<CovidTestRecordItems.CovidTestRecord>>(emptyList())
    val dialogRequests: PublishSubject<Any> = PublishSubject.create()

    override fun load() {
        val loading = loadingState.value as LoadingState
        val error = errorState.value as ErrorState
        loading.show()
        error.onLoading()
        disposables.add(
            repository.getCtrData(sourceCode, profileIdentifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loading.hide()
                    if ("S".equals(response.status, ignoreCase = true)) {
                        val details = response.ctrData.orEmpty()
                        records.set(details.map { it.toRecord() })
                        results.set(CovidTestResults(
                            response.displayId.orEmpty(), response.displayName.orEmpty(), response.remarks.orEmpty(), details))
                    } else if ("RED_ZONE_TOKEN_EXPIRED" == response.code) {
                        dialogRequests.onNext(response)
                    } else {
                        error.onFailure(response)
                        error.clicks.onNext(response)
                    }
                }, { e ->
                    loading.hide()
                    if (o.`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.read.write(e)) {
                        dialogRequests.onNext(e)
                    } else {
                        o.`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(this, e)
                        error.onError()
                        error.clicks.onNext(e)
                    }
                }))
    }

    /** Drops the loaded results and any call still running, so the next load starts empty. */
    fun reset() {
        disposables.clear()
        results.set(null)
        records.set(emptyList())
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * A record row: its name, date and facility, with the record's detail (HTML) behind the expand
     * button when there is one.
     */
    private fun GetCtrDataResponse.CtrDetail.toRecord() = CovidTestRecordItems.CovidTestRecord().also {
        it.title = name
        it.summary = displayDateTime
        it.note = facility
        it.showExpandButton = !recordDetail.isNullOrEmpty()
        it.info = CovidTestRecordItems.CovidTestRecord.CovidTestRecordInfo().apply {
            descriptionHtml = recordDetail
            showDescription = !recordDetail.isNullOrEmpty()
        }
    }
}
