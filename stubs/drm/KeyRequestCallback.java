// Stand-in for Media3's MediaDrmCallback: only the members this app calls.
package drm;

import java.util.UUID;

public interface KeyRequestCallback {
    byte[] executeLicenseRequest(UUID uuid, LicenseRequest request);

    /**
     * Media3's provisioning call also takes the scheme UUID, and both of its methods declare
     * MediaDrmCallbackException.
     */
    byte[] executeProvisioning(ProvisioningRequest request);
}
