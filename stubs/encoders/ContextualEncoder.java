// Stand-in for the encoders library value encoder: writes one value through a codec.EncoderContext.
package encoders;

import codec.EncoderContext;

public interface ContextualEncoder<T> extends Encoder<T, EncoderContext> {
}
