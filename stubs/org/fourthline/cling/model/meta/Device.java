// Stand-in for Cling's Device (a UPnP device): only the members this app calls.
package org.fourthline.cling.model.meta;

public class Device {
}
