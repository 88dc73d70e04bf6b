/*
 * A subclass of ParseError, so catch blocks for ParseError also catch it. Both constructors pass
 * their arguments through unchanged.
 */
package app.errors;

/** A value, path or format that the extractor cannot handle. */
public class UnsupportedItagException extends ParseError {

    public UnsupportedItagException(String message) {
        super(message);
    }

    public UnsupportedItagException(String message, Throwable cause) {
        super(message, cause);
    }
}
