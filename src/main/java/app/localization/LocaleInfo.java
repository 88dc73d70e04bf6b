/*
 * An immutable pair of codes. The constructor stores them as given, without checking their length
 * or case.
 */
package app.localization;

/** A content language and country, as two-letter codes. */
public final class LocaleInfo {
    public final String language;
    public final String country;

    public LocaleInfo(String language, String country) {
        this.language = language;
        this.country = country;
    }
}
