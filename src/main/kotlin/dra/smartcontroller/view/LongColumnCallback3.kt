/*
 * Cell value factory for LogModel table columns that hands each row's LongProperty, as chosen by
 * prop, to the column.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogModel
import javafx.beans.property.LongProperty
import javafx.beans.property.ReadOnlyObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.TableColumn
import javafx.util.Callback
import kotlin.reflect.KProperty1

class LongColumnCallback3(private val prop: KProperty1<LogModel, LongProperty>) :
    Callback<TableColumn.CellDataFeatures<LogModel, LongProperty>, ObservableValue<LongProperty>> {
    /**
     * features.value is the row's LogModel. The wrapper is created per call and holds the property
     * object, so cells receive the LongProperty itself rather than its number.
     */
    override fun call(features: TableColumn.CellDataFeatures<LogModel, LongProperty>): ReadOnlyObjectProperty<LongProperty> =
        javafx.beans.property.ReadOnlyObjectWrapper(prop.get(features.value)).readOnlyProperty
}
