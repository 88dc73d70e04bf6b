// Stand-in for Glide's SHA-256 digest factory (SafeKeyGenerator): only the members this app calls.
package digests;

import com.bumptech.glide.util.pool.FactoryPools;

import cache.DigestHolder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements FactoryPools.Factory {
    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
