/*
 * Builds the conveyor coordinates tab of the workcell manager. It teaches up to five poses: X1,
 * X2, an optional X3 and X4, and Y. Each X point also has an encoder count, and the tab adds a
 * count-per-distance field and a coordinate pose. Init fills the injected CoordinateAreaViewModel
 * from the conveyor controller's current job and binds every field and checkbox to it, so the view
 * and model share state through JavaFX properties. Each dock runs loadOnDock and each undock
 * removes the cockpit handler and coordinate listener. Get-pose, auto-measure and coordinate
 * changes go to helper classes that receive this view.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.Regexp
import dra.common.combobox.applySidePopup
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.CoordinateType
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.helpPopup
import dra.engine.unit.extensions.CountPerMeter
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.applyTwoDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.disableProperty
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.image.ImageCache
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.keyboard.KeyboardInstance
import dra.node.common.TaskCoordinate
import dra.node.common.taskCoordinateConverter
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.conveyor.controllers.ConveyorController
import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinateAreaViewModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinateModel
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.TextFormatter
import javafx.scene.control.TitledPane
import javafx.scene.image.ImageView
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import javafx.scene.Parent
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import tornadofx.disableWhen
import tornadofx.enableWhen
import java.util.function.UnaryOperator

/**
 * Internal members are visible to the rest of the module, including the helper classes built below
 * with this view as their argument.
 */
class CoordinatesView : BaseView() {

    // WCM 모듈 의존성 연결
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmConveyorTabCoordinatesJobEditView.fxml")
    internal val loading: LoadingView by inject()
    internal val engineController: IoController by inject()
    internal val motionController: MotionController by inject()
    /**
     * Told Start when a move-to press begins a linear move, and Stop when the press ends or the
     * pointer leaves the button.
     */
    internal val heartBeatTransition: HeartBeatTransition by inject()
    internal val robotInfo: RobotInfoController by inject()
    /**
     * Receives cockpitHandler through replaceListener in prepareOnDock and loses it in onUndock.
     */
    private val cockpit: CockpitController by inject()
    internal val io : IoController by inject()
    /**
     * prepareOnDock makes this view its currentView.
     */
    private val workspaceController: WorkspaceController by inject()
    /**
     * Its coordinatesCurrentJobModel supplies the values the model is filled from in init.
     */
    internal val conveyorController : ConveyorController by inject()

    private val coordinatesArea : AnchorPane by fxid()
    // 주요 객체 세팅

    private val pointAccordion: Accordion by fxid()
    /**
     * Shows the teaching-points info image, chosen in init from the locale's language.
     */
    private val ivConveyorTeachingPointsInfo: ImageView by fxid()
    /**
     * Lists every TaskCoordinate; its value is bound to taskCoordinate in init.
     */
    private val coordinatesSelectBox: ComboBox<TaskCoordinate> by fxid()

