/*
 * Lets the user pick, for an item with a dynamic zone, a safety input port that enables the zone
 * and an output port that reports being inside it. Each combo box shows a private observable list
 * and is bound to a public property holding the current choice. The init block wires the lists,
 * bindings, converters and side popups once. Each bindData call rebuilds both option lists from
 * the current safety IO and normal IO configuration, then loads the item's stored ports into the
 * properties. observables() hands those two properties to the base view, and onBeforeSave accepts
 * every save.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.NormalIoType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.isInsideZoneOutputEnable
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.isSafetyZoneDynamicEnable
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.safetyIoInputConverter
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.safetyIoOutputConverter

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.ComboBox

import tornadofx.bind
import tornadofx.get

class DynamicZoneEnableEditView : PropertyEditView<HasDynamicZone>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/dynamicZoneEnableEditView.fxml")

    /**
     * Injected by fxid from the loaded FXML, so the property names must match the fx:id values in
     * dynamicZoneEnableEditView.fxml.
     */
    private val fxSafetyIo: ComboBox<SafetyIoInputPort> by fxid()
    private val fxInsideZoneDetectionIo: ComboBox<SafetyIoOutputPort> by fxid()

    /**
     * Assigned to the combo box once in init; bindData only replaces its contents, so the combo
     * box keeps the same list instance.
     */
    private val safetyIos: ObservableList<SafetyIoInputPort> = FXCollections.observableArrayList<SafetyIoInputPort>()
    /**
     * Holds NOT_USED until bindData copies in the item's stored input port.
     */
    val safetyIo = SimpleObjectProperty(SafetyIoInputPort.NOT_USED)

    private val insideZoneDetectionIos: ObservableList<SafetyIoOutputPort> = FXCollections.observableArrayList<SafetyIoOutputPort>()
    val insideZoneDetectionIo = SimpleObjectProperty(SafetyIoOutputPort.NOT_USED)

    init {
        fxSafetyIo.items = safetyIos
        fxSafetyIo.bind(safetyIo)
        fxSafetyIo.converter = safetyIoInputConverter
        fxSafetyIo.applySidePopup(messages["W_TP_01842_01"])

        fxInsideZoneDetectionIo.items = insideZoneDetectionIos
        fxInsideZoneDetectionIo.bind(insideZoneDetectionIo)
        fxInsideZoneDetectionIo.converter = safetyIoOutputConverter
        fxInsideZoneDetectionIo.applySidePopup(messages["W_TP_02303_01"])
    }

    /**
     * Reads both configurations again on every call, so the options reflect the configuration at
     * the moment the item is bound, not when the view was built.
     */
    override fun bindData(item: HasDynamicZone, isNew: Boolean) {
        val safetyGeneralConfigs = SafetyRepository.safetyIoConfig()
        val normalGeneralConfigs = NormalIoRepository.normalIoConfig()

        // Init safety io.
        val tempSafetyIos = mutableListOf<SafetyIoInputPort>()
        // NOT_USED is always first, so the list is never empty and the item can always be left
        // without an input port.
        tempSafetyIos.add(SafetyIoInputPort.NOT_USED)

        // Each of the eight input functions maps to one fixed port pair, checked in port order.
        // For example, if only functions 2 and 5 have the flag, the list is NOT_USED, PORT_03_04,
        // PORT_09_10.
        if (safetyGeneralConfigs.inputFunction1.isSafetyZoneDynamicEnable) {
            tempSafetyIos.add(SafetyIoInputPort.PORT_01_02)
        }
        if (safetyGeneralConfigs.inputFunction2.isSafetyZoneDynamicEnable) {
            tempSafetyIos.add(SafetyIoInputPort.PORT_03_04)
        }
        if (safetyGeneralConfigs.inputFunction3.isSafetyZoneDynamicEnable) {
            tempSafetyIos.add(SafetyIoInputPort.PORT_05_06)
        }
        if (safetyGeneralConfigs.inputFunction4.isSafetyZoneDynamicEnable) {
            tempSafetyIos.add(SafetyIoInputPort.PORT_07_08)
        }
        if (safetyGeneralConfigs.inputFunction5.isSafetyZoneDynamicEnable) {
            tempSafetyIos.add(SafetyIoInputPort.PORT_09_10)
        }
        if (safetyGeneralConfigs.inputFunction6.isSafetyZoneDynamicEnable) {
            tempSafetyIos.add(SafetyIoInputPort.PORT_11_12)
        }
        if (safetyGeneralConfigs.inputFunction7.isSafetyZoneDynamicEnable) {
            tempSafetyIos.add(SafetyIoInputPort.PORT_13_14)
        }
        if (safetyGeneralConfigs.inputFunction8.isSafetyZoneDynamicEnable) {
            tempSafetyIos.add(SafetyIoInputPort.PORT_15_16)
        }

        // setAll swaps the whole contents in one change instead of clearing and adding entry by
        // entry.
        safetyIos.setAll(tempSafetyIos)

        // The list is filled before the value is set, so the selection below can match the stored
        // port against the new items.
        safetyIo.value = item.safetyIoInputPort
        fxSafetyIo.selectionModel.select(safetyIo.value)

        // Init inside zone detection io.
        val tempInsideZoneDetectionIos = mutableListOf<SafetyIoOutputPort>()
        // Built the same way as the input list: NOT_USED first, then the safety output pairs whose
        // function has the inside-zone flag.
        tempInsideZoneDetectionIos.add(SafetyIoOutputPort.NOT_USED)

        if (safetyGeneralConfigs.outputFunction1.isInsideZoneOutputEnable) {
            tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_01_02)
        }
        if (safetyGeneralConfigs.outputFunction2.isInsideZoneOutputEnable) {
            tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_03_04)
        }
        if (safetyGeneralConfigs.outputFunction3.isInsideZoneOutputEnable) {
            tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_05_06)
        }
        if (safetyGeneralConfigs.outputFunction4.isInsideZoneOutputEnable) {
            tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_07_08)
        }
        if (safetyGeneralConfigs.outputFunction5.isInsideZoneOutputEnable) {
            tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_09_10)
        }
        if (safetyGeneralConfigs.outputFunction6.isInsideZoneOutputEnable) {
            tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_11_12)
        }
        if (safetyGeneralConfigs.outputFunction7.isInsideZoneOutputEnable) {
            tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_13_14)
        }
        if (safetyGeneralConfigs.outputFunction8.isInsideZoneOutputEnable) {
            tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_15_16)
        }

        // Normal IO entries add single ports after the paired safety ports. An entry counts only
        // if its type equals the OUTPUT packet code and its function name is INSIDE_ZONE_OUTPUT.
        for (config in normalGeneralConfigs) {
            if (config.type == NormalIoType.OUTPUT.packetCode.toInt() &&
                    config.function == NormalIoOutput.INSIDE_ZONE_OUTPUT.name) {
                // Port numbers 1 to 16 map to PORT_01 to PORT_16. For example, an output entry on
                // port 3 with function INSIDE_ZONE_OUTPUT adds PORT_03. Any other port number
                // matches no branch and adds nothing.
                when (config.port) {
                    1 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_01)
                    2 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_02)
                    3 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_03)
                    4 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_04)
                    5 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_05)
                    6 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_06)
                    7 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_07)
                    8 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_08)
                    9 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_09)
                    10 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_10)
                    11 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_11)
                    12 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_12)
                    13 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_13)
                    14 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_14)
                    15 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_15)
                    16 -> tempInsideZoneDetectionIos.add(SafetyIoOutputPort.PORT_16)
                }
            }
        }

        insideZoneDetectionIos.setAll(tempInsideZoneDetectionIos)

        // As with the input port, the stored value is applied only after the option list has been
        // replaced.
        insideZoneDetectionIo.value = item.insideZoneDetectionPort
        fxInsideZoneDetectionIo.selectionModel.select(insideZoneDetectionIo.value)
    }

    /**
     * Hands the two selection properties to PropertyEditView; the combo boxes write into these
     * through their bindings.
     */
    override fun observables(): List<ObservableValue<*>> {
        return listOf(safetyIo, insideZoneDetectionIo)
    }

    /**
     * No check is done here, so a save from this view is never blocked.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: HasDynamicZone): Boolean {
        return true
    }
}
