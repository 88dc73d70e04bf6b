// Stand-in for Media3's extractor ExtensionLoader: only the members this app calls.
package extensions;

import extract.MediaExtractor;

import java.lang.reflect.Constructor;

public final class ExtensionLoader {
    private final String className;
    private final Class<?>[] parameterTypes;

    public ExtensionLoader(String className, Class<?>... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    // A class that is not there throws ClassNotFoundException.
    public Constructor<? extends MediaExtractor> loadConstructor() throws ReflectiveOperationException {
        return Class.forName(className).asSubclass(MediaExtractor.class).getConstructor(parameterTypes);
    }
}
