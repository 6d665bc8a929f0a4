// Stand-in for the protobuf encoder's numbered enum type.
package codec;

public interface NumberedValue {
}
