/*
 * Lays out one system variable row as a left-centred HBox that holds type, name and value labels,
 * in that order.
 */
package dra.node.common

import javafx.geometry.Pos
import javafx.scene.layout.HBox
import tornadofx.label

internal class SystemVariableRowBuilder(val cell: SystemVariableRowCache) : (HBox) -> Unit {
  override operator fun invoke(hbox: HBox) {
    with(hbox) {
      styleClass.add("td")
      alignment = Pos.CENTER_LEFT
      // Each label receives this builder so it can reach the cell's properties through it.
      label(op = SystemVariableTypeLabel(this@SystemVariableRowBuilder))
      label(op = SystemVariableNameLabel(this@SystemVariableRowBuilder))
      label(op = SystemVariableValueLabel(this@SystemVariableRowBuilder))
    }
  }
}
