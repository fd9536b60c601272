/*
 * Keeps callbacks per tag in one process-wide map and calls them synchronously, in registration
 * order, on the posting thread.
 */
package com.obraren.tool.core.bus

/** A bus of tagged events: what is posted under a tag reaches the subscribers of that tag. */
object BusUtils {
    private val subscribers = HashMap<String, MutableList<(Any) -> Unit>>()

    @JvmStatic
    fun register(tag: String, subscriber: (Any) -> Unit) {
        // A callback registered twice is stored twice and runs twice per post. unregister removes
        // one copy matched by equality, so it needs the same lambda instance.
        subscribers.getOrPut(tag) { ArrayList() }.add(subscriber)
    }

    @JvmStatic
    fun unregister(tag: String, subscriber: (Any) -> Unit) {
        subscribers[tag]?.remove(subscriber)
    }

    @JvmStatic
    fun post(tag: String, value: Any) {
        // Iterates a copy, so callbacks may register or unregister during a post. A tag with no
        // list reaches nobody.
        subscribers[tag]?.toList()?.forEach { it(value) }
    }
}
