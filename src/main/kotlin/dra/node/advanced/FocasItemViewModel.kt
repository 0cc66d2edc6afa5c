/*
 * Exposes a FocasMachine's identifiers, address, timeout and variable-name settings as JavaFX
 * properties that forms can bind to, holding edits in the view model until they are committed.
 */
package dra.node.advanced

import java.util.UUID

import javafx.beans.property.Property

import tornadofx.ItemViewModel

class FocasItemViewModel(val machine: FocasMachine) : ItemViewModel<FocasMachine>(machine) {
    /**
     * Each bind call wraps the matching FocasMachine property; edits stay buffered until commit()
     * writes them to the machine.
     */
    val id: Property<UUID> = bind(FocasMachine::id)
    val machineWorkcellId: Property<UUID> = bind(FocasMachine::machineWorkcellId)
    val ip: Property<String> = bind(FocasMachine::ip)
    val port: Property<Int> = bind(FocasMachine::port)
    val connectionTimeout: Property<Int> = bind(FocasMachine::connectionTimeout)
    val machineHandleVariableName: Property<String> = bind(FocasMachine::machineHandleVariableName)
    val enableErrorCode: Property<Boolean> = bind(FocasMachine::enableErrorCode)
    val errorCodeVariableName: Property<String> = bind(FocasMachine::errorCodeVariableName)
}
