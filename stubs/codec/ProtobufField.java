// Stand-in for the protobuf encoder's field config type, the key of a FieldDescriptor property.
package codec;

public interface ProtobufField {
}
