/*
 * Copies each new value of an observed property into a facade property.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class MainRoutineViewBindListener36<T>(private val facade: Property<T>): ChangeListener<T> {
    /**
     * The write is skipped while facade is bound, because JavaFX rejects setting a bound property.
     */
    @Suppress("UNCHECKED_CAST")
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) { if (!facade.isBound) (facade as Property<Any>).value = newValue }
}
