// Stand-in for the encoders library object encoder context: adds named fields.
package encoders;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter add(FieldDescriptor field, Object value) throws IOException;

    ValueWriter add(FieldDescriptor field, long value) throws IOException;
}
