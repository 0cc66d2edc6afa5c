/*
 * Formats each logback event as one text line of bracketed fields: format version, timestamp,
 * level and marker, then either the tag columns or the caller data, then the thread and the
 * message. Events with at least five arguments are read as the tagged calls from TPLogger and
 * BootLogger. A tagged line looks like [1][time][INFO ][TP][BOOT           ][Initialize
 * ](Main.kt:42)[main]Started.
 */
package dra.logger

import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.classic.spi.ThrowableProxyUtil
import ch.qos.logback.core.CoreConstants
import ch.qos.logback.core.LayoutBase
import java.text.SimpleDateFormat

class LogLayout : LayoutBase<ILoggingEvent>() {
    /**
     * SimpleDateFormat keeps mutable state, so the format call below is synchronized on this
     * shared instance.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS")
    override fun doLayout(event: ILoggingEvent?): String {
        val buffer = StringBuffer()

        buffer.append("[%s]".format(LOG_FORMAT_VERSION))
        buffer.append("[%s]".format(synchronized(dateFormat) { dateFormat.format(event?.timeStamp) }))
        buffer.append("[%-5s]".format(event?.level?.levelStr))
        // An unmarked event prints as [null].
        buffer.append("[%s]".format(event?.marker))
        // The tagged branch uses the thread running the layout, not event.threadName.
        val currentThreadName: String = Thread.currentThread().name

        // Any event with five or more arguments takes this branch, including untagged calls that
        // have that many.
        if (event?.argumentArray != null && event.argumentArray.size >= 5) {
            // Arguments as passed by the tagged log calls: tag name, tag, file name, line number, message
            val array = event.argumentArray
            // %-15s pads to 15 characters, so "BOOT" is followed by 11 spaces.
            buffer.append("[%-15s]".format(array[0]))
            buffer.append("[%-15s]".format(array[1]))
            buffer.append("(%s:%s)".format(array[2], array[3]))
            buffer.append("[%s]".format(currentThreadName))
            buffer.append(array[4])
        } else {
            // Takes file and line from the third caller-data entry.
            buffer.append("(%s:%s)".format(event?.callerData?.get(2)?.fileName, event?.callerData?.get(2)?.lineNumber))
            buffer.append("[%s]".format(event?.threadName))
            // The message is appended raw, with its {} placeholders left unfilled.
            buffer.append(event?.message)
        }
        if (event?.throwableProxy != null) {
            // The stack trace text follows the message directly, with no separator.
            buffer.append(ThrowableProxyUtil.asString(event.throwableProxy))
        }

        buffer.append(CoreConstants.LINE_SEPARATOR)
        return buffer.toString()
    }

    companion object {
        const val LOG_FORMAT_VERSION = "1"
    }
}
