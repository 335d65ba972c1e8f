/*
 * Closed family of types: the private constructor lets only the four nested final classes extend
 * it, and none of them holds state, so the runtime class is what sets the variants apart.
 */
package app;

public abstract class PathSegments {

    private PathSegments() {
    }

    public final static class Alpha extends PathSegments {
        public Alpha() {
            super();
        }
    }

    public final static class Beta extends PathSegments {
        public Beta() {
            super();
        }
    }

    public final static class Gamma extends PathSegments {
        public Gamma() {
            super();
        }
    }

    public final static class Delta extends PathSegments {
        public Delta() {
            super();
        }
    }
}
