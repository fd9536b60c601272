/*
 * Holds one process-wide flag, false at start. @JvmField lets Java read and write it as a static
 * field.
 */
package unnamed

/** App-wide switches: while rewards are blocked no reward dialog opens. */
object AppState {
    @JvmField
    var rewardBlocked: Boolean = false
}
