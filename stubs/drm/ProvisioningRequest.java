// Stand-in for Media3's ExoMediaDrm.ProvisionRequest: only the members this app calls (none).
package drm;

public final class ProvisioningRequest {
}
