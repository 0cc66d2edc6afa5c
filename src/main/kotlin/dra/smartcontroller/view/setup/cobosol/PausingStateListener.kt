/*
 * Logs each change of the pausing flag at debug level, then posts a block to the JavaFX thread.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger

object PausingStateListener : (Boolean) -> Unit {
    override fun invoke(pausing: Boolean) {
        logger.debug(Tag.UI.Common, "isPausing onChange - $pausing")
        fx {
        }
    }
}
