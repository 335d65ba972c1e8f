/*
 * Encodes from the current position of the shared state (text in write, position in
 * MediaBrowserCompat$MediaItem) into the output builder RemoteActionCompatParcelizer. Two or more
 * digits in a row are packed two per value. Otherwise ComponentActivity$4.read picks a mode: a
 * non-zero mode appends one switch value and stores the mode in IconCompatParcelizer without
 * advancing the position, while mode 0 writes the single character as one or two values.
 */
package o;

public final class AsciiModeEncoder implements FlowableFlatMapCompletableCompletable$FlatMapCompletableMainSubscriber$InnerObserver {
    @Override
    public final void read(CompletableKt completableKt) {
        CharSequence charSequence = completableKt.write;
        int i = completableKt.MediaBrowserCompat$MediaItem;
        int length = charSequence.length();
        char c = 0;
        // If the position is already at the end, c stays 0 and no digit run is counted, but charAt
        // below then throws, so the position must point inside the text.
        if (i < length) {
            c = charSequence.charAt(i);
        }
        int i2 = i;
        char c2 = c;
        int i3 = 0;
        // Counts the run of digits starting at the position; a run of three counts 3, but each
        // call consumes at most two.
        while (c2 >= '0' && c2 <= '9' && i2 < length) {
            i3++;
            i2++;
            if (i2 < length) {
                c2 = charSequence.charAt(i2);
            } else {
                c2 = 0;
            }
        }
        // Example: "47" gives (4 * 10) + 130 + 7 = 177, and the position advances by 2.
        if (i3 >= 2) {
            char charAt = completableKt.write.charAt(completableKt.MediaBrowserCompat$MediaItem);
            char charAt2 = completableKt.write.charAt(completableKt.MediaBrowserCompat$MediaItem + 1);
            if (charAt < '0' || charAt > '9' || charAt2 < '0' || charAt2 > '9') {
                StringBuilder sb = new StringBuilder("not digits: ");
                sb.append(charAt);
                sb.append(charAt2);
                throw new IllegalArgumentException(sb.toString());
            }
            // Two digits are packed into a single codeword.
            completableKt.RemoteActionCompatParcelizer.append((char) (((charAt - '0') * 10) + 130 + (charAt2 - '0')));
            completableKt.MediaBrowserCompat$MediaItem += 2;
            return;
        }
        char charAt3 = completableKt.write.charAt(completableKt.MediaBrowserCompat$MediaItem);
        int read = ComponentActivity$4.read(completableKt.write, completableKt.MediaBrowserCompat$MediaItem, 0);
        if (read != 0) {
            if (read == 1) {
                completableKt.RemoteActionCompatParcelizer.append((char) 230);
                completableKt.IconCompatParcelizer = 1;
            } else if (read == 2) {
                completableKt.RemoteActionCompatParcelizer.append((char) 239);
                completableKt.IconCompatParcelizer = 2;
            } else if (read == 3) {
                completableKt.RemoteActionCompatParcelizer.append((char) 238);
                completableKt.IconCompatParcelizer = 3;
            } else if (read == 4) {
                completableKt.RemoteActionCompatParcelizer.append((char) 240);
                completableKt.IconCompatParcelizer = 4;
            } else if (read == 5) {
                completableKt.RemoteActionCompatParcelizer.append((char) 231);
                completableKt.IconCompatParcelizer = 5;
            } else {
                StringBuilder sb2 = new StringBuilder("Illegal mode: ");
                sb2.append(read);
                throw new IllegalStateException(sb2.toString());
            }
        } else if (charAt3 < 128 || charAt3 > 255) {
            completableKt.RemoteActionCompatParcelizer.append((char) (charAt3 + 1));
            completableKt.MediaBrowserCompat$MediaItem++;
        } else {
            // A character from 128 to 255 takes two values: 235 and then the value minus 127, so
            // 200 becomes 235, 73.
            completableKt.RemoteActionCompatParcelizer.append((char) 235);
            completableKt.RemoteActionCompatParcelizer.append((char) ((charAt3 - 128) + 1));
            completableKt.MediaBrowserCompat$MediaItem++;
        }
    }
}
