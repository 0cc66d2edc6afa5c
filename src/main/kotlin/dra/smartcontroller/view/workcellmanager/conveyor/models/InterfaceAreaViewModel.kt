/*
 * Holds the conveyor interface-area form as JavaFX properties, filled from an InterfaceModel and
 * read back into a new one. initializeModelDatas must run first, since it sets the lateinit
 * interfaceValues and copies each field into its property. Two bindings report completeness: each
 * requires triggeringMuteTime, with encoderChannel or encoderItem respectively.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

import dra.drcf.client.packet.ConveyorType
import dra.drcf.client.packet.EncoderCh
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.booleanBinding

class InterfaceAreaViewModel : ItemViewModel<InterfaceModel>() {

    /**
     * Reading this before initializeModelDatas throws UninitializedPropertyAccessException.
     */
    lateinit var interfaceValues : InterfaceModel

    var conveyorType = SimpleObjectProperty<ConveyorType>()
    var encoderItem = SimpleObjectProperty<UUID>()
    var encoderChannel = SimpleObjectProperty<EncoderCh>(EncoderCh.UNKNOWN)

    var selectionEncoderItemProperty = SimpleBooleanProperty(false)

    var triggeringMuteTime = SimpleObjectProperty<Double>()
    var isNew = SimpleBooleanProperty(true)

    /**
     * Recomputed when either property changes; for example, channel UNKNOWN with mute time 0.0
     * gives false.
     */
    val checkInterfaceValues : BooleanBinding = encoderChannel.booleanBinding(triggeringMuteTime) {
        encoderChannel.value != EncoderCh.UNKNOWN &&
                triggeringMuteTime.value != null
    }

    val checkInterfaceValuesForTab: BooleanBinding = encoderItem.booleanBinding(triggeringMuteTime) {
        encoderItem.value != null &&
                triggeringMuteTime.value != null
    }

    /**
     * [getCurrentInterfaceModel] return current interface area datas
     */
    fun getCurrentInterfaceModel() = InterfaceModel(conveyorType.value, encoderItem.value, encoderChannel.value,
        triggeringMuteTime.value, isNew.value)

    /**
     * [initializeModelDatas] initialize interface area datas with requalified values
     */
    fun initializeModelDatas(interfaceData : InterfaceModel?) {
        // A fresh item plus rollback discards uncommitted view-model edits before new values are
        // copied.
        item = InterfaceModel()

        rollback()

        // A null argument falls back to the defaults LINEAR, no encoder, UNKNOWN, 0.0 and new.
        interfaceValues = interfaceData ?: InterfaceModel()

        conveyorType.value = interfaceValues.conveyorType
        encoderItem.value = interfaceValues.encoderItem
        encoderChannel.value = interfaceValues.encoderChannel

        triggeringMuteTime.value = interfaceValues.triggeringMuteTime
        isNew.value = interfaceValues.isNew
    }
}
