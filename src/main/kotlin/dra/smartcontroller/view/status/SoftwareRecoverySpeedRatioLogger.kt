/*
 * Logs each speed value passed in at info level under the UI user-event tag.
 */
package dra.smartcontroller.view.status

import dra.logger.Tag
import dra.logger.logger

internal object SoftwareRecoverySpeedRatioLogger : (Double) -> Unit {
    override fun invoke(speed: Double) {
        logger.info(Tag.UI.UserEvent, "speed = $speed")
    }
}
