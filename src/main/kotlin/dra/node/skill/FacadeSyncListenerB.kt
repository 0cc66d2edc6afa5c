/*
 * Copies every change of the observed value into the facade property.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeSyncListenerB<T>(
  private val facade: Property<T>
) : ChangeListener<T> {
  override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
    // A bound facade follows its own binding, and setting it would throw, so the update is
    // dropped.
    if (!facade.isBound) {
      facade.value = newValue
    }
  }
}
