/*
 * Runs the property panel of a conveyor scope node, where the user picks a conveyor coordinate,
 * starts and stops teaching, and edits the node's poses before Confirm. The chosen coordinate is
 * held in the injected ConveyorScopeNodeViewModel. A listener on it copies the conveyor id and
 * names, enables Start and Stop, and fires Stop. Each dock copies node.poses into PoseModel
 * objects and adds a PosePannelView for each one, sharing isConfirm, readyPoseProperty and
 * startPoseData with this view. Undocking fires Stop when needed and clears the panels and
 * transient values, so onDock must run again to rebuild them.
 */
package dra.node.conveyor

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.drcf.client.packet.SPhaseMode
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import dra.node.PoseItemViewModel
import dra.node.SidePopListener
import dra.node.TabChangeListener
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleLongProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.scene.shape.Circle
import javafx.util.StringConverter
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.getChildList

class ConveyorScopeNodeView : BaseView(), NodePropertyView, TabChangeListener, SidePopListener {
    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val engineController : IoController by inject()
    private val robotInfo: RobotInfoController by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyConveyorTrackingView.fxml")

    val node: ConveyorScopeNode by param()
    val onConfirm: () -> Unit by param()


    val model: ConveyorScopeNodeViewModel by inject()
    val pose = PoseItemViewModel()

    val index: Int by param()

    private val fxViewScroll : ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val coordinatesItemSelectBox : ComboBox<UUID> by fxid()
    private val getPoseReadCircleStatus : Circle by fxid()
    internal val btnStart : Button by fxid()
    internal val btnStop : Button by fxid()
    private val btnAddPoint : Button by fxid()

    val isMoveTo = SimpleBooleanProperty(false)

    internal var conveyorName = SimpleStringProperty()
    internal var startPoseData = SimpleLongProperty()
    private var preconditionProperty = SimpleBooleanProperty(false)
    internal var readyPoseProperty = SimpleBooleanProperty(true)
    internal val startTeaching = SimpleBooleanProperty(false)

    internal val posePane : Parent by fxid()


    /**
     * Read only in onUndock, which resets it to false; while it is true, undocking fires Stop even
     * when no coordinate is selected.
     */
    internal var onStopBtnflag = false

    /**
     * Written only by isCheckSphaseEnable, so it stays false until that method runs.
     */
    internal var isSphaseUse = false
    /**
     * onDock rebuilds this list from node.poses, so removals made through removePose are dropped
     * if the view is docked again.
     */
    internal var poses : MutableList<PoseModel> = node.poses.map {
        PoseModel(it.key, it.value, false)
    }.toMutableList()

    /**
     * Flags pose edits that model.dirty does not track. removePose sets it and each panel receives
     * it, so such edits still enable Confirm.
     */
    internal val isConfirm = SimpleBooleanProperty(false)


    /**
     * Takes the pose id and its panel node, so the data list and the displayed pane are updated
     * together.
     */
    internal val removePose: (UUID, Node)->Unit = { id : UUID, node: Node ->
        poses.removeIf { it.id == id }
        posePane.getChildList()?.remove(node)
        isConfirm.value = true
    }


    init {

        // Confirm is enabled when the model reports unsaved changes or a pose panel has flagged a
        // change.
        confirm.enableWhen (model.dirty.or(isConfirm))
        confirm.touchArm()
        confirm.actionFx {
            confirm(it)
        }


        btnAddPoint.touchArm()
        // A new point (at most 20) joins the poses Confirm stores; its name and pose are typed or
        // taken in its panel.
        btnAddPoint.actionFx { handleAddPose(it) }

        coordinatesItemSelectBox.items = model.conveyorCoordiListId
        coordinatesItemSelectBox.bind(model.coordinateId)
        // Shows the coordinate name for an id, or the W_TP_00719_01 text when the id is null or
        // not in conveyorCoordiList.
        coordinatesItemSelectBox.converter = object : StringConverter<UUID>(){
            override fun toString(`object`: UUID?): String {
                return model.conveyorCoordiList.firstOrNull { it.id == `object` }?.coordinatesName ?: messages["W_TP_00719_01"]
            }

            override fun fromString(string: String?): UUID {
                throw NotSupportedConverterException
            }

        }
        coordinatesItemSelectBox.applySidePopup(messages["W_TP_01657_01"])


        // Runs only for a non-null id. If the id is not in conveyorCoordiList, only the coordinate
        // name is blanked and the conveyor fields keep their old values.
        model.coordinateId.onChange {
            if (model.coordinateId.value != null){
                // get selected model.coordinateName
                val coordinate = model.conveyorCoordiList.firstOrNull { it.id == model.coordinateId.value }
                if (coordinate != null) {
                    model.coordinateName.value = coordinate.coordinatesName
                    model.conveyorId.value = coordinate.conveyorWorkcellId
                    model.conveyorName.value = coordinate.conveyorWorkcellName
                    conveyorName.value = coordinate.conveyorWorkcellName
                }else{
                    model.coordinateName.value = ""
                }
                preconditionProperty.value = true
                // Fires Stop, which runs the same handler as a Stop click whenever the coordinate
                // changes.
                btnStop.fire()
            }
        }
        btnStart.disableProperty().bind(preconditionProperty.not())
        btnStop.disableProperty().bind(preconditionProperty.not())


        // Moves the "on" style between Start and Stop, so exactly one shows as active after each
        // change.
        startTeaching.onChange {
            if(it) {
                btnStop.styleClass.removeAll("on")
                btnStart.styleClass.addAll("on")
            } else {
                btnStart.styleClass.removeAll("on")
                btnStop.styleClass.addAll("on")
            }
        }

        // The circle carries the "g" style only while readyPoseProperty is true.
        readyPoseProperty.onChange {
            if (it){
                getPoseReadCircleStatus.styleClass.addAll("g")
            }else{
                getPoseReadCircleStatus.styleClass.remove("g")
            }
        }

        btnStart.touchArm()
        btnStart.actionFx {
            handleStart(it)
        }

        btnStop.touchArm()
        btnStop.actionFx {
            handleStop()
        }


    }

