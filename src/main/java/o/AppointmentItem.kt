/*
 * Turns a dashboard appointment's date-time string into month, year and day text, and holds
 * observable UI state for error panels, featured articles and a notification area. ErrorState and
 * RedZoneState pair ObservableFields with PublishSubjects that emit only after their fields or
 * repository calls are done. ArticleItem wraps one featured article with a sized cover URI, a
 * short date and a layout slot. BaseErrorViewModel keeps one ErrorState per view model. Its two
 * subclasses load on the io scheduler, observe on the main thread, write results into observable
 * lists and flags, and dispose their subscriptions in onCleared.
 */
package o

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import android.util.Log
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.toFlowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces.HHSharePointService
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedArticlesResponse
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient.GetDashBoardAppointmentsResponse.Appointment
import sg.gov.jallelin.healthhub.R

class AppointmentItem(context: Context, private val appointment: Appointment) {
    /**
     * The appointment string is parsed with "yyyy-MM-dd'T'HH:mm:ss", formatted as the "MMM" month
     * abbreviation, then uppercased with the default locale, so a result of "Mar" becomes "MAR".
     */
    var month = appointment.appointmentDateTime.let {
        app.CommonUtils.parseDateWithFormat(
            it,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
    }.let {
        common.AppUtils.formatDate(
            it,
            "MMM"
        )
    }.uppercase(Locale.getDefault())
    /**
     * This uses the same parse pattern as month and day, so all three fields come from one
     * appointment.appointmentDateTime value.
     */
    var year = appointment.appointmentDateTime.let {
        app.CommonUtils.parseDateWithFormat(
            it,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
    }.let {
        common.AppUtils.formatDate(
            it,
            "yyyy"
        )
    }


    /**
     * refresh and fail both call repository.prepare and then start, in that order; they differ
     * only in which subject fires afterwards.
     */
    class RedZoneState(val repository: ProfileRepository) {
        var token = ObservableField("")
        var loading = ObservableBoolean(false)
        val identifier = ObservableField("")

        val emptySubject = PublishSubject.create<Any>()
        val refreshSubject = PublishSubject.create<Any>()
        val codeSubject = PublishSubject.create<Int>()
        val tokenExpired = PublishSubject.create<String>()

        fun isTokenExpired(
            viewModel: ArticleItem.BaseErrorViewModel
        ): Boolean {
            // Both !! operators throw if the holder or its code is null; the code field starts as
            // "", so a fresh holder returns false.
            return viewModel.observerHolder.get()!!.code.get()!! == "RED_ZONE_TOKEN_EXPIRED"
        }

        fun refresh() {
            repository.prepare()
            repository.start()
            // tokenExpired fires only after the repository has been prepared and started, so
            // subscribers react to a restarted repository.
            tokenExpired.onNext("")
        }

        fun fail() {
            repository.prepare()
            repository.start()
            // fail reports the fixed value 1001 on codeSubject rather than a message.
            codeSubject.onNext(1001)
        }
    }

    var title = appointment.institution
    var details = appointment.displayDateTime
    val subject = PublishSubject.create<Any>()
    /**
     * "dd" gives a two-digit day, so the fifth of a month becomes "05".
     */
    var day = appointment.appointmentDateTime.let {
        app.CommonUtils.parseDateWithFormat(
            it,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
    }.let {
        common.AppUtils.formatDate(
            it,
            "dd"
        )
    }

    /**
     * bind and showError set loading to true, and only reset sets it back to false.
     */
    class ErrorState(context: Context) {
        val content = ObservableField("")
        val title = ObservableField("")
        val code = ObservableField("")
        val message = ObservableField("")
        val loading = ObservableBoolean(false)

        val clickSubject = PublishSubject.create<Any>()
        val refreshSubject = PublishSubject.create<Any>()
        val successSubject = PublishSubject.create<Any>()
        val errorSubject = PublishSubject.create<Any>()

        /**
         * reset emits on no subject, so observers learn of the cleared state only through the
         * fields themselves.
         */
        fun reset() {
            loading.set(false)

            title.set("")
            code.set("")
            message.set("")
            content.set("")
        }

        /**
         * The code and message are set before content is built, because content reads them back
         * through code.get() and message.get().
         */
        fun bind(model: ParallelFilterTry) {

            loading.set(true)

            title.set(model.status)
            code.set(model.code)
            message.set(model.message)
            content.set(
                ErrorMessages.format(
                    code.get(),
                    message.get()
                )
            )

            // successSubject fires last, so subscribers see all four fields already filled.
            successSubject.onNext(Any())
        }

        /**
         * Fills a fixed fallback with title "E" and code "A0032", builds content the same way bind
         * does, and signals errorSubject instead of successSubject.
         */
        fun showError() {
            loading.set(true)

            title.set("E")
            code.set("A0032")
            message.set(
                "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later."
            )
            content.set(
                ErrorMessages.format(
                    code.get(),
                    message.get()
                )
            )

            errorSubject.onNext(Any())
        }
    }

    class ArticleItem(private val context: Context, val article: GetFeaturedArticlesResponse.Data) {
        val coverUri: Uri
        /**
         * getDimension returns pixel sizes as floats, and these feed the cover URI's Width and
         * Height.
         */
        val imageSize = Pair(
            context.resources.getDimension(R.dimen.dashboard_article_cover_width),
            context.resources.getDimension(R.dimen.dashboard_article_cover_height)
        )
        /**
         * The parsed publish date is shown as day and month, with "dd MMM" formatting.
         */
        val publishedDate =
            app.CommonUtils.parseDate(article.publishedDate, true)
                .let {
                    common.AppUtils.formatDate(
                        it,
                        "dd MMM"
                    )
                }
        val title = article.title
        val subtitle = article.description
        /**
         * Starts at ArticlesViewModel.one, which is 1; ArticlesViewModel.load reassigns it by list
         * position.
         */
        var slot = ArticlesViewModel.one

        init {
            // The sizes are truncated to Int, so widths of 320.7 and 180.0 give
            // "?Width=320&Height=180"; an empty coverImgUrl gives Uri.EMPTY instead.
            coverUri = if (article.coverImgUrl.isNotEmpty()) Uri.parse(
                "${article.coverImgUrl}?Width=${imageSize.first.toInt()}&Height=${imageSize.second.toInt()}"
            ) else Uri.EMPTY
        }

        /**
         * Each item has its own subject; ArticlesViewModel merges these into one click stream.
         */
        val clickSubject = PublishSubject.create<ArticleItem>()

        /**
         * Equality depends only on context and article, since title, subtitle, date and cover are
         * all derived from them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ArticleItem) {
                return false
            }

            if (context != other.context) return false
            if (article != other.article) return false

            return true
        }

        override fun hashCode(): Int {
            // hashCode combines the same two fields that equals compares, with the usual
            // multiplier of 31, so equal items hash alike.
            var result = context.hashCode()
            result = 31 * result + article.hashCode()
            return result
        }


        override fun toString(): String {
            return "HHArticlesItem(context=$context, details=$article)"
        }

        /**
         * Subclasses provide load and onCleared; each view model gets its own ErrorState, built
         * from the application.
         */
        abstract class BaseErrorViewModel(application: Application) : BaseViewModel(application) {

            val loadingState = ObservableField(LoadingState())
            val observerHolder = ObservableField(ErrorState(application))


            /**
             * Unlike ErrorState.bind, this builds content here and emits nothing, and loading is
             * left unchanged.
             */
            fun bind(baseModel: ParallelFilterTry) {
                observerHolder.get()!!.title.set(baseModel.status)
                observerHolder.get()!!.code.set(baseModel.code)
                observerHolder.get()!!.message.set(baseModel.message)
                // A blank code gives only the message; otherwise message "Failed" with code "E1"
                // becomes "Failed\n(Error code: E1)".
                val description = if (observerHolder.get()!!.code.get()!!.isBlank()) {
                    observerHolder.get()!!.message.get()
                } else {
                    "${observerHolder.get()!!.message.get()}\n(Error code: ${
                        observerHolder.get()!!.code.get()
                    })"
                }
                observerHolder.get()!!.content.set(description)
            }


            abstract override fun load()

            abstract override fun onCleared()
        }

        class NotificationAreaViewModel(
            context: Application,
            private val notificationAreaRepository: NotificationAreaRepository
        ) : BaseErrorViewModel(
                context
            ) {

            var position = 0
            var label: String? = null
            var connection: okhttp3.Connection? = null
            /**
             * count starts at 1 and picks the branch of the when in showEmptyState.
             */
            var count = 1

            var dateText = ""
            val loadingFlag = ObservableBoolean(false)
            val emptyFlag = ObservableBoolean(false)
            val errorFlag = ObservableBoolean(false)

            val loadingVisibility = ObservableField<Int>()
            val emptyVisibility = ObservableField<Int>()
            val errorVisibility = ObservableField<Int>()
            val errorCodeVisibility = ObservableField<Int>()
            val contentVisibility = ObservableField<Int>()

            val countText = ObservableField<String>()
            val items: ObservableList<ListItem> = ObservableArrayList()

            val disposables = CompositeDisposable()
            val alpha = ObservableField<Float>()

            val activityContext = PublishSubject.create<String>()


            interface OnStateChangedListener {
                fun onChanged(state: Int)

            }

            /**
             * All visibilities are reset and items cleared first, so the empty branch of
             * showEmptyState runs before any data arrives.
             */
            override fun load() {
                emptyVisibility.set(View.GONE)
                loadingVisibility.set(View.INVISIBLE)
                errorCodeVisibility.set(View.INVISIBLE)
                errorVisibility.set(View.GONE)
                errorFlag.set(false)

                items.clear()

                showEmptyState()

                // toList collects every emission into one list that is delivered only when the
                // source completes, so items change once per load.
                val disposable = notificationAreaRepository.load()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toList()
                    .subscribe(
                        { listOfPairedLists ->

                            items.addAll(0, listOfPairedLists)

                            // showEmptyState runs again with the new size to pick the branch that
                            // fits.
                            showEmptyState()
                        },
                        { error ->
                            showError(this, observerHolder.get()!!.apply { code.set(error.message) })
                        }
                    )

                // The subscription is kept in disposables so that onCleared can cancel a load
                // still in progress.
                disposables.add(disposable)
            }



            override fun onCleared() {
                // clear disposes every held subscription but leaves the container usable for later
                // adds.
                disposables.clear()
            }

            /**
             * The branch depends on the list size: zero, exactly one, or more. With 3 items and
             * count 1, countText becomes "3", and errorVisibility, errorCodeVisibility and
             * contentVisibility all become VISIBLE.
             */
            private fun showEmptyState() {
                if (items.size <= 0) {
                    loadingVisibility.set(View.GONE)
                    errorFlag.set(false)
                    errorVisibility.set(View.GONE)
                    errorCodeVisibility.set(View.INVISIBLE)
                    loadingFlag.set(false)
                } else if (items.size == 1) {
                    emptyFlag.set(true)
                    loadingVisibility.set(View.VISIBLE)
                    errorFlag.set(false)
                    errorVisibility.set(View.GONE)
                    errorCodeVisibility.set(View.INVISIBLE)
                    loadingFlag.set(false)
                } else {
                    loadingVisibility.set(View.VISIBLE)
                    countText.set(items.size.toString())

                    errorFlag.set(true)
                    errorVisibility.set(View.VISIBLE)

                    // A count other than 0 or 1 leaves errorCodeVisibility and loadingFlag as they
                    // were.
                    when (count) {
                        0 -> {
                            errorCodeVisibility.set(View.INVISIBLE)
                            loadingFlag.set(false)
                        }

                        1 -> {
                            errorCodeVisibility.set(View.VISIBLE)
                            contentVisibility.set(View.VISIBLE)
                            // set only notifies when the value changes, so notifyChange forces a
                            // rebind even if contentVisibility was already VISIBLE.
                            contentVisibility.notifyChange()
                            loadingFlag.set(false)
                        }
                    }
                }
            }

            companion object {

                private val ignoreResult = Consumer<Any> { }

                /**
                 * A null message is logged as the text "null", because toString is called on the
                 * nullable value.
                 */
                private val logFailure = Consumer<Throwable> { Log.e("NotificationAreaViewModel", it.message.toString()) }


                /**
                 * The error code is added to the text only for "MBL001", as in "Tap Here to
                 * refresh notifications (MBL001)"; content and loading are not touched.
                 */
                fun showError(task: NotificationAreaViewModel, holder: ErrorState) {
                    task.emptyVisibility.set(View.VISIBLE)

                    val text = if (holder.code.get() == "MBL001") {
                        "Tap Here to refresh notifications (${holder.code.get()})"
                    } else {
                        "Tap Here to refresh notifications"
                    }

                    holder.message.set(text)
                }
            }
        }

        class ArticlesViewModel(
            application: Application,
            private val articlesRepository: HHSharePointService
        ) : BaseErrorViewModel(
            application
        ) {

            var doneSubject = PublishSubject.create<Any>()
            var observersSubject = PublishSubject.create<ArticleItem>()

            var observers = ObservableArrayList<ArticleItem>()
            var disposables = CompositeDisposable()

            /**
             * The holder's loading is set false while loadingState shows progress; the three
             * callbacks get the response, an error object with a code, and a Throwable, and each
             * ends by turning progress off.
             */
            override fun load() {
                observerHolder.get()!!.loading.set(false)
                loadingState.get()!!.loading.set(true)

                disposables.add(
                    articlesRepository.getFeaturedArticles()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeResponse(
                            { t ->
                                val articles = t.data.orEmpty()
                                // Null data becomes an empty list, and each article gets an item
                                // built with the application context.
                                val items = arrayListOf<ArticleItem>().apply {

                                    addAll(articles.map {
                                        ArticleItem(
                                            getApplication<Application>(),
                                            it
                                        )
                                    })
                                }

                                // Every item's click subject is flattened into one flow that is
                                // forwarded to observersSubject on the main thread; the BUFFER
                                // strategy queues clicks instead of dropping them.
                                disposables.add(items.toFlowable()
                                    .flatMap { details ->
                                        details.clickSubject.toFlowable(
                                            BackpressureStrategy.BUFFER
                                        )
                                    }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { details ->
                                        observersSubject.onNext(details)
                                    })

                                // alternate the item layout by position
                                items.forEachIndexed { index, details ->
                                    details.slot =
                                        if (index % 2 == 1) {
                                            // Odd positions get one and even positions get zero,
                                            // so three items get slots 0, 1, 0.
                                            one
                                        } else zero
                                }
                                // The list is cleared and then refilled, so bound views see the
                                // previous articles replaced.
                                observers.clear()
                                observers.addAll(items)

                                // Both flags are reset only after the list is filled, which hides
                                // the error panel and the progress.
                                observerHolder.get()!!.loading.set(false)
                                loadingState.get()!!.loading.set(false)
                            },

                            { error ->
                                val description =
                                    if (error.code == "MBL001") {
                                        "Information did not load properly (${error.code})"
                                    } else "Information did not load properly"


                                // Progress stops and the holder's loading flag shows the error
                                // message; only "MBL001" adds the code, giving "Information did
                                // not load properly (MBL001)".
                                loadingState.get()!!.loading.set(false)
                                observerHolder.get()!!.loading.set(true)
                                observerHolder.get()!!.message.set(description)
                            },

                            { throwable ->
                                // The failure is logged against this view model.
                                `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(this@ArticlesViewModel, throwable)

                                // A thrown failure gets the same panel but always the plain
                                // message, since no code is available.
                                loadingState.get()!!.loading.set(false)
                                observerHolder.get()!!.loading.set(true)
                                observerHolder.get()!!.message.set(
                                    "Information did not load properly"
                                )
                            }
                        )
                )
            }

            override fun onCleared() {
                disposables.clear()
            }

            companion object {

                private val TAG: String = ArticlesViewModel::class.java.simpleName

                /**
                 * one and zero are the slot values that load assigns to each ArticleItem.
                 */
                val one = 1
                val zero = 0

                val zeroValue = 0
                val oneValue = 1
            }
        }
    }
}
