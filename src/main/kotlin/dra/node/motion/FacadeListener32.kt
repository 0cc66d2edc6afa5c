/*
 * Copies every change of an observed value into the facade property, but only while the facade is
 * not bound.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class FacadeListener32<T>(private val facade: Property<T>) : ChangeListener<T> {
  private fun bound() = facade.isBound

  override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
    // JavaFX throws when a bound property is set, so a bound facade keeps following its binding
    // instead.
    if (!bound()) facade.value = newValue
  }
}
