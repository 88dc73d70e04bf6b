/*
 * A mutable box for one object reference of any type.
 */
package app.holder;

public class Holder {

    public Object value;
}
