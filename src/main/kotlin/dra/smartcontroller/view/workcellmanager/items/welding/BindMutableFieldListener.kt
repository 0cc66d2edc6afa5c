package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Copies each new value into the facade unless the facade is bound.
class BindMutableFieldListener(val facade: Property<Any?>) : ChangeListener<Any?>
    {
        /**
         * Ignores oldValue and the source; only the new value is passed on.
         */
        override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?)
        {
            when
            {
                // JavaFX throws when a bound property is set, so a bound facade keeps following
                // its binding instead.
                !facade.isBound -> facade.value = newValue
            }
        }
    }
