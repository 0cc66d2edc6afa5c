/*
 * Drives the vision set-image editing screen loaded from its FXML layout. It ties the shoot pose,
 * camera calibration, work-cell pose and four teach points (A to D) to view-model properties, and
 * moves the robot to a stored point while a button is held. onDock clears the cockpit pose button
 * state, registers a cockpit pose listener and then runs the docking sequence inside an fx block.
 * onUndock removes that listener, stops camera streaming and hides the media overlays.
 * setPointProperties wires one point's controls to its view model, so the same routine serves
 * every point panel. makeCombo and makeImage are suspend helpers that fetch job lists and images
 * through the Ervs client.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.setDisable
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsJob
import dra.fx.actionFx
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.vision.models.CalibrationInformationModel
import dra.smartcontroller.view.workcellmanager.vision.models.CameraArea
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel
import dra.smartcontroller.view.workcellmanager.vision.models.SetImageViewModel

import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.collections.ObservableList
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.image.WritableImage
import javafx.scene.layout.AnchorPane
import javafx.scene.shape.Circle
import javafx.scene.text.Text

import tornadofx.asObservable
import tornadofx.booleanBinding
import tornadofx.enableWhen

class SetImageView : CameraArea("/fxml/workcellmanager/WcmVisionTabSetImageEditView.fxml", false) {
    internal val ioController: IoController by inject()
    internal val robotInfoController: RobotInfoController by inject()
    /**
     * Injected with TornadoFX inject(), so these are shared scoped instances. motionController and
     * heartBeatTransition drive the press-and-hold move buttons in setPointProperties.
     */
    internal val motionController: MotionController by inject()
    internal val heartBeatTransition: HeartBeatTransition by inject()
    private val cockpitController: CockpitController by inject()

    /**
     * fxid() resolves each control by its property name against the loaded FXML, so renaming a
     * property here also requires renaming the matching fx:id in the layout.
     */
    val contentsRoot: AnchorPane by fxid()
    internal val btnInfoApply: Button by fxid()
    internal val btnApplyReferenceImage: Button by fxid()
    internal val btnApplyImageView: Button by fxid()
    internal val shootPoseAccordion: Accordion by fxid()
    internal val shootPoseTitledPane: TitledPane by fxid()
    internal val btnMoveShootPose: Button by fxid()
    internal val shootPoseX: TextField by fxid()
    internal val shootPoseY: TextField by fxid()
    internal val shootPoseZ: TextField by fxid()
    internal val shootPoseA: TextField by fxid()
    internal val shootPoseB: TextField by fxid()
    internal val shootPoseC: TextField by fxid()
    internal val calibrationAccordion: Accordion by fxid()
    internal val calibrationTitledPane: TitledPane by fxid()
    internal val camCaliLabel: Label by fxid()
    internal val btnInfoCalibration: Button by fxid()
    internal val chkCalibrationCoord: CheckBox by fxid()
    internal val btnAlignmentWithRobotCoordinate: Button by fxid()
    internal val btnCameraCalibrationImage: Button by fxid()
    internal val btnApplyCalibrationImageView : Button by fxid()
    internal val btnRecognizeBoardInformation: Button by fxid()
    internal val successLabel: Label by fxid()
    internal val successCircle: Circle by fxid()
    internal val workCellCombo: ComboBox<WorkcellItem> by fxid()
    internal val btnSet: Button by fxid()
    /**
     * fxidUnitTextField(Millimeter) wraps the X/Y/Z text fields as millimetre unit fields; the
     * A/B/C angle fields stay plain TextFields.
     */
    internal val workcellPoseX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val workcellPoseY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val workcellPoseZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val workcellPoseXSymbol: Text by fxid()
    internal val workcellPoseYSymbol: Text by fxid()
    internal val workcellPoseZSymbol: Text by fxid()
    internal val workcellPoseA: TextField by fxid()
    internal val workcellPoseB: TextField by fxid()
    internal val workcellPoseC: TextField by fxid()

    internal val pointGroupAccordion: Accordion by fxid()

    internal val pointATitlePane: TitledPane by fxid()
    internal val btnGetPointA: Button by fxid()
    internal val btnPointAMoveTo: Button by fxid()
    internal val btnPointAReset: Button by fxid()
    /**
     * Each point group has X/Y/Z unit fields with their symbol Texts plus plain A/B/C fields, and
     * setPointProperties gives all of them their binding, formatting and disabled state.
     */
    internal val pointAX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointAY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointAZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointAXSymbol: Text by fxid()
    internal val pointAYSymbol: Text by fxid()
    internal val pointAZSymbol: Text by fxid()
    internal val pointAA: TextField by fxid()
    internal val pointAB: TextField by fxid()
    internal val pointAC: TextField by fxid()

    internal val pointBTitlePane: TitledPane by fxid()
    internal val btnGetPointB: Button by fxid()
    internal val btnPointBMoveTo: Button by fxid()
    internal val btnPointBReset: Button by fxid()
    internal val pointBX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointBY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointBZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointBXSymbol: Text by fxid()
    internal val pointBYSymbol: Text by fxid()
    internal val pointBZSymbol: Text by fxid()
    internal val pointBA: TextField by fxid()
    internal val pointBB: TextField by fxid()
    internal val pointBC: TextField by fxid()

    internal val pointCTitlePane: TitledPane by fxid()
    internal val btnGetPointC: Button by fxid()
    internal val btnPointCMoveTo: Button by fxid()
    internal val btnPointCReset: Button by fxid()
    internal val pointCX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointCY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointCZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointCXSymbol: Text by fxid()
    internal val pointCYSymbol: Text by fxid()
    internal val pointCZSymbol: Text by fxid()
    internal val pointCA: TextField by fxid()
    internal val pointCB: TextField by fxid()
    internal val pointCC: TextField by fxid()

    internal val pointDTitlePane: TitledPane by fxid()
    internal val btnGetPointD: Button by fxid()
    internal val btnPointDMoveTo: Button by fxid()
    internal val btnPointDReset: Button by fxid()
    internal val pointDX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointDY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointDZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    internal val pointDXSymbol: Text by fxid()
    internal val pointDYSymbol: Text by fxid()
    internal val pointDZSymbol: Text by fxid()
    internal val pointDA: TextField by fxid()
    internal val pointDB: TextField by fxid()
    internal val pointDC: TextField by fxid()


    /**
     * Each flag mirrors one point pane's expanded state through the bidirectional binding in
     * setPointProperties. Binding copies the flag's false into expandedProperty, so the panes
     * start collapsed, and setting a flag to true opens its pane.
     */
    val pointATitledPaneProperty = SimpleBooleanProperty(false)
    val pointBTitledPaneProperty = SimpleBooleanProperty(false)
    val pointCTitledPaneProperty = SimpleBooleanProperty(false)
    val pointDTitledPaneProperty = SimpleBooleanProperty(false)

    /**
     * Property initializers run in declaration order, so this must stay below the fxid fields it
     * reads. The three lists are matched by index: index 0 holds point A's get button, reset
     * button and pane, up to index 3 for point D, so reordering one list alone misaligns them.
     */
    private val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
            listOf(
                    btnGetPointA,
                    btnGetPointB,
                    btnGetPointC,
                    btnGetPointD
            ),
            listOf(
                    btnPointAReset,
                    btnPointBReset,
                    btnPointCReset,
                    btnPointDReset
            ),
            listOf(
                    pointATitlePane,
                    pointBTitlePane,
                    pointCTitlePane,
                    pointDTitlePane
            ))

    // Cockpit pose messages are only handled while camera calibration is active
    private val cockpitPoseHandler: (CockpitPoseMsg<*>) -> Unit = {
        if (model.cameraCalibration.value)
            cockpitPoseButtonSetHandler(it)
    }

    val tcpItems: ObservableList<WorkcellItem> = mutableListOf<WorkcellItem>().asObservable()
    internal val importCaliDataCombo: ComboBox<ErvsJob> by fxid()
    internal val btnImportCaliData: Button by fxid()
    /**
     * Observable, so controls bound to it update when makeCombo clears and refills it.
     */
    val jobItems: ObservableList<ErvsJob> = mutableListOf<ErvsJob>().asObservable()
    val jobItem = SimpleObjectProperty<ErvsJob>()

    /**
     * cockpitPoseHandler above reads model only when a message arrives, so declaring model after
     * the lambda is fine.
     */
    internal val model: SetImageViewModel by inject()
    var caliCopyJob: ErvsJob? = null
    /**
     * lateinit: reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var calibrationInformationValues : CalibrationInformationModel

    override fun onDock() {
        // The reset runs before the listener is registered, so the first message handled after
        // docking sees cleared button state.
        cockpitPoseButtonSetHandler.reset()
        // The stored lambda instance is passed here and to removeListener in onUndock. Keeping it
        // a val means both calls get the same reference, which an inline lambda at each call would
        // not give.
        cockpitController.replaceListener(cockpitPoseHandler)

        fx {
            // The base class finishes docking before the loading sequence starts.
            super.onDock()
            // The job's base image, shoot pose, calibration and points are loaded for the current
            // job (patterns and regions are kept per tool by VisionController.changeToolId).
            loading { onDockSequence() }
        }
    }

    internal fun setPointProperties(pointTitlePane: TitledPane, pointTitledPaneProperty: BooleanProperty, btnGetPoint: Button, btnPointMoveTo: Button, btnPointReset: Button,
                                    pointX: UnitField<*, out TextField>, pointXSymbol: Text, pointY: UnitField<*, out TextField>, pointYSymbol: Text, pointZ: UnitField<*, out TextField>, pointZSymbol: Text,
                                    pointA: TextField, pointB: TextField, pointC: TextField, posePointViewModel: PosePointViewModel){
        // The panel is usable only while camera calibration is on, the same condition
        // cockpitPoseHandler checks before it forwards messages.
        pointTitlePane.enableWhen(model.cameraCalibration)

        pointTitlePane.expandedProperty().bindBidirectional(pointTitledPaneProperty)

        // The click handler gets the point's view model, pane and expanded flag, so one handler
        // serves all four points.
        btnGetPoint.actionFx { handlePointClick(posePointViewModel, pointTitlePane, pointTitledPaneProperty, it) }

        // Both properties are listed as dependencies, so the binding is recomputed when either
        // changes. For example, calibration on but the point not yet filled gives false, which
        // disables both move-to and reset.
        val buttonEnable = booleanBinding(model.cameraCalibration, posePointViewModel.isFilled) {
            model.cameraCalibration.value && posePointViewModel.isFilled.value
        }

        btnPointMoveTo.enableWhen(buttonEnable)
        // Move-to is press-and-hold: pressing starts a linear move to the values from toFloatList
        // and starts the heartbeat.
        btnPointMoveTo.setOnMousePressed {
            motionController.moveL(posePointViewModel.toFloatList())
            heartBeatTransition.update(HeartBeatTransition.Msg.Start)
        }
        btnPointMoveTo.setOnMouseReleased {
            // The heartbeat is stopped before the slow stop on release.
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        btnPointMoveTo.setOnMouseExited {
            // Leaving the button also stops the move, so motion ends as soon as the pointer exits,
            // even while the button is still held.
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }

        btnPointReset.enableWhen(buttonEnable)
        // Reset uses the same enable binding, so a point can be cleared only when calibration is
        // on and the point is filled.
        btnPointReset.actionFx { handlePointReset(buttonEnable, posePointViewModel, pointTitlePane, pointTitledPaneProperty, it) }

        // The cast requires x to be a StringProperty; any other type throws ClassCastException
        // while wiring. The field is disabled, so its value comes from the view model, not from
        // typing.
        pointX.bind(posePointViewModel.x as StringProperty)
        pointX.applyDecimalPlaceField()
        pointX.setDisable(true)
        pointXSymbol.text = Millimeter.symbol

        pointY.bind(posePointViewModel.y as StringProperty)
        pointY.applyDecimalPlaceField()
        pointY.setDisable(true)
        pointYSymbol.text = Millimeter.symbol

        pointZ.bind(posePointViewModel.z as StringProperty)
        pointZ.applyDecimalPlaceField()
        pointZ.setDisable(true)
        pointZSymbol.text = Millimeter.symbol

        // Angles use a bidirectional text binding with two-decimal formatting and stay disabled,
        // like X/Y/Z.
        pointA.textProperty().bindBidirectional(posePointViewModel.a)
        pointA.applyTwoDecimalPlaceField()
        pointA.isDisable = true

        pointB.textProperty().bindBidirectional(posePointViewModel.b)
        pointB.applyTwoDecimalPlaceField()
        pointB.isDisable = true

        pointC.textProperty().bindBidirectional(posePointViewModel.c)
        pointC.applyTwoDecimalPlaceField()
        pointC.isDisable = true
    }

    override fun onUndock() {
        // The listener is removed first, so no cockpit message is handled while the screen tears
        // down.
        cockpitController.removeListener(cockpitPoseHandler)
        fx {
            logger.info(Tag.SVM.Status, "stopStreaming")
            // Streaming stops and the cached base image is cleared, so the next dock does not show
            // a stale frame.
            mediaComponent.stopStreaming()
            visionController.currentBaseInfoImage = null
            ui.enlarge.set(false)
            // All five overlay groups and the grid are hidden, so they do not carry over to the
            // next time the view is shown.
            mediaComponent.screenSetGroup.visibleProperty().set(false)
            mediaComponent.lightGroup.visibleProperty().set(false)
            mediaComponent.expOrGainGroup.visibleProperty().set(false)
            mediaComponent.focusGroup.visibleProperty().set(false)
            mediaComponent.manualFocusGroup.visibleProperty().set(false)
            mediaComponent.offGrid()
            Ervs.setCameraConfigOption(708,0,0)
        }
        super.onUndock()
    }

    /**
     * The init block runs after the property initializers above it, so the fxid fields and cockpit
     * handlers already exist. robotInfo, declared below, is initialized only after this block.
     */
    init {
        fx {
            setUpFx()
        }
        logger.info(Tag.SVM.Status, "setImage - init - end")
    }

    internal val robotInfo: RobotInfoController by inject()

    /**
     * Rebuilds the import list from the job list. For example, with jobs 1, 2 and 3, current job
     * 2, and calibration information only for job 3, jobItems ends as [3]. jobItems is cleared
     * before the fetch, so if the fetch throws, the list stays empty.
     */
    internal suspend fun makeCombo() {
        jobItems.clear()
        val jobList = Ervs.getJobObjectList().right().get()
        // The shared list's contents are replaced in place, so anything holding that list object
        // sees the new jobs.
        visionController.currentJobList.clear()
        visionController.currentJobList += jobList
        // Offer only other jobs that already have calibration information
        jobList.forEach {
            // This excludes the current job and any job whose calibration information is null, so
            // a job cannot be offered as its own calibration source.
            if (it.id != visionController.currentJobId.get()
                    && visionController.getCalibrationInformation(it.id) != null) {
                jobItems += it
            }
        }
    }

    internal suspend fun makeImage() {
        // While streaming, the live input image is shown; otherwise the temporary base image is
        // shown. If the returned image is not a WritableImage, either cast throws
        // ClassCastException.
        if (visionController.streaming.value) {
            mediaComponent.setImage(Ervs.getImageInput().right().get() as WritableImage)
        } else {
            mediaComponent.setImage(
                    Ervs.getImageBaseTemp()
                            .right().get() as WritableImage
            )
        }
    }
}
