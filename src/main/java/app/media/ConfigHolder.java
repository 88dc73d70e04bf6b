package app.media;

/** Extraction settings handed to ValueExtractor, which does not read them. */
public final class ConfigHolder {
}
