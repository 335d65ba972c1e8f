package o;

/**
 * A web API response with nothing beyond the status part: its handler shows the server's code and
 * message (MenuEntryListMessageHandler).
 */
public class ParallelFromPublisher$ParallelDispatcher extends ParallelFilterTry {
}
