/*
 * Edits the properties of a Sub Task routine node in a form loaded from FXML. The annotation, task
 * file name, sub task name and sync mode controls are bound to a shared view model, and confirm is
 * enabled only when the model has edits and both names are filled in. The open and save-as buttons
 * pass control to import and save helpers, and validateTaskFile checks a loaded task file before
 * it can be used. isOpened asks the robot for its opened main task and then polls a shared
 * collection in RobotInfoController for the reply. changeUUID gives a node tree fresh ids in
 * place.
 */
package dra.node.system

import dra.common.template
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag.TASK
import dra.node.ComplexNode
import dra.node.Coordinate
import dra.node.Definition
import dra.node.Node
import dra.node.NodePropertyView
import dra.node.other.CallTaskNode
import dra.node.other.RunNode
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.isNotBlank
import tornadofx.px
import tornadofx.style

class CallTaskRoutineView: BaseView(), NodePropertyView {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyCallTaskView.fxml")
    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()
    internal val model: CallTaskRoutineViewModel by inject()
    internal val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    val issyncmode: BooleanProperty = SimpleBooleanProperty(false)
    val node: SubTaskRoutine by param()
    val onConfirm: () -> Unit by param()
    private val fxViewScroll: ScrollPane by fxid()
    internal val annotation: TextField by fxid()
    private val taskFileName: TextField by fxid()
    private val subTaskName: TextField by fxid()
    internal val syncMode: CheckBox by fxid()
    private val confirm: Button by fxid()
    private val open: Button by fxid()
    private val saveAs: Button by fxid()
    internal var loadedFileName: String? = null

    override fun confirmButton(): Button = confirm

    /**
     * Re-evaluated whenever any of the three model properties changes, but only the two names
     * decide the result, so toggling sync mode never changes validity.
     */
    val valid: BooleanBinding = booleanBinding(model.taskFileName, model.subTaskRoutineName, model.issyncmode) {
        !model.taskFileName.value.isNullOrBlank() && !model.subTaskRoutineName.value.isNullOrBlank()
    }

    init {
        annotation.apply {
            bind(model.annotation)
            applyMotionAnnotationField()

        }
        subTaskName.apply {
            bind(model.subTaskRoutineName)
        }
        taskFileName.apply {
            // Copies the field's current font size into an inline style.
            style { fontSize = this@apply.font.size.px }
            bind(model.taskFileName)

        }
        syncMode.apply{
            bind(model.issyncmode)
        }
        confirm.apply {
            // Both conditions are required, so reopening the view with unchanged values leaves
            // confirm disabled even when the names are valid.
            enableWhen(model.dirty.and(valid))
            touchArm()
            actionFx {
                // Checks the name and sync mode, marks the Sub Task confirmed, commits (ConfirmAction.kt).
                ConfirmAction(this@CallTaskRoutineView)(it)
            }
        }

        open.apply {
            touchArm()
            actionFx {
                // Imports a saved task's commands under this Sub Task (ImportSubTask.kt).
                importSubTask(it)
            }
        }
        saveAs.apply {
            // Commits without calling onConfirm, so the view stays open, then saves the Sub Task's
            // commands as a task (SaveAsSubTask.kt).
            enableWhen(model.taskFileName.isNotBlank())
            touchArm()
            actionFx {
                model.commit()
                saveAsSubTask(it)
            }
        }

    }

    override fun onDock() {
        super.onDock()
        // Scrolls back to the top each time the view is docked, so a reused view does not open at
        // the previous scroll position.
        fxViewScroll.vvalue = 0.0
    }

    /**
     * Clears openMainTaskUUID before sending the request so that only a reply arriving after this
     * call is counted. The message joins the order ordinal, the client's authentication key and
     * the uuid with '#'.
     */
    suspend fun isOpened(uuid: UUID) : Boolean {


        logger.info(TASK.Status, "SubTaskRoutine Import Start2")
        robotInfo.openMainTaskUUID.clear()
        io.engine.client.sendMessagingAll("${Order.CUR_TASK_REQ.ordinal}#${io.engine.client.auththenticationKey}#${uuid}")

        // Poll up to five times for the robot to report the opened main task
        for (i in 1..5) {
            // Any entry counts as success, and its contents are not compared with the requested
            // uuid.
            if(robotInfo.openMainTaskUUID.size != 0 ){
                logger.info(TASK.Status, "SubTaskRoutine Import Start2 : True")

                return true
            }
            // Five checks with a 50 ms delay after each give a wait of about 250 ms before the
            // method gives up and returns false.
            kotlinx.coroutines.delay(50)
        }
        logger.info(TASK.Status, "SubTaskRoutine Import Start2 : False")

        return false
    }


    /**
     * Recurses depth first into ComplexNode children only, replacing every id in the subtree with
     * a new random UUID by mutating the nodes in place.
     */
    internal fun changeUUID(node : Node){
        node.id =UUID.randomUUID()
        if(node is ComplexNode){
            for(childNode in node.children){
                changeUUID(childNode)
            }
        }

    }

