/*
 * Generic callback that takes a P result and returns an R.
 */
package unnamed;

/** A callback handed one result. */
public interface ResultCallback<P, R> {

    R invoke(P result);
}
