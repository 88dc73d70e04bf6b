// Stand-in for Media3's SequenceableLoader.Callback: only the members this app calls.
package source;

public interface ContinueLoadingCallback<T extends ContinuousLoader> {
    // The source asks to be loaded further.
    void onContinueLoading(T source);
}
