package dra.smartcontroller.view.workcellmanager.conveyor.models

import dra.drcf.client.packet.ConveyorType
import dra.drcf.client.packet.EncoderCh
import java.util.UUID

/**
 * [InterfaceModel] save and load this model data were saved or will be set
 */
data class InterfaceModel(
    var conveyorType : ConveyorType = ConveyorType.LINEAR,
    var encoderItem : UUID? = null,
    var encoderChannel : EncoderCh = EncoderCh.UNKNOWN,
    var triggeringMuteTime : Double = 0.0,
    var isNew : Boolean = true
)
