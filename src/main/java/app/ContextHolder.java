/*
 * Holds one static, process-wide slot for the holder of the application context.
 */
package app;

import app.util3.TypedHolder;

/**
 * The application context, held weakly by a TypedHolder; set when the app starts.
 */
public final class ContextHolder {
    public static TypedHolder instance;
}
