/*
 * Edits one CollaborativeWorkspace: two planes, each a line through two taught XY points, three
 * selection points, a speed reduction ratio from 0 to 100, and nudge settings, with reduced safety
 * limits shown beside them. The init block binds the controls to string and boolean properties
 * held by the view and attaches the Get Pose and Reset handlers once. Each onDock loads the item
 * into those properties. It then binds newItem to a copy of the item that is rebuilt whenever one
 * of them changes. onBeforeSave checks the item and shows one warning for the first broken rule.
 */
package dra.smartcontroller.view.workcellmanager.items

import org.funktionale.either.Disjunction
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.repository.SafetyRepository
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.Second
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyOneDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.applyTwoDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.disableProperty
import dra.engine.unit.extensions.fxidUnitLabel
import dra.engine.unit.extensions.fxidUnitTextField
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.touchArm
import dra.node.common.taskCoordinateConverter
import dra.node.common.TaskCoordinate
import dra.simulator.ZoneGroup.Line2d
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.components.workcellToTaskCoordinate
import dra.smartcontroller.view.workcellmanager.extension.addTransformTaskPoseListener
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import dra.smartcontroller.view.workcellmanager.extension.EmptyCheckType
import dra.smartcontroller.view.workcellmanager.items.model.NudgeModel
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.smartcontroller.view.workcellmanager.items.model.SensitivityModel

import java.text.DecimalFormat

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.geometry.Point2D
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text

import kotlin.math.abs

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.hide
import tornadofx.nonNullObjectBinding

@Deprecated("안전영역 통합 / 수정화면은 제공하지 않는다.")
class CollaborativeWorkspaceEditView : BaseWorkcellItemWithSimulatorEditView<CollaborativeWorkspace>() {
    /**
     * The layout comes from this FXML resource. Each plain fxid() field below is looked up in it
     * by the field's own name, so renaming a field also means renaming the matching fx:id, or the
     * lookup fails when the field is first read.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/collaborativeWorkspaceEditView.fxml")

    /**
     * Source of the live task pose. Every Get Pose handler reads robotInfo.taskPose at click time
     * and takes indices 0 to 5 for plane points or 0 to 2 for selection points, so the pose must
     * hold six values when a plane button is pressed.
     */
    internal val robotInfo : RobotInfoController by inject(scope)
    private val io : IoController by inject(scope)

    /**
     * Shows every warning raised by onBeforeSave. It is injected from the view's scope, so the
     * view uses the scope's instance rather than making its own.
     */
    private val popupView : PopupView by inject(scope)

    override val simulatorPane: Parent by fxid()

    /**
     * Task coordinate picker. Its value is kept in step with
     * workspaceController.workspaceTaskCoordinate, which onDock sets from the item before any
     * point value is loaded.
     */
    private val coordinate : ComboBox<TaskCoordinate> by fxid()

    private val inProperty: AnchorPane by fxid()

    //region 수직속도저감 영역 1, 2 근거리영역 안내 역할을 한다.
    internal val viewAccordion : Accordion by fxid()
    internal val plane1pose1pane : TitledPane by fxid()
    internal val plane1pose2pane : TitledPane by fxid()
    internal val plane2pose1pane : TitledPane by fxid()
    internal val plane2pose2pane : TitledPane by fxid()
    //endregion

    //region 수직속도저감 기준점 1, 2, 3 역할을 한다.
    internal val selectionViewAccordion : Accordion by fxid()
    internal val point1pane : TitledPane by fxid()
    internal val point2pane : TitledPane by fxid()
    internal val point3pane : TitledPane by fxid()

    //endregion

    //region Widget
    private val advancedArea : Accordion by fxid()
    private val nudgePane : TitledPane by fxid()
    //endregion

    //region Widget Nudge
    private val forceLb: UnitField<Newton, Label> by fxidUnitLabel(Newton)
    /**
     * forceLb above, speedLb and momentumLb are unit-typed, read-only displays fed from string
     * properties that onDock fills from the safety configs. Each symbol Text gets its unit's
     * symbol in init, so the unit shown matches the wrapper's type.
     */
    private val forceSymbol: Text by fxid()
    /**
     * Unlike the other three limit displays, power uses a plain Label with no unit wrapper and no
     * symbol field, so its text is bound directly to powerProperty in init.
     */
    private val powerLb: Label by fxid()
    private val speedLb: UnitField<MillimeterPerSecond, Label> by fxidUnitLabel(MillimeterPerSecond)
    private val speedSymbol: Text by fxid()
    private val momentumLb: UnitField<KilogramMeterPerSecond, Label> by fxidUnitLabel(KilogramMeterPerSecond)
    private val momentumSymbol: Text by fxid()

    /**
     * The slider, the text field and the start and end labels together edit speedReductionRatio.
     * Only the field is bound to the model value that newItem reads.
     */
    private val speedReductionRatioSlider: Slider by fxid()
    private val speedReductionRatioStart: Label by fxid()
    private val speedReductionRatioEnd: Label by fxid()
    /**
     * Text of the ratio. Typing here moves the slider through the listener in init, and this text
     * is what newItem parses into the saved ratio.
     */
    private val speedReductionRatioField: TextField by fxid()

    /**
     * Turns plane 1 on or off. It enables both plane 1 Get Pose buttons and decides in
     * onBeforeSave whether plane 1's points are checked at all.
     */
    private val plane1Use: CheckBox by fxid()
    private val btnPlane1Pose1GetPose: Button by fxid()
    private val btnPlane1Pose1Reset: Button by fxid()
    /**
     * Only X and Y of each plane point have a field. Z, A, B and C live in the PoseModel and are
     * filled by Get Pose or by onDock, never typed.
     */
    private val plane1pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose1XSymbol: Text by fxid()
    private val plane1pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose1YSymbol: Text by fxid()
    private val btnPlane1Pose2GetPose: Button by fxid()
    private val btnPlane1Pose2Reset: Button by fxid()
    private val plane1pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose2XSymbol: Text by fxid()
    private val plane1pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane1pose2YSymbol: Text by fxid()

