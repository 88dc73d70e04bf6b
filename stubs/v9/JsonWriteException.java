// Stand-in for a JSON library's writer exception: only the members this app calls.
package v9;

public class JsonWriteException extends RuntimeException {

    public JsonWriteException(String message) {
        super(message);
    }
}
