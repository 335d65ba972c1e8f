/*
 * Runs on its own thread and reads an input stream line by line until the stream ends. Each line
 * is appended to the output builder together with a suffix that transform computes. The reader is
 * closed at the end of the stream. An IOException ends the loop silently and keeps whatever was
 * already appended.
 */
package o;

import android.os.Process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class StreamDrainer extends Thread {
    private final BufferedReader reader;

    final StringBuilder output;

    public StreamDrainer(InputStream inputStream) {
        this.reader = new BufferedReader(new InputStreamReader(inputStream));
        this.output = new StringBuilder();
    }

    @Override
    public final void run() {
        try {
            while (true) {
                String line = this.reader.readLine();
                if (line != null) {
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    // sign is -1, 0 or 1. (sign ^ 7430) + ((sign & 7430) << 1) equals sign + 7430,
                    // so a sign of 1 gives a key of 7431.
                    int sign = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                    this.output.append(line + transform("", (sign ^ 7430) + ((sign & 7430) << 1)));
                } else {
                    this.reader.close();
                    return;
                }
            }
        } catch (IOException e) {
        }
    }

    // XOR-decodes an obfuscated string with the given key
    private static String transform(String input, int key) {
        char[] inputChars = input.toCharArray();
        char[] outputChars = new char[inputChars.length];

        for (int i = 0; i < inputChars.length; i++) {
            // The expression is evaluated as ((c ^ i * key) ^ constant) in long arithmetic. Only
            // the low 16 bits survive the char cast, and index 0 mixes in no key.
            outputChars[i] = (char) ((int) (inputChars[i] ^ i * key ^ 0x28775b4818c0303bL));
        }

        return new String(outputChars);
    }
}
