/*
 * Logs tagged INFO events to the "boot" logger with the TP marker, passing the five arguments
 * LogLayout arranges into columns.
 */
package dra.logger

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.slf4j.Marker
import org.slf4j.MarkerFactory

object BootLogger {
    private val marker: Marker = MarkerFactory.getMarker("TP")
    private val logger: Logger = LoggerFactory.getLogger("boot")
    fun info(tag: DraTag, message: String) {
        // Index 0 is getStackTrace and 1 is this method, so 3 is the frame one above the direct
        // caller.
        val element = Thread.currentThread().stackTrace[3]
        logger.info(marker, "", tag.tagName, tag.toString(), element.fileName, element.lineNumber, message)
    }
}
