/*
 * Empty public class that inherits the list helper from FlowableZip$ZipCoordinator.
 */
package o;

public class FlowableZipIterable extends FlowableZip$ZipCoordinator {
}
