/*
 * Sets an inline style's fixed cell size to 58 pixels, so every table row has one fixed height.
 */
package dra.smartcontroller.view.setup

import tornadofx.Dimension
import tornadofx.InlineCss

object RowHeightStyle : (InlineCss) -> Unit {

    override fun invoke(style: InlineCss) {
        style.let {
            it.fixedCellSize = Dimension(58.0, Dimension.LinearUnits.px)
        }
    }

}
