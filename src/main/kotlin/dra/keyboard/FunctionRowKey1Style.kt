/*
 * Sizes a function key to 98 by 40 and adds three style classes. It also sets the label to "Move",
 * so the region must be Labeled or the cast throws.
 */
package dra.keyboard

import javafx.scene.control.Labeled
import javafx.scene.layout.Region

internal object FunctionRowKey1Style : (Region) -> Unit {

    override fun invoke(region: Region) {
        region.prefWidth = 98.0
        region.prefHeight = 40.0
        region.styleClass += listOf("func", "position", "up")
        (region as Labeled).text = "Move"
    }
}
