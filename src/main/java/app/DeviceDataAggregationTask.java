package app;

final class DeviceDataAggregationTask extends BaseTask {
    private final DeviceDataSource collector;
    private final LogSink sink;

    DeviceDataAggregationTask(DeviceDataSource collector, 
            TaskContext context,
            LogSink sink) {
        // Both fields are set before the superclass constructor runs.
        this.collector = collector;
        this.sink = sink;
        super(context);
    }

    /**
     * deviceData is read when the task runs, not when it is built.
     */
    @Override
    public final void execute() {
        ContextDataAggregator.aggregate(this.collector.deviceData,
                this.sink);
    }
}
