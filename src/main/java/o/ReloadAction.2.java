package o;

public final class ReloadAction implements Action {

    private Task task;

    @Override
    public final void run() {
        Task task = this.task;

        Utils.prepare();
        // Utils.prepare runs before the task is queued on the shared runner.
        ServiceLocator.taskRunner().execute(task, task, null);
    }

    public ReloadAction(final Task task){
        this.task = task;
    }
}
