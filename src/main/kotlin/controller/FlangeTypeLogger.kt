/*
 * Logs the view's selected flange type under a screen-update tag, reading the view rather than the
 * argument.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType
import dra.logger.Tag

class FlangeTypeLogger(private val outer: schunkCoactEditViewListener): ( WorkcellIoFlangeType?)->Unit {
    override fun invoke(flangeType: WorkcellIoFlangeType?) {
        outer.view.logger.info(Tag.UI.ScreenUpdate, "ioType:${outer.view.flangeTypeItem.value}")
    }

}
