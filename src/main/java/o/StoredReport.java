package o;

import java.io.File;
import java.util.Map;

/**
 * A crash report kept on disk until it is sent: its files, its metadata and its kind.
 */
public interface StoredReport {
    Map<String, String> getMetadata();

    File getFile();

    String getFileName();

    File[] getFiles();

    /**
     * The report's file name without its extension.
     */
    String getBaseName();

    Kind getKind();

    void delete();

    /**
     * What produced the report. SingleFileReport holds a JAVA report in one file.
     */
    enum Kind {
        JAVA
    }
}
