/*
 * Inline style function that sets a fixed cell size of 58 pixels.
 */
package dra.smartcontroller.view.setup

import tornadofx.Dimension
import tornadofx.InlineCss

object FixedCellSizeStyle : (InlineCss) -> Unit {
    override fun invoke(style: InlineCss) {
        style.fixedCellSize = Dimension(58.0, Dimension.LinearUnits.px)
    }
}
