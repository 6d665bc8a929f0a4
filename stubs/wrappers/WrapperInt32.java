// Stand-in for the protobuf encoder's numbered enum value.
package wrappers;

import codec.NumberedValue;

public class WrapperInt32 implements NumberedValue {
    public int number;

    public WrapperInt32(int number) {
        this.number = number;
    }
}
