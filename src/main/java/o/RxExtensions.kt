@file:JvmName("RxExtensions")

package o

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes to a web API call and routes its reply by status through ResponseHandler.INSTANCE:
 * "S" to onSuccess, any other status to onFailure; a call that fails goes to onError.
 */
fun <T : ParallelFilterTry> Observable<T>.subscribeResponse(
    onSuccess: (T) -> Unit,
    onFailure: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = subscribe({ response ->
    ResponseHandler.INSTANCE.handle(response, ResponseHandler<T> { onSuccess(it) }, ResponseHandler<T> { onFailure(it) })
}, { onError(it) })

/**
 * Subscribes to a red zone web API call with one handler per outcome: status "S" goes to
 * onSuccess, code RED_ZONE_TOKEN_EXPIRED to onRedzone, any other reply to onFailure; a failed call
 * whose session has expired (401) goes to onRenew, any other failure to onError.
 */
fun <T : ParallelFilterTry> Observable<T>.subscribeApi(
    onSuccess: (T) -> Unit,
    onRedzone: (T) -> Unit,
    onRenew: () -> Unit,
    onFailure: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = subscribe({ response ->
    when {
        "S".equals(response.status, ignoreCase = true) -> onSuccess(response)
        response.code == "RED_ZONE_TOKEN_EXPIRED" -> onRedzone(response)
        else -> onFailure(response)
    }
}, { e ->
    if (`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.read.write(e)) onRenew() else onError(e)
})

/**
 * The same without a session renewal handler: a failed call, its session expired or not, goes to
 * onError.
 */
fun <T : ParallelFilterTry> Observable<T>.subscribeApi(
    onSuccess: (T) -> Unit,
    onRedzone: (T) -> Unit,
    onFailure: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = subscribe({ response ->
    when {
        "S".equals(response.status, ignoreCase = true) -> onSuccess(response)
        response.code == "RED_ZONE_TOKEN_EXPIRED" -> onRedzone(response)
        else -> onFailure(response)
    }
}, { onError(it) })
