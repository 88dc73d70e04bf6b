// Stand-in for protobuf-lite's InvalidProtocolBufferException: only the members this app calls.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public static InvalidProtocolBufferException b() {
        return new InvalidProtocolBufferException("Protocol message contained an invalid tag or wire type.");
    }

    public static InvalidProtocolBufferException f() {
        return new InvalidProtocolBufferException("A length-delimited field claimed a negative size.");
    }

    public static InvalidProtocolBufferException g() {
        return new InvalidProtocolBufferException("Failed to parse the message.");
    }

    public static InvalidProtocolBufferException h() {
        return new InvalidProtocolBufferException("The input ended in the middle of a field.");
    }
}
