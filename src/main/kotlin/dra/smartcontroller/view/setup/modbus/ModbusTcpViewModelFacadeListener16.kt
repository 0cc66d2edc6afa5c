/*
 * Copies each new value of the observed property into the facade property, null included.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class ModbusTcpViewModelFacadeListener16<in T>(private val facade: Property<Any>) : ChangeListener<Any> {
        override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, newValue: Any?) {
           // Setting a bound JavaFX property throws, so a bound facade keeps its binding's value.
           if (!facade.isBound) {
               facade.value = newValue
           }
        }
     }
