/*
 * Builds the edit screen for a rhombus pallet position: row, column, stack and thickness fields, a
 * four-way pattern choice, a BASE/WORLD coordinate choice and three taught poses. Every value
 * lives in a string or object property, and the widgets edit it through bindings. The init block
 * loads the info image for the current locale, wires the pallet fields and radio buttons, then
 * runs initializePose once per pose so all three panes share the same button and field logic.
 * Holding a pose's move button sends a linear move in the chosen coordinate system and starts the
 * heartbeat, and letting go or leaving the button stops both. onDock runs the parent's handling
 * first, then loadStoredPosition inside an fx block.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.RhombusPalletType
import dra.dsl.workcell.WorkcellRhombusPalletPosition
import dra.engine.LanguageType
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.image.ImageCache
import dra.fx.setValue
import dra.fx.touchArm
import dra.node.CoordinateConverter
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.components.getCoordinateListener
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.control.ToggleGroup
import javafx.scene.image.ImageView
import javafx.scene.input.TouchEvent
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.text.Text

import org.funktionale.either.Disjunction

import tornadofx.FX
import tornadofx.bind
import tornadofx.get
import tornadofx.observableListOf
import dra.smartcontroller.view.workcellmanager.components.pallet.onDock as loadStoredPosition

/**
 * Init and the property initializers hand this to button handlers and to the pose button handler
 * while the object is still being constructed, so the leaking-this warning is suppressed for the
 * whole class.
 */
@Suppress("LeakingThis")
class WorkcellRhombusPalletPositionEditView : WorkcellPalletPositionEditView<WorkcellRhombusPalletPosition>() {

    /**
     * Every fxid field below is looked up in this loaded layout. fxid() with no argument uses the
     * property name as the id, for example infoImage and palletType01.
     */
    override val root: Pane by fxml2("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_TypeB.fxml")
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    internal val loading: LoadingView by inject()

    /**
     * Supplied as a parameter when the view is created, not read from any field on this screen.
     */
    override val palletPosition: WorkcellRhombusPalletPosition by param()
    /**
     * Built lazily, so the factory first sees this view after construction has finished. The
     * property holds either a String or a built WorkcellRhombusPalletPosition.
     */
    override val newPalletPosition: SimpleObjectProperty<Disjunction<String, WorkcellRhombusPalletPosition>> by lazy { PalletPositionPropertyFactory(this)() }

    private val infoImage : StackPane by fxid()
    // pallet
    private val fxRows: TextField by fxid("fxRows")
    private val fxCols: TextField by fxid("fxCols")
    private val fxStack: TextField by fxid("fxStack")
    private val fxThick: UnitField<Millimeter,TextField> by fxidUnitTextField(Millimeter)
    private val fxThickSymbol: Label by fxid("fxThickSymbol")
    /**
     * One shared group, so selecting one pattern button deselects the other three.
     */
    private val group = ToggleGroup()
    private val palletType01: RadioButton by fxid()
    private val palletType02: RadioButton by fxid()
    private val palletType03: RadioButton by fxid()
    private val palletType04: RadioButton by fxid()

    private val fxCoordinate: ComboBox<String> by fxid("fxCoordinate")
    /**
     * Name of the selected coordinate system. A move converts it with toCoordinateType before
     * sending it.
     */
    internal val coordinate = SimpleObjectProperty<String>()
    // View Accordion
    internal val fxViewAccordion: Accordion by fxid("fxViewAccordion")

    // pose 1
    private val fxPose1pane: TitledPane by fxid("fxPose1pane")
    private val fxBtnPose1GetPose: Button by fxid("fxBtnPose1GetPose")
    private val fxBtnPose1MoveTo: Button by fxid("fxBtnPose1MoveTo")
    private val fxBtnPose1Reset: Button by fxid("fxBtnPose1Reset")
    private val fxPose1X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol: Text by fxid("fxPose1XSymbol")
    private val fxPose1Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1YSymbol: Text by fxid("fxPose1YSymbol")
    private val fxPose1Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1ZSymbol: Text by fxid("fxPose1ZSymbol")
    private val fxPose1A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    // pose 2
    private val fxPose2pane: TitledPane by fxid("fxPose2pane")
    private val fxBtnPose2GetPose: Button by fxid("fxBtnPose2GetPose")
    private val fxBtnPose2MoveTo: Button by fxid("fxBtnPose2MoveTo")
    private val fxBtnPose2Reset: Button by fxid("fxBtnPose2Reset")
    private val fxPose2X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol: Text by fxid("fxPose2XSymbol")
    private val fxPose2Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2YSymbol: Text by fxid("fxPose2YSymbol")
    private val fxPose2Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2ZSymbol: Text by fxid("fxPose2ZSymbol")
    private val fxPose2A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose2B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose2C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    // pose 3
    private val fxPose3pane: TitledPane by fxid("fxPose3pane")
    private val fxBtnPose3GetPose: Button by fxid("fxBtnPose3GetPose")
    private val fxBtnPose3MoveTo: Button by fxid("fxBtnPose3MoveTo")
    private val fxBtnPose3Reset: Button by fxid("fxBtnPose3Reset")
    private val fxPose3X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3XSymbol: Text by fxid("fxPose3XSymbol")
    private val fxPose3Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3YSymbol: Text by fxid("fxPose3YSymbol")
    private val fxPose3Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3ZSymbol: Text by fxid("fxPose3ZSymbol")
    private val fxPose3A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose3B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose3C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    // model
    // pallet
    internal val rows = SimpleStringProperty("4")
    /**
     * The defaults 4 rows, 3 columns, 1 layer and thickness "0" show up in the fields at start.
     * bindBidirectional first copies this property's value into the field's text.
     */
    internal val cols = SimpleStringProperty("3")
    internal val stack = SimpleStringProperty("1")
    internal val thickness = SimpleStringProperty("0")
    /**
     * Starts at Pattern1, which matches the palletType01 button.
     */
    internal val palletType = SimpleObjectProperty<RhombusPalletType>(RhombusPalletType.Pattern1)

