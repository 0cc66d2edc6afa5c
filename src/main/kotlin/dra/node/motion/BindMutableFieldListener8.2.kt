/*
 * Copies each new observed value into the facade property, but skips the write while the facade is
 * bound, because JavaFX rejects setting a bound property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class BindMutableFieldListener8<T>(private val facade: Property<T>) : ChangeListener<T> {
  override fun changed(observable: ObservableValue<out T>?, oldValue: T?, newValue: T?) {
    if (!facade.isBound) facade.value = newValue
  }
}
