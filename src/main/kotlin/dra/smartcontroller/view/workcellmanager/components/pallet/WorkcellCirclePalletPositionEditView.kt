/*
 * Provides the edit screen for a circular pallet position: a positive item count, one of two
 * circle patterns, a coordinate frame and three taught poses, each held as six string properties
 * in a PoseModel. The init block binds every widget to these internal properties and calls
 * initializePose once per pose to wire that pose's fields and its get-pose, move-to and reset
 * buttons. Move-to drives the robot with moveL only while the button is held and stops it on
 * release or exit, starting and stopping the heartbeat animation alongside. On dock, the view
 * hands itself to a PalletPositionLoader inside fx.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.CirclePalletType
import dra.dsl.workcell.WorkcellCirclePalletPosition
import dra.engine.LanguageType
import dra.engine.communicator.CockpitPoseButtonSetHandler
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
import dra.fx.value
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

class WorkcellCirclePalletPositionEditView : WorkcellPalletPositionEditView<WorkcellCirclePalletPosition>() {

    /**
     * Layout comes from the FXML at STYLESHEET_PATH via fxml2; every fxid and fxidUnitTextField
     * field below resolves against it, so their names must match ids in that file.
     */
    override val root: Pane by fxml2(STYLESHEET_PATH)

    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    internal val loading: LoadingView by inject()

    /**
     * Supplied as a view parameter; newPalletPosition wraps it the first time it is read.
     */
    override val palletPosition by param<WorkcellCirclePalletPosition>()

    /**
     * Lazy so palletPosition is read on first access; the loader rebinds it on dock.
     */
    override val newPalletPosition: SimpleObjectProperty<Disjunction<String, WorkcellCirclePalletPosition>> by lazy {
        // Starts as a right value holding the passed position; the left side of the Disjunction
        // carries a String.
        SimpleObjectProperty<Disjunction<String, WorkcellCirclePalletPosition>>(Disjunction.right(palletPosition))
    }

    private val infoImage: StackPane by fxid()
    private val fxCount: TextField by fxid()
    /**
     * Created in code rather than taken from the FXML; init joins both radio buttons to it.
     */
    private val group: ToggleGroup = ToggleGroup()
    private val palletType01: RadioButton by fxid()
    private val palletType02: RadioButton by fxid()
    private val fxCoordinate: ComboBox<String> by fxid()
    /**
     * Holds the raw frame name, "BASE" by default; toCoordinateType converts it when a move is
     * sent.
     */
    internal val coordinate = SimpleObjectProperty<String>("BASE")
    internal val fxViewAccordion: Accordion by fxid()

    private val fxPose1pane: TitledPane by fxid()
    private val fxBtnPose1GetPose: Button by fxid()
    private val fxBtnPose1MoveTo: Button by fxid()
    private val fxBtnPose1Reset: Button by fxid()
    private val fxPose1X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose1XSymbol: Text by fxid()
    private val fxPose1YSymbol: Text by fxid()
    private val fxPose1ZSymbol: Text by fxid()
    private val fxPose1A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose1C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    private val fxPose2pane: TitledPane by fxid()
    private val fxBtnPose2GetPose: Button by fxid()
    private val fxBtnPose2MoveTo: Button by fxid()
    private val fxBtnPose2Reset: Button by fxid()
    private val fxPose2X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose2XSymbol: Text by fxid()
    private val fxPose2YSymbol: Text by fxid()
    private val fxPose2ZSymbol: Text by fxid()
    private val fxPose2A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose2B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose2C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    private val fxPose3pane: TitledPane by fxid()
    private val fxBtnPose3GetPose: Button by fxid()
    private val fxBtnPose3MoveTo: Button by fxid()
    private val fxBtnPose3Reset: Button by fxid()
    private val fxPose3X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3Z: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxPose3XSymbol: Text by fxid()
    private val fxPose3YSymbol: Text by fxid()
    private val fxPose3ZSymbol: Text by fxid()
    private val fxPose3A: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose3B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose3C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    /**
     * Kept as a string so it binds directly to fxCount, which accepts positive integers only;
     * starts at "4".
     */
    internal val count = SimpleStringProperty("4")
    /**
     * Starts at Pattern1, matching palletType01, so one radio button is selected before any load.
     */
    internal val palletType = SimpleObjectProperty<CirclePalletType>(CirclePalletType.Pattern1)
    /**
     * Each PoseModel holds x, y, z, a, b, c as string properties that start empty; these empty
     * states drive which pose buttons are enabled.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""))
    internal val pose3 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""))


    /**
     * Built over the three poses in order 1 to 3.
     */
    internal val coordinateListener = getCoordinateListener(listOf(pose1, pose2, pose3))

    /**
     * Takes parallel lists in pose order, so index i of each list (get-pose button, reset button,
     * pane) must belong to the same pose.
     */
    protected override val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
            listOf(fxBtnPose1GetPose, fxBtnPose2GetPose, fxBtnPose3GetPose),
            listOf(fxBtnPose1Reset, fxBtnPose2Reset, fxBtnPose3Reset),
            listOf(fxPose1pane, fxPose2pane, fxPose3pane)
    )

    init {
        // Show the info image matching the current UI language
        infoImage.children.clear()
        // first throws if FX.locale's language matches no LanguageType; the when below has no
        // else, so it must cover every LanguageType and a new language needs its own image branch.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        val s = when (currentLanguage) {
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_wcm_pallet_circle_en.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_wcm_pallet_circle_ko.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_wcm_pallet_circle_nl.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_wcm_pallet_circle_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_wcm_pallet_circle_zh.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_wcm_pallet_circle_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_wcm_pallet_circle_fr.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_wcm_pallet_circle_es.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_wcm_pallet_circle_ja.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_wcm_pallet_circle_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_wcm_pallet_circle_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_wcm_pallet_circle_hu.png"
        }
        infoImage.children.add(ImageView(ImageCache.loadImage(s)))

        // Bidirectional, so values written to count appear in the field and typing updates count.
        fxCount.textProperty().bindBidirectional(count)
        fxCount.applyPositiveIntegerOnlyField()
        // Each radio button carries its pattern as its value; group.bind(palletType) ties the
        // selection to that property, so choosing palletType02 corresponds to Pattern2.
        palletType01.value = CirclePalletType.Pattern1
        palletType01.toggleGroup = group
        palletType02.value = CirclePalletType.Pattern2
        palletType02.toggleGroup = group
        group.bind(palletType)

        // "BASE" and "WORLD" are always the first two items; loadUserCoordinateItems runs inside
        // fx rather than directly in init.
        fxCoordinate.items = observableListOf("BASE", "WORLD")
        fx { loadUserCoordinateItems(fxCoordinate) }
        fxCoordinate.bind(coordinate)
        // The combo keeps raw names such as "BASE" in coordinate, while CoordinateConverter
        // decides how each is displayed.
        fxCoordinate.converter = CoordinateConverter
        // The side popup is titled with the localized message for this key.
        val s1 = messages["W_TP_00158_01"]
        fxCoordinate.applySidePopup(s1)

        // The three calls differ only in which pose, pane, buttons, fields and symbol texts they
        // pass.
        initializePose(pose1, fxPose1pane, fxBtnPose1GetPose, fxBtnPose1MoveTo, fxBtnPose1Reset,
                fxPose1X, fxPose1XSymbol, fxPose1Y, fxPose1YSymbol, fxPose1Z, fxPose1ZSymbol,
                fxPose1A, fxPose1B, fxPose1C)

        initializePose(pose2, fxPose2pane, fxBtnPose2GetPose, fxBtnPose2MoveTo, fxBtnPose2Reset,
                fxPose2X, fxPose2XSymbol, fxPose2Y, fxPose2YSymbol, fxPose2Z, fxPose2ZSymbol,
                fxPose2A, fxPose2B, fxPose2C)

        initializePose(pose3, fxPose3pane, fxBtnPose3GetPose, fxBtnPose3MoveTo, fxBtnPose3Reset,
                fxPose3X, fxPose3XSymbol, fxPose3Y, fxPose3YSymbol, fxPose3Z, fxPose3ZSymbol,
                fxPose3A, fxPose3B, fxPose3C)

    }

    /**
     * Wires one pose: its buttons act on that pose and pane only, and its six fields write into
     * the pose's string properties, which in turn decide whether move-to and reset are enabled.
     */
    private fun initializePose(pose: PoseModel,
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
    ){
        btnPoseGetPose.touchArm()
        // touchArm is applied first; the action passes this view, the pose and its pane to
        // setPoseFromCoordinate.
        btnPoseGetPose.actionFx { setPoseFromCoordinate(this, pose, poseTitledPane) }

        // Move-to stays disabled while any of the six values is empty; for example, with x to b
        // filled but c empty it remains disabled, so the toFloat calls below never see an empty
        // string.
        btnPoseMoveTo.disableProperty().bind(pose.x.isEmpty
                .or(pose.y.isEmpty
                        .or(pose.z.isEmpty
                                .or(pose.a.isEmpty
                                        .or(pose.b.isEmpty
                                                .or(pose.c.isEmpty))))))
        // Together with the isSynthesized check below, this keeps one touch from being handled
        // both through this filter and as the mouse event JavaFX synthesizes from it.
        btnPoseMoveTo.addEventFilter(TouchEvent.ANY, TouchToMouseHandler(btnPoseMoveTo))
        btnPoseMoveTo.setOnMousePressed {

            if (!it.isSynthesized) {
                // Values go in x, y, z, a, b, c order; for example "120.5" becomes 120.5f, and the
                // frame comes from the coordinate combo.
                val position = listOf(pose.x.value, pose.y.value, pose.z.value,
                        pose.a.value, pose.b.value, pose.c.value).map { v -> v.toFloat() }

                motionController.moveL(position, coordinate.value.toCoordinateType())
                // The heartbeat starts only after moveL has been sent, so an ignored synthesized
                // press never starts it.
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
            }

        }
        // Releasing ends the hold-to-move: the heartbeat stops and the robot is stopped slowly,
        // even if the press started no move.
        btnPoseMoveTo.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }

        // Sliding off the button while holding it stops motion the same way as a release, so the
        // robot never keeps moving once the pointer has left the button.
        btnPoseMoveTo.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }

        // Reset is disabled only when all six values are empty, so a single filled value such as x
        // = "10" enables it.
        btnPoseReset.disableProperty().bind(pose.x.isEmpty
                .and(pose.y.isEmpty
                        .and(pose.z.isEmpty
                                .and(pose.a.isEmpty
                                        .and(pose.b.isEmpty
                                                .and(pose.c.isEmpty))))))
        btnPoseReset.touchArm()
        // Receives the same view, pose and pane as get-pose.
        btnPoseReset.actionFx { resetPoseAndExpand(this, pose, poseTitledPane) }

        // Each field writes to its pose property and is limited to decimal input; only X, Y and Z
        // get a millimeter symbol text, while A, B and C have no symbol Text.
        poseXField.bind(pose.x)
        poseXField.applyDecimalPlaceField()
        // Add Unit Symbol
        poseXSymbol.text = Millimeter.symbol
        poseYField.bind(pose.y)
        poseYField.applyDecimalPlaceField()
        // Add Unit Symbol
        poseYSymbol.text = Millimeter.symbol
        poseZField.bind(pose.z)
        poseZField.applyDecimalPlaceField()
        // Add Unit Symbol
        poseZSymbol.text = Millimeter.symbol
        poseAField.bind(pose.a)
        poseAField.applyDecimalPlaceField()
        poseBField.bind(pose.b)
        poseBField.applyDecimalPlaceField()
        poseCField.bind(pose.c)
        poseCField.applyDecimalPlaceField()
    }

    /**
     * super.onDock runs first; the loader is then created with this view and run inside fx.
     */
    override fun onDock() {
        super.onDock()
        fx { PalletPositionLoader(this@WorkcellCirclePalletPositionEditView).load() }
    }

    companion object {
        /**
         * Despite its name, this is the FXML layout path passed to fxml2.
         */
        private val STYLESHEET_PATH = "/fxml/common/skillComponent/comp_Wcm_Pattern_Pallet_Circle.fxml"

    }

}
