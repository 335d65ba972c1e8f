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
