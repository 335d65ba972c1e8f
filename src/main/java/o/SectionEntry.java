package o;

/** One record category that could not be loaded: its name and the error code the server sent. */
final class SectionEntry {
    String name;
    String content;
}
