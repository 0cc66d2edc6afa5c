/*
 * Table cell value factory that reads the LongProperty from each LogModel row through the property
 * reference passed in.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel
import javafx.beans.property.LongProperty
import javafx.beans.property.ReadOnlyObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.TableColumn
import javafx.util.Callback
import kotlin.reflect.KProperty1

class NewRemoteTaskPopupColumn3<P, R>(val prop: KProperty1<LogModel, LongProperty>) : Callback<TableColumn.CellDataFeatures<LogModel, LongProperty>, ObservableValue<LongProperty>> {
  override fun call(features: TableColumn.CellDataFeatures<LogModel, LongProperty>): ReadOnlyObjectProperty<LongProperty> {
    // Each call wraps the LongProperty object itself, not its long value, in a new read-only
    // wrapper that is never reassigned.
    return javafx.beans.property.ReadOnlyObjectWrapper(prop.get(features.value)).readOnlyProperty
  }
}