    private val plane2Use: CheckBox by fxid()
    private val btnPlane2Pose1GetPose: Button by fxid()
    private val btnPlane2Pose1Reset: Button by fxid()
    private val plane2pose1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane2pose1XSymbol: Text by fxid()
    private val plane2pose1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane2pose1YSymbol: Text by fxid()
    private val btnPlane2Pose2GetPose: Button by fxid()
    private val btnPlane2Pose2Reset: Button by fxid()
    private val plane2pose2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane2pose2XSymbol: Text by fxid()
    private val plane2pose2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val plane2pose2YSymbol: Text by fxid()

    /**
     * Turns selection point 1 on or off. It gates the point's Get Pose button and decides whether
     * onBeforeSave checks this point.
     */
    private val selectionPoint1: CheckBox by fxid()
    private val btnSelectionPoint1GetPose: Button by fxid()
    private val btnSelectionPoint1Reset: Button by fxid()
    private val selectionPoint1XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint1XSymbol: Text by fxid()
    private val selectionPoint1YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint1YSymbol: Text by fxid()

    private val selectionPoint2: CheckBox by fxid()
    private val btnSelectionPoint2GetPose: Button by fxid()
    private val btnSelectionPoint2Reset: Button by fxid()
    private val selectionPoint2XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint2XSymbol: Text by fxid()
    private val selectionPoint2YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint2YSymbol: Text by fxid()

    private val selectionPoint3: CheckBox by fxid()
    private val btnSelectionPoint3GetPose: Button by fxid()
    private val btnSelectionPoint3Reset: Button by fxid()
    private val selectionPoint3XField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint3XSymbol: Text by fxid()
    private val selectionPoint3YField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val selectionPoint3YSymbol: Text by fxid()



    /**
     * Turns nudge on or off. The two nudge fields follow it only for being enabled; their values
     * are kept either way.
     */
    private val nudgeUse: CheckBox by fxid()
    private val nudgeInputForceField: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    /**
     * Unlike the other unit symbols, this one is a Label rather than a Text node. It still gets
     * its text from the unit symbol in init.
     */
    private val nudgeInputForceSymbol: Label by fxid()
    private val nudgeDelayTimeField: UnitField<Second, TextField> by fxidUnitTextField(Second)
    //endregion

    //ModelField
    val forceProperty = SimpleStringProperty("0.0")
    /**
     * Like forceProperty above, these strings start at "0.0" and are display-only. newItem lists
     * them as dependencies, but the copy takes nothing from them, so a change here rebuilds
     * newItem with the same content.
     */
    val powerProperty = SimpleStringProperty("0.0")
    val speedProperty = SimpleStringProperty("0.0")
    val momentumProperty = SimpleStringProperty("0.0")

    val oldSpeedReductionRatio = SimpleStringProperty("0")
    /**
     * Ratio model. The start "0.0" and end "100.0" go to the slider's end labels, and value "0" is
     * the ratio text that newItem parses into speedReductionRatio, falling back to 0.0 when it
     * does not parse.
     */
    val speedReductionRatio = SensitivityModel(SimpleBooleanProperty(false), SimpleStringProperty("0.0"), SimpleStringProperty("100.0"), SimpleStringProperty("0"))

    /**
     * Plane 1 use flag. It is bound two ways to the plane1Use check box and copied into
     * item.plane1Use by newItem.
     */
    val plane1UseProperty = SimpleBooleanProperty(false)
    /**
     * Pose for plane 1's start point; plane1pose2 is its end point. Each of x, y, z, a, b and c is
     * a string, and empty means unset. newItem copies x, y and z into point1, and onBeforeSave
     * parses x and y, so an empty x after Reset fails with "Plane1 Start X".
     */
    val plane1pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val plane1pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Plane 2 flag and its two poses, which newItem copies into plane2Use, point3 and point4.
     */
    val plane2UseProperty = SimpleBooleanProperty(false)
    val plane2pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val plane2pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Selection point 1 flag and data. Only x, y and z of the data are ever written, so a, b and c
     * stay "" for all three selection points.
     */
    val selectionPoint1Property = SimpleBooleanProperty(false)
    val selectionPoint1Data = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val selectionPoint2Property = SimpleBooleanProperty(false)
    val selectionPoint2Data = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    val selectionPoint3Property = SimpleBooleanProperty(false)
    val selectionPoint3Data = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Nudge flag. It is bound two ways to nudgeUse and saved as nudge.enable.
     */
    val nudgeProperty = SimpleBooleanProperty(false)
    /**
     * This class takes inputForce from nudgeInputForceData and delayTime from nudgeDelayTimeData.
     * Both are copied as strings into item.nudge.
     */
    val nudgeInputForceData = NudgeModel(SimpleBooleanProperty(false), SimpleStringProperty(""), SimpleStringProperty(""))
    val nudgeDelayTimeData = NudgeModel(SimpleBooleanProperty(false), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Runs once when the view is built, before any onDock. The bindings and button handlers wired
     * here stay attached across docks, so onDock only writes values, and each write reaches the
     * controls through these bindings.
     */
    init {
        // Inside with(coordinate), this is the ComboBox, so the view is captured first and passed
        // to the pose listener below.
        val thisView = this
        with(coordinate) {
            // The items are all TaskCoordinate constants in declaration order, shown through
            // taskCoordinateConverter.
            items = TaskCoordinate.values().toList().asObservable()
            converter = taskCoordinateConverter
            bind(workspaceController.workspaceTaskCoordinate)
            applySidePopup(messages["W_TP_00158_01"])
            // Poses converted when the task coordinate changes
            addTransformTaskPoseListener({
                // All seven pose models are listed, each paired with the X and Y check types,
                // which are the two components that have fields. A new pose model has to be added
                // to this list too, or the listener never receives it.
                listOf(
                    plane1pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y),
                    plane1pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y),
                    plane2pose1 to listOf(EmptyCheckType.X, EmptyCheckType.Y),
                    plane2pose2 to listOf(EmptyCheckType.X, EmptyCheckType.Y),
                    selectionPoint1Data to listOf(EmptyCheckType.X, EmptyCheckType.Y),
                    selectionPoint2Data to listOf(EmptyCheckType.X, EmptyCheckType.Y),
                    selectionPoint3Data to listOf(EmptyCheckType.X, EmptyCheckType.Y)
                )
            }, thisView)
        }
        // The three unit-typed limit labels follow their string properties. They are written only
        // in onDock, from the safety configs.
        with(forceLb) {
            bind(forceProperty)
        }
        with(forceSymbol) {
            text = Newton.symbol
        }
        // A Label takes no user input, so in practice only powerProperty drives this two-way
        // binding.
        powerLb.textProperty().bindBidirectional(powerProperty)
        with(speedLb) {
            bind(speedProperty)
        }
        with(speedSymbol) {
            text = MillimeterPerSecond.symbol
        }
        with(momentumLb) {
            bind(momentumProperty)
        }
        with(momentumSymbol) {
            text = KilogramMeterPerSecond.symbol
        }

