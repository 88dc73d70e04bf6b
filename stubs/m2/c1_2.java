// Stand-in for Media3's SampleQueue: only the members this app calls (none).
package m2;

public class c1_2 implements u2.f0_2 {
}
