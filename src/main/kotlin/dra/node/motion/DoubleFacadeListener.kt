/*
 * Copies each new observed value into the facade property, skipping bound facades because setting
 * a bound JavaFX property throws.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class DoubleFacadeListener<T>(
    private val facade: Property<T?>) : ChangeListener<T?> {
    override fun changed(observableValue: ObservableValue<out T?>, oldValue: T?,
        newValue: T?) {
        if (!facade.isBound) facade.value = newValue
    }
}
