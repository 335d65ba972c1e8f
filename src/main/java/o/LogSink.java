package o;

/**
 * Logging interface. The Throwable overloads carry a cause along with the message.
 */
interface LogSink
{

    public abstract void error(String s);

    void error(String s, Throwable throwable);

    void info(String s);

    void read(String s);

    void write(String s);

    void write(String s, Throwable throwable);
}
