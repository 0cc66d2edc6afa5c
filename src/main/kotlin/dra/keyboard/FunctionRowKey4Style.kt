/*
 * Sizes the region to 98 by 40 and tags it with the "func" style class.
 */
package dra.keyboard

import javafx.scene.layout.Region

internal object FunctionRowKey4Style : (Region) -> Unit {

    override fun invoke(region: Region) {
        region.apply {
            prefWidth = 98.0
            prefHeight = 40.0
            styleClass += "func"
        }
    }
}
