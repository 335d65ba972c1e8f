/*
 * Static helpers that copy an object array into a collection and wrap each primitive array type as
 * an Iterable of boxed values. Every asIterable overload checks its array for null and returns the
 * shared MaybeCallbackObserver.EMPTY when the length is zero. For any other length it returns an
 * anonymous Iterable that keeps the array reference and, on each iterator() call, passes that same
 * reference to a newly built iterator class. Each iterator is cast through an intermediate type
 * before being returned as an Iterator.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public final class FlowableWithLatestFromMany$SingletonArrayFunc extends FlowableWithLatestFromMany {
    /**
     * Elements are added in index order. For example, array {a, b} into an empty list gives [a,
     * b]; items already in destination stay, and a Set destination applies its own duplicate rule
     * on each add.
     */
    public static final <T, C extends Collection<? super T>> C toCollection(T[] array, C destination) {
        Intrinsics.checkParameterIsNotNull(array, "$this$toCollection");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        // destination is returned so calls can chain.
        for (int i = 0; i < array.length; i++) {
            destination.add(array[i]);
        }
        return destination;
    }

    public static final Iterable<Byte> asIterable(final byte[] values) {
        Intrinsics.checkParameterIsNotNull(values, "$this$asIterable");
        // Zero-length input skips the wrapper allocation, so every empty byte array yields the
        // same EMPTY object.
        if (values.length == 0) {
            return (Iterable) MaybeCallbackObserver.EMPTY;
        }
        // Because iterator() builds a new iterator on every call, the returned Iterable can be
        // traversed any number of times.
        return (Iterable) new Iterable<Byte>() {
            @Override
            public final Iterator<Byte> iterator() {
                byte[] array = values;
                Intrinsics.checkParameterIsNotNull(array, "array");
                return (Iterator) (cancelAllBut) new MaybeFlatMapIterableObservable$FlatMapIterableObserver(array);
            }
        };
    }

    /**
     * Same shape as the byte overload, iterating shorts through a new MaybeFlatMapSingle.
     */
    public static final Iterable<Short> asIterable(final short[] values) {
        Intrinsics.checkParameterIsNotNull(values, "$this$asIterable");
        if (values.length == 0) {
            return (Iterable) MaybeCallbackObserver.EMPTY;
        }
        return (Iterable) new Iterable<Short>() {
            @Override
            public final Iterator<Short> iterator() {
                short[] array = values;
                Intrinsics.checkParameterIsNotNull(array, "array");
                return (Iterator) (MaybeDefer) new MaybeFlatMapSingle(array);
            }
        };
    }

    /**
     * Same shape as the byte overload, iterating ints through a new
     * MaybeFlatMapNotification$FlatMapMaybeObserver$InnerObserver.
     */
    public static final Iterable<Integer> asIterable(final int[] values) {
        Intrinsics.checkParameterIsNotNull(values, "$this$asIterable");
        if (values.length == 0) {
            return (Iterable) MaybeCallbackObserver.EMPTY;
        }
        return (Iterable) new Iterable<Integer>() {
            @Override
            public final Iterator<Integer> iterator() {
                int[] array = values;
                Intrinsics.checkParameterIsNotNull(array, "array");
                return (Iterator) (MaybeCount) new MaybeFlatMapNotification$FlatMapMaybeObserver$InnerObserver(array);
            }
        };
    }

    /**
     * Same shape as the byte overload, iterating longs through a new
     * MaybeFlatMapSingle$FlatMapMaybeObserver.
     */
    public static final Iterable<Long> asIterable(final long[] values) {
        Intrinsics.checkParameterIsNotNull(values, "$this$asIterable");
        if (values.length == 0) {
            return (Iterable) MaybeCallbackObserver.EMPTY;
        }
        return (Iterable) new Iterable<Long>() {
            @Override
            public final Iterator<Long> iterator() {
                long[] array = values;
                Intrinsics.checkParameterIsNotNull(array, "array");
                return (Iterator) (MaybeContains) new MaybeFlatMapSingle$FlatMapMaybeObserver(array);
            }
        };
    }

    /**
     * Same shape as the byte overload, iterating floats through a new MaybeFlatMapNotification.
     */
    public static final Iterable<Float> asIterable(final float[] values) {
        Intrinsics.checkParameterIsNotNull(values, "$this$asIterable");
        if (values.length == 0) {
            return (Iterable) MaybeCallbackObserver.EMPTY;
        }
        return (Iterable) new Iterable<Float>() {
            @Override
            public final Iterator<Float> iterator() {
                float[] array = values;
                Intrinsics.checkParameterIsNotNull(array, "array");
                return (Iterator) (MaybeConcatIterable$ConcatMaybeObserver) new MaybeFlatMapNotification(array);
            }
        };
    }

    /**
     * Same shape as the byte overload, iterating doubles through a new
     * MaybeFlatMapIterableObservable.
     */
    public static final Iterable<Double> asIterable(final double[] values) {
        Intrinsics.checkParameterIsNotNull(values, "$this$asIterable");
        if (values.length == 0) {
            return (Iterable) MaybeCallbackObserver.EMPTY;
        }
        return (Iterable) new Iterable<Double>() {
            @Override
            public final Iterator<Double> iterator() {
                double[] array = values;
                Intrinsics.checkParameterIsNotNull(array, "array");
                return (Iterator) (MaybeConcatArray$ConcatMaybeObserver) new MaybeFlatMapIterableObservable(array);
            }
        };
    }

    public static final Iterable<Boolean> asIterable(final boolean[] values) {
        Intrinsics.checkParameterIsNotNull(values, "$this$asIterable");
        if (values.length == 0) {
            return (Iterable) MaybeCallbackObserver.EMPTY;
        }
        return (Iterable) new Iterable<Boolean>() {
            @Override
            public final Iterator<Boolean> iterator() {
                boolean[] array = values;
                Intrinsics.checkParameterIsNotNull(array, "array");
                // The boolean iterator is a ReadOnlyBooleanIterator, so next() boxes nextValue()
                // and remove() throws UnsupportedOperationException.
                return (Iterator) (ReadOnlyBooleanIterator) new MaybeFlatMapCompletable$FlatMapCompletableObserver(array);
            }
        };
    }
}
