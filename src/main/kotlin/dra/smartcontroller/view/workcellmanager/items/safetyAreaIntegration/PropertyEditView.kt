/*
 * Contract for item editors: load an item, list its observable values, and run a suspending
 * pre-save check that returns a Boolean.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration

import dra.fx.view.BaseFragment
import javafx.beans.value.ObservableValue

abstract class PropertyEditView<T> : BaseFragment() {
    abstract fun bindData(item: T, isNew: Boolean)
    abstract fun observables(): List<ObservableValue<*>>
    abstract suspend fun onBeforeSave(isNew: Boolean, item: T): Boolean
}
