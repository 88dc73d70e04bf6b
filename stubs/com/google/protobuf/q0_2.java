// Stand-in for protobuf-lite's ProtobufList: only the members this app calls.
package com.google.protobuf;

import java.util.ArrayList;

public class q0_2 extends ArrayList<Object> {
}
