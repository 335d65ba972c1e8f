/*
 * Stores images as files in a cache directory, naming each file from its URI with the supplied
 * FileNameGenerator. Both save methods write into a sibling file ending in .tmp and rename it onto
 * the target only after the write succeeded, so get never points at a half-written image; on
 * failure the temporary file is deleted. getFile is the one place that maps a URI to a path, and
 * it switches to the reserve directory when the main one is absent and cannot be created.
 */
package o;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.utils.IoUtils;

public abstract class AbstractFileCache implements DiskCache {
    /**
     * PNG is lossless and ignores the quality value, so with this default compressQuality has no
     * effect.
     */
    private static Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    /**
     * In bytes, used both as the output buffer size and as the chunk size passed to
     * IoUtils.copyStream.
     */
    private int bufferSize = 32768;
    private File cacheDir;
    private int compressQuality = 100;
    private Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    private FileNameGenerator fileNameGenerator;
    private File reserveCacheDir;

    /**
     * A null reserve directory is allowed and simply leaves getFile with no fallback.
     */
    public AbstractFileCache(File cacheDir2, File reserveCacheDir2, FileNameGenerator fileNameGenerator2) {
        if (cacheDir2 == null) {
            throw new IllegalArgumentException("cacheDir argument must be not null");
        } else if (fileNameGenerator2 != null) {
            this.cacheDir = cacheDir2;
            this.reserveCacheDir = reserveCacheDir2;
            this.fileNameGenerator = fileNameGenerator2;
        } else {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }
    }

    @Override
    public final File get(String imageUri) {
        // Returns the mapped path without checking that the file exists, and may create the cache
        // directory as a side effect.
        return getFile(imageUri);
    }

    @Override
    public final boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
        File targetFile = getFile(imageUri);
        StringBuilder sb = new StringBuilder();
        sb.append(targetFile.getAbsolutePath());
        sb.append(".tmp");
        File tmpFile = new File(sb.toString());
        boolean loaded = false;
        try {
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), this.bufferSize);
            try {
                loaded = IoUtils.copyStream(imageStream, os, listener, this.bufferSize);
            } finally {
                try {
                    os.close();
                } catch (Exception e) {
                }
            }
        } finally {
            try {
                // The input stream is closed in every case, including when opening the temporary
                // file throws, so callers must not reuse it.
                imageStream.close();
            } catch (Exception e2) {
            }
            // The rename runs only after the output stream was closed, so the target gets a fully
            // flushed file; a failed rename counts as a failed save.
            if (loaded && !tmpFile.renameTo(targetFile)) {
                loaded = false;
            }
            if (!loaded) {
                tmpFile.delete();
            }
        }
        return loaded;
    }

    @Override
    public final boolean save(String imageUri, Bitmap bitmap) throws IOException {
        File imageFile = getFile(imageUri);
        StringBuilder sb = new StringBuilder();
        sb.append(imageFile.getAbsolutePath());
        sb.append(".tmp");
        File tmpFile = new File(sb.toString());
        BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), this.bufferSize);
        boolean savedSuccessfully;
        try {
            // If compress throws, the stream is closed, the temporary file removed and the same
            // Throwable rethrown, and the bitmap is not recycled.
            savedSuccessfully = bitmap.compress(this.compressFormat, this.compressQuality, os);
        } catch (Throwable th) {
            try {
                os.close();
            } catch (Exception e) {
            }
            tmpFile.delete();
            throw th;
        }
        try {
            // Closing flushes the buffer, so a close failure means the file may be incomplete and
            // the save is marked failed.
            os.close();
        } catch (Exception e) {
            savedSuccessfully = false;
        }
        if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
            savedSuccessfully = false;
        }
        if (!savedSuccessfully) {
            tmpFile.delete();
        }
        // Recycled whether or not saving succeeded, so the caller must not draw or reuse the
        // bitmap afterwards.
        bitmap.recycle();
        return savedSuccessfully;
    }

    // Falls back to the reserve directory when the cache directory cannot be created
    private File getFile(String imageUri) {
        String fileName = this.fileNameGenerator.generate(imageUri);
        File dir = this.cacheDir;
        // Example: cacheDir missing and mkdirs fails while the reserve exists, so the file goes
        // there; if the reserve is null or cannot be created either, the path stays in cacheDir
        // and the later write fails.
        if (!dir.exists() && !this.cacheDir.mkdirs()) {
            File reserveDir = this.reserveCacheDir;
            if (reserveDir != null && (reserveDir.exists() || this.reserveCacheDir.mkdirs())) {
                dir = this.reserveCacheDir;
            }
        }
        return new File(dir, fileName);
    }
}
