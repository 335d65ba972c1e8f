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

    /** Takes a Logger warning or error: its level, its format and the format's arguments. */
    void log(int level, String message, Object arg0, Object arg1, Object arg2);
}
