// Stand-in for the Kotlin one-argument function type: maps a value to a result.
package functions;

public interface ValueFunction {

    Object apply(Object value);
}
