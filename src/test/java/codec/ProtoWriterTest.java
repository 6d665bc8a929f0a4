/*
 * Feeds one ProtoWriter a sequence of values of many kinds and compares the bytes it writes, as
 * hex, with the protobuf wire format. Point goes through a registered ObjectEncoder as a nested
 * message, URI goes through a ContextualEncoder as a string, and the two enums are written as
 * numbers.
 */
package codec;

import static org.junit.Assert.assertEquals;

import codec.ProtobufFieldImpl.IntEncoding;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;
import encoders.ContextualEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ProtoWriterTest {
    static final class Point {
        final long x = 300;
    }

    enum Level implements ProtoEnum {
        NONE(0), FIVE(5);

        final int number;

        Level(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    /**
     * Each field's tag and integer encoding ride on an AtProtobuf property of its descriptor, and
     * the descriptor name is "f" plus the tag.
     */
    static FieldDescriptor f(int tag, IntEncoding encoding) {
        AtProtobuf config = AtProtobuf.builder();
        config.tag = tag;
        config.encoding = encoding;
        return FieldDescriptor.builder("f" + tag).withProperty(config.build()).build();
    }

    @Test
    public void writesWireFormat() throws Exception {
        FieldDescriptor f1 = f(1, IntEncoding.DEFAULT);
        Map<Class<?>, Object> objectEncoders = new HashMap<>();
        objectEncoders.put(Point.class, (ObjectEncoder<Point>) (p, w) -> w.add(f1, p.x));
        Map<Class<?>, Object> valueEncoders = new HashMap<>();
        valueEncoders.put(URI.class, (ContextualEncoder<URI>) (u, c) -> c.add(u.toString()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoWriter writer = new ProtoWriter(out, objectEncoders, valueEncoders, null);

        writer.add(f1, 300L);
        writer.add(f(2, IntEncoding.SIGNED), -1L);
        writer.add(f(3, IntEncoding.FIXED), true);
        writer.add(f(3, IntEncoding.FIXED), 2L);
        writer.add(f(4, IntEncoding.DEFAULT), "hi");
        writer.add(f(5, IntEncoding.DEFAULT), new byte[]{1, 2});
        writer.add(f(6, IntEncoding.DEFAULT), 1.0);
        writer.add(f(7, IntEncoding.DEFAULT), 1.0f);
        writer.add(f1, Arrays.asList(1L, 0L));
        writer.add(f(8, IntEncoding.DEFAULT), Collections.singletonMap("a", 1));
        writer.add(f(9, IntEncoding.DEFAULT), new Point());
        writer.add(f(4, IntEncoding.DEFAULT), URI.create("x"));
        writer.add(f1, Level.FIVE);
        writer.add(f1, IntEncoding.SIGNED);
        writer.add(f1, 0L); // default values are left out
        writer.add(f1, "");
        writer.add(f1, Level.NONE);

        // Each key is tag << 3 | wire type. So 300 at tag 1 is 08 followed by the varint AC 02,
        // because 300 = 2 * 128 + 44 and 44 | 0x80 = 0xAC. Under SIGNED, -1 zigzags to 1. FIXED
        // puts true in four bytes under key 1D and 2L in eight bytes under key 19. The list writes
        // one field per element and keeps its 0 (0800). The map entry nests key "a" at tag 1 and
        // value 1 at tag 2.
        String expected = "08AC02 1001 1D01000000 190200000000000000 22026869 2A020102"
                + " 31000000000000F03F 3D0000803F 08010800 42050A0161 1001 4A0308AC02 220178 0805 0801";
        StringBuilder actual = new StringBuilder();
        for (byte b : out.toByteArray()) {
            actual.append(String.format("%02X", b));
        }
        assertEquals(expected.replace(" ", ""), actual.toString());
    }
}
