/*
 * Sizes, wraps, pads and binds a row's cell label.
 */
package dra.smartcontroller.view.task

import javafx.scene.control.Label
import tornadofx.bind
import tornadofx.insets
import tornadofx.stringBinding

internal class ItemLabelSetup(private val parent: CellRowInit) : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.prefWidth = 176.0
        label.isWrapText = true
        // The text is the controller prefix plus the item's name; a null item shows the prefix
        // followed by "null".
        label.bind(parent.itemProperty.stringBinding {
            "${parent.formatter.view.systemVariableController.prefix}${it?.name}" })
        label.padding = insets(3.0, 10.0, 3.0)
    }
}
