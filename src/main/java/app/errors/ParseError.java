/*
 * A checked exception, so every method that throws it must declare it.
 */
package app.errors;

/** Extracted data could not be read. */
public class ParseError extends Exception {

    public ParseError(String message) {
        super(message);
    }

    public ParseError(String message, Throwable cause) {
        super(message, cause);
    }
}
