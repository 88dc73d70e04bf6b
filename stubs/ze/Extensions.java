// Stand-in for Kotlin's closeFinally and a JSON-path library's select: only the members this app calls.
package ze;

import java.util.List;
import java.util.Map;

import kd.Document;
import md.Query;

public final class Extensions {

    /** Walks the query's steps from the document's root; a missing key or index finds nothing. */
    public static Document select(Query query, Document document) {
        Object node = document.root;
        for (Object step : query.steps) {
            if (step instanceof String) {
                node = node instanceof Map ? ((Map) node).get(step) : null;
            } else {
                int index = (Integer) step;
                node = node instanceof List && index < ((List) node).size() ? ((List) node).get(index) : null;
            }
        }
        return new Document(node);
    }

    /** Closes; a failure to close is added to cause, when there is one, else thrown unchecked. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable failure) {
            if (cause == null) Extensions.<RuntimeException>rethrow(failure);
            cause.addSuppressed(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
