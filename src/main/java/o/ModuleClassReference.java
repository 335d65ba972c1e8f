/*
 * Wraps a Java class as a ClassHolder whose identity rests on that class alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleClassReference implements ClassHolder {
    private final Class<?> jClass;

    /**
     * The module name is checked but not stored. So two references to the same class with
     * different module names are equal and share a hash code.
     */
    public ModuleClassReference(Class<?> jClass, String moduleName) {
        Checks.checkParameter(jClass, "jClass");
        Checks.checkParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ModuleClassReference) && Checks.equal(this.jClass, ((ModuleClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
