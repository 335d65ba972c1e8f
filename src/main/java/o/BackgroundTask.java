package o;

/**
 * A job run off the caller's flow (such as PmlSyncJob): the scheduler's worker type.
 */
public interface BackgroundTask extends WorkScheduler.Worker {
}
