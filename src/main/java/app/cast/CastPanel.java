/*
 * Pairs the chosen device with a controller that stores the url, name and panel passed to connect.
 */
package app.cast;

import com.fongmi.android.tv.bean.Device;

// The device chosen to cast to, and the controller that casts to it.
public class CastPanel {

    public final Controller controller = new Controller();
    public Device device;

    public static class Controller {

        public String url;
        public String name;
        public CastPanel listener;

        // Makes the device at url the one that casts go to; the listener hears of them.
        public void connect(String url, String name, CastPanel listener) {
            // connect only stores the three values, so each call replaces the previous target.
            this.url = url;
            this.name = name;
            this.listener = listener;
        }
    }
}
