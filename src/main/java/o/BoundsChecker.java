/*
 * Declares one check, isInBounds for a View, together with seven final Base subclasses, Variant1
 * to Variant7, none of which has fields or methods.
 */
package o;

import android.view.View;

public interface BoundsChecker {

    final class Variant3 extends Base {
    }

    final class Variant6 extends Base {
    }

    final class Variant5 extends Base {
    }

    abstract class Base {
    }

    final class Variant4 extends Base {
    }

    final class Variant7 extends Base {
    }

    final class Variant2 extends Base {
    }

    final class Variant1 extends Base {
    }

    boolean isInBounds(View view);
}
