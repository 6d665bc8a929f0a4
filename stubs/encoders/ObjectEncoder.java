// Stand-in for the encoders library ObjectEncoder: writes an object's fields to an ObjectEncoderContext.
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
