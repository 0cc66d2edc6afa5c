/*
 * Loads a stored task file, checks it against the current workcell setup, and asks connected
 * robots whether the task is already open. validate parses the definition and runs its checks in a
 * fixed order, returning at the first failure as a result code paired with a message. For builder
 * tasks it calls getSignalPorts, which writes workcell port names into the definition's io label
 * lists and checks port numbers through checkWCIPortIndex. isOpened is separate: it sends
 * open-status requests and polls the state shared through RobotInfoController.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.LoadingView
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasInputPort
import dra.dsl.workcell.HasOutputPort
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.findInputPort
import dra.dsl.workcell.findOutputPort
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.node.SharedInstance
import dra.node.advanced.VisionNode
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import dra.smartcontroller.view.LicenseController
import java.time.LocalDateTime
import java.util.UUID
import javafx.beans.property.ObjectProperty
import javafx.beans.property.StringProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.jooq.impl.DSL
import tornadofx.Component
import tornadofx.FX
import tornadofx.get

// Definition declares its io name lists read-only, but they are ArrayLists (List(n) {} / Gson) written in place here.
private operator fun List<String>.set(index: Int, value: String) { (this as MutableList<String>)[index] = value }

/**
 * Row model for one saved task. Its injected controllers give it the workcell engine, license
 * flags, robot replies and the loading view, so the checks read live application state rather than
 * only the stored row.
 */
