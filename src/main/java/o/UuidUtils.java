/*
 * Returns random UUIDs from a provider built on UUID.randomUUID. If the provider throws
 * SecurityException, it builds a version 4 UUID by hand from a shared java.util.Random that is
 * created on first use.
 */
package o;

import android.util.Log;

import java.util.Random;
import java.util.UUID;

public class UuidUtils {

    private static UuidProvider provider = new UuidProvider() {

        @Override
        public final UUID generate() {
            return UUID.randomUUID();
        }
    };

    private static Random fallbackRandom;

    UuidUtils() {
    }

    public static UUID randomUuid() {
        try {
            return provider.generate();
        } catch (SecurityException e) {

            // The lock makes sure only one fallback Random is created, and the failure is logged
            // only that first time.
            synchronized (UuidUtils.class) {
                if (fallbackRandom == null) {
                    fallbackRandom = new Random();
                    if (AppCenterLog.Config.logLevel <= Log.ERROR) {
                        Log.e("AppCenter", "UUID.randomUUID failed, using Random as fallback", e);
                    }
                }
            }
            // Build a version 4, IETF variant UUID from the random bits
            long most = fallbackRandom.nextLong();
            long least = fallbackRandom.nextLong();
            // The masks force bits 12 to 15 of the high word to 0100 and the top two bits of the
            // low word to 10; for example, all-ones halves become 0xFFFFFFFFFFFF4FFF and
            // 0xBFFFFFFFFFFFFFFF.
            return new UUID((most & ~0xf000L | 0x4000L), (least & 0x3fffffffffffffffL | 0x8000000000000000L));
        }
    }

    interface UuidProvider {
        UUID generate();
    }
}
