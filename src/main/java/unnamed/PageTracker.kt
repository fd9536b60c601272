package unnamed

/** Counts the video list's page changes; [state] is the number seen so far. */
object PageTracker {
    @JvmStatic
    var state = 0
        private set

    @JvmStatic
    fun onPageChanged() {
        state++
    }
}
