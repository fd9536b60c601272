/*
 * onToggle has an empty body, so calling it changes nothing.
 */
package unnamed

/** Called before the video's playback is toggled; nothing else needs to happen then. */
object TogglePlaybackHook {
    @JvmStatic
    fun onToggle() {
    }
}
