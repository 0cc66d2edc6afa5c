/*
 * Cell value factory that gives a LogModel table column each row's LongProperty, read through the
 * given property reference.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel
import javafx.beans.property.LongProperty
import javafx.beans.property.ReadOnlyObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.TableColumn
import javafx.util.Callback
import kotlin.reflect.KProperty1

class NewRemoteTaskPopupColumn1<P, R>(val prop: KProperty1<LogModel, LongProperty>) : Callback<TableColumn.CellDataFeatures<LogModel, LongProperty>, ObservableValue<LongProperty>> {
  override fun call(features: TableColumn.CellDataFeatures<LogModel, LongProperty>): ReadOnlyObjectProperty<LongProperty> {
    // Each call wraps the LongProperty object itself, not its number, in a fresh read-only wrapper
    // that is never reset.
    return javafx.beans.property.ReadOnlyObjectWrapper(prop.get(features.value)).readOnlyProperty
  }
}
