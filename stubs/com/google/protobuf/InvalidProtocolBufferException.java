// Stand-in for protobuf-lite's InvalidProtocolBufferException: only the members this app calls.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    /**
     * Except for parseFailure, these messages differ from protobuf's, and invalidWireType gives a
     * plain instance, not an InvalidWireTypeException.
     */
    public static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException("Protocol message contained an invalid tag or wire type.");
    }

    public static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException("A length-delimited field claimed a negative size.");
    }

    public static InvalidProtocolBufferException parseFailure() {
        return new InvalidProtocolBufferException("Failed to parse the message.");
    }

    public static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("The input ended in the middle of a field.");
    }
}