    // model pose
    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    // 좌표계 listener
    internal val coordinateListener = getCoordinateListener(listOf(pose1, pose2, pose3))

    // Pose Button Handler
    override val cockpitPoseButtonSetHandler =
            CockpitPoseButtonSetHandler(listOf(fxBtnPose1GetPose, fxBtnPose2GetPose, fxBtnPose3GetPose),
                    listOf(fxBtnPose1Reset, fxBtnPose2Reset, fxBtnPose3Reset),
                    listOf(fxPose1pane, fxPose2pane, fxPose3pane))

    init {
        // Removes whatever the layout placed in the pane, so only the one localized image is
        // shown.
        infoImage.children.clear()
        // first throws NoSuchElementException when the locale's language matches no LanguageType,
        // and that would abort building the view.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }

        // The when is used as an expression, so it must cover every LanguageType. Adding a
        // language means adding an image path here.
        infoImage.children.add(ImageView(ImageCache.loadImage(when(currentLanguage) {
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_wcm_pallet_rhom_en.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_wcm_pallet_rhom_ko.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_wcm_pallet_rhom_nl.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_wcm_pallet_rhom_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_wcm_pallet_rhom_zh.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_wcm_pallet_rhom_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_wcm_pallet_rhom_fr.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_wcm_pallet_rhom_es.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_wcm_pallet_rhom_ja.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_wcm_pallet_rhom_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_wcm_pallet_rhom_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_wcm_pallet_rhom_hu.png"
        })))

        fxRows.textProperty().bindBidirectional(rows)
        // Each count field is bound before its positive-integer filter is applied.
        fxRows.applyPositiveIntegerOnlyField()
        fxCols.textProperty().bindBidirectional(cols)
        fxCols.applyPositiveIntegerOnlyField()
        fxStack.textProperty().bindBidirectional(stack)
        fxStack.applyPositiveIntegerOnlyField()
        fxThick.bind(thickness)
        // Thickness accepts decimals but only non-negative ones. Its unit symbol is set on the
        // label next to it.
        fxThick.applyDecimalPlaceField(positiveOnly = true)
        fxThickSymbol.text = Millimeter.symbol
        // radioButton
        palletType01.setValue(RhombusPalletType.Pattern1)
        palletType01.toggleGroup = group
        palletType02.setValue(RhombusPalletType.Pattern2)
        palletType02.toggleGroup = group
        palletType03.setValue(RhombusPalletType.Pattern3)
        palletType03.toggleGroup = group
        palletType04.setValue(RhombusPalletType.Pattern4)
        palletType04.toggleGroup = group

        group.bind(palletType)

        // 좌표계
        fxCoordinate.items = observableListOf("BASE", "WORLD")
        // The first item, BASE, is selected inside an fx block rather than directly.
        fx {
            fxCoordinate.selectionModel.selectFirst()
        }
        fxCoordinate.bind(coordinate)
        fxCoordinate.converter = CoordinateConverter
        fxCoordinate.applySidePopup(messages["W_TP_00158_01"])


        // pose
        initializePose(pose1, fxPose1pane, fxBtnPose1GetPose, fxBtnPose1MoveTo, fxBtnPose1Reset, fxPose1X, fxPose1XSymbol, fxPose1Y, fxPose1YSymbol, fxPose1Z, fxPose1ZSymbol, fxPose1A, fxPose1B, fxPose1C)
        initializePose(pose2, fxPose2pane, fxBtnPose2GetPose, fxBtnPose2MoveTo, fxBtnPose2Reset, fxPose2X, fxPose2XSymbol, fxPose2Y, fxPose2YSymbol, fxPose2Z, fxPose2ZSymbol, fxPose2A, fxPose2B, fxPose2C)
        initializePose(pose3, fxPose3pane, fxBtnPose3GetPose, fxBtnPose3MoveTo, fxBtnPose3Reset, fxPose3X, fxPose3XSymbol, fxPose3Y, fxPose3YSymbol, fxPose3Z, fxPose3ZSymbol, fxPose3A, fxPose3B, fxPose3C)

    }

