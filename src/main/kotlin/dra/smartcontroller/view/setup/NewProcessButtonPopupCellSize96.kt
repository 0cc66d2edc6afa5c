/*
 * Applies a style block that sets a fixed cell size of 58 px.
 */
package dra.smartcontroller.view.setup

import tornadofx.InlineCss
import tornadofx.px

/** Type: Function1<InlineCss, Unit>. */
internal object NewProcessButtonPopupCellSize96 : Function1<InlineCss, Unit> {
    /**
     * Writes straight to the passed InlineCss and returns nothing.
     */
    override fun invoke(style: InlineCss) {
        style.fixedCellSize = 58.px
    }
}
