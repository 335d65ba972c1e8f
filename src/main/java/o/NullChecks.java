/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics, so Java callers can run the same null
 * checks and equality test as Kotlin code. The first group maps one to one onto Intrinsics
 * methods. The rest are alias names that each call one of those, so a failing check throws
 * whatever Intrinsics throws for it. The protected constructor lets other classes extend this one
 * under a different name.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name the
 * decompiled callers use; Checks, ValueChecks, RuntimeChecks, ParamChecks, ParameterChecks and
 * ObjectChecks are the other names they use for it.
 */
public class NullChecks {
    /**
     * Protected rather than private so subclasses such as ObjectChecks can extend it; no instance
     * is created in this code.
     */
    protected NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws when value is null and names paramName in the message; checkParameterIsNotNull
        // below is the older Intrinsics form of the same check.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /**
     * Always throws a NullPointerException; the void return only lets callers write it as a
     * statement.
     */
    public static void throwNpe() {
        Intrinsics.throwNpe();
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String message) {
        Intrinsics.throwUninitializedProperty(message);
    }

    // Names the first commit's callers use; each delegates.
    public static void throwOnNullExpressionValue() {
        // The aliases from here on only forward, so a change to a check's behaviour belongs in the
        // first group.
        throwNpe();
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNullPointer() {
        throwNpe();
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireResult(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void read(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /**
     * Unlike read, this goes through the older checkParameterIsNotNull, although both fail on a
     * null value.
     */
    public static void write(Object value, String paramName) {
        checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
