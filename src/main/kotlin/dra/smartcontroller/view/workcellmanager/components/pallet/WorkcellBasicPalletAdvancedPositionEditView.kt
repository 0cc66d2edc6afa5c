/*
 * Edits an advanced basic pallet position through an FXML form. The form holds row, column and
 * stack counts, a layer thickness, a fill order chosen by radio buttons, and three taught poses.
 * All editable values live in string and object properties that are bound to the controls, so each
 * control and its property always show the same value. The init block wires the info image, the
 * coordinate combo box, the numeric fields and the toggle group, then runs initializePose once per
 * pose. That call connects the pose's get, move-to and reset buttons to the motion controller and
 * the hold-to-run heartbeat. The result property comes lazily from newPalletPositionProperty, and
 * docking is handed to PositionEditDock.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.PalletType
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.engine.LanguageType
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.image.ImageCache
import dra.fx.setValue
import dra.fx.touchArm
import dra.node.CoordinateConverter
import dra.smartcontroller.view.workcellmanager.components.getCoordinateListener
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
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

/**
 * The controls are resolved by fxid from the FXML root. The properties below are the model the
 * controls edit, and most are internal so that helpers given this view can read them.
 */
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class WorkcellBasicPalletAdvancedPositionEditView :
    WorkcellPalletPositionEditView<WorkcellBasicPalletPositionAdvanced>() {
    /**
     * Every fxid delegate below looks up its control by field name in this layout, so renaming a
     * field needs the same rename in the FXML.
     */
    override val root by fxml2<Pane>("/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_advanced.fxml")

    /**
     * moveL starts a linear move and stopSlow ends it. The heartbeat gets Start and Stop around
     * each move so that motion lasts only while the button is held.
     */
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HoldToRun by inject()
    internal val loading: LoadingView by inject()

    override val palletPosition: WorkcellBasicPalletPositionAdvanced by param()

    /**
     * Lazy defers the call until first read, so newPalletPositionProperty sees a fully constructed
     * view rather than one whose later fields are still unset.
     */
    override val newPalletPosition: SimpleObjectProperty<Disjunction<String, WorkcellBasicPalletPositionAdvanced>>
                by lazy { newPalletPositionProperty(this) }

    private val infoImage: StackPane by fxid()
    private val fxRows: TextField by fxid()
    private val fxCols: TextField by fxid()
    private val fxStack: TextField by fxid()
    private val fxThickness: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxThicknessSymbol: Label by fxid()

    /**
     * The group is created in code rather than in FXML; init joins the four fill-order radio
     * buttons to it.
     */
    private val group = ToggleGroup()
    private val fxBtnBottomToUp: RadioButton by fxid()
    private val fxBtnLeftToRight: RadioButton by fxid()
    private val fxBtnBottomToUpToBottom: RadioButton by fxid()
    private val fxBtnLeftToRightToLeft: RadioButton by fxid()

    private val fxCoordinate: ComboBox<String> by fxid()
    /**
     * Starts as "BASE", one of the two fixed combo items. Move To converts it with
     * toCoordinateType to pick the frame for the move.
     */
    internal val coordinate = SimpleObjectProperty<String>("BASE")

    internal val fxViewAccordion: Accordion by fxid()

    private val fxPose1pane: TitledPane by fxid()
    private val fxBtnPose1GetPose: Button by fxid()
    private val fxBtnPose1MoveTo: Button by fxid()
    private val fxBtnPose1Reset: Button by fxid()
    private val fxPose1X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol: Text by fxid()
    private val fxPose1Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1YSymbol: Text by fxid()
    private val fxPose1Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1ZSymbol: Text by fxid()
    private val fxPose1A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    private val fxPose2pane: TitledPane by fxid()
    private val fxBtnPose2GetPose: Button by fxid()
    private val fxBtnPose2MoveTo: Button by fxid()
    private val fxBtnPose2Reset: Button by fxid()
    private val fxPose2X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol: Text by fxid()
    private val fxPose2Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2YSymbol: Text by fxid()
    private val fxPose2Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2ZSymbol: Text by fxid()
    private val fxPose2A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose2B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose2C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    private val fxPose3pane: TitledPane by fxid()
    private val fxBtnPose3GetPose: Button by fxid()
    private val fxBtnPose3MoveTo: Button by fxid()
    private val fxBtnPose3Reset: Button by fxid()
    private val fxPose3X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3XSymbol: Text by fxid()
    private val fxPose3Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3YSymbol: Text by fxid()
    private val fxPose3Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3ZSymbol: Text by fxid()
    private val fxPose3A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose3B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose3C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    /**
     * These are strings because they are bound bidirectionally to text fields; the defaults are
     * what the form shows before anything else sets them.
     */
    internal val rows = SimpleStringProperty("4")
    internal val cols = SimpleStringProperty("3")
    internal val stack = SimpleStringProperty("1")
    internal val thickness = SimpleStringProperty("0")
    internal val palletType = SimpleObjectProperty<PalletType>(PalletType.BottomToUp)
    /**
     * The six components start empty, and an empty string means "not taught". Move To needs all
     * six filled, while Reset is disabled only when all six are empty.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * The listener is built over the three poses in pose order.
     */
    internal val coordinateListener: ChangeListener<String> =
        getCoordinateListener(listOf(pose1, pose2, pose3))

    /**
     * The handler takes three parallel lists, where index 0 belongs to pose 1 and so on. Keep the
     * get-pose buttons, reset buttons and panes in the same order.
     */
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler =
        CockpitPoseButtonSetHandler(
            listOf(fxBtnPose1GetPose, fxBtnPose2GetPose, fxBtnPose3GetPose),
            listOf(fxBtnPose1Reset, fxBtnPose2Reset, fxBtnPose3Reset),
            listOf(fxPose1pane, fxPose2pane, fxPose3pane)
        )

    init {
        // Clearing first ensures that only the image chosen below is shown, whatever the FXML put
        // there.
        infoImage.children.clear()
        // firstOrNull gives null if the locale's language matches no LanguageType, so else applies.
        val currentLanguage = LanguageType.values().firstOrNull { it.language == FX.locale.language }
        // For example, a German locale maps to GERMAN and loads the _de image. Any language
        // without its own branch shows the Japanese image.
        val s = when (currentLanguage) {
            LanguageType.GERMAN -> "/static/images/info/wcm/info_wcm_pallet_de.png"
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_wcm_pallet_en.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_wcm_pallet_es.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_wcm_pallet_fr.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_wcm_pallet_hu.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_wcm_pallet_it.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_wcm_pallet_ja.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_wcm_pallet_ko.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_wcm_pallet_nl.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_wcm_pallet_pl.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_wcm_pallet_cs.png"
            else -> "/static/images/info/wcm/info_wcm_pallet_ja.png"
        }
        infoImage.children.add(ImageView(ImageCache.loadImage(s)))

        // The two fixed frames come first. loadUserCoordinateItems is passed to fx to add user
        // coordinates to the same list.
        fxCoordinate.items = observableListOf("BASE", "WORLD")
        fx { loadUserCoordinateItems(fxCoordinate) }
        // The bound coordinate is what Move To reads; the converter controls how each item string
        // is displayed.
        fxCoordinate.bind(coordinate)
        fxCoordinate.converter = CoordinateConverter
        fxCoordinate.applySidePopup(messages["W_TP_00158_01"])

        // Binding is bidirectional, so typing updates rows and setting rows updates the field; the
        // integer filter then limits what can be typed.
        fxRows.textProperty().bindBidirectional(rows)
        fxRows.applyPositiveIntegerOnlyField()
        fxCols.textProperty().bindBidirectional(cols)
        fxCols.applyPositiveIntegerOnlyField()
        fxStack.textProperty().bindBidirectional(stack)
        fxStack.applyPositiveIntegerOnlyField()
        fxThickness.bind(thickness)
        // Thickness is restricted to positive decimals, whereas the pose fields further down allow
        // negative values.
        fxThickness.applyDecimalPlaceField(positiveOnly = true)
        fxThicknessSymbol.text = Millimeter.symbol
        // Inside run, this is the toggle group. Each button gets its PalletType through setValue,
        // and bind(palletType) links the group's selection to palletType through those values.
        group.run {
            fxBtnBottomToUp.setValue(PalletType.BottomToUp)
            fxBtnBottomToUp.toggleGroup = this
            fxBtnLeftToRight.setValue(PalletType.LeftToRight)
            fxBtnLeftToRight.toggleGroup = this
            fxBtnBottomToUpToBottom.setValue(PalletType.BottomToUpToBottom)
            fxBtnBottomToUpToBottom.toggleGroup = this
            fxBtnLeftToRightToLeft.setValue(PalletType.LeftToRightToLeft)
            fxBtnLeftToRightToLeft.toggleGroup = this
            bind(palletType)
        }
        // Every field argument shares a type, so swapping two of them (for example X and Y) still
        // compiles; keep the argument order matching the parameter list.
        initializePose(
            pose1, fxPose1pane, fxBtnPose1GetPose, fxBtnPose1MoveTo, fxBtnPose1Reset,
            fxPose1X, fxPose1XSymbol, fxPose1Y, fxPose1YSymbol, fxPose1Z, fxPose1ZSymbol, fxPose1A, fxPose1B, fxPose1C
        )
        initializePose(
            pose2, fxPose2pane, fxBtnPose2GetPose, fxBtnPose2MoveTo, fxBtnPose2Reset,
            fxPose2X, fxPose2XSymbol, fxPose2Y, fxPose2YSymbol, fxPose2Z, fxPose2ZSymbol, fxPose2A, fxPose2B, fxPose2C
        )
        initializePose(
            pose3, fxPose3pane, fxBtnPose3GetPose, fxBtnPose3MoveTo, fxBtnPose3Reset,
            fxPose3X, fxPose3XSymbol, fxPose3Y, fxPose3YSymbol, fxPose3Z, fxPose3ZSymbol, fxPose3A, fxPose3B, fxPose3C
        )
    }

    /**
     * Wires one pose's controls: get-pose capture, hold-to-run Move To, Reset, and the six value
     * fields bound to the pose model.
     */
    private fun initializePose(
        pose: PoseModel,
        poseTitledPane: TitledPane,
        btnPoseGetPose: Button,
        btnPoseMoveTo: Button,
        btnPoseReset: Button,
        poseXField: UnitField<*, TextField>,
        poseXSymbol: Text,
        poseYField: UnitField<*, TextField>,
        poseYSymbol: Text,
        poseZField: UnitField<*, TextField>,
        poseZSymbol: Text,
        poseAField: UnitField<*, TextField>,
        poseBField: UnitField<*, TextField>,
        poseCField: UnitField<*, TextField>
    ) {

        btnPoseGetPose.touchArm()
        btnPoseGetPose.actionFx {
            // Copies the selected coordinate's pose into the model and opens its pane.
            applyCoordinatePose(this, pose, poseTitledPane)
        }
        // The or chain disables Move To when any component is empty. For example, with x through b
        // filled and c empty, the button stays disabled.
        btnPoseMoveTo.disableProperty().bind(
            pose.x.isEmpty()
                .or(pose.y.isEmpty()
                    .or(pose.z.isEmpty()
                        .or(pose.a.isEmpty()
                            .or(pose.b.isEmpty()
                                .or(pose.c.isEmpty()))))
                )
        )

        // JavaFX also synthesizes mouse events from touches. The pressed handler skips those, so a
        // touch starts motion only through the events TouchToMouseHandler delivers, not twice.
        btnPoseMoveTo.addEventFilter(TouchEvent.ANY, TouchToMouseHandler(btnPoseMoveTo))
        btnPoseMoveTo.setOnMousePressed {
            if (!it.isSynthesized) {
                // The six strings go in x, y, z, a, b, c order through toFloat. Non-numeric text
                // would throw there, because the disable binding only rules out empty fields.
                motionController.moveL(
                    listOf(
                        pose.x.value, pose.y.value, pose.z.value, pose.a.value, pose.b.value, pose.c.value
                    ).map { it.toFloat() },
                    coordinate.value.toCoordinateType()
                )
                // The heartbeat starts after the move command and keeps running until a release or
                // exit sends Stop.
                heartBeatTransition.update(HoldToRun.Msg.Start)
            }
        }

        // Release and exit are not filtered for synthesized events, so a stop may arrive more than
        // once for one gesture.
        btnPoseMoveTo.setOnMouseReleased {
            motionController.stopSlow()
            heartBeatTransition.update(HoldToRun.Msg.Stop)
        }

        // Dragging off the button also ends the motion, so the robot never keeps moving once the
        // pointer has left the button.
        btnPoseMoveTo.setOnMouseExited {
            motionController.stopSlow()
            heartBeatTransition.update(HoldToRun.Msg.Stop)
        }

        // The and chain disables Reset only when every component is empty. For example, with only
        // z filled, Reset is enabled.
        btnPoseReset.disableProperty().bind(
            pose.x.isEmpty()
                .and(pose.y.isEmpty()
                    .and(pose.z.isEmpty()
                        .and(pose.a.isEmpty()
                            .and(pose.b.isEmpty()
                                .and(pose.c.isEmpty()))))
                )
        )
        btnPoseReset.touchArm()
        // Clearing all six values makes both disable bindings true again, and the pane is
        // collapsed to match the now untaught pose.
        btnPoseReset.actionFx {
            poseTitledPane.isExpanded = false
            pose.x.value = ""
            pose.y.value = ""
            pose.z.value = ""
            pose.a.value = ""
            pose.b.value = ""
            pose.c.value = ""
        }

        // The pose fields use applyDecimalPlaceField without positiveOnly, so coordinates and
        // angles may be negative; the X, Y and Z symbols show millimetres.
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
        poseAField.applyDecimalPlaceField()
        poseBField.bind(pose.b)
        poseBField.applyDecimalPlaceField()
        poseCField.bind(pose.c)
        poseCField.applyDecimalPlaceField()
    }

    /**
     * The superclass docking runs first, then the work PositionEditDock does for this view is
     * passed to fx.
     */
    override fun onDock() {
        super.onDock()
        fx { PositionEditDock(this@WorkcellBasicPalletAdvancedPositionEditView).onDock() }
    }
}
