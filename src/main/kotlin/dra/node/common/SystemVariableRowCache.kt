/*
 * Builds the row HBox for one list cell and carries that cell's index and item properties for the
 * row's labels.
 */
package dra.node.common

import dra.engine.repository.VariableItem
import javafx.beans.property.ObjectProperty
import javafx.beans.property.ReadOnlyIntegerProperty
import javafx.event.EventTarget
import javafx.scene.layout.HBox
import tornadofx.hbox

internal class SystemVariableRowCache(
  private val format: SystemVariableCellFormat,
  val indexProperty: ReadOnlyIntegerProperty,
  val itemProperty: ObjectProperty<VariableItem>
) : (EventTarget) -> HBox {
  /**
   * Adds a new HBox to the given target and returns it.
   */
  override operator fun invoke(target: EventTarget): HBox = target.hbox(op = SystemVariableRowBuilder(this))
}