    override fun confirmButton() = confirm

    override fun onDock() {

        super.onDock()

        // Resets the scroll to the top so each dock starts at the top of the panel.
        fxViewScroll.vvalue = 0.0
        coordinatesItemSelectBox.selectionModel.select(model.coordinateId.value)

        poses = node.poses.map {
            PoseModel(it.key, it.value, false)
        }.toMutableList()

        // The panels are appended to posePane, which stays empty only because onUndock clears it.
        poses.forEach {
            val message = PosePannelView(it, removePose, isConfirm, it.isMoveTo, readyPoseProperty, startPoseData)
            posePane += message
        }

        // Reset after the panels are built, so Confirm starts enabled only by model.dirty.
        isConfirm.value = false

        if(model.coordinateId.value != null) {conveyorName.value = model.conveyorCoordiList.asSequence().filter { model.coordinateId.value == it.id }.map { it.conveyorWorkcellName }.first()!!}

        // Start and Stop stay disabled until a coordinate is selected.
        preconditionProperty.value = model.coordinateId.value != null
        readyPoseProperty.set(false)

        btnStart.styleClass.removeAll("on")
        btnStop.styleClass.removeAll("on")

    }


    override fun onUndock() {
        super.onUndock()

        // Stop fires when the flag is set, or when it is clear and a coordinate has enabled the
        // buttons. In both cases the flag ends as false.
        if (!onStopBtnflag){
            if (preconditionProperty.value){
                onStopBtnflag = false
                btnStop.fire()
            }
        }else{
            onStopBtnflag = false
            btnStop.fire()
        }

        // Clears the pose to six zeros, one per pose value.
        pose.set(listOf(0.0,0.0,0.0,0.0,0.0,0.0))
        isMoveTo.set(false)
        readyPoseProperty.set(false)

        btnStart.styleClass.removeAll("on")
        btnStop.styleClass.removeAll("on")
        conveyorName.set("")
        startPoseData.set(0.toLong())
        // Without this, the next onDock would add a second set of pose panels.
        posePane.getChildList()?.clear()
    }

    /**
     * Looks up itemId among the definition's nodes and casts the result to ConveyorNode; a null id
     * changes nothing. Writing coordinateId also triggers the coordinate listener whenever the
     * value differs.
     */
    internal fun getSelectCoordinateItem(itemId: UUID?){
        if (itemId != null){

            node.definition()!!.let {
                val selectNode = (it.findNode(itemId) as ConveyorNode)
                model.coordinateId.value = selectNode.id
                model.conveyorId.value = selectNode.conveyorWorkcellId
                model.conveyorName.value = selectNode.conveyorWorkcellName

                conveyorName.value = selectNode.conveyorWorkcellName
            }

        }
    }

    /**
     * Resolves the conveyor tracker for model.conveyorId, then that tracker's external encoder.
     * isSphaseUse becomes true unless the encoder's mode is NOT_USED, and false when either lookup
     * misses or has another type.
     */
    internal fun isCheckSphaseEnable(){
        val cConveyor = node.definition()!!.instance.enableConveyorListAll!!.firstOrNull { it.id == model.conveyorId.value } as? ConveyorTracker
        if (cConveyor != null){
            val encoderCheck = node.definition()!!.instance.isEncoderEnableList!!.firstOrNull { it.id == cConveyor.encoderItem } as? ExternalEncoder
            if (encoderCheck != null) {
                isSphaseUse = when(encoderCheck.sPhaseMode){
                    SPhaseMode.NOT_USED -> false
                    else -> true
                }
            }else {
                isSphaseUse = false
            }
        }else {
            isSphaseUse = false
        }
    }

    /**
     * Fires Stop unless Stop is already marked "on". After a dock neither button is marked, so a
     * tab change fires it.
     */
    override fun tabChange() {
        if (!btnStop.styleClass.contains("on")) btnStop.fire()
    }

    /**
     * Uses the same rule as tabChange when a side popup opens.
     */
    override fun sidePop() {
        if (!btnStop.styleClass.contains("on")) btnStop.fire()
    }

}
