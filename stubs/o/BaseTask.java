/* Stand-in for a Play services client's queued task base (the library's internals are not served): a task is built with the factory that queued it, and execute runs it. */
package o;

abstract class BaseTask {
    final TaskFactory factory;

    BaseTask(TaskFactory factory) {
        this.factory = factory;
    }

    public abstract void execute();
}
