package common;

/**
 * A source of flag values by name: ContentFlags reads a content provider, FlagStore a preferences
 * file. getFlag returns the stored raw value, or null when the name is not stored.
 */
interface FlagLoader {
    Object getFlag(String name);
}
