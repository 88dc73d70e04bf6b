// Stand-in for Kotlin's Result.Failure: only the members this app calls.
package ka;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
