/*
 * Holds observable readiness, machine-error and FOCAS-error flags, calling print whenever any flag
 * changes.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.onChange

data class CobosolMachineStateFlagsForMachineView(
    var isMachineReady : SimpleBooleanProperty = SimpleBooleanProperty(false),
    var isMachineError : SimpleBooleanProperty = SimpleBooleanProperty(false),
    var isFocasError : SimpleBooleanProperty = SimpleBooleanProperty(false)
) {
    /**
     * Listeners bind only to the properties present at construction, so reassigning a var later
     * leaves the new property unobserved.
     */
    init {
        isMachineReady.onChange {
            print()
        }
        isMachineError.onChange {
            print()
        }
        isFocasError.onChange {
            print()
        }
    }

    fun print() {

    }
}
