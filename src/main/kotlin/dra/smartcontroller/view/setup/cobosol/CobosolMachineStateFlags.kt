package dra.smartcontroller.view.setup.cobosol

import javafx.beans.property.SimpleBooleanProperty

// 머신 상태 플래그
data class CobosolMachineStateFlags (
    var isRunProperty: SimpleBooleanProperty = SimpleBooleanProperty(false),
    var isReadyProperty: SimpleBooleanProperty = SimpleBooleanProperty(false),
    var isStopProperty: SimpleBooleanProperty = SimpleBooleanProperty(false),
    var isAlarmProperty: SimpleBooleanProperty = SimpleBooleanProperty(false)
)
