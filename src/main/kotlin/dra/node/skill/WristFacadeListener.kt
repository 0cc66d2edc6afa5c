/*
 * Forwards each change of the watched value into the facade property.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class WristFacadeListener<T>(private val facade: Property<T?>) : ChangeListener<Any> {
  override fun changed(observable: ObservableValue<out Any>, oldValue: Any?, nv: Any?) {
    // When bound, the facade follows its binding; a direct set would throw.
    if (!facade.isBound) {
      facade.value = nv as T?
    }
  }
}
