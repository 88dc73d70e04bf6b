// Stand-in for Glide's poolable digest container (SafeKeyGenerator): only the members this app calls.
package cache;

import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
