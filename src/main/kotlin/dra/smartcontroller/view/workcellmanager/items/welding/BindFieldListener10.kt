/*
 * Mirrors each changed value from an observed source into the facade property, but only while the
 * facade has no binding of its own.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

private class BindFieldListener10<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {

    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        with(facade) {
            // Setting a bound JavaFX property throws, so a bound facade keeps its binding's value.
            if (!isBound) {
                value = newValue
            }
        }
    }

}
