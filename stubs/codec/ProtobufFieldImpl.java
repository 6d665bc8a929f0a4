// Stand-in for the protobuf encoder's field config: tag and int encoding.
package codec;

public final class ProtobufFieldImpl implements ProtobufField {
    public enum IntEncoding { DEFAULT, SIGNED, FIXED }

    public final int tag;
    public final IntEncoding encoding;

    public ProtobufFieldImpl(int tag, IntEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
