/*
 * Logs each Boolean it is invoked with as the changeByUser value, at info level.
 */
package dra.smartcontroller.view.status

import dra.logger.Tag
import dra.logger.logger

object ChangeByUserLogger : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        logger.info(Tag.UI.Common, "changeByUser : $p1")
    }

}
