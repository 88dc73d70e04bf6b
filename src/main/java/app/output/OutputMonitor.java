/*
 * A growable in-memory byte buffer next to a plain elapsed-time field.
 */
package app.output;

import java.io.ByteArrayOutputStream;

/**
 * Collects output, and the time since it was last cleared.
 */
public final class OutputMonitor {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();
    public long elapsed;
}
