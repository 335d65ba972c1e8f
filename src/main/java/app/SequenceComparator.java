package app;

import java.util.Comparator;

// Orders sequences element by element, then by their size.
final class SequenceComparator implements Comparator {

    @Override
    public int compare(Object o, Object o2) {
        PackedSequence e1 = (PackedSequence) o;
        PackedSequence e2 = (PackedSequence) o2;
        PackedIterator iterator1 = (PackedIterator) e1.iterator();
        PackedIterator iterator2 = (PackedIterator) e2.iterator();
        // Pairs are compared only while both sequences have elements; the first unequal pair
        // decides the order.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            int i = Integer.compare(PackedSequence.toInt(iterator1.nextValue()), PackedSequence.toInt(iterator2.nextValue()));
            if (i != 0) {
                return i;
            }
        }
        // Reached only when all shared elements are equal, so a prefix sorts before the longer
        // sequence.
        return Integer.compare(e1.size(), e2.size());
    }
}
