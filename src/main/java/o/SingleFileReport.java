/*
 * A stored report backed by one file, with its own copy of the metadata map and a kind fixed to
 * JAVA. The file is kept both on its own and as a one-element array returned by getFiles. Three
 * small serializable holder classes each carry one mutable public value and print it through
 * String.valueOf.
 */
package o;

import java.io.File;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SingleFileReport implements StoredReport {
    private File file;
    private File[] files;
    private Map<String, String> metadata;

    public SingleFileReport(File file) {
        this(file, Collections.emptyMap());
    }

    public SingleFileReport(File file, Map<String, String> map) {
        this.file = file;
        this.files = new File[]{file};
        // Because the map is copied, later changes to the caller's map don't reach this report;
        // getMetadata hands out a read-only view of the copy.
        this.metadata = new HashMap(map);
    }

    @Override
    public final Map<String, String> getMetadata() {
        return Collections.unmodifiableMap(this.metadata);
    }

    @Override
    public final File getFile() {
        return this.file;
    }

    @Override
    public final String getFileName() {
        return this.file.getName();
    }

    @Override
    public final File[] getFiles() {
        return this.files;
    }

    @Override
    public final String getBaseName() {
        String name = this.file.getName();
        // 46 is '.', so report.cls gives report. A name with no dot makes lastIndexOf return -1,
        // and substring then throws StringIndexOutOfBoundsException.
        name = name.substring(0, name.lastIndexOf(46));
        return name;
    }

    @Override
    public final Kind getKind() {
        return Kind.JAVA;
    }

    @Override
    public final void delete() {
        ReportLog.get().debug("Removing report at " + this.file.getPath());
        this.file.delete();
    }

    public SingleFileReport() {
        this((File) null);
    }

    public static final class BooleanHolder implements Serializable {
        public boolean value;

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class IntHolder implements Serializable {
        public int value;

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class ObjectHolder<T> implements Serializable {
        public T value;

        @Override
        public final String toString() {
            // A null value prints as the text null.
            return String.valueOf(this.value);
        }
    }
}
