/*
 * Copies each new nullable value into the facade property, null included, but skips the write
 * while the facade is bound, because JavaFX rejects setting it.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class BindMutableNullableFieldListener2<T>(private val facade: Property<T?>) : ChangeListener<T?> {
  override fun changed(observable: ObservableValue<out T?>?, oldValue: T?, newValue: T?) {
    if (!facade.isBound) facade.value = newValue
  }
}
