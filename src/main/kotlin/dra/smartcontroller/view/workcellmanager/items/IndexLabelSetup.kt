/*
 * Makes a label a narrow index cell whose text follows the scope's index property.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.scene.control.Label
import tornadofx.bind
import tornadofx.insets
import tornadofx.stringBinding

internal class IndexLabelSetup(private val outer: VariableListScope) : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.apply {
            prefWidth = 36.0
            // bind keeps the text live, so later index changes update the label without rerunning
            // this setup.
            bind(outer.indexProperty.stringBinding(op = IndexTextFunction))
            padding = insets(left = 7.0)
        }
    }
}
