// Stand-in for Media3's DrmSessionReference: only the members this app calls.
package drm;

public interface SessionReference {
    void release();
}
