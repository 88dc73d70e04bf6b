// Stand-in for Glide's ObjectKey: only the members this app calls.
package keys;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class CacheKey {
    private final Object model;

    public CacheKey(Object model) {
        this.model = model;
    }

    public void updateDigest(MessageDigest digest) {
        digest.update(model.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && model.equals(((CacheKey) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
