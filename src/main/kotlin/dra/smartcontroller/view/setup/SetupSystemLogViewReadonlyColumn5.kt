/*
 * A table cell value factory for LogModel rows that exposes one LongProperty-typed field of each
 * row as a read-only observable, so that column can show it.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.LongProperty
import javafx.beans.property.ReadOnlyObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.TableColumn.CellDataFeatures
import javafx.util.Callback

import kotlin.reflect.KProperty1

import tornadofx.observable

class SetupSystemLogViewReadonlyColumn5<P, R>(private val prop: KProperty1<LogModel, LongProperty?>) :
    Callback<CellDataFeatures<LogModel, LongProperty?>, ObservableValue<LongProperty?>> {
    override fun call(it: CellDataFeatures<LogModel, LongProperty?>): ReadOnlyObjectProperty<LongProperty?> {
        // it.value is the row's LogModel, and the result holds the LongProperty object itself,
        // which may be null, not the number inside it.
        return it.value.observable(prop)
    }

}