    /**
     * Runs the checks in a fixed order. Blacklisted commands, an infinite main loop and missing
     * workcell items each show a popup and return false at the first failure. Missing installation
     * variables and duplicated global names only show warnings, and the method still returns true.
     */
    internal suspend fun validateTaskFile(taskFile: TaskFile): Boolean {

        val nodeDefinition = node.definition()

        val loadedDefinition = Definition.deserialize(taskFile.file)

        // Check unsupported Node
        val nodeBlacklist = SubTaskRoutine.subTaskBlackList
        for (nodeClass in nodeBlacklist) {
            if (loadedDefinition.findNodes(nodeClass).isNotEmpty()) {
                // Converting through .java.kotlin gives a KClass that the when branches can match
                // by equality.
                val message = when (nodeClass.java.kotlin) {
                    ThreadRoutine::class ->template["MSG_TASKBUILDER_VAL_026"]
                    SubTaskRoutine::class -> template["MSG_TASKBUILDER_VAL_027"]
                    RunNode::class -> template["MSG_TASKBUILDER_VAL_029"]
                    CallTaskNode::class -> template["MSG_TASKBUILDER_VAL_030"]
                    else -> template["태스크 내부에 불러올수 없는 Command가 있습니다."]
                }
                popupView.warningMessage(message)
                return false
            }
        }

        // Check Infinity Loop
        val mainRoutine = loadedDefinition.mainRoutine()
        if (mainRoutine.isInfinityLoop) {
            popupView.warningMessage(template["MSG_TASKBUILDER_VAL_031"])
            return false
        }
        // The workcell check is skipped when the current definition or its selectedWorkcellItemIds
        // is null.
        val userCoordinate = Coordinate.getUserCoordinatesIds()
        val userCoordinateIds = userCoordinate?.map { it.id }
        // Check Missing Selected Workcell Items
        nodeDefinition?.selectedWorkcellItemIds?.let { selectedWorkcellItemIds ->
            val requiredSelectedWorkcellItemIds = loadedDefinition.usedWorkCellItems(true).toList()
            // Subtracts what is already available. For example, required [1, 2, 3] minus selected
            // [1] minus user coordinates [3] leaves [2] as missing.
            val missingSelectedWorkcellItemIds = requiredSelectedWorkcellItemIds - selectedWorkcellItemIds - userCoordinateIds!!
            if (missingSelectedWorkcellItemIds.isNotEmpty()) {
                val missingSelectedWorkcellItems = loadedDefinition.instance.workcells.asSequence()
                        .filter { it.id in missingSelectedWorkcellItemIds }
                        .map { it.name ?: "#${it.id}" }.toList()
                popupView.customListItemAlertPopup(
                        messages["W_TP_01777_01"],
                        messages["W_TP_01778_01"],
                        missingSelectedWorkcellItems
                )
                return false
            }
        }

        // Check Missing Installation Variable
        val missingInstallationVariableList = loadedDefinition.missingInstallationVariableList
        if (missingInstallationVariableList.isNotEmpty()) {
            // Only warns the user; loading continues.
            popupView.customListItemAlertPopup(
                    messages["W_TP_01554_01"],
                    template["MSG_TASKWRITER_VAL_010"],
                    missingInstallationVariableList
            )
        }

        //check global duplication
        val duplicatedGlobalVariableNames = arrayListOf<String>()

        // Gathers the variable keys and pose keys of every global node in the current definition
        // into one flat list, so the loaded keys can be compared against it.
        val globalNode = nodeDefinition!!.globalNodeList()
        val globalVariableKeys = mutableListOf<Set<String>>()
        globalNode.forEach {
            globalVariableKeys.add(it.variables.keys)
            globalVariableKeys.add(it.poses.keys)
        }
        val globalVariableKey = arrayListOf<String>()
        for (i in globalVariableKeys) {
            for (key in i) {
                globalVariableKey.add(key)
            }
        }

        val loadedGlobalNode = loadedDefinition.globalNodeList()
        // check global variable duplication
        val loadedGlobalVariableKeys = mutableListOf<Set<String>>()
        loadedGlobalNode.forEach {

            loadedGlobalVariableKeys.add(it.variables.keys)

            loadedGlobalVariableKeys.add(it.poses.keys)
        }

        when {
            // Compares each loaded key with every current key. Each match adds "Global_" plus the
            // key, so a current variable "speed" and a loaded "speed" give "Global_speed". A name
            // that appears in several current global nodes is added once per occurrence.
            loadedGlobalVariableKeys.isNotEmpty() -> {
                for (i in loadedGlobalVariableKeys) {
                    for (key in i) {
                        globalVariableKey.forEach { item ->
                            if (item == key) {
                                duplicatedGlobalVariableNames.add("Global_" + key)
                            }
                        }
                    }
                }
            }


        }

        if (duplicatedGlobalVariableNames.size >0) {
            // Shows the duplicates as a warning only; the method still returns true.
            popupView.customListItemAlertPopup(
                    template["MSG_TASKBUILDER_VAL_023"],
                    template["MSG_TASKBUILDER_VAL_024"],
                    duplicatedGlobalVariableNames
            )
        }

        return true
    }
}
