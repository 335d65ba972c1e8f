/* Stand-in for a Play services client's service runner (the library's internals are not served): the runner a queued task belongs to. */
package o;

interface ServiceRunner {
}
