package dra.node.skill

import javafx.beans.property.Property

/** Kotlin anonymous class used by the initializer of the property facade. */
internal class PoseFacadeListener4<T>(private val facade: Property<T>) : javafx.beans.value.ChangeListener<T> {
  override fun changed(o: javafx.beans.value.ObservableValue<out T>, old: T, new: T) {
    // Setting a bound JavaFX property throws, so updates are skipped while the facade is bound.
    if (facade.isBound) return
    facade.setValue(new)
  }
}
