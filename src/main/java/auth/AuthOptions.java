/*
 * Immutable options value read from an OptionsBuilder, with DEFAULT_OPTIONS built once when the
 * class loads.
 */
package auth;

import api.Options;
import builders.OptionsBuilder;
import util.Equality;

import java.util.Arrays;

/**
 * Options for the authentication APIs.
 */
public final class AuthOptions implements Options {
  public static final AuthOptions DEFAULT_OPTIONS = new AuthOptions(new OptionsBuilder(12));
  public final boolean enabled;
  public final String accountName;

  public AuthOptions(OptionsBuilder optionsBuilder) {
    // The builder's enabled must be a non-null Boolean, because unboxing null throws
    // NullPointerException.
    this.enabled = (Boolean) optionsBuilder.enabled;
    this.accountName = (String) optionsBuilder.accountName;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AuthOptions)) {
      return false;
    }
    AuthOptions other = (AuthOptions) obj;
    return Equality.equal(null, null) && enabled == other.enabled && Equality.equal(accountName, other.accountName);
  }

  public final int hashCode() {
    // Hashes enabled and accountName in a fixed array, so options that are equal by equals get the
    // same hash.
    return Arrays.hashCode(new Object[]{null, enabled ? Boolean.TRUE : Boolean.FALSE, accountName});
  }
}