    /**
     * pose initialize
     */
    private fun initializePose(pose: PoseModel, poseTitledPane: TitledPane,
                               btnPoseGetPose: Button, btnPoseMoveTo: Button, btnPoseReset: Button,
                               poseXField: UnitField<*, out TextField>, poseXSymbol: Text,
                               poseYField: UnitField<*, out TextField>, poseYSymbol: Text,
                               poseZField: UnitField<*, out TextField>, poseZSymbol: Text,
                               poseAField: UnitField<*, out TextField>,
                               poseBField: UnitField<*, out TextField>,
                               poseCField: UnitField<*, out TextField>) {

        btnPoseGetPose.touchArm()
        btnPoseGetPose.actionFx {
            // Copies the selected coordinate's pose into the model and opens its pane.
            setPoseFromCoordinate(this, pose, poseTitledPane)
        }

        // The or-chain disables the button while any of the six values is empty. For example, with
        // x, y and z filled but c empty, the button stays disabled.
        btnPoseMoveTo.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty
                .or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty))))))
        // The button is armed on touch press and disarmed on touch release, because only mouse
        // handlers drive the motion.
        btnPoseMoveTo.addEventFilter(TouchEvent.ANY) { event ->
            // touch drives the armed state of the button
            when (event.eventType) {
                TouchEvent.TOUCH_PRESSED -> btnPoseMoveTo.arm()
                TouchEvent.TOUCH_RELEASED -> btnPoseMoveTo.disarm()
            }
        }
        // Only a real mouse press starts the move. A press synthesized from touch is ignored.
        btnPoseMoveTo.setOnMousePressed { event ->
            if (event.isSynthesized.not()) {
                // Values are sent in the order x, y, z, a, b, c. The disable binding keeps empty
                // strings out, but text that is not a number makes toFloat throw
                // NumberFormatException.
                motionController.moveL(listOf(pose.x.value, pose.y.value, pose.z.value, pose.a.value, pose.b.value, pose.c.value)
                        .map(String::toFloat), coordinate.value.toCoordinateType())
                // The heartbeat starts only after the move has been sent.
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
            }
        }
        // Release has no synthesized check, so any release, including one from touch, stops the
        // heartbeat and the motion.
        btnPoseMoveTo.setOnMouseReleased { event ->
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        // Sliding the pointer off the held button stops the motion the same way a release does.
        btnPoseMoveTo.setOnMouseExited { event ->
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        // The and-chain disables the button only when all six values are empty. If even one value
        // is filled, the pose can be reset.
        btnPoseReset.disableProperty().bind(pose.x.isEmpty.and(pose.y.isEmpty.and(pose.z.isEmpty
                .and(pose.a.isEmpty.and(pose.b.isEmpty.and(pose.c.isEmpty))))))
        btnPoseReset.touchArm()
        btnPoseReset.actionFx {
            // Clears the pose model and expands that pose's pane.
            resetPoseAndExpand(this, pose, poseTitledPane)
        }

        // X, Y and Z use applyDecimalPlaceField and millimetre symbols. A, B and C use the
        // three-decimal filter and have no symbol label here.
        poseXField.bind(pose.x)
        poseXField.applyDecimalPlaceField()
        poseXSymbol.text = Millimeter.symbol
        poseYField.bind(pose.y)
        poseYField.applyDecimalPlaceField()
        poseYSymbol.text = Millimeter.symbol
        poseZField.bind(pose.z)
        poseZField.applyDecimalPlaceField()
        poseZSymbol.text = Millimeter.symbol
        poseAField.bind(pose.a)
        poseAField.applyThreeDecimalPlaceField()
        poseBField.bind(pose.b)
        poseBField.applyThreeDecimalPlaceField()
        poseCField.bind(pose.c)
        poseCField.applyThreeDecimalPlaceField()
    }


    /* On dock, start listening to coordinate changes */
    override fun onDock() {
        // The parent's dock handling runs before the stored position is loaded.
        super.onDock()
        fx {
            // This is the package-level onDock extension imported under another name. Inside this
            // override, an unqualified onDock() would resolve to the member function and call
            // itself again.
            loadStoredPosition()
        }
    }
}
