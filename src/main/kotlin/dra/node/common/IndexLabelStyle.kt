/*
 * Styles a label for a VariableListRow as a fixed-width cell whose text follows the row's index
 * property.
 */
package dra.node.common

import javafx.scene.control.Label
import tornadofx.bind
import tornadofx.insets
import tornadofx.stringBinding

class IndexLabelStyle(private val row: VariableListRow) : (Label) -> Unit {

    override fun invoke(label: Label) {
        label.apply {
            prefWidth = 43.0
            bind(row.scope.indexProperty.stringBinding { "$it" })
            padding = insets(left = 7.0)
        }
    }
}