        // The end labels and the field are bound two ways to the model. Setting
        // speedReductionRatio.value in onDock therefore updates the field, and the field's
        // listener below moves the slider.
        speedReductionRatioStart.textProperty().bindBidirectional(speedReductionRatio.startValue)
        speedReductionRatioEnd.textProperty().bindBidirectional(speedReductionRatio.endValue)
        speedReductionRatioField.textProperty().bindBidirectional(speedReductionRatio.value)
        // The slider and the text field feed each other. The loop stops because setting a property
        // to its current value fires no change. For example, dragging to 37.6 writes "37" to the
        // field, the field sets the slider to 37.0, the slider writes "37" again, and nothing
        // further changes.
        speedReductionRatioSlider.valueProperty().addListener(ChangeListener<Number> { _, _, newValue ->
            speedReductionRatioField.text = newValue.toInt().toString()
        })
        // Text that does not parse, including an empty field, moves the slider to 0.0 but leaves
        // the text as it is.
        speedReductionRatioField.textProperty().addListener(ChangeListener<String> { _, _, newValue ->
            speedReductionRatioSlider.valueProperty().set(newValue.toDoubleOrNull() ?: 0.0)
        })
        // The ratio is an integer percentage from 0 to 100. This matches the slider's own ends,
        // which are bound to the "0.0" and "100.0" start and end labels.
        speedReductionRatioField.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(100.0))

        // Two-way, so loading plane1Use in onDock ticks the box, and a click by the user changes
        // plane1UseProperty and rebuilds newItem.
        plane1Use.selectedProperty().bindBidirectional(plane1UseProperty)
        // Get Pose is available only while plane 1 is checked. The X and Y fields stay editable
        // either way.
        btnPlane1Pose1GetPose.disableProperty().bind(plane1UseProperty.not())
        // Reset stays enabled while any of the six components holds text, including z, a and b, c,
        // which have no field on screen. It is not tied to the plane's check box, so a pose can be
        // cleared while the plane is unused.
        btnPlane1Pose1Reset.disableProperty().bind(
            plane1pose1.x.isEmpty().and(plane1pose1.y.isEmpty()).and(plane1pose1.z.isEmpty())
                .and(plane1pose1.a.isEmpty()).and(plane1pose1.b.isEmpty()).and(plane1pose1.c.isEmpty())
        )
        with(plane1pose1XField) {
            bind(plane1pose1.x)
            // Pose coordinates take three decimals and range from -99999.999 to 99999.999 mm. The
            // same limits apply to every plane and selection point field below.
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(plane1pose1XSymbol) {
            text = Millimeter.symbol
        }
        with(plane1pose1YField) {
            bind(plane1pose1.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(plane1pose1YSymbol) {
            text = Millimeter.symbol
        }
        // Plane 1's end point uses the same Get Pose gate and Reset rule as its start point.
        btnPlane1Pose2GetPose.disableProperty().bind(plane1UseProperty.not())
        btnPlane1Pose2Reset.disableProperty().bind(
            plane1pose2.x.isEmpty().and(plane1pose2.y.isEmpty()).and(plane1pose2.z.isEmpty())
                .and(plane1pose2.a.isEmpty()).and(plane1pose2.b.isEmpty()).and(plane1pose2.c.isEmpty())
        )
        with(plane1pose2XField) {
            bind(plane1pose2.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(plane1pose2XSymbol) {
            text = Millimeter.symbol
        }
        with(plane1pose2YField) {
            bind(plane1pose2.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(plane1pose2YSymbol) {
            text = Millimeter.symbol
        }

        // Plane 2 repeats plane 1's wiring with plane2UseProperty and the plane 2 pose models.
        plane2Use.selectedProperty().bindBidirectional(plane2UseProperty)
        btnPlane2Pose1GetPose.disableProperty().bind(plane2UseProperty.not())
        btnPlane2Pose1Reset.disableProperty().bind(
            plane2pose1.x.isEmpty().and(plane2pose1.y.isEmpty()).and(plane2pose1.z.isEmpty())
                .and(plane2pose1.a.isEmpty()).and(plane2pose1.b.isEmpty()).and(plane2pose1.c.isEmpty())
        )
        with(plane2pose1XField) {
            bind(plane2pose1.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(plane2pose1XSymbol) {
            text = Millimeter.symbol
        }
        with(plane2pose1YField) {
            bind(plane2pose1.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(plane2pose1YSymbol) {
            text = Millimeter.symbol
        }
        btnPlane2Pose2GetPose.disableProperty().bind(plane2UseProperty.not())
        btnPlane2Pose2Reset.disableProperty().bind(
            plane2pose2.x.isEmpty().and(plane2pose2.y.isEmpty()).and(plane2pose2.z.isEmpty())
                .and(plane2pose2.a.isEmpty()).and(plane2pose2.b.isEmpty()).and(plane2pose2.c.isEmpty())
        )
        with(plane2pose2XField) {
            bind(plane2pose2.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(plane2pose2XSymbol) {
            text = Millimeter.symbol
        }
        with(plane2pose2YField) {
            bind(plane2pose2.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(plane2pose2YSymbol) {
            text = Millimeter.symbol
        }

        // Each selection point has the same wiring as a plane point and is gated by its own flag.
        selectionPoint1.selectedProperty().bindBidirectional(selectionPoint1Property)
        btnSelectionPoint1GetPose.disableProperty().bind(selectionPoint1Property.not())
        // Only x, y and z are checked, matching the components that Get Pose and Reset write for
        // selection points.
        btnSelectionPoint1Reset.disableProperty().bind(
            selectionPoint1Data.x.isEmpty().and(selectionPoint1Data.y.isEmpty()).and(selectionPoint1Data.z.isEmpty())
        )
        with(selectionPoint1XField) {
            bind(selectionPoint1Data.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(selectionPoint1XSymbol) {
            text = Millimeter.symbol
        }
        with(selectionPoint1YField) {
            bind(selectionPoint1Data.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(selectionPoint1YSymbol) {
            text = Millimeter.symbol
        }

        selectionPoint2.selectedProperty().bindBidirectional(selectionPoint2Property)
        btnSelectionPoint2GetPose.disableProperty().bind(selectionPoint2Property.not())
        btnSelectionPoint2Reset.disableProperty().bind(
            selectionPoint2Data.x.isEmpty().and(selectionPoint2Data.y.isEmpty()).and(selectionPoint2Data.z.isEmpty())
        )
        with(selectionPoint2XField) {
            bind(selectionPoint2Data.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(selectionPoint2XSymbol) {
            text = Millimeter.symbol
        }
        with(selectionPoint2YField) {
            bind(selectionPoint2Data.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(selectionPoint2YSymbol) {
            text = Millimeter.symbol
        }

        selectionPoint3.selectedProperty().bindBidirectional(selectionPoint3Property)
        btnSelectionPoint3GetPose.disableProperty().bind(selectionPoint3Property.not())
        btnSelectionPoint3Reset.disableProperty().bind(
            selectionPoint3Data.x.isEmpty().and(selectionPoint3Data.y.isEmpty()).and(selectionPoint3Data.z.isEmpty())
        )
        with(selectionPoint3XField) {
            bind(selectionPoint3Data.x)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(selectionPoint3XSymbol) {
            text = Millimeter.symbol
        }
        with(selectionPoint3YField) {
            bind(selectionPoint3Data.y)
            applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        }
        with(selectionPoint3YSymbol) {
            text = Millimeter.symbol
        }

        // The nudge pane opens expanded when the view is built.
        advancedArea.expandedPane = nudgePane
        // Two-way, so the loaded nudge.enable ticks the box, and a change by the user reaches
        // newItem.
        nudgeUse.selectedProperty().bindBidirectional(nudgeProperty)
        // Turning nudge off only disables the fields. Their values still go into newItem and are
        // saved with enable = false.
        nudgeInputForceField.disableProperty().bind(nudgeProperty.not())
        nudgeDelayTimeField.disableProperty().bind(nudgeProperty.not())
        with(nudgeInputForceField) {
            bind(nudgeInputForceData.inputForce)
            // Nudge input force accepts two decimals from 10 to 50 N. The delay below accepts one
            // decimal from 0 to 30 s.
            applyTwoDecimalPlaceField(SimpleObjectProperty(10.0), SimpleObjectProperty(50.0))
        }
        with(nudgeInputForceSymbol) {
            text = Newton.symbol
        }
        with(nudgeDelayTimeField) {
            bind(nudgeDelayTimeData.delayTime)
            applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(30.0))
        }
        // When nudge is not supported, the pane is only hidden. Its properties are still loaded
        // from the item and written back through newItem.
        if (Furcation.isNotSupportNudge()) {
            advancedArea.hide()
        }

        with(inProperty) {
            // The inProperty pane is disabled for the whole life of the view.
            disable(true)
        }

        // Plane 1 start point Get Pose. The button is disabled while plane 1 is unchecked, so a
        // pose can be taught only for a plane in use.
        with(btnPlane1Pose1GetPose) {
            touchArm()
            actionFx {
                // The task pose is read at click time, and every component is written with
                // Double.toString, so no rounding to three decimals happens here. Only X and Y
                // have fields on screen. The saved item takes x, y and z, while a, b and c stay in
                // the model and only affect the Reset button.
                robotInfo.taskPose.value.let { pose ->
                    plane1pose1.x.value = pose[0].toString()
                    plane1pose1.y.value = pose[1].toString()
                    plane1pose1.z.value = pose[2].toString()
                    plane1pose1.a.value = pose[3].toString()
                    plane1pose1.b.value = pose[4].toString()
                    plane1pose1.c.value = pose[5].toString()
                }
            }
        }
        // Clearing all six components leaves them all empty, which disables this Reset button
        // through its binding. If plane 1 is still checked, onBeforeSave then refuses to save with
        // "Plane1 Start X".
        with(btnPlane1Pose1Reset) {
            touchArm()
            actionFx {
                plane1pose1.x.value = ""
                plane1pose1.y.value = ""
                plane1pose1.z.value = ""
                plane1pose1.a.value = ""
                plane1pose1.b.value = ""
                plane1pose1.c.value = ""
            }
        }
        // Plane 1 end point Get Pose. It works like the start point but writes plane1pose2, which
        // newItem copies into point2.
        with(btnPlane1Pose2GetPose) {
            touchArm()
            actionFx {
                robotInfo.taskPose.value.let { pose ->
                    plane1pose2.x.value = pose[0].toString()
                    plane1pose2.y.value = pose[1].toString()
                    plane1pose2.z.value = pose[2].toString()
                    plane1pose2.a.value = pose[3].toString()
                    plane1pose2.b.value = pose[4].toString()
                    plane1pose2.c.value = pose[5].toString()
                }
            }
        }
        // Plane 1 end point Reset, the same as the start point Reset but for plane1pose2.
        with(btnPlane1Pose2Reset) {
            touchArm()
            actionFx {
                plane1pose2.x.value = ""
                plane1pose2.y.value = ""
                plane1pose2.z.value = ""
                plane1pose2.a.value = ""
                plane1pose2.b.value = ""
                plane1pose2.c.value = ""
            }
        }
        // The plane 2 handlers mirror plane 1. They write plane2pose1 and plane2pose2, which
        // newItem copies into point3 and point4.
        with(btnPlane2Pose1GetPose) {
            touchArm()
            actionFx {
                robotInfo.taskPose.value.let { pose ->
                    plane2pose1.x.value = pose[0].toString()
                    plane2pose1.y.value = pose[1].toString()
                    plane2pose1.z.value = pose[2].toString()
                    plane2pose1.a.value = pose[3].toString()
                    plane2pose1.b.value = pose[4].toString()
                    plane2pose1.c.value = pose[5].toString()
                }
            }
        }
        with(btnPlane2Pose1Reset) {
            touchArm()
            actionFx {
                plane2pose1.x.value = ""
                plane2pose1.y.value = ""
                plane2pose1.z.value = ""
                plane2pose1.a.value = ""
                plane2pose1.b.value = ""
                plane2pose1.c.value = ""
            }
        }
        with(btnPlane2Pose2GetPose) {
            touchArm()
            actionFx {
                robotInfo.taskPose.value.let { pose ->
                    plane2pose2.x.value = pose[0].toString()
                    plane2pose2.y.value = pose[1].toString()
                    plane2pose2.z.value = pose[2].toString()
                    plane2pose2.a.value = pose[3].toString()
                    plane2pose2.b.value = pose[4].toString()
                    plane2pose2.c.value = pose[5].toString()
                }
            }
        }
        with(btnPlane2Pose2Reset) {
            touchArm()
            actionFx {
                plane2pose2.x.value = ""
                plane2pose2.y.value = ""
                plane2pose2.z.value = ""
                plane2pose2.a.value = ""
                plane2pose2.b.value = ""
                plane2pose2.c.value = ""
            }
        }
        // Selection points take only pose indices 0 to 2, so a, b and c of the model keep their
        // values. The Reset binding checks these same three components.
        with(btnSelectionPoint1GetPose) {
            touchArm()
            actionFx {
                robotInfo.taskPose.value.let { pose ->
                    selectionPoint1Data.x.value = pose[0].toString()
                    selectionPoint1Data.y.value = pose[1].toString()
                    selectionPoint1Data.z.value = pose[2].toString()
                }
            }
        }
        // Clearing x, y and z disables this Reset button again, since its binding checks only
        // those three.
        with(btnSelectionPoint1Reset) {
            touchArm()
            actionFx {
                selectionPoint1Data.x.value = ""
                selectionPoint1Data.y.value = ""
                selectionPoint1Data.z.value = ""
            }
        }
        with(selectionPoint1) {
            actionFx { }
        }
        // Selection point 2 handlers, the same as point 1 but with selectionPoint2Data.
        with(btnSelectionPoint2GetPose) {
            touchArm()
            actionFx {
                robotInfo.taskPose.value.let { pose ->
                    selectionPoint2Data.x.value = pose[0].toString()
                    selectionPoint2Data.y.value = pose[1].toString()
                    selectionPoint2Data.z.value = pose[2].toString()
                }
            }
        }
        with(btnSelectionPoint2Reset) {
            touchArm()
            actionFx {
                selectionPoint2Data.x.value = ""
                selectionPoint2Data.y.value = ""
                selectionPoint2Data.z.value = ""
            }
        }
        with(selectionPoint2) {
            actionFx { }
        }
        // Selection point 3 handlers, the same as point 1 but with selectionPoint3Data.
        with(btnSelectionPoint3GetPose) {
            touchArm()
            actionFx {
                robotInfo.taskPose.value.let { pose ->
                    selectionPoint3Data.x.value = pose[0].toString()
                    selectionPoint3Data.y.value = pose[1].toString()
                    selectionPoint3Data.z.value = pose[2].toString()
                }
            }
        }
        with(btnSelectionPoint3Reset) {
            touchArm()
            actionFx {
                selectionPoint3Data.x.value = ""
                selectionPoint3Data.y.value = ""
                selectionPoint3Data.z.value = ""
            }
        }
        with(selectionPoint3) {
            actionFx { }
        }
    }

    /**
     * Loads the item each time the view is docked, after the base onDock has run. The steps follow
     * a fixed order: coordinate, values, the newItem binding, the ratio default, and last the
     * limit labels.
     */
    override fun onDock() {
        super.onDock()

        workspaceController.isChange.set(false)
        // The coordinate is set before the point values are loaded. parameter.item must be a
        // CollaborativeWorkspace here and in every later cast, or the cast throws
        // ClassCastException.
        workspaceController.workspaceTaskCoordinate.set(workcellToTaskCoordinate(parameter.item.coordinate))
        // The loaded ratio is pushed to the field and the slider directly, so both show it before
        // newItem is bound.
        speedReductionRatio.value.value = parameter.item.speedReductionRatio.toDoubleString()
        oldSpeedReductionRatio.value = parameter.item.speedReductionRatio.toDoubleString()
        speedReductionRatioField.text = speedReductionRatio.value.value
        speedReductionRatioSlider.valueProperty().set(speedReductionRatio.value.value.toDouble())
        // Setting the flag ticks the check box and enables or disables the plane's Get Pose
        // buttons through the bindings set up in init.
        plane1UseProperty.value = parameter.item.plane1Use
        // Only x, y and z are loaded. Plane 1 uses point1 and point2, and plane 2 uses point3 and
        // point4. The a, b and c fields keep whatever was there before.
        plane1pose1.x.value = parameter.item.point1.x
        // Each point component is written one at a time, and each write passes through that
        // field's binding before the next one.
        plane1pose1.y.value = parameter.item.point1.y
        plane1pose1.z.value = parameter.item.point1.z
        plane1pose2.x.value = parameter.item.point2.x
        plane1pose2.y.value = parameter.item.point2.y
        plane1pose2.z.value = parameter.item.point2.z
        plane2UseProperty.value = parameter.item.plane2Use
        plane2pose1.x.value = parameter.item.point3.x
        plane2pose1.y.value = parameter.item.point3.y
        plane2pose1.z.value = parameter.item.point3.z
        plane2pose2.x.value = parameter.item.point4.x
        plane2pose2.y.value = parameter.item.point4.y
        plane2pose2.z.value = parameter.item.point4.z
        // The selection flags and points load the same way, x, y and z only.
        selectionPoint1Property.set(parameter.item.selection1Usable)
        selectionPoint1Data.x.value = parameter.item.selectionPoint1.x
        selectionPoint1Data.y.value = parameter.item.selectionPoint1.y
        selectionPoint1Data.z.value = parameter.item.selectionPoint1.z
        selectionPoint2Property.set(parameter.item.selection2Usable)
        selectionPoint2Data.x.value = parameter.item.selectionPoint2.x
        selectionPoint2Data.y.value = parameter.item.selectionPoint2.y
        selectionPoint2Data.z.value = parameter.item.selectionPoint2.z
        selectionPoint3Property.set(parameter.item.selection3Usable)
        selectionPoint3Data.x.value = parameter.item.selectionPoint3.x
        selectionPoint3Data.y.value = parameter.item.selectionPoint3.y
        selectionPoint3Data.z.value = parameter.item.selectionPoint3.z

        // The nudge flag and its two values are loaded before newItem is bound, so the first
        // binding result already carries them.
        nudgeProperty.set(parameter.item.nudge.enable)
        val sForce = parameter.item.nudge.inputForce
        // The pattern #.## prints at most two decimals and drops trailing zeros, so a stored
        // "12.50" shows as "12.5" and "25.0" shows as "25".
        val df = DecimalFormat("#.##")
        nudgeInputForceData.inputForce.value = df.format(sForce.toDouble())
        // The delay time is copied as stored, with no formatting.
        nudgeDelayTimeData.delayTime.value = parameter.item.nudge.delayTime

        // newItem is rebuilt from the current item whenever any listed property changes. A field
        // that feeds the copy below but is left out of this list does not refresh newItem until
        // some other listed property changes. A ratio that does not parse is stored as 0.0. The
        // nudge values are copied as plain strings with no parsing.
        newItem.bind(
            nonNullObjectBinding(forceProperty,
                powerProperty, speedProperty, momentumProperty, speedReductionRatio.value,
                plane1UseProperty, plane1pose1.x, plane1pose1.y, plane1pose1.z, plane1pose2.x, plane1pose2.y, plane1pose2.z,
                plane2UseProperty, plane2pose1.x, plane2pose1.y, plane2pose1.z, plane2pose2.x, plane2pose2.y, plane2pose2.z,
                selectionPoint1Property, selectionPoint1Data.x, selectionPoint1Data.y, selectionPoint1Data.z,
                selectionPoint2Property, selectionPoint2Data.x, selectionPoint2Data.y, selectionPoint2Data.z,
                selectionPoint3Property, selectionPoint3Data.x, selectionPoint3Data.y, selectionPoint3Data.z,
                nudgeProperty, nudgeInputForceData.inputForce, nudgeDelayTimeData.delayTime
            ) {
                // Each rebuild starts from parameter.item, so any field not named in the copy,
                // such as the coordinate, keeps the item's stored value. The point copies keep the
                // item's own values for everything except x, y and z.
                val item = parameter.item
                // Disjunction.right is always used, so this binding never reports a failure. All
                // checks happen in onBeforeSave.
                Disjunction.right(item.copy(
                    speedReductionRatio = speedReductionRatio.value.value.toDoubleOrNull() ?: 0.0,
                    plane1Use = plane1UseProperty.value,
                    point1 = item.point1.copy(x = plane1pose1.x.value, y = plane1pose1.y.value, z = plane1pose1.z.value),
                    point2 = item.point2.copy(x = plane1pose2.x.value, y = plane1pose2.y.value, z = plane1pose2.z.value),
                    plane2Use = plane2UseProperty.value,
                    point3 = item.point3.copy(x = plane2pose1.x.value, y = plane2pose1.y.value, z = plane2pose1.z.value),
                    point4 = item.point4.copy(x = plane2pose2.x.value, y = plane2pose2.y.value, z = plane2pose2.z.value),
                    selection1Usable = selectionPoint1Property.value,
                    selectionPoint1 = item.selectionPoint1.copy(x = selectionPoint1Data.x.value, y = selectionPoint1Data.y.value, z = selectionPoint1Data.z.value),
                    selection2Usable = selectionPoint2Property.value,
                    selectionPoint2 = item.selectionPoint2.copy(x = selectionPoint2Data.x.value, y = selectionPoint2Data.y.value, z = selectionPoint2Data.z.value),
                    selection3Usable = selectionPoint3Property.value,
                    selectionPoint3 = item.selectionPoint3.copy(x = selectionPoint3Data.x.value, y = selectionPoint3Data.y.value, z = selectionPoint3Data.z.value),
                    nudge = item.nudge.copy(
                        enable = nudgeProperty.value,
                        inputForce = nudgeInputForceData.inputForce.value,
                        delayTime = nudgeDelayTimeData.delayTime.value
                    )
                ))
            }
        )
        // This runs after newItem is bound, so the binding picks up the final ratio. A new item
        // always starts at "20" and ignores the value loaded above. An existing item reloads its
        // own ratio, and the bidirectional binding carries it to the field and from there to the
        // slider.
        if (parameter.isNew) {
            speedReductionRatio.value.value = "20"
        } else {
            // Double.toString writes the stored ratio with its decimal part, so for example 35.0
            // becomes "35.0".
            speedReductionRatio.value.value = parameter.item.speedReductionRatio.toString()
        }
        // An empty config list leaves the four reduced values at "0.0". A non-empty list must
        // contain every one of the four types, because first throws NoSuchElementException when a
        // type is missing.
        val safetyGeneralConfigs = SafetyRepository.safetyGeneralConfigs(ClientManager.robotModel.value)
        if (safetyGeneralConfigs.isNotEmpty()) {
            // Each lookup takes the first config of its type, so if a type appears more than once,
            // only the first entry is shown.
            val force = safetyGeneralConfigs.first { it.type == SafetyGeneralType.FORCE }
            val power = safetyGeneralConfigs.first { it.type == SafetyGeneralType.POWER }
            val speed = safetyGeneralConfigs.first { it.type == SafetyGeneralType.SPEED }
            val momentum = safetyGeneralConfigs.first { it.type == SafetyGeneralType.MOMENTUM }
            // The reduced limits are shown as given, with no unit conversion and no rounding.
            forceProperty.value = force.reduced.toString()
            powerProperty.value = power.reduced.toString()
            speedProperty.value = speed.reduced.toString()
            momentumProperty.value = momentum.reduced.toString()
        }
    }

    /**
     * Saving goes ahead only when every rule holds, checked in this order: at least one plane is
     * used; each used plane has numeric X and Y for both points, and the two points are at least
     * 0.0001 apart; at least one selection point is used; each used selection point has numeric X
     * and Y and does not lie on the line of any used plane. The first failed rule shows its
     * warning and returns false, so the user sees one problem at a time. Z is never checked.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: CollaborativeWorkspace): Boolean {
        // The point variables are assigned only inside their plane's branch, and Kotlin allows
        // their use only after that. Each Line2d in collaborativePlanes starts with both ends
        // null, and a plane gets its ends set only after it passes its checks. The selection-point
        // loops use this to tell checked planes from unused ones. Index 0 is plane 1 and index 1
        // is plane 2.
        val point1X : Double?
        val point1Y : Double?
        val point2X : Double?
        val point2Y : Double?
        val point3X : Double?
        val point3Y : Double?
        val point4X : Double?
        val point4Y : Double?
        val point1 : Point2D?
        val point2 : Point2D?
        val point3 : Point2D?
        val point4 : Point2D?
        val collaborativePlanes =  arrayOf(Line2d(null,null), Line2d(null,null))
        // Both planes unused is refused first, before any point is parsed.
        if(!item.plane1Use && !item.plane2Use) {
            // Refused whenever both flags are false, whatever the points hold.
            popupView.warningMessage(template["MSG_WORKCELL_VAL_039"])
            return false
        }
        if(item.plane1Use) {
            // An empty or non-numeric string parses to null. The Z values of the points are never
            // parsed here.
            point1X = item.point1.x.toDoubleOrNull()
            point1Y = item.point1.y.toDoubleOrNull()
            point2X = item.point2.x.toDoubleOrNull()
            point2Y = item.point2.y.toDoubleOrNull()
            // The checks run in the order start X, start Y, end X, end Y, and the warning names
            // the first value that did not parse.
            if (null == point1X) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Plane1 Start X"])
                return false
            }
            if (null == point1Y) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Plane1 Start Y"])
                return false
            }
            if (null == point2X) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Plane1 End X"])
                return false
            }
            if (null == point2Y) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Plane1 End Y"])
                return false
            }

            // Point2D.distance is the straight-line distance in the XY plane, so Z plays no part.
            point1 = Point2D(point1X, point1Y)
            point2 = Point2D(point2X, point2Y)

            // Two points closer than 0.0001 do not define a line. For example, (10,10) and
            // (10,10.00005) are refused with plane number "1".
            if(point1.distance(point2) < 0.0001){
                popupView.warningMessage(template["MSG_WORKCELL_VAL_038","1"])
                return false
            }
            // Setting both ends marks plane 1 as checked for the selection-point loops.
            collaborativePlanes[0].first = point1
            collaborativePlanes[0].second = point2
        }

        // Plane 2 gets the same checks and can be valid on its own, since plane 1 may be unused.
        if(item.plane2Use) {
            point3X = item.point3.x.toDoubleOrNull()
            point3Y = item.point3.y.toDoubleOrNull()
            point4X = item.point4.x.toDoubleOrNull()
            point4Y = item.point4.y.toDoubleOrNull()
            if (null == point3X) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Plane2 Start X"])
                return false
            }
            if (null == point3Y) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Plane2 Start Y"])
                return false
            }

            if (null == point4X) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Plane2 End X"])
                return false
            }

            if (null == point4Y) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Plane2 End Y"])
                return false
            }

            point3 = Point2D(point3X, point3Y)
            point4 = Point2D(point4X, point4Y)

            // Uses the same 0.0001 threshold as plane 1, with plane number "2" in the warning.
            if(point3.distance(point4) < 0.0001) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_038","2"])
                return false
            }
            // Marks plane 2 as checked for the selection-point loops.
            collaborativePlanes[1].first = point3
            collaborativePlanes[1].second = point4
        }

        //수직속도저감 기준점 설정(사용하는 기준점의 X,Y는 공백이면 안됨)
        if(item.selection1Usable || item.selection2Usable || item.selection3Usable) {

            // Selection point 1 is checked only when its flag is set. An unused point is skipped
            // even when its fields are empty.
            if(item.selection1Usable) {
                val selectionPoint1X : Double?
                val selectionPoint1Y : Double?

                selectionPoint1X = item.selectionPoint1.x.toDoubleOrNull()
                selectionPoint1Y = item.selectionPoint1.y.toDoubleOrNull()

                if(null == selectionPoint1X) {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Selection Point 1 X"])
                    return false
                }

                if(null == selectionPoint1Y) {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Selection Point 1 Y"])
                    return false
                }

                // Only planes that passed the checks above have both ends set, so a selection
                // point is compared only with lines that are valid.
                collaborativePlanes.forEachIndexed { index, it ->
                    if (it.first != null && it.second != null) {
                        // The lines are tried in index order and the first hit returns. A point
                        // that lies on both lines, such as where they cross, is therefore reported
                        // against plane 1 only.
                        val signedDistance = it.signedDistance(Point2D(selectionPoint1X, selectionPoint1Y))
                        // The sign of the distance only tells which side of the line the point is
                        // on, so it is dropped. A point closer than 0.0001 to the line is
                        // rejected. For example, with a plane from (0,0) to (100,0), the point
                        // (50,0.00005) fails and (50,1) passes.
                        if (abs(signedDistance) < 0.0001) {
                            // The first argument is the selection point number and the second is
                            // the plane number. Index 0 is plane 1, so (index + 1) gives the
                            // number the user sees.
                            popupView.warningMessage(template["MSG_WORKCELL_VAL_047", "1", (index + 1).toString()])
                            return false
                        }
                    }
                }

            }

            // Selection point 2 goes through the same parsing and line checks as point 1, with "2"
            // as its number in the warnings.
            if(item.selection2Usable) {
                val selectionPoint2X : Double?
                val selectionPoint2Y : Double?

                selectionPoint2X = item.selectionPoint2.x.toDoubleOrNull()
                selectionPoint2Y = item.selectionPoint2.y.toDoubleOrNull()

                if(null == selectionPoint2X) {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Selection Point 2 X"])
                    return false
                }

                if(null == selectionPoint2Y) {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Selection Point 2 Y"])
                    return false
                }

                collaborativePlanes.forEachIndexed { index, it ->
                    if (it.first != null && it.second != null) {
                        val signedDistance = it.signedDistance(Point2D(selectionPoint2X, selectionPoint2Y))
                        if (abs(signedDistance) < 0.0001) {
                            popupView.warningMessage(template["MSG_WORKCELL_VAL_047", "2", (index + 1).toString()])
                            return false
                        }
                    }
                }

            }

            // Selection point 3 repeats the same checks. The selection points are never compared
            // with each other, so two of them may coincide.
            if(item.selection3Usable) {
                var selectionPoint3X: Double?
                var selectionPoint3Y: Double?

                selectionPoint3X = item.selectionPoint3.x.toDoubleOrNull()
                selectionPoint3Y = item.selectionPoint3.y.toDoubleOrNull()

                if(null == selectionPoint3X) {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Selection Point 3 X"])
                    return false
                }

                if(null == selectionPoint3Y) {
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_037","Selection Point 3 Y"])
                    return false
                }

                collaborativePlanes.forEachIndexed { index, it ->
                    if (it.first != null && it.second != null) {
                        val signedDistance = it.signedDistance(Point2D(selectionPoint3X, selectionPoint3Y))
                        if (abs(signedDistance) < 0.0001) {
                            popupView.warningMessage(template["MSG_WORKCELL_VAL_047", "3", (index + 1).toString()])
                            return false
                        }
                    }
                }
            }
        } else {
            // A workspace with both planes set up is still refused when no selection point is
            // used.
            popupView.warningMessage(template["MSG_WORKCELL_VAL_028"])
            return false
        }

        // Reached only when at least one plane is used, every used plane and selection point
        // parsed, and no used selection point lies on the line of a checked plane.
        return true
    }


}
