// Stand-in for a JSON library's parse exception: only the members this app calls.
package v9;

public class JsonParseException extends Exception {

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
