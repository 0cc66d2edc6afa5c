/*
 * Sets a fixed cell size of 58 pixels in the inline style it is applied to.
 */
package dra.smartcontroller.view

import tornadofx.Dimension
import tornadofx.InlineCss

internal class FixedCellSizeStyle : (InlineCss) -> Unit {
    override fun invoke(style: InlineCss) {
        style.fixedCellSize = Dimension(58.0, Dimension.LinearUnits.px)
    }
}
