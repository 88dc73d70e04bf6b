// Stand-in for Media3's DataSource: only the members this app calls (none).
package o1;

public class h {
}
