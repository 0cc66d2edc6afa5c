/*
 * Change listener that treats values as ErvsToolEditor and, on a real change, refreshes the base's
 * view area and shows the pane for the new tool's type, both inside base.loading within fx.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class ToolEditorChangeListener<T>(
  private val base: VisionViewBase
): ChangeListener<T> {
  override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
    val new = newValue as ErvsToolEditor
    val old = oldValue as ErvsToolEditor?
    if (old != new) {
      fx {
        base.loading {
          base.refreshViewArea(new)
          // When the new editor's tool is null, no pane is shown.
          new.tool.get()?.let { base.showPane(it.type) }
        }
      }
    }
  }
}
