/*
 * Wraps one WaitAnalogInput so that the edit dialog's changes are held here until committed. The
 * five bound properties track the item's fields. The signal list is filled once from a shared
 * source. Confirmation opens once the bound fields or the separate list flag are dirty.
 */
package dra.node.other

import dra.node.SharedInstance
import dra.node.Signal
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.ItemViewModel
import java.util.UUID

class WaitAnalogInputViewModel(waitAnalogInput: WaitAnalogInput? = null) : ItemViewModel<WaitAnalogInput>(waitAnalogInput) {
    val id       : Property<UUID>                 = bind(WaitAnalogInput::id)
    val operator : Property<WaitNode.OperatorType> = bind(WaitAnalogInput::operator)
    val signal   : Property<Signal>              = bind(WaitAnalogInput::signal)
    val operator2: Property<String>              = bind(WaitAnalogInput::operator2)
    val value    : Property<Double>              = bind(WaitAnalogInput::value)

    val signals: ObservableList<Signal> = FXCollections.observableArrayList()
    /**
     * Starts false and is outside ItemViewModel's own dirty tracking, so callers must set it.
     */
    val outputListDirty = SimpleBooleanProperty(false)

    val canConfirm: BooleanBinding = dirty.or(outputListDirty)

    init {
        // Copies the shared signals once at construction, so later changes to the shared list are
        // not seen.
        signals.setAll(SharedInstance.wait_inputSignals)
    }
}
