/*
 * Names a pair of boolean port states and derives a low flag that tracks them as either changes.
 */
package dra.common.view

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.booleanBinding

data class SafetyInputPort(
    val portName: String,
    val firstPort: SimpleBooleanProperty,
    val secondPort: SimpleBooleanProperty
) {
    val lowSignal = SimpleBooleanProperty(false)

    init {
        lowSignal.bind(
            firstPort.booleanBinding(secondPort) {
                // Either port off makes it low; only both on gives false.
                !firstPort.value || !secondPort.value
            }
        )
    }
}
