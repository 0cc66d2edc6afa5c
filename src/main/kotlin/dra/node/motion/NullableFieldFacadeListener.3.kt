package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * A [ChangeListener] that assigns the new value to the facade [Property]
 * _ONLY_ if it is NOT bound.
 */
internal class NullableFieldFacadeListener<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {

    /**
     * Setting a bound JavaFX property throws, so while the facade is bound the new value is
     * dropped.
     */
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        when (facade.isBound) {
            false -> facade.value = newValue
            else -> {
                /** do nothing */
            }
        }
    }

}
