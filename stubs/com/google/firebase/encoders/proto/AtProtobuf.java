// Stand-in for the protobuf encoder's AtProtobuf: builds a field's protobuf config (tag and int encoding).
package com.google.firebase.encoders.proto;

import codec.ProtobufFieldImpl;

public final class AtProtobuf {
    public int tag;
    public ProtobufFieldImpl.IntEncoding encoding = ProtobufFieldImpl.IntEncoding.DEFAULT;

    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public ProtobufFieldImpl build() {
        return new ProtobufFieldImpl(tag, encoding);
    }
}
