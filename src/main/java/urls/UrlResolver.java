/*
 * resolve turns a file: URL into an http URL under FILE_ROOT that carries the storage path, and
 * toFile reverses it for the interceptor in HttpClients.
 */
package urls;

import com.bumptech.glide.f_2;

import java.io.File;
import java.util.List;

import okhttp3.HttpUrl;

public final class UrlResolver {
    // OkHttp loads only http(s), so a file URL becomes one under this root, which HttpClients answers.
    public static final String FILE_ROOT = "http://127.0.0.1/file/";

    // A "file:" URL becomes a loadable URL of its storage file; any other URL stays as it is.
    public static String resolve(String url) {
        if (!url.startsWith("file:")) {
            return url;
        }
        String path = f_2.getStorageFile(url).getAbsolutePath();
        // substring(1) drops the leading "/"; addPathSegments encodes each part, so "/sdcard/a
        // b.xml" becomes FILE_ROOT plus "sdcard/a%20b.xml".
        return HttpUrl.get(FILE_ROOT).newBuilder().addPathSegments(path.substring(1)).build().toString();
    }

    // The file a resolved URL stands for, or null for any other URL.
    public static File toFile(HttpUrl url) {
        // A plain prefix test on the encoded URL, so the scheme, the host and the "file" segment
        // must match exactly.
        if (!url.toString().startsWith(FILE_ROOT)) {
            return null;
        }
        List<String> segments = url.pathSegments();
        // Segments come back decoded; [file, sdcard, a b.xml] gives "/sdcard/a b.xml" once subList
        // drops "file".
        return new File("/" + String.join("/", segments.subList(1, segments.size())));
    }
}
