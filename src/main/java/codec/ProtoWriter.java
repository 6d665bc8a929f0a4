/*
 * Serializes objects into protobuf wire format on the stream held in out. writeObject picks an
 * encoding from the value's runtime type. Strings, bytes, numbers, booleans, collections and maps
 * are written directly; other objects go to a registered object or value encoder, the enum path or
 * the fallback encoder, each of which receives this writer as its context. Nested messages are
 * encoded twice, first into a CountingOutputStream to learn their length and then for real, which
 * depends on out being swapped and restored. out and embeddedContext are mutable and
 * unsynchronized instance state.
 */
package codec;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;
import encoders.ContextualEncoder;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import mapping.DefaultEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtoWriter implements ObjectEncoderContext {
  /**
   * Charset used to turn CharSequence values into bytes before their length prefix is written.
   */
  public static final Charset UTF8 = Charset.forName("UTF-8");
  public static final FieldDescriptor keyDescriptor;
  public static final FieldDescriptor valueDescriptor;
  public static final DefaultEncoder defaultEncoder;

  static {
    // Descriptors with field numbers 1 and 2, the key/value shape protobuf uses for map entries,
    // built once when the class loads.
    FieldDescriptor.Builder keyOptionsBuilder = FieldDescriptor.builder("key");
    AtProtobuf keyConfigBuilder = AtProtobuf.builder();
    keyConfigBuilder.tag = 1;
    keyOptionsBuilder.withProperty(keyConfigBuilder.build());
    keyDescriptor = keyOptionsBuilder.build();

    FieldDescriptor.Builder valueOptionsBuilder = FieldDescriptor.builder("value");
    AtProtobuf valueConfigBuilder = AtProtobuf.builder();
    valueConfigBuilder.tag = 2;
    valueOptionsBuilder.withProperty(valueConfigBuilder.build());
    valueDescriptor = valueOptionsBuilder.build();

    defaultEncoder = new DefaultEncoder(1);
  }

  /**
   * Current destination; writeNestedMessage points it at a counter while measuring, so every write
   * must go through this field rather than a cached stream.
   */
  public OutputStream out;
  public final Map objectEncoders;
  public final Map valueEncoders;
  /**
   * A single reusable context for value encoders; writeObject resets its written, field and
   * skipDefault before each use.
   */
  public final EncoderContext embeddedContext = new EncoderContext(this);
  public final ObjectEncoder fallbackEncoder;

  /**
   * The stream is stored as a plain OutputStream so it can be swapped later; both maps are looked
   * up by exact runtime class.
   */
  public ProtoWriter(ByteArrayOutputStream outputStream,
      Map objectEncoders,
      Map valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.out = outputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Reads the field number from the descriptor's ProtobufField property; a descriptor without one
   * fails with EncodingException, since no key can be built.
   */
  public static int getFieldNumber(FieldDescriptor descriptor) {
    ProtobufField protobuf = (ProtobufField) descriptor.properties.get(ProtobufField.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    return ((ProtobufFieldImpl) protobuf).tag;
  }

  public void writeInt32Field(FieldDescriptor fieldDescriptor, int value, boolean skip)
      throws IOException {
    // With skip set, a zero is left out entirely, since protobuf treats an absent field as its
    // default.
    if (skip && value == 0) {
      return;
    }

    ProtobufField protobuf = (ProtobufField) fieldDescriptor.properties.get(ProtobufField.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    ProtobufFieldImpl protobufField = (ProtobufFieldImpl) protobuf;
    // Encoding ordinal 0 writes a plain varint, 1 a zigzag varint and 2 four little-endian bytes;
    // any other ordinal writes nothing, not even the key.
    switch (protobufField.encoding.ordinal()) {
      case 0:
        // The key is the field number shifted left three bits with wire type 0, so field 3 gives
        // the single byte 24. A negative value takes five bytes because writeUInt32 shifts without
        // sign.
        writeUInt32(protobufField.tag << 3);
        writeUInt32(value);
        return;
      case 1:
        writeUInt32(protobufField.tag << 3);
        // Zigzag maps small magnitudes to short varints: 0 to 0, -1 to 1, 1 to 2, -2 to 3; for -1,
        // (-2)^(-1) = 1.
        writeUInt32((value << 1) ^ (value >> 31));
        return;
      case 2:
        // Wire type 5 marks a fixed 32-bit field.
        writeUInt32((protobufField.tag << 3) | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        return;
      default:
        return;
    }
  }

  public void writeInt64Field(FieldDescriptor fieldDescriptor, long value, boolean skip)
      throws IOException {
    if (skip && value == 0) {
      return;
    }

    ProtobufField protobuf = (ProtobufField) fieldDescriptor.properties.get(ProtobufField.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    ProtobufFieldImpl protobufField = (ProtobufFieldImpl) protobuf;
    switch (protobufField.encoding.ordinal()) {
      case 0:
        writeUInt32(protobufField.tag << 3);
        writeUInt64(value);
        return;
      case 1:
        writeUInt32(protobufField.tag << 3);
        // Shifting right by 63 gives all ones for negatives and zero otherwise, so -3 becomes 5
        // and 3 becomes 6.
        writeUInt64((value << 1) ^ (value >> 63));
        return;
      case 2:
        // Wire type 1 marks a fixed 64-bit field, followed by eight little-endian bytes.
        writeUInt32((protobufField.tag << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        return;
      default:
        return;
    }
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor name, Object value) throws IOException {
    // Fields added by an encoder always use skip, so zero, empty and null values produce no bytes.
    writeObject(name, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
    writeInt64Field(fieldDescriptor, value, true);
    return this;
  }

  public void writeObject(FieldDescriptor fieldDescriptor, Object value, boolean skip)
      throws IOException {
    // Null is never written, whatever skip says.
    if (value == null) {
      return;
    }

    // Protobuf encoding doesn't support embedded collections.
    // We work around that by writing repeated fields.
    if (value instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) value;
      if (skip && charSequence.length() == 0) {
        return;
      }

      // Length-delimited key (wire type 2), then the UTF-8 byte count, then the bytes: field 1
      // with "hi" gives 0x0A, 0x02, 'h', 'i'. The length counts bytes, not chars.
      writeUInt32((getFieldNumber(fieldDescriptor) << 3) | 2);
      byte[] string = charSequence.toString().getBytes(UTF8);
      writeUInt32(string.length);
      out.write(string);
    } else if (value instanceof Collection) {
      // Each element becomes another occurrence of the same field, with skip off so zero or empty
      // elements keep their place.
      for (Object item : (Collection<?>) value) {
        writeObject(fieldDescriptor, item, false);
      }
    } else if (value instanceof Map) {
      // Each entry becomes a nested message written by defaultEncoder, also without skipping.
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        writeNestedMessage(defaultEncoder, fieldDescriptor, entry, false);
      }
    } else if (value instanceof Double) {
      double v = (Double) value;
      // v != 0 is false for both 0.0 and -0.0, so skip omits both; NaN is always written.
      if (!skip || v != 0) {
        writeUInt32((getFieldNumber(fieldDescriptor) << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(v).array());
      }
    } else if (value instanceof Float) {
      float v = (Float) value;
      if (!skip || v != 0) {
        writeUInt32((getFieldNumber(fieldDescriptor) << 3) | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(v).array());
      }
    } else if (value instanceof Number) {
      // Integer, Long, Short and any other remaining Number go through the 64-bit path.
      writeInt64Field(fieldDescriptor, ((Number) value).longValue(), skip);
    } else if (value instanceof Boolean) {
      // Booleans become int32 1 or 0, so false is dropped when skip is set.
      writeInt32Field(fieldDescriptor, (Boolean) value ? 1 : 0, skip);
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (skip && bytes.length == 0) {
        return;
      }

      writeUInt32((getFieldNumber(fieldDescriptor) << 3) | 2);
      writeUInt32(bytes.length);
      out.write(bytes);
    } else {
      // Lookup uses the exact class, so a subclass needs its own entry; object encoders are tried
      // before value encoders.
      ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(value.getClass());
      if (objectEncoder != null) {
        writeNestedMessage(objectEncoder, fieldDescriptor, value, skip);
        return;
      }

      Encoder valueEncoder = (ContextualEncoder) valueEncoders.get(value.getClass());
      if (valueEncoder != null) {
        // The shared context is reset before it is handed over, since an earlier value encoder may
        // have left it marked written or pointing at another field.
        embeddedContext.written = false;
        embeddedContext.field = fieldDescriptor;
        embeddedContext.skipDefault = skip;
        valueEncoder.encode(value, embeddedContext);
      } else if (value instanceof ProtoEnum) {
        // Enums always skip a zero number or ordinal, whatever the skip argument is.
        writeInt32Field(fieldDescriptor, ((ProtoEnum) value).getNumber(), true);
      } else if (value instanceof Enum) {
        writeInt32Field(fieldDescriptor, ((Enum) value).ordinal(), true);
      } else {
        writeNestedMessage(this.fallbackEncoder, fieldDescriptor, value, skip);
      }
    }
  }

  public void writeNestedMessage(ObjectEncoder objectEncoder,
      FieldDescriptor fieldDescriptor, Object value, boolean skip) throws IOException {
    long size;
    // First pass: out is redirected to a counter so that encode only measures the message length.
    try (CountingOutputStream length = new CountingOutputStream()) {
      OutputStream originalStream = out;
      out = length;

      try {
        objectEncoder.encode(value, this);
      } finally {
        // restore stream even if object encoder throws
        out = originalStream;
      }

      // The count includes any messages nested inside, which are measured twice themselves, so the
      // encoding work doubles with each level of nesting.
      size = length.count;
    }

    // An empty nested message is omitted only when skip is set; map entries pass false, so they
    // are kept as zero-length messages.
    if (skip && size == 0) {
      return;
    }

    // Second pass writes key, length and body for real; encode must produce exactly the bytes it
    // produced while counting, or the length prefix will not match.
    writeUInt32((getFieldNumber(fieldDescriptor) << 3) | 2);
    writeUInt64(size);
    objectEncoder.encode(value, this);
  }

  /**
   * Base-128 varint, seven bits per byte, least significant first, with the high bit set on all
   * but the last byte: 300 gives 0xAC, 0x02. The unsigned shift ends the loop for negatives after
   * five bytes.
   */
  public void writeUInt32(int i) throws IOException {
    while (true) {
      if ((i & ~0x7F) == 0) {
        out.write(i & 0x7F);
        return;
      } else {
        out.write((i & 0x7F) | 0x80);
        i >>>= 7;
      }
    }
  }

  public void writeUInt64(long i) throws IOException {
    while (true) {
      // The same varint loop for long; a negative value takes ten bytes.
      if ((i & ~0x7FL) == 0) {
        out.write((int) i & 0x7F);
        return;
      } else {
        out.write(((int) i & 0x7F) | 0x80);
        i >>>= 7;
      }
    }
  }
}
