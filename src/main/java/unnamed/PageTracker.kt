/*
 * A process-wide counter: onPageChanged adds one, and only this object can set the count.
 */
package unnamed

/** Counts the video list's page changes; [pageChangeCount] is the number seen so far. */
object PageTracker {
    @JvmStatic
    var pageChangeCount = 0
        private set

    @JvmStatic
    fun onPageChanged() {
        pageChangeCount++
    }
}
