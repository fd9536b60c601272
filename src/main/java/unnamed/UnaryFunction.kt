/*
 * Kotlin fun interface for one-argument functions, so a lambda can implement it.
 */
package unnamed

fun interface UnaryFunction<P, R> : Function<R> {
    operator fun invoke(p: P): R
}
