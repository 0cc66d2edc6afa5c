/*
 * Exposes the four cockpit settings of a SetupCockpit item as editable JavaFX properties, and can
 * put them back to fixed default choices.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.CockpitFunction
import javafx.beans.property.Property
import tornadofx.ItemViewModel

class SetupCockpitViewModel : ItemViewModel<SetupCockpit>() {
    val function1: Property<CockpitFunction> = bind(SetupCockpit::function1)
    val function2: Property<CockpitFunction> = bind(SetupCockpit::function2)
    val function3: Property<CockpitEscape> = bind(SetupCockpit::function3)
    val function4: Property<PoseType> = bind(SetupCockpit::function4)

    /**
     * Writes only to the view-model properties, so the bound SetupCockpit keeps its old values
     * until the view model is committed.
     */
    fun reset() {
        function1.setValue(CockpitFunction.TCP_Z)
        function2.setValue(CockpitFunction.TCP_XY)
        function3.setValue(CockpitEscape.ENABLE)
        function4.setValue(PoseType.TASK)
    }
}
