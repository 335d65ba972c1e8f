/*
 * Each call to execute passes the collector's device data and the log sink to
 * ContextDataAggregator.aggregate; the task context goes only to BaseTask.
 */
package app;

final class DeviceDataAggregationTask extends BaseTask {
    private final DeviceDataSource collector;
    private final LogSink sink;

    DeviceDataAggregationTask(DeviceDataSource collector, 
            TaskContext context,
            LogSink sink) {
        super(context);
        this.collector = collector;
        this.sink = sink;
    }

    @Override
    public final void execute() {
        ContextDataAggregator.aggregate(this.collector.deviceData,
                this.sink);
    }
}
