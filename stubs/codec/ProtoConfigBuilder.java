// Stand-in for the protobuf encoder's field config builder.
package codec;

public final class ProtoConfigBuilder {
    public int tag;
    public ProtobufFieldImpl.IntEncoding encoding = ProtobufFieldImpl.IntEncoding.DEFAULT;

    public static ProtoConfigBuilder create() {
        return new ProtoConfigBuilder();
    }

    public ProtobufFieldImpl build() {
        return new ProtobufFieldImpl(tag, encoding);
    }
}
