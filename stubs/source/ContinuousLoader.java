// Stand-in for Media3's SequenceableLoader: only the members this app calls (none).
package source;

public interface ContinuousLoader {
}
