/*
 * Callback with no arguments that logs one fixed error under the system Update tag.
 */
package dra.smartcontroller.controller

import dra.logger.Tag
import dra.logger.logger

internal object BackDriveErrorLogger : () -> Unit {
    override fun invoke() {
        logger.error(Tag.SYSTEM.Update, "backDriveInWindows error")
    }
}
