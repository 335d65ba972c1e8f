/* Stand-in for a Play services client's task queue (the library's internals are not served): the factory each queued BaseTask is built with. */
package o;

interface TaskFactory {
}
