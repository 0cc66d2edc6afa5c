/*
 * Forwards each new value from an observed source into a facade property, so the facade mirrors
 * the source while it is unbound.
 */
package dra.node.conveyor

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class FacadeBindingListener2<T>(private val facade: Property<T>) : ChangeListener<T> {

  override fun changed(observable: ObservableValue<out T>?, old: T?, new: T?) {
    // JavaFX rejects setting a bound property, so the copy is skipped whenever a binding drives
    // the facade.
    if (!facade.isBound) {
      facade.value = new
    }
  }
}
