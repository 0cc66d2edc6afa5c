/*
 * Keeps only the latest maxSize log strings and calls one registered listener after each change.
 */
package dra.common.view

import java.util.LinkedList
import java.util.Queue

class LogQueue(private val maxSize: Int = 5) {
    private val logQueue: Queue<String> = LinkedList()
    private var updateListener: (() -> Unit)? = null

    fun add(log: String) {
        logQueue.add(log)
        // With maxSize 5, a sixth add drops the oldest entry, leaving five.
        if (logQueue.size > maxSize) {
            logQueue.poll()
        }
        notifyUpdate()
    }

    fun clear() {
       if (logQueue.size > 0) {
           logQueue.clear()
           notifyUpdate()
       }
    }

    fun getLogAsString(): String {
        // Newest entries come first, with a blank line between entries.
        return logQueue.reversed().joinToString("\n\n")
    }

    fun setUpdateListener(listener: () -> Unit) {
        updateListener = listener
    }

    private fun notifyUpdate() {
        updateListener?.invoke()
    }
}
