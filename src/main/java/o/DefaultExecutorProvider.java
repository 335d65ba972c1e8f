package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The provider used until another is set: a fixed pool of the given number of threads.
 */
final class DefaultExecutorProvider implements ExecutorProvider {
    @Override
    public final ExecutorService newExecutor(int blockingSubscriberQueueSize) {
        return Executors.newFixedThreadPool(blockingSubscriberQueueSize);
    }
}
