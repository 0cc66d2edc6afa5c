package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Copies new values into the facade unless the facade is bound
class FacadeUpdateListener2<T>(val facade: Property<Any>) : ChangeListener<Any?> {
   /**
    * Setting a bound JavaFX property throws, so new values are dropped while the facade is bound.
    */
   override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
      // A null newValue is written through; oldValue and observable are never read.
      if (!facade.isBound) facade.value = newValue
   }
}
