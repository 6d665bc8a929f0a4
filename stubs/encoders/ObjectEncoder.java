// Stand-in for the encoders library ObjectEncoder: writes an object's fields to a ValueWriter.
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, ValueWriter> {
}
