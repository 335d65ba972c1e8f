/*
 * Encodes text as an Aztec symbol and returns it as a BitGrid at least as large as the requested
 * size. Hints may set the charset, the error-correction percentage and the layer count.
 * AztecEncoder builds the bare symbol, then each module is blown up into a square block and the
 * result is centered with margins. Any other format is rejected.
 */
package o;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecCodeWriter implements BarcodeWriter {
    /**
     * Used when no CHARACTER_SET hint is given; each supported character becomes one byte.
     */
    private static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

    @Override
    public final BitGrid encode(String contents, CodeFormat format, int width, int height, Map<EncodeOption, ?> hints) {
        int eccPercent;
        int layers;
        Charset charset = DEFAULT_CHARSET;
        int requestedEcc = 33;
        // Hint values are read through toString, so strings and numbers both work; a value that is
        // not a number makes parseInt throw NumberFormatException.
        if (hints != null) {
            if (hints.containsKey(EncodeOption.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeOption.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeOption.ERROR_CORRECTION)) {
                requestedEcc = Integer.parseInt(hints.get(EncodeOption.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeOption.AZTEC_LAYERS)) {
                eccPercent = requestedEcc;
                layers = Integer.parseInt(hints.get(EncodeOption.AZTEC_LAYERS).toString());
            } else {
                eccPercent = requestedEcc;
                // A layer count of 0 is passed on to AztecEncoder when there is no AZTEC_LAYERS
                // hint; with no hints at all the defaults are 33 and 0.
                layers = 0;
            }
        } else {
            eccPercent = 33;
            layers = 0;
        }
        if (format == CodeFormat.AZTEC) {
            BitGrid input = AztecEncoder.encode(contents.getBytes(charset), eccPercent, layers).matrix;
            if (input != null) {
                int inputWidth = input.width;
                int inputHeight = input.height;
                // The output never shrinks below the symbol: asking for 0x0 yields the bare symbol
                // with multiple 1.
                int outputWidth = Math.max(width, inputWidth);
                int outputHeight = Math.max(height, inputHeight);
                // scale the code by a whole factor and center it in the requested size
                int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
                // Example: a 21x21 symbol in 100x80 gives multiple min(4, 3) = 3, a 63x63 drawing,
                // leftPadding (100 - 63) / 2 = 18 and topPadding (80 - 63) / 2 = 8; odd leftover
                // pixels go to the right and bottom.
                int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
                int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
                BitGrid output = new BitGrid(outputWidth, outputHeight);
                int outputY = topPadding;
                for (int inputY = 0; inputY < inputHeight; inputY++) {
                    int outputX = leftPadding;
                    for (int inputX = 0; inputX < inputWidth; inputX++) {
                        if (input.get(inputX, inputY)) {
                            // Each set module fills a multiple-by-multiple square; unset modules
                            // are not written.
                            output.setRegion(outputX, outputY, multiple, multiple);
                        }
                        outputX += multiple;
                    }
                    outputY += multiple;
                }
                return output;
            }
            throw new IllegalStateException();
        }
        StringBuilder sb = new StringBuilder("Can only encode AZTEC, but got ");
        sb.append(format);
        throw new IllegalArgumentException(sb.toString());
    }
}
