package dra.smartcontroller.view.setup.modbus

import javafx.beans.binding.BooleanBinding

/**
 * Binding that is true while the signal has a background style.
 */
internal class ModbusSignalViewBackgroundStyleNotNull(private val modbusSignalViewModel : ModbusSignalViewModel) : () -> BooleanBinding{

    override fun invoke(): BooleanBinding {

        // Each call creates a new binding that follows later backgroundStyle changes.
        return modbusSignalViewModel.backgroundStyle.isNotNull()
    }

}
