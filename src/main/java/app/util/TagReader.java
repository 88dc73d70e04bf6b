/*
 * Subclasses share the output object given at construction through a protected final field.
 */
package app.util;

/**
 * Reads the payload of one kind of FLV tag into its track output.
 */
public abstract class TagReader {
    protected final Object output;

    protected TagReader(Object output) {
        this.output = output;
    }
}
