/*
 * Watches for the selected tool editor to change and, when a different editor holding a tool
 * arrives, refreshes the base view area and shows the pane for that tool's type.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class ToolChangeListener<T>(private val base: EditJobBase): ChangeListener<T> {
  override fun changed(
          observable: ObservableValue<out T>,
          oldValue: T,
          newValue: T) {
    // Both values are cast to ErvsToolEditor, so any other non-null value throws
    // ClassCastException.
    val newEditor = newValue as ErvsToolEditor?
    val oldEditor = oldValue as ErvsToolEditor?

    if ( oldEditor != newEditor && newEditor != null && newEditor.tool.value != null ) fx {
      base.loading {
        base.refreshViewArea( newEditor )
        base.showPane( newEditor.tool.value!!.type )
      }
    }
  }

}
