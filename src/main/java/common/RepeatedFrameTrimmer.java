/*
 * Holds two unrelated pieces of code. The static helpers subscribe to an RxJava Observable of
 * BaseResponse values, wrapping the Kotlin lambdas in adapter objects for each event. Emitted
 * responses go to success or error callbacks. Stream errors are split by an external check into
 * those that only run the finally lambda and those passed to onUnexpectedError. The instance side
 * is a StackTraceTrimmer that collapses back-to-back repeats of a frame sequence, keeping at most
 * maxDuplicates copies of each run.
 */
package common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import o.ResponseHandler;
import o.StackTraceTrimmer;

import o.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.HashMap;
import java.util.Map;
import o.NullChecks;

public final class RepeatedFrameTrimmer implements StackTraceTrimmer {
    /**
     * Number of consecutive copies of a repeated block kept in the output. Values of 1 or less all
     * keep only the first copy, because that copy is written frame by frame before any repeat is
     * detected.
     */
    private final int maxDuplicates;

    /**
     * Hands each emitted response to ResponseHandler.INSTANCE.handle together with three
     * callbacks, which picks among them. onSecond and onFinally may be null. The returned
     * Disposable must be kept to cancel the subscription.
     */
    public static final <T extends BaseResponse> Disposable subscribeToAll(Observable<T> $this$handle, Function1<? super T, Unit> onSuccess, Function1<? super T, Unit> onSecond, Function0<Unit> onFinally, Function1<? super T, Unit> onError, Function1<? super Throwable, Unit> onUnexpectedError) {
        NullChecks.checkParameter($this$handle, "$this$handle");
        NullChecks.checkParameter(onSuccess, "onSuccess");
        NullChecks.checkParameter(onError, "onError");
        NullChecks.checkParameter(onUnexpectedError, "onUnexpectedError");
        Disposable disposable = $this$handle.subscribe(new Consumer<T>() {
            @Override
            public final void accept(T response) {
                // The adapters are rebuilt on every emission. A null lambda becomes a null
                // callback rather than an adapter, so handle receives nulls for absent callbacks.
                ResponseHandler successCallback = onSuccess != null ? new ResponseCallbackAdapter(onSuccess) : null;
                ResponseHandler secondCallback = onSecond != null ? new ResponseCallbackAdapter(onSecond) : null;
                ResponseHandler errorCallback = onError != null ? new ResponseCallbackAdapter(onError) : null;
                ResponseHandler.INSTANCE.handle(response, successCallback, secondCallback, errorCallback);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                FinallyHandler finallyHandler = onFinally != null ? new FinallyHandlerAdapter(onFinally) : null;
                ErrorCallback errorCallback = onUnexpectedError != null ? new ErrorCallbackAdapter(onUnexpectedError) : null;
                // Expected errors only run the finally handler; anything else goes to onUnexpectedError.
                if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                    if (finallyHandler != null) {
                        finallyHandler.dispose();
                    }
                    return;
                }
                errorCallback.onError(error);
            }
        });
        NullChecks.checkExpression(disposable, "subscribe(\n            {\u2026rror)\n            }\n    )");
        return disposable;
    }

    /**
     * Same error routing as subscribeToAll, but responses are split locally by status with no
     * second callback. onFinally runs only for errors that pass the external check, never after a
     * successful emission.
     */
    public static final <T extends BaseResponse> Disposable subscribeWithFinally(Observable<T> $this$handle, Function1<? super T, Unit> onSuccess, Function0<Unit> onFinally, Function1<? super T, Unit> onError, Function1<? super Throwable, Unit> onUnexpectedError) {
        NullChecks.checkParameter($this$handle, "$this$handle");
        NullChecks.checkParameter(onSuccess, "onSuccess");
        NullChecks.checkParameter(onError, "onError");
        NullChecks.checkParameter(onUnexpectedError, "onUnexpectedError");
        Disposable disposable = $this$handle.subscribe(new Consumer<T>() {
            @Override
            public final void accept(T response) {
                ResponseHandler successCallback = onSuccess != null ? new ResponseCallbackAdapter(onSuccess) : null;
                ResponseHandler errorCallback = onError != null ? new ResponseCallbackAdapter(onError) : null;
                // Case-insensitive, so "S" and "s" both count as success. Any other status,
                // including the empty string, goes to onError.
                if (response.status.equalsIgnoreCase("S")) {
                    successCallback.apply(response);
                    return;
                }
                errorCallback.apply(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                FinallyHandler finallyHandler = onFinally != null ? new FinallyHandlerAdapter(onFinally) : null;
                ErrorCallback errorCallback = onUnexpectedError != null ? new ErrorCallbackAdapter(onUnexpectedError) : null;
                // Expected errors only run the finally handler; anything else goes to onUnexpectedError.
                if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                    if (finallyHandler != null) {
                        finallyHandler.dispose();
                    }
                    return;
                }
                errorCallback.onError(error);
            }
        });
        NullChecks.checkExpression(disposable, "subscribe(\n            {\u2026rror)\n            }\n    )");
        return disposable;
    }

    /**
     * Response handling matches subscribeWithFinally, but there is no finally lambda. Errors that
     * pass the external check are therefore consumed without any callback running, and only the
     * rest reach onUnexpectedError.
     */
    public static final <T extends BaseResponse> Disposable subscribeNoFinally(Observable<T> $this$handle, Function1<? super T, Unit> onSuccess, Function1<? super T, Unit> onError, Function1<? super Throwable, Unit> onUnexpectedError) {
        NullChecks.checkParameter($this$handle, "$this$handle");
        NullChecks.checkParameter(onSuccess, "onSuccess");
        NullChecks.checkParameter(onError, "onError");
        NullChecks.checkParameter(onUnexpectedError, "onUnexpectedError");
        Disposable disposable = $this$handle.subscribe(new Consumer<T>() {
            @Override
            public final void accept(T response) {
                ResponseHandler successCallback = onSuccess != null ? new ResponseCallbackAdapter(onSuccess) : null;
                ResponseHandler errorCallback = onError != null ? new ResponseCallbackAdapter(onError) : null;
                if (response.status.equalsIgnoreCase("S")) {
                    successCallback.apply(response);
                    return;
                }
                errorCallback.apply(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // Always null, so the dispose branch below never runs in this variant.
                FinallyHandler finallyHandler = null;
                ErrorCallback errorCallback = onUnexpectedError != null ? new ErrorCallbackAdapter(onUnexpectedError) : null;
                // Expected errors only run the finally handler; anything else goes to onUnexpectedError.
                if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                    if (finallyHandler != null) {
                        finallyHandler.dispose();
                    }
                    return;
                }
                errorCallback.onError(error);
            }
        });
        NullChecks.checkExpression(disposable, "subscribe(\n            {\u2026rror)\n            }\n    )");
        return disposable;
    }

    /**
     * A default of 1 keeps only the first occurrence of each repeated run.
     */
    public RepeatedFrameTrimmer() {
        this(1);
    }

    public RepeatedFrameTrimmer(int maxDuplicates2) {
        this.maxDuplicates = maxDuplicates2;
    }

    /**
     * Reports whether the block that starts at an earlier index and ends just before the current
     * index appears again starting at the current index. For earlier 0 and current 2 it compares
     * [0..1] with [2..3]. It returns false when the second block would run past the end of the
     * array.
     */
    private static boolean isRepeated(StackTraceElement[] elements, int element, int index) {
        int windowSize = index - element;
        if (index + windowSize > elements.length) {
            return false;
        }
        for (int i = 0; i < windowSize; i++) {
            if (!elements[element + i].equals(elements[index + i])) {
                return false;
            }
        }
        return true;
    }

    // Collapses repeated frame sequences, keeping at most maxDuplicates copies of each.
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        int maxDuplicates2 = this.maxDuplicates;
        int readIndex = 0;
        Map map = new HashMap();
        StackTraceElement[] newTrace = new StackTraceElement[stackTrace.length];
        int writeIndex = 0;
        // Count of copies of the current run already in the output; any non-repeating frame resets
        // it to 1.
        int repeatingSequences = 1;
        int readIndex2 = 0;
        while (readIndex < stackTrace.length) {
            StackTraceElement cur = stackTrace[readIndex];
            Integer prevIndex = (Integer) map.get(cur);
            // The map holds the last index where each frame was seen at the start of a step. For
            // [a,b,a,b,a,b,c] with maxDuplicates 1, a and b are written. At index 2, a was seen at
            // 0, and [a,b] repeats, so that block is skipped; the same happens at index 4. Then c
            // is written, giving [a,b,c].
            if (prevIndex == null || !isRepeated(stackTrace, prevIndex.intValue(), readIndex)) {
                int writeIndex2 = writeIndex + 1;
                newTrace[writeIndex] = stackTrace[readIndex];
                repeatingSequences = 1;
                readIndex2 = readIndex;
                writeIndex = writeIndex2;
            } else {
                int depth = readIndex - prevIndex.intValue();
                // With maxDuplicates 2 in the example above, the block at index 2 is copied and
                // the counter rises to 2. The block at index 4 is then skipped, giving
                // [a,b,a,b,c].
                if (repeatingSequences < maxDuplicates2) {
                    System.arraycopy(stackTrace, readIndex, newTrace, writeIndex, depth);
                    writeIndex += depth;
                    repeatingSequences++;
                }
                // Set one short of the block end because the loop adds 1, so reading resumes right
                // after the repeated block.
                readIndex2 = readIndex + (depth - 1);
            }
            // Only the current frame's position is updated. Frames inside a skipped block keep
            // their older positions.
            map.put(cur, Integer.valueOf(readIndex));
            readIndex = readIndex2 + 1;
        }
        StackTraceElement[] fixedTrace = new StackTraceElement[writeIndex];
        System.arraycopy(newTrace, 0, fixedTrace, 0, writeIndex);
        // The write position never passes the read position, so equality means nothing was
        // removed. In that case, including empty input, the original array instance is returned
        // instead of the copy.
        if (writeIndex < stackTrace.length) {
            return fixedTrace;
        }
        return stackTrace;
    }
}