class SavedTaskFileSet(val id: ObjectProperty<Long>,
                       val name: StringProperty,
                       val type: TaskType,
                       val lastModified: LocalDateTime,
                       val workCellItemIds: Array<UUID>,
                       val uuid: ObjectProperty<UUID>
) : Component() {

    /**
     * Holds openedIP and openMainTaskUUID, which isOpened clears, then polls and resets.
     */
    private val robotInfo: RobotInfoController by inject()
    /**
     * Supplies io.engine, used for the workcell manager and the messaging client.
     */
    internal val io: IoController by inject()
    /**
     * enableVision decides whether a task that holds a vision node may pass validation.
     */
    private val license: LicenseController by inject()
    /**
     * Hidden before some failure results are returned, so a spinner shown by the caller does not
     * stay up.
     */
    private val loadingView : LoadingView by inject()

    /**
     *
     * get task file definition
     * @param taskFile
     * @return loaded definition
     */

    fun getDefinition(taskFile: TaskFile): Definition {
        // A stored file that starts with a double quote is read as a JSON document saved as one
        // quoted string. Every backslash is removed, then the first and last characters are
        // dropped. For example, "{\"a\":1}" becomes {"a":1}. Any other text is parsed as it is.
        return if (taskFile.file.toString().startsWith("\"")){
            logger.info(Tag.UI.Common, "Trying to open restored task file!!")
            Definition.deserialize(taskFile.file.toString().replace("\\", "").substring(1, taskFile.file.toString().replace("\\", "").length -1))
        } else {
            Definition.deserialize(taskFile.file.toString())
        }
    }

    /**
     * Returns the first failure in this order: no file, vision without a license, disabled
     * conveyor, bad builder port, disabled workcell, not-installed workcell, missing workcell. It
     * returns SUCCESS with an empty message only when all of these pass.
     */
    suspend fun validate(): Pair<TaskFileValidateResult, String> {
        // A missing row ends validation at once with NO_FILE.
        val taskFile = TaskRepository.findById(id.value, type) ?: return TaskFileValidateResult.NO_FILE to template.get("MSG_PROG_VAL_091")
        // Same quoted-text unwrapping as getDefinition, applied to the row fetched here.
        val def = if (taskFile.file.toString().startsWith("\"")){
            logger.info(Tag.UI.Common, "Trying to open restored task file!!")
            Definition.deserialize(taskFile.file.toString().replace("\\", "").substring(1, taskFile.file.toString().replace("\\", "").length -1))
        } else {
            Definition.deserialize(taskFile.file.toString())
        }

        // Vision nodes matter only when the license has vision turned off; with it on, this check
        // is skipped.
        if (!license.enableVision.value){
            val containsVisionNodeInTaskFile = def.findNodesByType(VisionNode::class).isNotEmpty()

            if (containsVisionNodeInTaskFile) {
                if (loadingView.isActive()) loadingView.hide()
                return TaskFileValidateResult.HAS_DISABLED_WORKCELL to template.get("MSG_COM_VAL_053")
            }
        }


        val conveyorCoordNodes = def.findNodesByType(ConveyorNode::class)
        val conveyorScopeNodes = def.findNodesByType(ConveyorScopeNode::class)

        // Scope nodes only cause the conveyor check to run. The workcell lookups below use the
        // coordinate nodes' conveyorWorkcellId.
        val containsConveyorNodeInTaskFile = conveyorCoordNodes.isNotEmpty() || conveyorScopeNodes.isNotEmpty()
        if (containsConveyorNodeInTaskFile) {
            val disabledConveyorWCIs = mutableListOf<ConveyorTracker>()
            val disabledEncoderWCIs = mutableListOf<ExternalEncoder>()

            // Collects each conveyor workcell that a coordinate node refers to and that is
            // disabled. An enabled or unknown conveyor id adds nothing.
            conveyorCoordNodes.forEach { node ->
                val conveyorWci = SharedInstance.workcells.firstOrNull {
                    it.id == node.conveyorWorkcellId && !it.enable
                }
                if (conveyorWci != null && conveyorWci is ConveyorTracker) {
                    disabledConveyorWCIs.add(conveyorWci)
                }
            }

            // An encoder is looked up only for a conveyor already in the disabled list, and it is
            // kept only if it is also disabled.
            disabledConveyorWCIs.forEach { conveyor ->
                val encoderWci = SharedInstance.workcells.firstOrNull {
                    it.id == conveyor.encoderItem && !it.enable
                }
                if (encoderWci != null && encoderWci is ExternalEncoder) {
                    disabledEncoderWCIs.add(encoderWci)
                }
            }

            // Any disabled conveyor or encoder fails the task with the same disabled-workcell
            // result as the general check further down.
            if (disabledConveyorWCIs.isNotEmpty() || disabledEncoderWCIs.isNotEmpty()) {
                return TaskFileValidateResult.HAS_DISABLED_WORKCELL to template.get("MSG_COM_VAL_053")
            }
        }

        // BUILDER 모드에서만 사용
        if(type == TaskType.BUILDER) {
            // Builder tasks alone get their io labels filled and their port numbers checked. A
            // failure from that step is returned unchanged.
            val result = getSignalPorts(def)
            if (result.first != TaskFileValidateResult.SUCCESS) {
                return result
            }
        }

        val workCellManager = io.engine.workCellManager
        val workcellItems = workCellManager.all()
        // The true condition fetches every not-installed workcell record, with no filter.
        val notInstalledWorkcellJsonItems = workCellManager.getNotInstalledWorkcell(DSL.trueCondition())


        // CollaborativeWorkspace items are exempt from the enable check. An id with no matching
        // installed item is skipped here and caught by the missing-workcell check below.
        for (workCellItemId in taskFile.workCellItemIds) {
            val workcellItem = workcellItems.firstOrNull { it.id == workCellItemId }
            if (workcellItem !is CollaborativeWorkspace && workcellItem != null && !workcellItem.enable) {
                if (loadingView.isActive()) loadingView.hide()

                return TaskFileValidateResult.HAS_DISABLED_WORKCELL to template.get("MSG_COM_VAL_053")
            }
        }

        // Ids are compared as strings because the not-installed records give their id as a String
        // field.
        val installedWorkcellIds = workcellItems.map { it.id.toString() }
        val notInstalledWorkcellIds = notInstalledWorkcellJsonItems.asSequence()
                .map { it.get("id") as String}
                .toList()
        val taskFileWorkcellIds = taskFile.workCellItemIds.map {it.toString()}
        logger.debug(Tag.UI.ScreenUpdate,"installedWorkcellIds = $installedWorkcellIds")
        logger.debug(Tag.UI.ScreenUpdate,"notInstalledWorkcellIds = $notInstalledWorkcellIds")
        logger.debug(Tag.UI.ScreenUpdate,"taskFileWorkcellIds = $taskFileWorkcellIds")
        // Not-installed is checked before missing. For example, if the task lists A and B, A is
        // installed and B is only in the not-installed records, the result is
        // HAS_NOT_INSTALLED_WORKCELL. If B is in neither list, the result is HAS_MISSING_WORKCELL.
        val intersect = taskFileWorkcellIds.intersect(notInstalledWorkcellIds)
        if (intersect.isNotEmpty()) {
            return TaskFileValidateResult.HAS_NOT_INSTALLED_WORKCELL to FX.messages["W_TP_02181_01"]
        }

        if (!installedWorkcellIds.containsAll(taskFileWorkcellIds)) {
            return TaskFileValidateResult.HAS_MISSING_WORKCELL to FX.messages["W_TP_02098_01"]
        }

        // An empty message goes with SUCCESS.
        return TaskFileValidateResult.SUCCESS to ""
    }

    /**
     * Returns true if a non-null openedIP shows up within the polling window after the requests
     * are sent, and false otherwise.
     */
    suspend fun isOpened(): Boolean {
        // Both reply fields are cleared first, so a value left over from an earlier query is not
        // taken as this task's answer.
        robotInfo.openedIP.value = null
        robotInfo.openMainTaskUUID.clear()

        io.engine.client.apply {
            // Each request has the form order ordinal#key#uuid. The uuid is qualified so the
            // task's own uuid is used inside the client's apply scope.
            sendMessagingAll("${Order.TASK_OPEN_STATUS_REQ.ordinal}#$auththenticationKey#${this@SavedTaskFileSet.uuid.value}")
            sendMessagingAll("${Order.CUR_TASK_REQ.ordinal}#$auththenticationKey#${this@SavedTaskFileSet.uuid.value}")
        }

        // poll up to 5 times, 50 ms apart, for a reported opened IP
        (1..5).forEach {
            // The field is checked before each delay, so a reply that is already there returns at
            // once. Five checks with 50 ms between them give about 250 ms before false. openedIP
            // is reset on success so the next call starts clean.
            if (robotInfo.openedIP.value != null) {
                robotInfo.openedIP.value = null
                return true
            }
            delay(50)
        }
        return false
    }

    /**
     * Writes the selected workcells' port names into the definition's signal slots and checks their port indices.
     */

    private fun getSignalPorts(def: Definition): Pair<TaskFileValidateResult, String> {
        // A null selection skips all port work, and the method then returns SUCCESS.
        val workcellItemIds = def.selectedWorkcellItemIds
        // One shared result that every port check overwrites. A failing check ends the scan with
        // return@runBlocking, which leaves its failure here to be returned. Otherwise the last
        // check's SUCCESS remains.
        var checkWCIPortReuslt: Pair<TaskFileValidateResult, String> = TaskFileValidateResult.SUCCESS to ""

        // The whole scan runs inside runBlocking, so return@runBlocking stops all remaining
        // passes, not only the current workcell.
        if (workcellItemIds != null) runBlocking {
            val selectedEnableWorkcells =
                    io.engine.workCellManager.all().asSequence()
                            .filter { workcellItemIds.contains(it.id) && it is HasPortSet }.toList()

            // These lists get one entry per workcell in selectedEnableWorkcells, in the same
            // order, because every item passed the HasPortSet filter. That keeps
            // outputPorts[index] and inputPorts[index] matched to the workcell at that index.
            val outputPorts = mutableListOf<List<WorkcellOutputPort>>()
            val inputPorts = mutableListOf<List<WorkcellInputPort>>()
            selectedEnableWorkcells.forEach { workcell ->
                if(workcell is HasPortSet) {
                    outputPorts.add(workcell.portSet.outputPorts)
                    inputPorts.add(workcell.portSet.inputPorts)
                }
            }

            // Pass 1 covers port-set outputs and inputs. Disabled ports and Modbus ports are
            // skipped.
            selectedEnableWorkcells.forEachIndexed { index, workcellItem ->
                outputPorts[index].forEach outputPort@{ outputPort ->
                    if (outputPort.enable &&
                        outputPort.port !is WorkcellPort.Modbus) {
                        // The port's text is split on parentheses and equals signs. The first
                        // piece is the port type and the third is the number. For example,
                        // Controller(no=3) splits into Controller, no, 3 and an empty tail, giving
                        // type Controller and port 3.
                        val portInfo = outputPort.port.toString()
                            .split( "(", ")", "=" )
                        val portType = portInfo.first()
                        val portNum = portInfo[2].toInt()

                        val portSet = io.engine.workCellManager.findOutputPort(workcellItem, outputPort.id)

                        // The number is checked before any slot is written. A port number below 1
                        // stops the whole scan with HAS_INVALID_PORT.
                        checkWCIPortReuslt = checkWCIPortIndex(workcellItem, portNum)

                        if(checkWCIPortReuslt.first != TaskFileValidateResult.SUCCESS) return@runBlocking
                        if (portSet !== null) {
                            val port = portSet.first

                            // The workcell must be registered in the manager's map and have a
                            // metadata entry for the port. The non-null assertions here and on
                            // portMeta throw otherwise.
                            val workcellType = io.engine.workCellManager.map[workcellItem]!!

                            val portMeta = workcellType.portSetMeta.outputPorts.firstOrNull { it.id == port.id }

                            when (portType) {
                                "Controller" -> { //Control
                                    // Port numbers start at 1, so port 3 writes index 2. A slot is
                                    // filled only while it is empty or still holds its default
                                    // label, such as Digital_Out[3]. Names already set are kept.
                                    if (def.ioControllerDigitalOutput[portNum - 1] == "" || def.ioControllerDigitalOutput[portNum - 1] == "Digital_Out[${portNum}]")
                                        def.ioControllerDigitalOutput[portNum - 1] = workcellItem.name + "_" + portMeta!!.name
                                }
                                "Flange" -> { //Tool
                                    if (def.ioFlangeDigitalOutput[portNum - 1] == "" || def.ioFlangeDigitalOutput[portNum - 1] == "Tool_Out[${portNum}]")
                                        def.ioFlangeDigitalOutput[portNum - 1] = workcellItem.name + "_" + portMeta!!.name
                                }
                            }
                        }
                    }
                }

                // Input ports follow the same rules as the outputs above, using the Digital_In and
                // Tool_In default labels.
                inputPorts[index].forEach inputPort@ { inputPort ->
                    if (inputPort.enable &&
                        inputPort.port !is WorkcellPort.Modbus) {
                        val portInfo = inputPort.port.toString()
                            .split( "(", ")", "=" )
                        val portType = portInfo.first()
                        val portNum = portInfo[2].toInt()

                        val portSet = io.engine.workCellManager.findInputPort(workcellItem, inputPort.id)

                        checkWCIPortReuslt = checkWCIPortIndex(workcellItem, portNum)

                        if(checkWCIPortReuslt.first != TaskFileValidateResult.SUCCESS) return@runBlocking
                        if (portSet !== null) {
                            val port = portSet.first

                            val workcellType = io.engine.workCellManager.map[workcellItem]!!

                            val portMeta = workcellType.portSetMeta.inputPorts.firstOrNull { it.id == port.id }

                            when (portType) {
                                "Controller" -> { //Control
                                    if (def.ioControllerDigitalInput[portNum - 1] == "" || def.ioControllerDigitalInput[portNum - 1] == "Digital_In[${portNum}]")
                                        def.ioControllerDigitalInput[portNum - 1] = workcellItem.name + "_" + portMeta!!.name
                                }
                                "Flange" -> { //Tool
                                    if (def.ioFlangeDigitalInput[portNum - 1] == "" || def.ioFlangeDigitalInput[portNum - 1] == "Tool_In[${portNum}]")
                                        def.ioFlangeDigitalInput[portNum - 1] = workcellItem.name + "_" + portMeta!!.name
                                }
                            }
                        }
                    }
                }
            }

            // Pass 2 covers workcells that expose outputPorts directly. Controller ports are
            // placed by signal type into the analog or digital lists, and flange ports into the
            // tool list. Other port types are ignored.
            io.engine.workCellManager.all()
                .asSequence()
                .filter { workcellItemIds.contains(it.id) && it is HasOutputPort }
                .toList()
                .forEach { workcellItem->
                    if (workcellItem is HasOutputPort) {
                        workcellItem.outputPorts.forEach { portInfo ->
                            if (portInfo.enable) {
                                checkWCIPortReuslt = checkWCIPortIndex(workcellItem, portInfo.portNum)
                                if(checkWCIPortReuslt.first != TaskFileValidateResult.SUCCESS) return@runBlocking

                                when (portInfo.portType) {
                                    WorkcellPortType.Controller -> {
                                        when (portInfo.signalType) {
                                            SignalType.ANALOG -> {
                                                // Uses the same empty-or-default rule, with
                                                // Analog_Out[n] as the default label for controller
                                                // analog outputs.
                                                if (def.ioControllerAnalogOutput[portInfo.portNum - 1] == "" || def.ioControllerAnalogOutput[portInfo.portNum - 1] == "Analog_Out[${portInfo.portNum}]")
                                                    def.ioControllerAnalogOutput[portInfo.portNum - 1] = workcellItem.name + "_" + portInfo.portName
                                            }
                                            SignalType.DIGITAL -> {
                                                if (def.ioControllerDigitalOutput[portInfo.portNum - 1] == "" || def.ioControllerDigitalOutput[portInfo.portNum - 1] == "Digital_Out[${portInfo.portNum}]")
                                                    def.ioControllerDigitalOutput[portInfo.portNum - 1] = workcellItem.name + "_" + portInfo.portName
                                            }
                                        }
                                    }
                                    WorkcellPortType.Flange -> {
                                        if (def.ioFlangeDigitalOutput[portInfo.portNum - 1] == "" || def.ioFlangeDigitalOutput[portInfo.portNum - 1] == "Tool_Out[${portInfo.portNum}]")
                                            def.ioFlangeDigitalOutput[portInfo.portNum - 1] =
                                                workcellItem.name + "_" + portInfo.portName
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }

            // Pass 3 mirrors pass 2 for HasInputPort workcells, using the Analog_In, Digital_In
            // and Tool_In default labels.
            io.engine.workCellManager.all()
                .asSequence()
                .filter { workcellItemIds.contains(it.id) && it is HasInputPort }
                .toList()
                .forEach { workcellItem ->
                    if (workcellItem is HasInputPort) {
                        workcellItem.inputPorts.forEach { portInfo ->
                            if (portInfo.enable) {
                                checkWCIPortReuslt = checkWCIPortIndex(workcellItem, portInfo.portNum)
                                if(checkWCIPortReuslt.first != TaskFileValidateResult.SUCCESS) return@runBlocking
                                when (portInfo.portType) {
                                    WorkcellPortType.Controller -> {
                                        when (portInfo.signalType) {
                                            SignalType.ANALOG -> {
                                                if (def.ioControllerAnalogInput[portInfo.portNum - 1] == "" || def.ioControllerAnalogInput[portInfo.portNum - 1] == "Analog_In[${portInfo.portNum}]")
                                                    def.ioControllerAnalogInput[portInfo.portNum - 1] = workcellItem.name + "_" + portInfo.portName
                                            }
                                            SignalType.DIGITAL -> {
                                                if (def.ioControllerDigitalInput[portInfo.portNum - 1] == "" || def.ioControllerDigitalInput[portInfo.portNum - 1] == "Digital_In[${portInfo.portNum}]")
                                                    def.ioControllerDigitalInput[portInfo.portNum - 1] = workcellItem.name + "_" + portInfo.portName
                                            }
                                        }
                                    }
                                    WorkcellPortType.Flange -> {
                                        if (def.ioFlangeDigitalInput[portInfo.portNum - 1] == "" || def.ioFlangeDigitalInput[portInfo.portNum - 1] == "Tool_In[${portInfo.portNum}]")
                                            def.ioFlangeDigitalInput[portInfo.portNum - 1] =
                                                workcellItem.name + "_" + portInfo.portName
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }

            // Pass 4 covers DIO workcells and runs last. It writes its slots without checking for
            // an empty or default label, so its names replace any written by the earlier passes or
            // stored in the file.
            val selectedEnableWorkcellsHasDioPortSet =
                io.engine.workCellManager.all().asSequence()
                    .filter { workcellItemIds.contains(it.id) && it is HasDioPortSet }.toList()

            selectedEnableWorkcellsHasDioPortSet.forEach { wci ->
                if (wci is HasDioPortSet) {
                    // A HasDioPortSet workcell's data must be DioTypeData here; any other type
                    // makes the cast throw. portNo is used as a 1-based slot number with no index
                    // check.
                    val data = wci.data as CommunicationData.DioTypeData
                    data.portData.forEach { portInfo ->
                        when (portInfo.portType) {
                            DioPortTypeList.CONTROL_OUTPUT -> {
                                def.ioControllerDigitalOutput[portInfo.portNo - 1] =
                                    wci.name + "_" + portInfo.name
                            }
                            DioPortTypeList.FLANGE_OUTPUT -> {
                                def.ioFlangeDigitalOutput[portInfo.portNo - 1] =
                                    wci.name + "_" + portInfo.name
                            }
                            DioPortTypeList.CONTROL_INPUT -> {
                                def.ioControllerDigitalInput[portInfo.portNo - 1] =
                                    wci.name + "_" + portInfo.name
                            }
                            DioPortTypeList.FLANGE_INPUT -> {
                                def.ioFlangeDigitalInput[portInfo.portNo - 1] =
                                    wci.name + "_" + portInfo.name
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // Returns the last check result. That is the failing one when the scan stopped early, and
        // SUCCESS when the selection is null or every checked port passed.
        return checkWCIPortReuslt
    }

    /**
     * Port numbers are 1-based. Zero or a negative number fails with the workcell's name in the
     * message. Any other number passes here.
     */
    private fun checkWCIPortIndex(wci: WorkcellItem, index: Int): Pair<TaskFileValidateResult, String>{
        return when{
            index < 1 ->  TaskFileValidateResult.HAS_INVALID_PORT to template.get("MSG_WORKCELL_VAL_191", wci.name)
            else -> TaskFileValidateResult.SUCCESS to ""
        }
    }
}
