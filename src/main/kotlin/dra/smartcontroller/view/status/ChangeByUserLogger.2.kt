package dra.smartcontroller.view.status

import dra.logger.Tag
import dra.logger.logger

/**
 * A function object that logs each new changeByUser value at info level.
 */
object ChangeByUserLogger : (Boolean) -> Unit {
    override fun invoke(changeByUser: Boolean) {
        logger.info(Tag.UI.Common, "changeByUser : $changeByUser")
    }
}
