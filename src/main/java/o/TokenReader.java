package o;

import java.io.IOException;

public interface TokenReader {
    int read(JsonInput input) throws IOException;
}
