package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Date

/**
 * Reads a picked photo from its uri, and saves a returned bitmap so that it has a uri too.
 */
object BitmapUtils {

    /**
     * Null when the uri cannot be opened or does not hold an image.
     */
    fun loadBitmap(uri: Uri?, context: Context): Bitmap? {
        if (uri == null) {
            return null
        }
        return try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            null
        }
    }

    /**
     * Saved as a JPEG in the same "Photos" cache folder the camera writes to, and returned as a
     * content uri of the app's file provider.
     */
    fun saveBitmap(bitmap: Bitmap, context: Context): Uri {
        val dirFile = File(context.cacheDir, "Photos")
        dirFile.mkdirs()
        val file = File.createTempFile(Date().time.toString(), ".jpg", dirFile)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return FileProvider.getUriForFile(context, "sg.gov.jallelin.healthhub.fileproviderPROD", file)
    }
}
