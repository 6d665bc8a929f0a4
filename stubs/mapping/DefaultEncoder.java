// Stand-in for the protobuf encoder's map-entry encoder: an entry is a message of key (tag 1) and value (tag 2).
package mapping;

import codec.ProtoWriter;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class DefaultEncoder implements ObjectEncoder<Map.Entry> {
    public final int kind;

    public DefaultEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Map.Entry entry, ObjectEncoderContext writer) throws IOException {
        writer.add(ProtoWriter.keyDescriptor, entry.getKey());
        writer.add(ProtoWriter.valueDescriptor, entry.getValue());
    }
}
