// Stand-in for a library's layout parameters type, named only in an abstract method: no members are called.
package t9;

public class LayoutParams {
}
