/*
 * Shows a variable's value in a fixed-width, wrapping label whose text is bound to the cell's
 * item.
 */
package dra.node.common

import javafx.scene.control.Label
import tornadofx.bind
import tornadofx.insets
import tornadofx.stringBinding

internal class SystemVariableValueLabel(private val row: SystemVariableRowBuilder) : (Label) -> Unit {
  override operator fun invoke(label: Label) {
    with(label) {
      prefWidth = 378.0
      isWrapText = true
      // The string binding recomputes the text whenever the cell's item property changes.
      bind(row.cell.itemProperty.stringBinding(op = SystemVariableValueText))
      padding = insets(top = 3.0, right = 10.0, bottom = 3.0)
    }
  }
}
