/*
 * Runs tasks one at a time on a background HandlerThread that starts on demand and stops after a
 * quiet period. post starts the thread if needed and queues a task message; after each task
 * handleMessage schedules a stop message 10 seconds later, and any new post cancels that pending
 * stop. runWithTimeout builds on post to block the caller until a task's result arrives or a
 * timeout passes, and ResultPostingTask delivers a result to another Handler's thread. Thread and
 * handler creation and teardown happen under lock.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class TimedTaskExecutor implements Handler.Callback {
    /**
     * Guards handlerThread and handler, which post creates and the stop step in handleMessage
     * clears.
     */
    final Object lock = new Object();
    private final String threadName;
    private final int threadPriority;
    /**
     * Messages from the handler are routed to this object's handleMessage.
     */
    private Handler.Callback callback = this;
    final int idleTimeoutMillis;
    private HandlerThread handlerThread;
    private Handler handler;
    private int referenceCount;

    public TimedTaskExecutor(String threadName) {
        this.threadName = threadName;
        this.threadPriority = 10;
        // Delay in milliseconds from the end of a task to the stop message.
        this.idleTimeoutMillis = 10000;
        this.referenceCount = 0;
    }

    final void post(Runnable runnable) {
        synchronized (this.lock) {
            if (this.handlerThread == null) {
                this.handlerThread = new HandlerThread(this.threadName, this.threadPriority);
                this.handlerThread.start();
                this.handler = new Handler(this.handlerThread.getLooper(), this.callback);
                this.referenceCount++;
            }
            // Cancelling a pending stop keeps the thread alive for the task just queued.
            this.handler.removeMessages(0);
            Message message = this.handler.obtainMessage(1, runnable);
            this.handler.sendMessage(message);
        }
    }

    public final <T> T runWithTimeout(Callable<T> task, int timeoutMillis) throws InterruptedException {
        final ReentrantLock lock = new ReentrantLock();
        final Condition done = lock.newCondition();
        final AtomicReference result = new AtomicReference();
        final AtomicBoolean running = new AtomicBoolean(true);

        // The task's exception is swallowed, leaving the result null; either way running is
        // cleared and the waiter signalled under the same lock.
        post(new Runnable() {
            final AtomicReference resultRef;

            {
                resultRef = result;
            }

            @Override
            public final void run() {
                try {
                    resultRef.set(task.call());
                } catch (Exception exception) {
                }
                lock.lock();
                try {
                    running.set(false);
                    done.signal();
                } finally {
                    lock.unlock();
                }
            }
        });

        lock.lock();
        try {
            // Checked before waiting because the task may have finished and signalled before the
            // caller took the lock, and that signal would be missed.
            if (!running.get()) {
                return (T) result.get();
            }
            // A 500 ms timeout gives 500000000 ns; awaitNanos returns what is left, so early
            // wake-ups wait only for the rest, and interrupts are ignored so the wait carries on.
            long remaining = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
            while (true) {
                try {
                    remaining = done.awaitNanos(remaining);
                } catch (InterruptedException ignored) {
                }
                if (!running.get()) {
                    return (T) result.get();
                }
                if (remaining <= 0) {
                    break;
                }
            }
            // On timeout the task is not cancelled; it still runs on the thread and its result is
            // dropped.
            throw new InterruptedException("timeout");
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // what == 1 runs a task, what == 0 stops the idle thread
        if (message.what != 0) {
            if (message.what != 1) {
                return true;
            }
            ((Runnable) message.obj).run();
            synchronized (this.lock) {
                Message next = this.handler.obtainMessage(0);
                this.handler.removeMessages(0);
                this.handler.sendMessageDelayed(next, this.idleTimeoutMillis);
            }
            return true;
        }
        synchronized (this.lock) {
            // Quits only if no task message is queued, so a task posted before the stop is handled
            // keeps the thread running.
            if (!this.handler.hasMessages(1)) {
                this.handlerThread.quit();
                this.handlerThread = null;
                this.handler = null;
            }
        }
        return true;
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    /**
     * Runs a task on whatever thread calls run and hands the result, or null on exception, to the
     * callback on the given handler's thread.
     */
    static final class ResultPostingTask implements Runnable {
        final TimedTaskExecutor executor;
        final Callable task;
        final Handler handler;
        final TimedTaskExecutor.ResultCallback callback;

        ResultPostingTask(TimedTaskExecutor executor, Callable task, Handler handler, TimedTaskExecutor.ResultCallback callback) {
            this.executor = executor;
            this.task = task;
            this.handler = handler;
            this.callback = callback;
        }

        @Override
        public final void run() {
            Object result;

            try {
                result = task.call();
            } catch (Exception e) {
                result = null;
            }
            final Object finalResult = result;

            handler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.onResult(finalResult);
                }
            });
        }
    }
}
