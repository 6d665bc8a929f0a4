// Stand-in for the protobuf encoder's ProtoEnum: an enum written as its own number.
package com.google.firebase.encoders.proto;

public interface ProtoEnum {
    int getNumber();
}
