/*
 * Cell value factory for a LogModel table column.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.beans.property.ReadOnlyObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.TableColumn
import javafx.util.Callback
import kotlin.reflect.KProperty1
import tornadofx.observable

class LongColumnValueFactory1(private val prop: KProperty1<LogModel, LongProperty>) : Callback<TableColumn.CellDataFeatures<LogModel, LongProperty>, ObservableValue<LongProperty>> {
    /**
     * On each call it reads the LongProperty that prop names from the row's LogModel and wraps it
     * in a read-only object property with tornadofx observable, so the column shows that row's
     * property.
     */
    override fun call(it: TableColumn.CellDataFeatures<LogModel, LongProperty>): ReadOnlyObjectProperty<LongProperty> {
        return it.value.observable(prop)
    }
}
