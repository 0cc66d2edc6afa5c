/*
 * Callable object logging each received changeByUser flag under the common UI tag.
 */
package dra.smartcontroller.view.status

import dra.logger.Tag
import dra.logger.logger

internal object ChangeByUserLogger: (Boolean) -> Unit {
    override fun invoke(changeByUser: Boolean) {
        logger.info(Tag.UI.Common, "changeByUser : $changeByUser")
    }
}
