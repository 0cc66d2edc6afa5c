/*
 * Sets a fixed cell size of 58 pixels on the given inline CSS.
 */
package dra.smartcontroller.view

import tornadofx.Dimension
import tornadofx.InlineCss

private object FixedCellSizeStyle : Function1<InlineCss, Unit> {
  override fun invoke(css: InlineCss) {
    css.fixedCellSize = Dimension(58.0, Dimension.LinearUnits.px)
  }
}
