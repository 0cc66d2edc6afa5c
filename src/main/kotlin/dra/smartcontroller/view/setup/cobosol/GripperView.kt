/*
 * Shows the gripper setup screen: it lists the digital input ports of the task's gripper or
 * grippers with live signal rows, and lets the user clamp or release each gripper by hand.
 * onTaskChange reloads the port lists from the controller's task info, and a change of
 * hasGripper2Property then switches between the single and double panes and button styles. Each
 * clamp or release button takes the gripper item's DRL model named Grasp or Release and rewrites
 * its parameter list from the item's communication settings in getDRlFunction. It then appends a
 * call and sends the script as manual DRL. Every one of these buttons is enabled only while the
 * servo is on and the controller is neither running nor pausing.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.common.view.fxml2
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.HasTcpServer
import dra.dsl.workcell.WorkcellItem
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.set
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.onChange
import tornadofx.toProperty

class GripperView : CobosolView() {

    override val root : Parent by fxml2("/fxml/cobosol/GripperView.fxml")
    private val btnSingle : Button by fxid()
    private val btnDouble : Button by fxid()

    private val singleGripperPane : AnchorPane by fxid()
    private val btnSingleClamp : Button by fxid()
    private val btnSingleUnclamp : Button by fxid()

    private val doubleGripperPane : AnchorPane by fxid()
    private val btnDoubleClamp1 : Button by fxid()
    private val btnDoubleUnclamp1 : Button by fxid()
    private val btnDoubleClamp2 : Button by fxid()
    private val btnDoubleUnclamp2 : Button by fxid()

    private val signalListView : ListView<GripperPortInfo> by fxid()

    /**
     * Both lists are rebuilt by getGripperSignalInfo, gripper 1 ports first and gripper 2 ports
     * after them.
     */
    private val inputPortsList : ObservableList<GripperPortInfo> = FXCollections.observableArrayList()
    private val outputPortsList : ObservableList<GripperPortInfo> = FXCollections.observableArrayList()
    /**
     * True only after a DOUBLE task has been loaded; its change listener in init decides which
     * pane and mode button are active.
     */
    private val hasGripper2Property = SimpleBooleanProperty(false)

    /**
     * Splits the gripper's DIO ports into inputs (any port whose type reports isOutput false) and
     * outputs, keeping their order. Each is tagged with gripperNum so ports of both grippers can
     * share one list. Throws ClassCastException if the item is not a HasDioPortSet or its data is
     * not DioTypeData.
     */
    private fun getPortSetMeta(gripper: WorkcellItem, gripperNum: Int) : Pair<List<GripperPortInfo>, List<GripperPortInfo>> {
        val inputPort = ArrayList<GripperPortInfo>()
        val outputPort = ArrayList<GripperPortInfo>()

        val data = (gripper as HasDioPortSet).data as CommunicationData.DioTypeData
        for (dioPort in 0 until data.portData.size) {
            if (!data.portData[dioPort].portType.isOutput()) {
                inputPort += GripperPortInfo(gripperNum, data.portData[dioPort].portType, data.portData[dioPort].portNo, data.portData[dioPort].name)
            }
            if (data.portData[dioPort].portType.isOutput()) {
                outputPort += GripperPortInfo(gripperNum, data.portData[dioPort].portType, data.portData[dioPort].portNo, data.portData[dioPort].name)
            }
        }

        return Pair(inputPort, outputPort)
    }

    /**
     * Gripper 1 ports are loaded for any gripper type but INVALID, and gripper 2 ports are
     * appended only for DOUBLE. For INVALID both lists stay empty and hasGripper2Property keeps
     * its previous value.
     */
    private fun getGripperSignalInfo() {
        inputPortsList.clear()
        outputPortsList.clear()
        controller.taskInfoProperty?.let { info ->
            if (info.gripperType != CobosolGripperType.INVALID) {
                val ports = getPortSetMeta(info.gripper1Item!!, 1)
                ports.first.forEach { port -> inputPortsList += port }
                ports.second.forEach { port -> outputPortsList += port }
                hasGripper2Property.value = false
            }

            if (info.gripperType == CobosolGripperType.DOUBLE) {
                val ports = getPortSetMeta(info.gripper2Item!!, 2)
                ports.first.forEach { port -> inputPortsList += port }
                ports.second.forEach { port -> outputPortsList += port }
                hasGripper2Property.value = true
            }
        }
    }

    /**
     * Returns the model's DRL source with the parameter list of its def header replaced by values
     * from the item's settings. Tabs are turned into four spaces and blank lines are dropped, and
     * each kept line ends with the system line separator.
     */
    private fun getDRlFunction(model: DRLModel, item : WorkcellItem) : String {
        val skillDrl = StringBuffer()

        // Points just past the opening parenthesis: 4 for "def ", then the name, then 1 for "(".
        // For a drl starting "def Grasp(a):" this gives 0 + 5 + 5 = 10, the character after "(".
        // endIndex is the first "):" anywhere in the text, so this header must be the first one.
        val startIndex = model.drl.indexOf("def ${model.name}") + model.name.length + 5
        val endIndex = model.drl.indexOf("):")

        // Branches are tried in order, so an item that implements several of these interfaces is
        // handled by the first match: DIO before TCP client, TCP server and serial.
        val s = when (item) {
            // Dio 설정
            is HasDioPortSet -> {
                val data = item.data as CommunicationData.DioTypeData

                // Maps port name to number, and with duplicate names the last port wins. Each
                // signal name in the model becomes name={"portNo":N}, or portNo None when no port
                // has that name. For example, a signal DO1 on port 3 gives DO1={"portNo":3}, and
                // entries are joined with ", ".
                val portList = data.portData.map { it.name to it.portNo }.toMap()
                val list = model.signalInfo.joinToString(", ") { item ->
                    item.first + "={\"portNo\":${portList[item.first] ?: "None"}}"
                }
                model.drl.replaceRange(startIndex, endIndex, list).toString()
            }

            // Tcp Client 설정
            is HasTcpClient -> {
                val data = item.data as CommunicationData.IpTypeData
                // Builds the dotted address from the first four entries of data.ip.
                val list = "ip=\"${data.ip[0]}.${data.ip[1]}.${data.ip[2]}.${data.ip[3]}\", port=${data.port}"
                model.drl.replaceRange(startIndex, endIndex, list).toString()
            }

            // Tcp Server 설정
            is HasTcpServer -> {
                val data = item.data as CommunicationData.IpTypeData
                val list = "port=${data.port}"
                model.drl.replaceRange(startIndex, endIndex, list).toString()
            }

            // Serial 설정
            is HasSerial -> {
                val data = item.data as CommunicationData.SerialTypeData
                val list = "port=${data.portType}, baudRate=${data.baudRate}, " +
                        "dataSize=${data.byteSize}, parityBit=${data.parityBit.toString().first()}, stopBit=${data.stopBit}"
                model.drl.replaceRange(startIndex, endIndex, list).toString()
            }

            else -> {
                // Other item kinds send the model's DRL with its parameter list unchanged.
                model.drl
            }
        }.replace("\t", "    ")
            .split("(\\r\\n|\\n)".toRegex()).forEach { sentence ->
                if (sentence.isNotBlank()) skillDrl.appendln(sentence)
            }

        return skillDrl.toString()
    }

    /**
     * Reloading the port lists here also sets hasGripper2Property for single or double grippers.
     */
    override suspend fun onTaskChange() {
        getGripperSignalInfo()
    }

    init {
        // onChange fires only when the value actually changes, so until then the mode buttons keep
        // the FXML styling plus this disable.
        btnDouble.disable()
        // The active mode's button is styled "on" and left enabled, the other is disabled, and
        // only the matching pane is visible.
        hasGripper2Property.onChange {
            if (it == true) {
                btnSingle.styleClass.remove("on")
                btnSingle.disable()
                btnDouble.styleClass += "on"
                btnDouble.disable(false)
                singleGripperPane.isVisible = false
                doubleGripperPane.isVisible = true
            } else {
                btnSingle.styleClass += "on"
                btnSingle.disable(false)
                btnDouble.styleClass.remove("on")
                btnDouble.disable()
                singleGripperPane.isVisible = true
                doubleGripperPane.isVisible = false
            }
        }

        // Manual gripper commands may only run while the servo is on and no program is running or
        // paused.
        btnSingleClamp.enableWhen(robotInfo.isServoOn.and(CobosolController.isRunning.not()).and(CobosolController.isPausing.not()))
        btnSingleClamp.actionFx {
            // Takes the first DRL model named Grasp on gripper 1; if there is none, s is null and
            // nothing is sent.
            val s = (controller.taskInfoProperty.gripper1Item as AbstractWorkcellItem).drlList.filter { it.name == "Grasp" }.map {
                getDRlFunction(it, controller.taskInfoProperty.gripper1Item ?: return@map "def Error")
            }.firstOrNull()

            s?.apply {
                // Sends the function definition followed by a call to it, so the robot defines
                // Grasp and then runs it.
                val grasp = "${this}\nGrasp()"
                ioController.engine.client.sendManualDRL(grasp)
            }
        }

        btnSingleUnclamp.enableWhen(robotInfo.isServoOn.and(CobosolController.isRunning.not()).and(CobosolController.isPausing.not()))
        btnSingleUnclamp.actionFx {
            // Same flow as the clamp button, using the model named Release.
            val s = (controller.taskInfoProperty.gripper1Item as AbstractWorkcellItem).drlList.filter { it.name == "Release" }.map {
                getDRlFunction(it, controller.taskInfoProperty.gripper1Item ?: return@map "def Error")
            }.firstOrNull()

            s?.apply {
                val release = "${this}\nRelease()"
                ioController.engine.client.sendManualDRL(release)
            }
        }

        btnDoubleClamp1.enableWhen(robotInfo.isServoOn.and(CobosolController.isRunning.not()).and(CobosolController.isPausing.not()))
        btnDoubleClamp1.actionFx {
            // Same command as the single clamp, issued for gripper 1 in double mode.
            val s = (controller.taskInfoProperty.gripper1Item as AbstractWorkcellItem).drlList.filter { it.name == "Grasp" }.map {
                getDRlFunction(it, controller.taskInfoProperty.gripper1Item ?: return@map "def Error")
            }.firstOrNull()

            s?.apply {
                val grasp = "${this}\nGrasp()"
                ioController.engine.client.sendManualDRL(grasp)
            }
        }

        btnDoubleUnclamp1.enableWhen(robotInfo.isServoOn.and(CobosolController.isRunning.not()).and(CobosolController.isPausing.not()))
        btnDoubleUnclamp1.actionFx {
            val s = (controller.taskInfoProperty.gripper1Item as AbstractWorkcellItem).drlList.filter { it.name == "Release" }.map {
                getDRlFunction(it, controller.taskInfoProperty.gripper1Item ?: return@map "def Error")
            }.firstOrNull()

            s?.apply {
                val release = "${this}\nRelease()"
                ioController.engine.client.sendManualDRL(release)
            }
        }

        btnDoubleClamp2.enableWhen(robotInfo.isServoOn.and(CobosolController.isRunning.not()).and(CobosolController.isPausing.not()))
        btnDoubleClamp2.actionFx {
            // Gripper 2 commands use gripper2Item, whose ports getGripperSignalInfo loads only for
            // DOUBLE tasks.
            val s = (controller.taskInfoProperty.gripper2Item as AbstractWorkcellItem).drlList.filter { it.name == "Grasp" }.map {
                getDRlFunction(it, controller.taskInfoProperty.gripper2Item ?: return@map "def Error")
            }.firstOrNull()

            s?.apply {
                val grasp = "${this}\nGrasp()"
                ioController.engine.client.sendManualDRL(grasp)
            }
        }

        btnDoubleUnclamp2.enableWhen(robotInfo.isServoOn.and(CobosolController.isRunning.not()).and(CobosolController.isPausing.not()))
        btnDoubleUnclamp2.actionFx {
            val s = (controller.taskInfoProperty.gripper2Item as AbstractWorkcellItem).drlList.filter { it.name == "Release" }.map {
                getDRlFunction(it, controller.taskInfoProperty.gripper2Item ?: return@map "def Error")
            }.firstOrNull()

            s?.apply {
                val release = "${this}\nRelease()"
                ioController.engine.client.sendManualDRL(release)
            }
        }

        signalListView.apply {
            // Only the input ports are listed; outputPortsList is filled alongside it.
            items = inputPortsList
            cellFormat {
                if (items == null) {
                    graphic = null
                } else {
                    // Each row binds a live input signal: flange inputs come from
                    // robotInfo.flangeInputs, any other type from digitalInputs. Both are indexed
                    // by portNum - 1, so port numbers are taken as 1-based, e.g. port 1 reads
                    // index 0.
                    val fragment =
                        find<GripperViewRowFragment>(scope, mapOf(
                            GripperViewRowFragment::inputSignal set if (it.portType == DioPortTypeList.FLANGE_INPUT)
                                robotInfo.flangeInputs[it.portNum - 1]
                            else
                                robotInfo.digitalInputs[it.portNum - 1],
                            GripperViewRowFragment::description set it.portName.toProperty(),
                            GripperViewRowFragment::portInfo set it
                        ))
                    graphic = fragment.root
                }
            }
        }
    }
}
