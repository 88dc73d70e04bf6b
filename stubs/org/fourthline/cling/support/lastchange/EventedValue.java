// Stand-in for Cling's EventedValue (a value of a LastChange event): only the members this app calls.
package org.fourthline.cling.support.lastchange;

public class EventedValue {
}
