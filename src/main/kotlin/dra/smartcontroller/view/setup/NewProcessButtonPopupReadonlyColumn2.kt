/*
 * A cell value factory for LogModel table columns: it takes the LongProperty named by prop from
 * each row's model and exposes it as a read-only ObservableValue.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.beans.property.ReadOnlyObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.TableColumn
import javafx.util.Callback
import kotlin.reflect.KProperty1
import tornadofx.observable

class NewProcessButtonPopupReadonlyColumn2<P, R>(prop: KProperty1<LogModel, LongProperty>) :
    Callback<TableColumn.CellDataFeatures<LogModel, LongProperty>, ObservableValue<LongProperty>> {
    val prop = prop

    /**
     * The wrapper wraps the property object itself, so the cell sees a fixed reference, and
     * changes to the long value do not invalidate it.
     */
    override fun call(features: TableColumn.CellDataFeatures<LogModel, LongProperty>): ReadOnlyObjectProperty<LongProperty> {
        return javafx.beans.property.ReadOnlyObjectWrapper(prop.get(features.value)).readOnlyProperty
    }
}
