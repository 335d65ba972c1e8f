/*
 * Builds Typeface objects from font-provider results, from font-family resource entries or from a
 * single font resource, using Font, FontFamily and Typeface.CustomFallbackBuilder. The two family
 * paths work the same way. Each source becomes a Font with its weight, slant and collection index,
 * and the first Font that loads seeds a FontFamily.Builder while later ones are added to it.
 * Sources that fail with IOException are skipped, and the requested style picks the face. Either
 * path returns null when no font loads, and the two inherited hooks for picking one FontInfo or
 * reading a stream always throw here.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

/**
 * Typeface loading through the font builder APIs added in API 29.
 */
public class Api29TypefaceLoader extends TypefaceLoaderBase {
    /**
     * Always throws; createFromFontInfo puts every FontInfo into one family and lets the style
     * choose among them, so no single best entry is picked.
     */
    @Override
    protected FontsContractCompat.FontInfo findBestInfo(FontsContractCompat.FontInfo[] fonts, int
            style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Always throws; fonts here are opened from file descriptors or resources, never from streams.
     */
    @Override
    protected Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }


    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
                              FontsContractCompat.FontInfo[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        // Stays null until the first font loads, because FontFamily.Builder must be created with a
        // font; null after the loop means nothing loaded.
        FontFamily.Builder familyBuilder = null;
        for (FontsContractCompat.FontInfo font : fonts) {
            // try-with-resources closes the descriptor once the Font has been built from it, and
            // the cancellation signal lets the caller abort the open.
            try (ParcelFileDescriptor pfd =
                         resolver.openFileDescriptor(font.getUri(), "r",
                                 cancellationSignal)) {
                // A null descriptor is skipped the same way as a failed open.
                if (pfd != null) {
                    Font f = new Font.Builder(pfd).setWeight(font.getWeight())
                            .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.getTtcIndex()).build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(f);
                    } else {
                        familyBuilder.addFont(f);
                    }
                }
            } catch (IOException e) {
                // ignore. Try next font file.
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        // Bit 1 of style means bold and bit 2 means italic; for example style 3 gives weight 700
        // with italic slant, and style 0 gives weight 400 upright.
        int weight = (style & 1) != 0 ? 700 : 400;
        boolean italic = (style & 2) != 0;
        FontStyle fontStyle = new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle).build();
    }

    @Override
    public Typeface createFromFamilyEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family,
                                                                       Resources resources, int style) {
        // Same seeding rule as createFromFontInfo, except that each font also takes its variation
        // settings from the resource entry.
        FontFamily.Builder familyBuilder = null;
        for (FontResourcesParserCompat.FontFileResourceEntry font : family.getEntries()) {
            try {
                Font f = new Font.Builder(resources, font.getResourceId()).setWeight(font.getWeight())
                        .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(font.getTtcIndex())
                        .setFontVariationSettings(font.getVariationSettings()).build();
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(f);
                } else {
                    familyBuilder.addFont(f);
                }
            } catch (IOException e) {
                // skip entries that fail to load
                continue;
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        // Same style decoding as createFromFontInfo: bit 1 picks weight 700 over 400, and bit 2
        // picks the italic slant.
        int weight = (style & 1) != 0 ? 700 : 400;
        boolean italic = (style & 2) != 0;
        FontStyle fontStyle = new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle).build();
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path,
                                        int style) {
        try {
            // The style argument is not consulted; the typeface gets the style the font itself
            // reports, and an IOException returns null.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(font.getStyle()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
