/*
 * consume takes any non-null value and does nothing with it.
 */
package unnamed

/** Takes a value that its caller has no further use for. */
object ObjectSink {
    @JvmStatic
    fun consume(value: Any) {
    }
}
