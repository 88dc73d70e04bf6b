// Stand-in for Media3's ExoMediaDrm.KeyRequest: only the members this app calls (none).
package drm;

public final class LicenseRequest {
}
