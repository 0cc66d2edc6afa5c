/*
 * Copies each new value of an observed source into a facade property, so the facade follows its
 * source.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class WayPointNodeViewModelLBindMutableFieldListener4<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
  override fun changed(observable: ObservableValue<out Any?>,
                       oldValue: Any?,
                       newValue: Any?) {
    // JavaFX throws when a bound property is set, so a bound facade is skipped and keeps its
    // binding; oldValue is ignored.
    if (!this.facade.isBound) this.facade.value = newValue
  }
}
