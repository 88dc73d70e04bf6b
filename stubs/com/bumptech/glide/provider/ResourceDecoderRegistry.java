// Stand-in for Glide's ResourceDecoderRegistry: only its Entry.
package com.bumptech.glide.provider;

public final class ResourceDecoderRegistry {
    public static final class Entry {
        // the data class the decoder reads, and the resource class it makes
        public final Class dataClass;
        public final Class resourceClass;

        /**
         * Glide's Entry also takes and holds the decoder itself.
         */
        public Entry(Class dataClass, Class resourceClass) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
        }
    }
}
