// Stand-in for a date-parsing library's failure supplier: only the members this app calls.
package errors;

import java.util.function.Supplier;

public final class ErrorSupplier implements Supplier<IllegalArgumentException> {
    private final String input;
    public final int kind;

    public ErrorSupplier(String input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public IllegalArgumentException get() {
        return new IllegalArgumentException("Unable to parse the date: " + input);
    }
}