    /**
     * Controls for the first X point: its pane, three buttons, encoder count field, X/Y/Z fields
     * in millimetres with a Text for each unit symbol, and A/B/C fields in degrees. The X2, X3 and
     * X4 groups repeat this pattern with their own symbol Texts.
     */
    private val pointX1Pane: TitledPane by fxid()
    private val btnPointX1GetPose: Button by fxid()
    private val btnPointX1MoveTo: Button by fxid()
    private val btnPointX1Reset: Button by fxid()
    private val pointX1E1Field: TextField by fxid()
    private val pointX1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val xSymbol1 : Text by fxid()
    private val pointX1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val ySymbol1 : Text by fxid()
    private val pointX1ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val zSymbol1 : Text by fxid()
    private val pointX1AField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointX1BField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointX1CField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);

    private val pointX2Pane: TitledPane by fxid()
    private val btnPointX2GetPose: Button by fxid()
    private val btnPointX2MoveTo: Button by fxid()
    private val btnPointX2Reset: Button by fxid()
    private val pointX2E2Field: TextField by fxid()
    private val pointX2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val xSymbol11 : Text by fxid()
    private val pointX2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val ySymbol11 : Text by fxid()
    private val pointX2ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val zSymbol11 : Text by fxid()
    private val pointX2AField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointX2BField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointX2CField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);

    /**
     * Switches point X3 on or off; init binds it to model.planeX3Use and two-way to
     * selectionPointX3Property.
     */
    private val selectionPointX3: CheckBox by fxid()
    private val pointX3Pane: TitledPane by fxid()
    private val btnPointX3GetPose: Button by fxid()
    private val btnPointX3MoveTo: Button by fxid()
    private val btnPointX3Reset: Button by fxid()
    private val pointX3E3Field: TextField by fxid()
    private val pointX3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val xSymbol12 : Text by fxid()
    private val pointX3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val ySymbol12 : Text by fxid()
    private val pointX3ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val zSymbol12 : Text by fxid()
    private val pointX3AField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointX3BField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointX3CField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);

    /**
     * Same role for point X4, bound to model.planeX4Use and selectionPointX4Property.
     */
    private val selectionPointX4: CheckBox by fxid()
    private val pointX4Pane: TitledPane by fxid()
    private val btnPointX4GetPose: Button by fxid()
    private val btnPointX4MoveTo: Button by fxid()
    private val btnPointX4Reset: Button by fxid()
    private val pointX4E4Field: TextField by fxid()
    private val pointX4XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val xSymbol13 : Text by fxid()
    private val pointX4YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val ySymbol13 : Text by fxid()
    private val pointX4ZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val zSymbol13 : Text by fxid()
    private val pointX4AField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointX4BField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointX4CField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);

    /**
     * The Y point has no encoder field, so initializePose gets null for both its encoder property
     * and field.
     */
    private val pointYPane: TitledPane by fxid()
    private val btnPointYGetPose: Button by fxid()
    private val btnPointYMoveTo: Button by fxid()
    private val btnPointYReset: Button by fxid()
    private val pointYXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val xSymbol : Text by fxid()
    private val pointYYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val ySymbol : Text by fxid()
    private val pointYZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val zSymbol : Text by fxid()
    private val pointYAField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointYBField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val pointYCField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    /**
     * Opens the help popup set up at the end of init.
     */
    private val btnConveyorDetailedSettingsInfo: Button by fxid()
    /**
     * Enabled only while model.checkAutoMeasureForValues is true; each press goes to a
     * CoordinatesViewActionHandler.
     */
    private val btnCoordinatesAutoMeasure: Button by fxid()
    /**
     * Count-per-distance entry, bound to model.count and given a lower bound of 0.0 through
     * applyDecimalPlaceField.
     */
    private val countDistanceField: UnitField<CountPerMeter, TextField> by fxidUnitTextField(CountPerMeter);
    private val countDistanceFieldSymbol: Label by fxid()
    /**
     * Fields of the coordinate pose, bound to model.poseCoordinates. Unlike the taught points,
     * they have no get-pose, move or reset buttons and no use flag disables them.
     */
    private val coordinatesXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val xSymbol2 : Text by fxid()
    private val coordinatesYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val ySymbol2 : Text by fxid()
    private val coordinatesZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter);
    private val zSymbol2 : Text by fxid()
    private val coordinatesAField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val coordinatesBField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);
    private val coordinatesCField: UnitField<Degree, TextField> by fxidUnitTextField(Degree);

    internal val popupView : PopupView = find()

    /**
     * Starts at BASE and follows the selection through coordinateChangeListener while docked; a
     * null selection makes it null.
     */
    internal var coordinatesItemData = SimpleObjectProperty<CoordinateType>(CoordinateType.BASE)
    /**
     * Source of the selection, tied to coordinatesSelectBox in init; starts at BASE, and init
     * mirrors each change into model.coordinatesItem.
     */
    internal var taskCoordinate = SimpleObjectProperty<TaskCoordinate>(TaskCoordinate.BASE)

    /**
     * Shared use flag of X1, X2 and Y. It starts true and nothing in this class changes it, so
     * only the other conditions gate those three points.
     */
    private var selectionPointXProperty = SimpleBooleanProperty(true)
    /**
     * Use flags of X3 and X4, tied to their checkboxes. They gate those points' buttons and
     * fields, and each true flag adds one to getTeachingPoint.
     */
    private var selectionPointX3Property = SimpleBooleanProperty(false)
    private var selectionPointX4Property = SimpleBooleanProperty(false)

    private var isPointX1MoveToUse = SimpleBooleanProperty(false)
    private var isPointX2MoveToUse = SimpleBooleanProperty(false)
    private var isPointX3MoveToUse = SimpleBooleanProperty(false)
    private var isPointX4MoveToUse = SimpleBooleanProperty(false)
    private var isPointYMoveToUse = SimpleBooleanProperty(false)

    /**
     * Starts false; each dock sets it from the chosen encoder's channel. While it is true, every
     * get-pose button is disabled.
     */
    internal var encoderChannelProperty = SimpleBooleanProperty(false)

    /**
     * Shared view model; init gives it a fresh CoordinateModel before loading the job data, and
     * the fields bind to its properties.
     */
    internal val model : CoordinateAreaViewModel by inject()

    /**
     * Takes the five get-pose buttons, reset buttons and panes in one order, X1, X2, X3, X4, Y, so
     * the three lists must keep matching positions.
     */
    private val cockpitHandler = CockpitPoseButtonSetHandler(
            listOf(btnPointX1GetPose, btnPointX2GetPose, btnPointX3GetPose, btnPointX4GetPose, btnPointYGetPose),
            listOf(btnPointX1Reset, btnPointX2Reset, btnPointX3Reset, btnPointX4Reset, btnPointYReset),
            listOf(pointX1Pane, pointX2Pane, pointX3Pane, pointX4Pane, pointYPane))

    /**
     * The five taught points followed by the coordinate pose, six in all, in the same point order
     * as the handler lists.
     */
    val poses: List<PosePointViewModel> = listOf(model.posePointX1, model.posePointX2, model.posePointX3, model.posePointX4, model.posePointY, model.poseCoordinates)

    /**
     * Maps the selected TaskCoordinate to a CoordinateType (a null selection stays null) and converts the taught poses
     * to the new coordinate system.
     */
    internal val coordinateChangeListener : ChangeListener<TaskCoordinate> = ChangeListener { observable, oldValue, newValue ->
        coordinatesItemData.value = newValue?.toCoordinateType()
        // A new CoordinatesViewChangeListener is built on each change with this view and is handed
        // the same observable and both values.
        CoordinatesViewChangeListener(this).changed(observable, oldValue, newValue)
    }

    override fun onDock() {
        // loadOnDock sets up the handler, loads the tab and adds the listener on each dock; undock
        // removes it, so it never stacks up across dock cycles.
        fx {
            super.onDock()
            loadOnDock()
        }

    }

    /**
     * Both listeners come off before the base undock runs. The bindings made in init stay in
     * place, so entered values survive between docks.
     */
    override fun onUndock() {
        cockpit.removeListener(cockpitHandler)
        taskCoordinate.removeListener(coordinateChangeListener)
        super.onUndock()
    }

    /**
     * Wires one teaching point: its get-pose, move-to and reset buttons, its six pose fields and
     * its optional encoder field. posePaneUse gates all of them, so while it is false the point's
     * buttons and fields are disabled. poseE and poseEField are null for the Y point, which then
     * has no encoder to clear or disable.
     */
    private fun initializePose(
        pose: PosePointViewModel,
        poseE: SimpleStringProperty?,
        pointViewAccordion: Accordion,
        poseTitledPane: TitledPane,
        posePaneUse: SimpleBooleanProperty,
        btnPoseGetPose: Button,
        isMoveToUse: SimpleBooleanProperty,
        btnPoseMoveTo: Button,
        btnPoseReset: Button,
        poseEField: TextField?,
        poseXField: UnitField<*, out TextField>,
        poseYField: UnitField<*, out TextField>,
        poseZField: UnitField<*, out TextField>,
        poseAField: UnitField<*, out TextField>,
        poseBField: UnitField<*, out TextField>,
        poseCField: UnitField<*, out TextField>
    ) {
        btnPoseGetPose.apply {
            // Disabled while the point is off or encoderChannelProperty is true; e.g. X3 with its
            // box unticked stays disabled whatever the encoder channel.
            disableWhen(posePaneUse.not().or(encoderChannelProperty))
            touchArm()
            // The action takes the encoder count and the pose in the workcell frame of the selected
            // coordinate. The Y point passes null for the encoder, so only its pose is captured.
            actionFx(op = InitializePoseAction(this@CoordinatesView, posePaneUse, poseE, pose, pointViewAccordion, poseTitledPane)::invoke)
        }
        btnPoseMoveTo.apply {
            // Move-to needs a filled pose on a point that is in use.
            disableWhen(pose.isFilled.not().or(posePaneUse.not()))
            // Touch events that reach the button while it is disabled are consumed.
            addEventFilter(TouchEvent.ANY) { if (isDisabled) it.consume() }
            // Hold to move: pressing starts the heartbeat and a linear move to the stored pose,
            // sent as a float list, but only while the point is in use.
            setOnMousePressed {
                if (posePaneUse.value) {
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                    motionController.moveL(pose.toFloatList())
                }
            }
            // Releasing stops the heartbeat and slows the robot to a stop, so the move lasts only
            // while the button is held.
            setOnMouseReleased {
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                motionController.stopSlow()
            }
            // Leaving the button ends the move just as a release does, so dragging off it while
            // pressed also stops the robot.
            setOnMouseExited {
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                motionController.stopSlow()
            }
        }
        // Reset clears the encoder text if there is one, resets the pose values and expands this
        // point's pane in the accordion.
        btnPoseReset.apply {
            disableWhen(posePaneUse.not())
            touchArm()
            actionFx {
                if (posePaneUse.value) {
                    poseEField?.clear()
                    pose.resetValue()
                    pointViewAccordion.expandedPane = poseTitledPane
                }
            }
        }
        // Length fields show three decimals and angle fields two. Each cast throws at runtime if
        // the pose property is not a StringProperty.
        poseXField.bind(pose.x as StringProperty)
        poseXField.applyThreeDecimalPlaceField()
        poseYField.bind(pose.y as StringProperty)
        poseYField.applyThreeDecimalPlaceField()
        poseZField.bind(pose.z as StringProperty)
        poseZField.applyThreeDecimalPlaceField()
        poseAField.bind(pose.a as StringProperty)
        poseAField.applyTwoDecimalPlaceField()
        poseBField.bind(pose.b as StringProperty)
        poseBField.applyTwoDecimalPlaceField()
        poseCField.bind(pose.c as StringProperty)
        poseCField.applyTwoDecimalPlaceField()

        // The fields follow the same use flag as the buttons; the safe calls skip the absent
        // encoder field of the Y point.
        poseEField?.disableProperty()?.bind(posePaneUse.not())
        poseXField.disableProperty().bind(posePaneUse.not())
        poseYField.disableProperty().bind(posePaneUse.not())
        poseZField.disableProperty().bind(posePaneUse.not())
        poseAField.disableProperty().bind(posePaneUse.not())
        poseBField.disableProperty().bind(posePaneUse.not())
        poseCField.disableProperty().bind(posePaneUse.not())
    }
    /**
     * Restricts a text field to unsigned integer text, with an optional length cap and optional
     * min and max bounds checked when focus leaves. A bound whose property holds null, as the
     * defaults do, is skipped. All four encoder fields use min 0, max 4294967295 and no length
     * cap.
     */
    private fun applyLongOnlyField(field: TextField, maxLength: Int? = null, min: Property<Long> = SimpleObjectProperty(),
                                   max: Property<Long> = SimpleObjectProperty()) {
        val regex = Regexp.UNSIGNED_INTEGER
        // Only edits that leave an unsigned integer (or an empty text) are accepted
        field.textFormatter = TextFormatter<String>(UnaryOperator<TextFormatter.Change> { change ->
            if (change.controlNewText.isEmpty() || regex.matches(change.controlNewText)) change else null
        })
        // Attaches the numeric on-screen keyboard to the field.
        KeyboardInstance.numericKeyboard(field)
        // Text longer than maxLength is cut to its first maxLength characters; e.g. with maxLength
        // 3, "12345" becomes "123". Setting the text fires this listener again, and that second
        // pass finds it within length.
        field.textProperty().onChange { text ->
            if (maxLength != null && text != null && text.length > maxLength) {
                field.text = text.substring(0, maxLength)
            }
        }
        // Clamp the value into [min, max] when the field loses focus
        field.focusedProperty().onChange { focused ->
            if (!focused) {
                // Empty text parses to null and is left empty. Text too long for a Long counts
                // as above max and is clamped to it. Otherwise only one bound applies, e.g.
                // "4294967296" becomes "4294967295" when max is 4294967295.
                val value = field.text?.toLongOrNull() ?: field.text?.takeIf { it.isNotEmpty() }?.let { Long.MAX_VALUE }
                if (value != null) {
                    val maxValue = max.value
                    val minValue = min.value
                    // max is tested first, so a value above max is clamped to max and never also
                    // tested against min.
                    if (maxValue != null && value > maxValue) field.text = maxValue.toString()
                    else if (minValue != null && value < minValue) field.text = minValue.toString()
                }
            }
        }
        KeyboardInstance.numericKeyboard(field)
    }

    /**
     * Counts active teaching points. X1 and X2 always count and each ticked X3 or X4 adds one,
     * giving 2 to 4; e.g. X3 ticked and X4 not gives 3. Y is not counted.
     */
    internal fun getTeachingPoint() : Int {
        var nTiching = 2
        if(selectionPointX3Property.value) nTiching++
        if(selectionPointX4Property.value) nTiching++
        return nTiching
    }

    /** Readies a dock: this view becomes the workspace's current one and the pose buttons' handler starts afresh. */
    internal fun prepareOnDock() {
        workspaceController.currentView = this
        cockpitHandler.reset()
        cockpit.replaceListener(cockpitHandler)
    }

    /**
     * Runs once when the view is built. It fills the model from the current job, then sets up the
     * image, selector, points, checkboxes, count fields and the help and auto-measure buttons.
     */
    init {
        // The fresh CoordinateModel must be in place before the job data is loaded into the model.
        model.item = CoordinateModel()
        model.initializeModelDatas(conveyorController.coordinatesCurrentJobModel.get())

        ivConveyorTeachingPointsInfo.apply {
            // firstOrNull gives null when the locale's language matches no LanguageType, so else
            // applies. Matched languages without their own image fall back to English.
            val currentLanguage = LanguageType.values().firstOrNull { x -> x.language == FX.locale.language  }
            image = when (currentLanguage) {
                LanguageType.ENGLISH -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_en.png")
                LanguageType.KOREAN -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_ko.png")
                LanguageType.DUTCH -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_nl.png")
                LanguageType.ITALIAN -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_it.png")
                LanguageType.CHINESE -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_zh.png")
                LanguageType.GERMAN -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_de.png")
                LanguageType.FRENCH -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_fr.png")
                LanguageType.SPANISH -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_es.png")
                LanguageType.JAPANESE -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_ja.png")
                LanguageType.CZECH -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_cs.png")
                LanguageType.POLISH -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_pl.png")
                LanguageType.HUNGARIAN -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_hu.png")
                else -> ImageCache.loadImage("/static/images/info/wcm/info_con_teaching_points_en.png")
            }
        }

        coordinatesSelectBox.apply {
            // Items are every TaskCoordinate value in declaration order, shown through
            // taskCoordinateConverter.
            items = TaskCoordinate.values().toList().asObservable()
            converter = taskCoordinateConverter
            bind(taskCoordinate)
            applySidePopup(messages["W_TP_00158_01"])
        }

        // Keeps model.coordinatesItem in step with the selection, with null for a null selection.
        // This listener is added once here, while coordinateChangeListener is added on each dock.
        taskCoordinate.onChange {
            model.coordinatesItem.value = it?.toCoordinateType()
        }

        // X1 and X2 share selectionPointXProperty with Y; X3 and X4 use their own checkbox flags.
        initializePose(
            model.posePointX1, model.pointX1E1, pointAccordion, pointX1Pane, selectionPointXProperty,
            btnPointX1GetPose, isPointX1MoveToUse,btnPointX1MoveTo, btnPointX1Reset, pointX1E1Field,
            pointX1XField, pointX1YField, pointX1ZField, pointX1AField, pointX1BField, pointX1CField
        )
        initializePose(
            model.posePointX2, model.pointX2E2, pointAccordion, pointX2Pane, selectionPointXProperty,
            btnPointX2GetPose, isPointX2MoveToUse, btnPointX2MoveTo, btnPointX2Reset, pointX2E2Field,
            pointX2XField, pointX2YField, pointX2ZField, pointX2AField, pointX2BField, pointX2CField
        )
        initializePose(
            model.posePointX3,model.pointX3E3, pointAccordion, pointX3Pane, selectionPointX3Property,
            btnPointX3GetPose, isPointX3MoveToUse,btnPointX3MoveTo, btnPointX3Reset, pointX3E3Field,
            pointX3XField, pointX3YField, pointX3ZField, pointX3AField, pointX3BField, pointX3CField
        )
        initializePose(
            model.posePointX4,model.pointX4E4, pointAccordion, pointX4Pane, selectionPointX4Property,
            btnPointX4GetPose, isPointX4MoveToUse,btnPointX4MoveTo, btnPointX4Reset, pointX4E4Field,
            pointX4XField, pointX4YField, pointX4ZField, pointX4AField, pointX4BField, pointX4CField
        )
        // Y passes null for its encoder property and field, so its reset clears only the pose.
        initializePose(
            model.posePointY, null, pointAccordion, pointYPane, selectionPointXProperty,
            btnPointYGetPose, isPointYMoveToUse,btnPointYMoveTo, btnPointYReset, null,
            pointYXField, pointYYField, pointYZField, pointYAField, pointYBField, pointYCField
        )

        // Each length field's unit Text shows the millimetre symbol; the angle fields have no
        // symbol Text here.
        xSymbol1.text = Millimeter.symbol; ySymbol1.text = Millimeter.symbol; zSymbol1.text = Millimeter.symbol
        xSymbol11.text = Millimeter.symbol ; ySymbol11.text = Millimeter.symbol; zSymbol11.text = Millimeter.symbol
        xSymbol12.text = Millimeter.symbol; ySymbol12.text = Millimeter.symbol; zSymbol12.text = Millimeter.symbol
        xSymbol13.text = Millimeter.symbol; ySymbol13.text = Millimeter.symbol; zSymbol13.text = Millimeter.symbol
        xSymbol.text = Millimeter.symbol; ySymbol.text = Millimeter.symbol; zSymbol.text = Millimeter.symbol
        xSymbol2.text = Millimeter.symbol; ySymbol2.text = Millimeter.symbol; zSymbol2.text = Millimeter.symbol

        // The checkbox is bound to the model's use flag and two-way to the property that gates the
        // point in initializePose, so ticking it enables that point's controls.
        selectionPointX3.bind(model.planeX3Use)
        selectionPointX3Property.bindBidirectional(selectionPointX3.selectedProperty())

        selectionPointX4.bind(model.planeX4Use)
        selectionPointX4Property.bindBidirectional(selectionPointX4.selectedProperty())

        // Encoder counts are bound to the model. The range check runs only when focus leaves, so
        // an out-of-range count stays in the field while it is being edited.
        pointX1E1Field.bind(model.pointX1E1)
        applyLongOnlyField(pointX1E1Field, null, SimpleObjectProperty(0L), SimpleObjectProperty(4294967295L) )

        pointX2E2Field.bind(model.pointX2E2)
        applyLongOnlyField(pointX2E2Field, null, SimpleObjectProperty(0L), SimpleObjectProperty(4294967295L) )

        pointX3E3Field.bind(model.pointX3E3)
        applyLongOnlyField(pointX3E3Field, null, SimpleObjectProperty(0L), SimpleObjectProperty(4294967295L) )

        pointX4E4Field.bind(model.pointX4E4)
        applyLongOnlyField(pointX4E4Field, null, SimpleObjectProperty(0L), SimpleObjectProperty(4294967295L) )

        countDistanceField.bind(model.count)
        countDistanceField.applyDecimalPlaceField(SimpleObjectProperty(0.0))

        // The count field's label shows the count-per-meter symbol.
        countDistanceFieldSymbol.text = CountPerMeter.symbol

        // The coordinate pose fields use applyDecimalPlaceField with its default arguments, unlike
        // the fixed two and three decimals of the taught points.
        coordinatesXField.bind(model.poseCoordinates.x as StringProperty)
        coordinatesXField.applyDecimalPlaceField()
        coordinatesYField.bind(model.poseCoordinates.y as StringProperty)
        coordinatesYField.applyDecimalPlaceField()
        coordinatesZField.bind(model.poseCoordinates.z as StringProperty)
        coordinatesZField.applyDecimalPlaceField()
        coordinatesAField.bind(model.poseCoordinates.a as StringProperty)
        coordinatesAField.applyDecimalPlaceField()
        coordinatesBField.bind(model.poseCoordinates.b as StringProperty)
        coordinatesBField.applyDecimalPlaceField()
        coordinatesCField.bind(model.poseCoordinates.c as StringProperty)
        coordinatesCField.applyDecimalPlaceField()

        // The name selects the help entry from HelpRepository.wcm; it is passed with
        // coordinatesArea and the title message to helpPopup.
        val name = "Conveyor Detailed Settings"
        btnConveyorDetailedSettingsInfo.helpPopup(coordinatesArea, messages["W_TP_01653_01"], HelpRepository.wcm(name))
        btnCoordinatesAutoMeasure.enableWhen(model.checkAutoMeasureForValues)
        btnCoordinatesAutoMeasure.touchArm()
        // Each press builds a new CoordinatesViewActionHandler with this view and passes it the
        // action event.
        btnCoordinatesAutoMeasure.actionFx {
            CoordinatesViewActionHandler(this@CoordinatesView).onAction(it)
        }
    }

}
