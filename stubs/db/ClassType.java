// Stand-in for Kotlin's KClass: only the members this app calls.
package db;

public interface ClassType {
}
