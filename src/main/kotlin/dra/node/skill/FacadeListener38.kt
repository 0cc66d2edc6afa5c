/*
 * Copies each new value into the facade property, but skips it while the facade is bound, because
 * JavaFX rejects setting a bound property.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeListener38(private val facade: Property<Any?>) : ChangeListener<Any?> {
  override fun changed(
    observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?
  ) {
    if (!facade.isBound) facade.value = newValue
  }
}
