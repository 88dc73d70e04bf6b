// Stand-in for the cast library's subscription callback: only the members this app calls.
package l5;

import org.fourthline.cling.support.lastchange.EventedValue;

public interface n_2 {
    // An evented value arrived.
    void a(String name, EventedValue value);

    // The subscription is established.
    void b();

    // The subscription failed.
    void c();

    // The subscription ended.
    void g();
}
