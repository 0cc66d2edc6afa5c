/*
 * A JavaFX view that shows the read-only ports of a workcell item and reads the current value of
 * one of them on request. On construction it takes the first non-writable port from the item's IP
 * or serial port data and binds that port's name to the signal label. For Modbus items it also
 * adds one fragment for each remaining read-only port. Pressing the read button dispatches on the
 * item's interface. TCP and serial items show the shared value in
 * OutputPortWriteTypeNodeView.readData, and Modbus items look up the port's entry in
 * robotInfo.deviceExtend.
 */
package dra.node.skill

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.HasTcpServer
import dra.dsl.workcell.IpSettingComponent
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.SerialSettingComponent
import dra.dsl.workcell.WorkcellItem
import dra.fx.actionFx
import dra.fx.set
import dra.fx.toggleWhen
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import tornadofx.ViewModel
import tornadofx.removeFromParent
import tornadofx.toBinding

class InputPortReadTypeNodeView(
    visible: Boolean,
    wciItem: WorkcellItem,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView() {
    override val root: Parent by fxml("/fxml/common/skillComponent/comp_actionIn_read.fxml", false)
    /**
     * Built from a fresh false property, so this binding stays false for the life of the view.
     */
    override val canConfirm: BooleanBinding = SimpleBooleanProperty(false).toBinding()
    override val fxComponentView: Node = root

    private val fxWciName: Label by fxid()
    private val fxInputSignal: Circle by fxid()
    private val fxSignalName: Label by fxid()
    private val fxReadBtn: Button by fxid()
    private val fxReadData: TextField by fxid()
    private val fxAddInputPort: VBox by fxid()

    private val signalName = SimpleStringProperty()

    private val fxInputPortBlock: VBox by fxid()

    /**
     * The view has no input to validate or commit, so it reports no messages whether or not commit
     * is set.
     */
    override fun confirm(commit: Boolean): List<String> {
        return emptyList()
    }

    /**
     * A null or empty shared value resets the circle to the plain style and shows the placeholder.
     * Otherwise the "g" class is added and the text is shown. setAll replaces the class list, so
     * repeated reads never stack classes.
     */
    suspend fun readData(){
        if(OutputPortWriteTypeNodeView.readData.value.isNullOrEmpty()){
            fxReadData.text = "No Received Data"
            fxInputSignal.styleClass.setAll("status-circle")
        }else{
            fxInputSignal.styleClass.setAll("status-circle","g")
            fxReadData.text = OutputPortWriteTypeNodeView.readData.value
        }
    }

    /**
     * The entry is matched by ioName against the current signal name. A missing entry and an
     * ioInfo of 0 both show the placeholder, so a real reading of zero is displayed as no data. An
     * ioInfo of 5 shows "5" with the "g" style.
     */
    suspend fun readModbusData(){
        if(robotInfo.deviceExtend.value.isNullOrEmpty()){
            fxInputSignal.styleClass.setAll("status-circle")
            fxReadData.text = "No Received Data"
        }else{
            // Takes the first entry whose ioName equals the signal name; any later duplicates are
            // ignored.
            val readData = robotInfo.deviceExtend.value.find { it.ioName == signalName.value }
            if(readData == null || readData.ioInfo == 0){
                fxInputSignal.styleClass.setAll("status-circle")
                fxReadData.text = "No Received Data"
            }else{
                fxInputSignal.styleClass.setAll("status-circle","g")
                fxReadData.text = readData.ioInfo.toString()
            }
        }
    }

    init {
        run {
            when {
                isDisabled -> { fxWciName.removeFromParent() }
                else -> { fxWciName.apply { text = "${wciItem.name} Input Action" } }
            }
            fxInputSignal.styleClass.setAll("status-circle")
            // Registers the label text with signalName; the bidirectional binding on the next line
            // keeps the two in step.
            ViewModel.register(fxSignalName.textProperty(),signalName)
            fxSignalName.textProperty().bindBidirectional(signalName)

            fxReadBtn.actionFx {
                // Branches are tested in order, so an item implementing several of these
                // interfaces takes the first match. Items matching none do nothing on click.
                when(wciItem){
                    is HasTcpClient -> { readData() }
                    is HasTcpServer -> { readData() }
                    is HasSerial -> { readData() }
                    is HasModBusTcp -> { readModbusData() }
                    is HasModBusRtu -> { readModbusData() }
                    else -> {

                    }
                }
            }

            // The first readable port is shown here; for Modbus items the other ports get their own fragments
            val remainData = mutableListOf<PortMetaInfo>()
            when{
                wciItem is IpSettingComponent -> {
                    (wciItem.data as CommunicationData.IpTypeData)
                        .portData.filter{ !it.isWriteAble}
                        .let{ input ->
                            if (input.isEmpty()) {
                                // With no readable ports, the block and the name label are hidden.
                                // return@run then leaves the run block, skipping the remaining
                                // setup and the fragment loop.
                                fxInputPortBlock.toggleWhen(SimpleBooleanProperty(false))
                                fxWciName.toggleWhen(SimpleBooleanProperty(false))
                                root.removeFromParent()
                                return@run
                            }
                            signalName.value = input[0].name
                            // subList(1, lastIndex+1) is every port after the first. Three
                            // read-only ports give indices 1 and 2, and a single port gives an
                            // empty list.
                            if(wciItem is HasModBusTcp) remainData.addAll(input.subList(1,input.lastIndex+1))
                        }
                }
                wciItem is SerialSettingComponent -> {
                    (wciItem.data as CommunicationData.SerialTypeData)
                        .portData.filter{ !it.isWriteAble}
                        .let{ input ->
                            if (input.isEmpty()) {
                                fxInputPortBlock.toggleWhen(SimpleBooleanProperty(false))
                                fxWciName.toggleWhen(SimpleBooleanProperty(false))
                                return@run
                            }
                            signalName.value = input[0].name
                            if(wciItem is HasModBusRtu) remainData.addAll(input.subList(1,input.lastIndex+1))
                        }
                }
            }

            // remainData is only filled for Modbus items, so the Modbus flag passed here is always
            // true.
            remainData.forEach { port ->
                val view = find<InputPortReadTypeFragment>(
                    InputPortReadTypeFragment::parameter.set(
                        InputPortReadTypeFragment.Param(
                            port.name,
                            wciItem is HasModBusRtu || wciItem is HasModBusTcp
                        )
                    )
                )
                // Fragments are appended in the same order as the filtered port list.
                fxAddInputPort.add(view)
            }
        }
    }
}
