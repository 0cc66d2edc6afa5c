/*
 * Copies each new value from the observed source into the facade property, so the facade follows
 * the source one way.
 */
package dra.node.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

private class BindFieldListener5(
  private val facade: Property<Any?>
) : ChangeListener<Any?> {
  public override fun changed(
    o: ObservableValue<out Any?>,
    old: Any?,
    new: Any?
  ) {
    // JavaFX refuses writes to a bound property by throwing, so while facade is bound the new
    // value is dropped.
    if (!facade.isBound) {
          facade.value = new
        }
  }
}
