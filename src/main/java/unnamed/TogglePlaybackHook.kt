package unnamed

/** Counts the taps that toggle the video's playback. */
object TogglePlaybackHook {
    @JvmStatic
    var toggles = 0
        private set

    @JvmStatic
    fun onToggle() {
        toggles++
    }
}
