/*
 * Copies the stored Robotiq mode into the view's mode properties, then binds newInputOutputSignals
 * to a SignalMapper result that recomputes when the listed properties change.
 */
package controller

import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction
import dra.dsl.workcell.InputOutputSignals
import tornadofx.nonNullObjectBinding

class DockBinder(private val loader: DockLoader) {
    val owner get() = loader.view
    suspend operator fun invoke() = with(owner) {
        modeTypeProperty.value = robotiqMode.operationMode
        controlTypeProperty.value = robotiqMode.controlMode
        // The modes are set before binding, so the first computation sees them; modbusIP is the
        // receiver handed to SignalMapper.
        @Suppress("UNCHECKED_CAST")
        (newInputOutputSignals as SimpleObjectProperty<Disjunction<String, InputOutputSignals>>).bind(nonNullObjectBinding(
            modbusIP,
            changeCheck,
            planesCount,
            modeTypeProperty,
            controlTypeProperty,
            op = SignalMapper(this@DockBinder)
        ))
    }
}
