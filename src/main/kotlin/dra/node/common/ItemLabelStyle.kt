/*
 * Styles a wrapping label that shows the row item's name after a prefix.
 */
package dra.node.common

import javafx.scene.control.Label
import tornadofx.bind
import tornadofx.insets
import tornadofx.stringBinding

class ItemLabelStyle(private val row: VariableListRow) : (Label) -> Unit {

    override fun invoke(label: Label) {
        label.apply {
            prefWidth = 177.0
            isWrapText = true
            // Only itemProperty is observed, so a changed prefix shows on the next item change,
            // and a null item reads "null".
            bind(row.scope.itemProperty.stringBinding { "${row.scope.scope.scope.prefixValue}${value?.name}" })
            padding = insets(3.0, 10.0, 3.0, 0.0)
        }
    }
}
