package o;

public interface ChannelFactory {
    <T> Channel<T> create(String name, PayloadFormat format, Converter<T, byte[]> converter);
}
