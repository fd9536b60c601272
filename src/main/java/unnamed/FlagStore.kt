/*
 * A Reader answers a flag by index as a nullable Boolean.
 */
package unnamed

/** Flags read by index. */
interface FlagStore {
    interface Reader {
        fun getFlag(index: Int): Boolean?
    }
}
