/*
 * Creates an ExecutorService, given a blocking-subscriber queue size argument.
 */
package o;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService newExecutor(int blockingSubscriberQueueSize);
}
