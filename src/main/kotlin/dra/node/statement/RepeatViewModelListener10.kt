/*
 * Forwards each new observed value into the facade unless the facade is bound, since JavaFX throws
 * when a bound property is set.
 */
package dra.node.statement

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

public class RepeatViewModelListener10<T>(private val facade: Property<Any>) : ChangeListener<Any> {
  public override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, newValue: Any?) {
    if (!facade.isBound) facade.value = newValue
  }
}
