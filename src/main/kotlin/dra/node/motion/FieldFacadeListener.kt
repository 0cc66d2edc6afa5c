package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

//copies each new value into the facade unless the facade is bound
internal class FieldFacadeListener<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    /**
     * JavaFX throws if a bound property is set directly, so updates are skipped while the facade
     * is bound.
     */
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) facade.value = newValue
    }
}
