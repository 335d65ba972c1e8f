/*
 * Compares the attributes of one named manifest entry taken from two sources, a jar opened from a
 * path and a manifest read from an app asset through a wrapped input stream, and returns a numeric
 * outcome. The jar path and the asset stream come from methods looked up by reflection, with names
 * built at runtime by decrypt and decodeString. Each entry map is loaded lazily on first use and
 * cached in an instance field. A load that fails with IOException leaves that field null, so a
 * later call tries again. The loading and comparison methods rewrite the static counters sIndex
 * and sCounter modulo 128, and the parity of some of these sums picks a branch.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public final class ManifestChecker {
    /**
     * Only loadManifestFromAssets reads and writes this counter and sCounterB, each time modulo
     * 128.
     */
    private static int sCounterA;
    private static int sCounterB = 1;
    public static int sIndex;
    public static int sCounter = 1;
    /**
     * Table that decodeString reads its step bytes from and that loadManifestFromAssets reads its
     * seeds from.
     */
    public static final byte[] encodedBytes = {};
    public static final int KEY_SEED = 152;
    /**
     * wrapStream splits this into its high and low 32-bit halves to build a two-int key.
     */
    private static long KEY_LONG = 118628031423759113L;
    /**
     * Cache of the per-entry attributes from the jar's manifest, filled by getJarEntries.
     */
    private Map<String, Attributes> jarAttributes;
    /**
     * Cache of the per-entry attributes from the asset manifest, filled by getManifestEntries.
     */
    private Map<String, Attributes> manifestAttributes;
    private final Context context;

    public ManifestChecker(Context context) {
        this.context = context;
    }

    public final int verify(String entryName) {
        int counter = sCounter;
        // The bit expression equals counter + 95; with the initial sCounter of 1 it gives 96,
        // which is even, so the else branch runs.
        int j = ((counter | 95) << 1) - (counter ^ 95);
        sIndex = j % 128;
        int code;
        if (j % 2 != 0) {
            code = findAttribute(entryName, 1).getCode();
            // deliberately throws a NullPointerException on this path
            ((Object) null).hashCode();
        } else {
            code = findAttribute(entryName, 1).getCode();
        }
        int next = sIndex;
        // Same identity: sCounter becomes (sIndex + 89) % 128.
        sCounter = (((next | 89) << 1) - (next ^ 89)) % 128;
        return code;
    }

    // Compares the attributes of one entry in both manifests and reports the outcome as a code.
    private ComparisonResult findAttribute(String entryName, int signatureVersion) {
        Map<String, Attributes> jarEntries = getJarEntries();
        if (jarEntries != null) {
            int counter = sIndex;
            // (a & b) + (a | b) equals a + b, so this is sIndex + 123.
            int next = (counter & 123) + (counter | 123);
            sCounter = next % 128;
            if (jarEntries.size() != 0) {
                Map<String, Attributes> manifestEntries = getManifestEntries();
                if (manifestEntries != null) {
                    sIndex = (sCounter + 29) % 128;
                    if (manifestEntries.size() != 0) {
                        Attributes manifestAttributes = manifestEntries.get(entryName);
                        if (manifestAttributes != null) {
                            int turn = sIndex + 123;
                            sCounter = turn % 128;
                            int manifestSize = manifestAttributes.size();
                            if (turn % 2 == 0) {
                                // deliberately throws a NullPointerException on this path
                                ((Object) null).hashCode();
                            }
                            if (manifestSize != 0) {
                                Attributes jarAttributes = jarEntries.get(entryName);
                                if (jarAttributes != null) {
                                    int jarCounter = sCounter;
                                    int jarTurn = (jarCounter ^ 57) + ((jarCounter & 57) << 1);
                                    sIndex = jarTurn % 128;
                                    int jarSize = jarAttributes.size();
                                    if (jarTurn % 2 != 0) {
                                        // deliberately throws a NullPointerException on this path
                                        ((Object) null).hashCode();
                                    }
                                    if (jarSize != 0) {
                                        Iterator<Map.Entry<Object, Object>> itr = jarAttributes.entrySet().iterator();
                                        // Only the jar's attributes are walked, so extra
                                        // attributes present only in the asset copy never cause a
                                        // mismatch; the first missing or differing key returns at
                                        // once.
                                        while (itr.hasNext()) {
                                            int loopCounter = sCounter;
                                            sIndex = (((loopCounter | 1) << 1) - (loopCounter ^ 1)) % 128;
                                            Map.Entry<Object, Object> e = itr.next();
                                            Object key = e.getKey();
                                            Object jarValue = e.getValue();
                                            // Keys of an Attributes map are Attributes.Name
                                            // objects, which is why this cast holds.
                                            String manifestValue = manifestAttributes.getValue((Attributes.Name) key);
                                            if (manifestValue == null) {
                                                // Outcome 5: a jar attribute has no counterpart in
                                                // the asset manifest.
                                                return new ComparisonResult(1, 5);
                                            }
                                            if (!manifestValue.equals(jarValue)) {
                                                // Outcome 2: the attribute exists in both, but the
                                                // values differ.
                                                return new ComparisonResult(1, 2);
                                            }
                                        }
                                        // Outcome 1: every jar attribute of the entry matched the
                                        // asset copy.
                                        return new ComparisonResult(1, 1);
                                    }
                                }
                                // Outcome 0: the entry is present in the asset manifest but
                                // missing or empty in the jar's.
                                return new ComparisonResult(1, 0);
                            }
                        }
                        // Outcome 3: the entry is missing from the asset manifest or has no
                        // attributes there.
                        return new ComparisonResult(1, 3);
                    }
                }
                // Outcome 7: the asset manifest could not be loaded or has no entries.
                ComparisonResult result = new ComparisonResult(1, 7);
                int last = sIndex;
                sCounter = ((last & 89) + (last | 89)) % 128;
                return result;
            }
        }
        // Outcome 4: the jar's manifest could not be loaded or has no entries.
        return new ComparisonResult(1, 4);
    }

    public Map<String, Attributes> getJarEntries() {
        int counter = sCounter;
        int next = ((counter | 33) << 1) - (counter ^ 33);
        sIndex = next % 128;
        // Loads only once; later calls return the cached map without touching the jar.
        if (jarAttributes == null) {
            int index = sIndex;
            sCounter = (((index | 35) << 1) - (index ^ 35)) % 128;
            try {
                jarAttributes = loadManifest(context).getEntries();
            } catch (IOException e) {
                // The field is still null here, so the caller gets null and a later call retries
                // the load.
                return jarAttributes;
            }
            int after = sCounter;
            sIndex = (((after | 53) << 1) - (after ^ 53)) % 128;
        }
        return jarAttributes;
    }

    // Opens the jar at the path returned by a reflectively looked-up method and reads its manifest.
    private static Manifest loadManifest(Context context) throws IOException {
        try {
            int counter = sCounter;
            sIndex = (((counter | 111) << 1) - (counter ^ 111)) % 128;
            String path;
            try {
                // Color.rgb(0, 0, 0) is 0xFF000000, so the key passed to decrypt works out to
                // 0xFE09.
                Class<?> owner = Class.forName(decrypt("", 0xff00fe09 - Color.rgb(0, 0, 0)));
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume is positive, so its sign is 1 and ~-1 is 0; the key is
                // 13554 - 0 - 1 = 13553.
                path = (String) owner.getMethod(decrypt("", 13554 - ~-(maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) - 1), new Class[0]).invoke(context, new Object[0]);
            } catch (Throwable th) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException, so its
                // cause is rethrown to surface the real failure.
                Throwable targetException = th.getCause();
                if (targetException != null) {
                    throw targetException;
                }
                throw th;
            }
            JarFile jarFile = null;
            Manifest manifest;
            try {
                jarFile = new JarFile(path);
                manifest = jarFile.getManifest();
            } catch (Throwable th) {
                // Closes the jar before rethrowing so a failed read does not leave the file open.
                if (jarFile != null) {
                    jarFile.close();
                    int failed = sCounter;
                    sIndex = ((failed ^ 81) + ((failed & 81) << 1)) % 128;
                }
                throw th;
            }
            // The manifest is already parsed by this point, so closing the jar does not affect the
            // returned object.
            jarFile.close();
            int done = sIndex;
            sCounter = ((done ^ 69) + ((done & 69) << 1)) % 128;
            return manifest;
        } catch (Throwable undeclared) {
            // Lets throwables rethrown from the reflective block leave the method without being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public Map<String, Attributes> getManifestEntries() {
        int counter = sCounter;
        int next = ((counter | 31) << 1) - (counter ^ 31);
        sIndex = next % 128;
        // Loaded once and cached; after an IOException the field stays null, that null is
        // returned, and the next call retries.
        if (manifestAttributes == null) {
            int j = sIndex + 84 - 1;
            sCounter = j % 128;
            try {
                manifestAttributes = loadManifestFromAssets(context).getEntries();
            } catch (IOException e) {
                // the entries stay unset
            }
        }
        Map<String, Attributes> local = manifestAttributes;
        int after = sCounter;
        int last = ((after | 99) << 1) - (after ^ 99);
        sIndex = last % 128;
        return local;
    }

    // Reads a manifest from a stream obtained reflectively from the asset manager and decoded.
    private static Manifest loadManifestFromAssets(Context context) throws IOException {
        try {
            AssetManager assets = context.getAssets();
            byte[] table = encodedBytes;
            String decoded = decodeString(table[13], table[33], table[26]);
            InputStream rawStream;
            try {
                Class<?> target = Class.forName(decodeString(31, encodedBytes[33], encodedBytes[15]));
                byte nameCount = (byte) (encodedBytes[9] - 1);
                byte nameSeed = encodedBytes[13];
                rawStream = (InputStream) target.getMethod(decodeString(nameCount, nameSeed, nameSeed), String.class).invoke(assets, decoded);
            } catch (Throwable th) {
                Throwable targetException = th.getCause();
                if (targetException != null) {
                    throw targetException;
                }
                throw th;
            }
            // Drops the first five bytes of the raw stream before it is wrapped.
            rawStream.skip(5);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int beforeOffset = TextUtils.getOffsetBefore("", 0);
            int rawStart = 172831441 - beforeOffset;
            // With the platform's positive scroll friction, the version argument is 1 + 7 = 8;
            // lastIndexOf on an empty string returns -1, so the last argument is 1.
            InputStream manifestStream = wrapStream(rawStream, (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 7, rawStart, null, -TextUtils.lastIndexOf("", '0', 0, 0));
            Manifest manifest;
            try {
                manifest = new Manifest(manifestStream);
            } finally {
                // The finally block closes the wrapped stream whether or not parsing succeeds.
                manifestStream.close();
            }
            int index = sIndex;
            int next = (index & 91) + (index | 91);
            sCounter = next % 128;
            boolean evenTurn;
            // This branches on the parity of sIndex + 91, which decides which of the two side
            // counters is updated.
            if (next % 2 == 0) {
                sCounterB = (sCounterA + 13) % 128;
                evenTurn = true;
            } else {
                evenTurn = false;
            }
            if (!evenTurn) {
                sCounterA = (sCounterB + 75) % 128;
                return manifest;
            }
            int other = sCounterB + 85;
            sCounterA = other % 128;
            if (other % 2 == 0) {
                return manifest;
            }
            // deliberately throws a NullPointerException on this path
            ((Object) null).hashCode();
            return manifest;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Transforms each char by itself, so an empty input gives an empty result.
     */
    private static String decrypt(String encrypted, int key) {
        sIndex = (sCounter + 55) % 128;
        char[] chars = encrypted.toCharArray();
        char[] transformedChars = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            sCounter = (sIndex + 119) % 128;
            // The XOR runs in long arithmetic, and the char cast keeps only the low 16 bits: char
            // i is XORed with i * key and 0x9011, so char 0 gets 0x9011 alone.
            transformedChars[i] = (char) (chars[i] ^ (i * key) ^ 0x323ef0c561cf9011L);
        }
        String result = new String(transformedChars);
        sIndex = (sCounter + 31) % 128;
        return result;
    }

    private static InputStream wrapStream(InputStream parentStream, int codeVersion, int keySeed, byte[] aadBytes, int aadKey) throws IOException {
        // Each key half is XORed with keySeed, and the boolean flag is true only when codeVersion
        // is 6 or less.
        return new XorInputStream(parentStream, new int[]{((int) (KEY_LONG >>> 32)) ^ keySeed, keySeed ^ ((int) KEY_LONG)}, aadBytes, codeVersion, codeVersion <= 6, aadKey);
    }

    // Builds count + 1 bytes, each one derived from the previous one and the next table byte.
    private static String decodeString(int count, byte offsetSeed, short startSeed) {
        int length = count + 1;
        // Start position in the table; each later byte uses the table byte at this position, then
        // the position moves up by one.
        int index = 35 - (offsetSeed * 31);
        int value = 111 - startSeed;
        byte[] table = encodedBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        int step;
        if (table == null) {
            pos = 0;
            step = last;
            value = index;
        } else {
            // The first output byte is 111 - startSeed itself; a count of 0 returns this single
            // byte.
            out[0] = (byte) value;
            pos = 1;
            if (last == 0) {
                return new String(out, 0);
            }
            step = table[index];
        }
        while (true) {
            index++;
            int current = pos;
            // Each byte is the previous one minus the step minus 1; for example, a previous byte
            // of 100 and a step of 4 give 95.
            value = value - step - 1;
            out[current] = (byte) value;
            pos = current + 1;
            if (current == last) {
                break;
            }
            step = table[index];
        }
        // The hibyte-0 String constructor maps each byte to a char in 0 to 255.
        return new String(out, 0);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, and T is inferred as an unchecked type at the call sites, so a
        // checked throwable passes through undeclared; the RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
