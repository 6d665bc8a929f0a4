// Stand-in for the protobuf encoder's value context: writes one value as the current field of a codec.ProtoWriter.
package codec;

import encoders.EncodingException;
import encoders.FieldDescriptor;

import java.io.IOException;

public final class EncoderContext {
    public final ProtoWriter writer;
    public boolean written;
    public FieldDescriptor field;
    public boolean skipDefault;

    public EncoderContext(ProtoWriter writer) {
        this.writer = writer;
    }

    public EncoderContext add(Object value) throws IOException {
        if (written) {
            throw new EncodingException("Cannot encode a second value in the value context");
        }
        written = true;
        writer.writeObject(field, value, skipDefault);
        return this;
    }
}
