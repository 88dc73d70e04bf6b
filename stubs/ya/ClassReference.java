// Stand-in for Kotlin's ClassReference: only the members this app calls.
package ya;

public final class ClassReference implements db.ClassType {
    private final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }

    public String getQualifiedName() {
        // This gives Java's canonical name. Kotlin's ClassReference gives Kotlin names for mapped
        // types, such as kotlin.String for java.lang.String.
        return jClass.getCanonicalName();
    }
}
