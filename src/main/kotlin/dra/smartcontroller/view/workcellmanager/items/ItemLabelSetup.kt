/*
 * Makes a wrapping label whose text follows the scope's item property and shows the enclosing
 * scope's prefix followed by the item name.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.scene.control.Label
import tornadofx.bind
import tornadofx.insets
import tornadofx.stringBinding

internal class ItemLabelSetup(private val outer: VariableListScope) : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.apply {
            prefWidth = 144.0
            isWrapText = true
            // With no item, the template inserts the word null after the prefix.
            bind(outer.itemProperty.stringBinding { "${outer.outer.prefix}${this.value?.name}" })
            padding = insets(3.0, 10.0, 3.0)
        }
    }
}
