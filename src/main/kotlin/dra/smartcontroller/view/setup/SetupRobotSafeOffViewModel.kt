package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class SetupRobotSafeOffViewModel : ItemViewModel<RobotSafeOff>() {
    /**
     * Edits stay in the view model until commit copies them into RobotSafeOff.
     */
    val enable: Property<Boolean> = bind(RobotSafeOff::enable)
    val minute: Property<Int> = bind(RobotSafeOff::minute)
}
