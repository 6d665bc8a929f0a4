package codec;

import java.io.OutputStream;

/**
 * Specialization of {@link OutputStream} that counts how much data has been
 * written to it. Intended to be used as a pass for content length computation
 * for protobuf encoding.
 *
 */
public final class CountingOutputStream extends OutputStream {
  public long count;

  @Override
  public void write(byte b[], int off, int len) {
    // Bytes are discarded, but the range is still checked, so a bad slice fails here just as it
    // would on a real stream.
    if ((off < 0) || (off > b.length) || (len < 0) ||
        ((off + len) > b.length) || ((off + len) < 0)) {
      throw new IndexOutOfBoundsException();
    }
    count += len;
  }

  @Override
  public void write(int b) {
    count += 1;
  }

  @Override
  public void write(byte b[]) {
    count += b.length;
  }
}
