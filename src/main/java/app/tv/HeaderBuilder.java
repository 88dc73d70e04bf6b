/*
 * Holds only the header map; other code creates, fills and reads it.
 */
package app.tv;

import collect.OrderedMap;

/**
 * RTSP request headers: each name, in the order first added, with its values in call order.
 */
public final class HeaderBuilder {
    public OrderedMap headers;
}
