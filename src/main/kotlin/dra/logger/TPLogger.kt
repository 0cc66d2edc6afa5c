/*
 * Wraps one SLF4J logger and attaches the TP marker to every event. Each tagged overload logs an
 * empty message pattern with five arguments: tag name, tag constant name, caller file, caller line
 * and message. LogLayout reads these arguments into separate columns. The throwable overloads pass
 * the message and the exception straight through, so those events fall into LogLayout's
 * caller-data branch.
 */
package dra.logger

import org.slf4j.Logger
import org.slf4j.Marker
import org.slf4j.MarkerFactory

@Deprecated("Use the new 'logger' variable in dra.logger package.", ReplaceWith("dra.logger.logger"))
object TPLogger {
    private val marker: Marker = MarkerFactory.getMarker("TP")
    /**
     * Logger named after TPLogger's own Java class, obtained through the KClass.logger extension.
     */
    val logger: Logger = this::class.logger

    fun info(tag: DraTag, message: String) {
        // Index 0 is getStackTrace and 1 is this method, so 2 is the code that called info.
        val element = Thread.currentThread().stackTrace[2]
        logger.info(marker, "", tag.tagName, tag.toString(), element.fileName, element.lineNumber, message)
    }

    fun info(message: String, t: Throwable) {
        // Only two arguments reach SLF4J here, so the layout takes its fallback branch and appends
        // the stack trace.
        logger.info(marker, message, t)
    }

    fun warn(tag: DraTag, message: String) {
        val element = Thread.currentThread().stackTrace[2]
        logger.warn(marker, "", tag.tagName, tag.toString(), element.fileName, element.lineNumber, message)
    }

    fun warn(message: String, t: Throwable) {
        logger.warn(marker, message, t)
    }

    fun error(tag: DraTag, message: String) {
        val element = Thread.currentThread().stackTrace[2]
        logger.error(marker, "", tag.tagName, tag.toString(), element.fileName, element.lineNumber, message)
    }

    fun error(message: String, t: Throwable) {
        logger.error(marker, message, t)
    }

    fun debug(tag: DraTag, message: String) {
        val element = Thread.currentThread().stackTrace[2]
        logger.debug(marker, "", tag.tagName, tag.toString(), element.fileName, element.lineNumber, message)
    }

    fun debug(message: String, t: Throwable) {
        val element = Thread.currentThread().stackTrace[2]
        logger.debug(marker, message, t)
    }
}
