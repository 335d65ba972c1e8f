package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import java.io.InputStream;

/**
 * What a typeface loader builds fonts from: provider font files, a raw stream, a font family
 * resource entry or a single font resource. Api29TypefaceLoader is the loader for API 29 and later.
 */
public abstract class TypefaceLoaderBase {
    protected abstract FontsContractCompat.FontInfo findBestInfo(FontsContractCompat.FontInfo[] fonts, int style);

    protected abstract Typeface createFromInputStream(Context context, InputStream inputStream);

    public abstract Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
            FontsContractCompat.FontInfo[] fonts, int style);

    public abstract Typeface createFromFamilyEntry(Context context,
            FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style);

    public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int id,
            String path, int style);
}
