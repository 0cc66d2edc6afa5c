/*
 * Cell value factory that supplies a LogModel table column with the LongProperty each row exposes
 * through the given property reference.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel
import javafx.beans.property.LongProperty
import javafx.beans.property.ReadOnlyObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.TableColumn
import javafx.util.Callback
import kotlin.reflect.KProperty1

class NewRemoteTaskPopupColumn4<P, R>(val prop: KProperty1<LogModel, LongProperty>) : Callback<TableColumn.CellDataFeatures<LogModel, LongProperty>, ObservableValue<LongProperty>> {
  override fun call(features: TableColumn.CellDataFeatures<LogModel, LongProperty>): ReadOnlyObjectProperty<LongProperty> {
    // A fresh read-only wrapper is made on every call around the LongProperty object, not its
    // number, and is never reset.
    return javafx.beans.property.ReadOnlyObjectWrapper(prop.get(features.value)).readOnlyProperty
  }
}
