package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Copies each new observed value into a facade property unless it is bound, because writing a
 * bound JavaFX property throws.
 */
class SecFacadeListener<T>(private val facade: Property<T>): ChangeListener<T> {
  override fun changed(observable: ObservableValue<out T?>, oldValue: T?, newValue: T?) {
    if (!facade.isBound) {
      facade.value = newValue
    }
  }
}
