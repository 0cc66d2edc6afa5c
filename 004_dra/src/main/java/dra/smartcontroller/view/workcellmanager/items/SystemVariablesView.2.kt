package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.engine.Order
import dra.engine.communicator.CockpitController
import dra.engine.repository.VariableItem
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.fx.fx
import dra.node.Coordinate
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.text.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tornadofx.observableListOf
import tornadofx.toObservable

class SystemVariablesView : BaseWorkcellItemView<SystemVariables>() {

    private val editModeProperty: SimpleBooleanProperty

    private val toggleJoint: RadioButton by fxid()

    private val taskCoordinate: ComboBox<String> by fxid()

    internal val accordion: Accordion by fxid()

    private val posePane: Parent by fxid()

    private val getPose: Button by fxid()

    private val moveTo: Button by fxid()

    private val reset: Button by fxid()

    private val isMoveTo: SimpleBooleanProperty

    private val label1: Label by fxid()

    private val label2: Label by fxid()

    private val label3: Label by fxid()

    private val label4: Label by fxid()

    private val label5: Label by fxid()

    private val label6: Label by fxid()

    private val pose1: UnitField<Millimeter, TextField> by fxid()

    private val pose2: UnitField<Millimeter, TextField> by fxid()

    private val pose3: UnitField<Millimeter, TextField> by fxid()

    private val pose4: UnitField<Degree, TextField> by fxid()

    private val pose5: UnitField<Degree, TextField> by fxid()

    private val pose6: UnitField<Degree, TextField> by fxid()

    private val unit1: Text by fxid()

    private val unit2: Text by fxid()

    private val unit3: Text by fxid()

    private val unit4: Text by fxid()

    private val unit5: Text by fxid()

    private val unit6: Text by fxid()

    var model: VariableModel

    var pose: PoseModel

    internal val listView: ListView<VariableItem> by fxid()

    private val listViewData: ObservableList<VariableItem>

    private val variablesTotalItem: List<VariableItem>

    val prefix: String

    val variables: Map<String, String>

    val listVariables: Map<String, String>

    val poses: Map<String, PoseWithType>

    var annotation: String

    val regexp: Regex

    val limitVariableLength: Int

    val limitNameLength: Int

    private val cockpit: CockpitController by inject()

    var isOpened: SimpleBooleanProperty

    override suspend fun onBeforeEnable(item: SystemVariables, enable: Boolean, isPopup: Boolean): Boolean {

        return super.onBeforeEnable(item, enable, isPopup)
    }

    override suspend fun onEnable(item: SystemVariables, enable: Boolean, isPopup: Boolean): Boolean {
        return super.onEnable(item, enable, isPopup)
    }

    override fun onUndock() {
        super.onUndock()
        // isOpened stays true only while the view is docked.
        isOpened.value = false
    }

    override fun onDock() {
        super.onDock()
        isOpened.value = true
        // The check runs on the main dispatcher because both branches touch the UI. If the item is
        // already opened, data is not loaded: the open-item state is cleared and the view returns
        // to the workcell manager.
        CoroutineScope(Dispatchers.Main).launch {
            if(!wciOpenStatusCheck()) {
                getDataBaseRefresh()
                loadVariableModels()
                updateListView(listViewData.toObservable())
            } else {
                robotInfo.opendWCI.clear()
                robotInfo.openedTask.value = null
                ui.replaceMainSub(MainView.genWorkcellManagerView() as MainSubView)
            }
        }

        // This runs without waiting for the open-status check above.
        initEnteredValues()

        editModeProperty.value = false
        // A new list replaces the items on every dock, so user coordinates are not appended twice.
        // BASE and WORLD always stay first.
        taskCoordinate.items = observableListOf("BASE","WORLD")
        fx {
            var list = Coordinate.getUserCoordinatesItems()
            if (list != null) {
                taskCoordinate.items.addAll(list)
            }
        }

    }

    /**
     * 각 텍스트필드들을 지운다.
     */
    private fun clearTextField() {
        inputNameNormal.clear()
        inputValueNormal.clear()
        inputNameList.clear()
        inputValueList.clear()
        inputNamePose.clear()
    }

    internal fun initPose() {
        pose.resetPose()
        // BASE is the default and matches the first combo box entry.
        pose.taskCoordinate.value = "BASE"
        isMoveTo.value = false
    }

    private fun initEnteredValues() {
        clearTextField()
        initPose()
    }

    internal fun refreshAfterSave(index: Int, btnId: String) {
        // UI 반영용 로직
        updateVariableModels()
        // The list is rebuilt from variablesTotalItem after the models update. Only then is the
        // index selected, so it refers to the new contents.
        listViewData.clear()
        listViewData.addAll(variablesTotalItem)
        updateListView(listViewData.toObservable())
        listView.selectionModel.select(index)
        setFocusandScroll(index)
        autoConfirm()
    }

    // Sends an edit request for the SystemVariables item and polls briefly for a reply;
    // returns true when the item is reported as already opened.
    internal suspend fun wciOpenStatusCheck(): Boolean {

        // Clear any earlier reply first, so a value left over from a previous check is not read as
        // "already opened".
        robotInfo.wciOpendIP.value = null

        var commandOrder = Order.WCI_EDIT_REQ
        val currSystemVariableClName = "SystemVariables"
        var uuidV4 = io.engine.workCellManager.itemOne(currSystemVariableClName)
        // The order's ordinal, the client key and the item id, joined by '#'.
        var msg =
            "${commandOrder.ordinal}#${io.engine.client.auththenticationKey}#${uuidV4}"

        io.engine.client.sendMessagingAll(msg)

        var retryCount = 5

        // Five polls 50 ms apart, so about 250 ms in total. If no reply arrives in that time, the
        // item counts as not opened.
        for (idx in 1..retryCount) {
            if(robotInfo.wciOpendIP.value == null) {
                delay(50)
            } else {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_182"]) // open되어 있을때만 띄울 메시지
                // Reset after reading, so the next check starts from null again.
                robotInfo.wciOpendIP.value = null
                return true
            }
        }

        return false
    }

}
