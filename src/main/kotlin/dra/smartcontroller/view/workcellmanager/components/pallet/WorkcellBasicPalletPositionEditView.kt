/*
 * Edits a basic pallet: its grid size as rows and columns, a fill order picked from four radio
 * buttons, a coordinate frame, and three robot poses, each stored as six text properties. The init
 * block binds the FXML controls to these observable properties, so a typed value and a value set
 * in code end up in the same state. After docking, loadPalletPosition is queued through fx. Each
 * pose's MoveTo button works only while held: pressing it starts a linear move and the heartbeat,
 * and releasing it or leaving it stops both.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.PalletType
import dra.dsl.workcell.WorkcellBasicPalletPosition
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
import dra.fx.setValue
import dra.fx.touchArm
import dra.node.CoordinateConverter
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.components.getCoordinateListener
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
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

import tornadofx.bind
import tornadofx.observableListOf
import tornadofx.FX
import tornadofx.get

class WorkcellBasicPalletPositionEditView : WorkcellPalletPositionEditView<WorkcellBasicPalletPosition>() {

    /**
     * Each plain fxid field finds the node whose fx:id matches the property name, so renaming one
     * of these properties means renaming its id in this FXML too.
     */
    override val root: Pane by fxml2("/fxml/workcellmanager/PeripheralPalletEditView.fxml")

    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    internal val loading: LoadingView by inject()

    /**
     * Comes in through param(), so the view must be created with a palletPosition parameter.
     */
    override val palletPosition: WorkcellBasicPalletPosition by param()
    /**
     * Built lazily on first access, not during construction; its value holds either a String or a
     * WorkcellBasicPalletPosition.
     */
    override val newPalletPosition: SimpleObjectProperty<Disjunction<String, WorkcellBasicPalletPosition>>
    by lazy { NewPalletPositionProperty(this)() }

    private val infoImage: StackPane by fxid()
    private val fxRows: TextField by fxid()
    private val fxCols: TextField by fxid()
    /**
     * The four fill-order radio buttons join this group in init, so only one of them can be
     * selected at a time.
     */
    private val group = ToggleGroup()
    private val fxBtnBottomToUp: RadioButton by fxid()
    private val fxBtnLeftToRight: RadioButton by fxid()
    private val fxBtnBottomToUpToBottom: RadioButton by fxid()
    private val fxBtnLeftToRightToLeft: RadioButton by fxid()
    private val fxCoordinate : ComboBox<String> by fxid()
    /**
     * Name of the selected frame, kept in step with fxCoordinate; it is read each time MoveTo is
     * pressed to pick the frame for moveL.
     */
    internal val coordinate  = SimpleObjectProperty<String>()

    // View Accordion pane
    internal val fxViewAccordion: Accordion by fxid()

    // Pose1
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

    // Pose2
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

    // Pose3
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
    /**
     * C is declared before B here, but initializePose takes fxPose3B and fxPose3C by variable, so
     * each still goes to the right parameter.
     */
    private val fxPose3C: UnitField<Degree, TextField> by fxidUnitTextField(Degree)
    private val fxPose3B: UnitField<Degree, TextField> by fxidUnitTextField(Degree)

    /**
     * Rows and columns are kept as text so they can bind directly to the text fields; the default
     * grid is 4 rows by 3 columns.
     */
    internal val rows = SimpleStringProperty("4")
    internal val cols = SimpleStringProperty("3")
    internal val palletType = SimpleObjectProperty(PalletType.BottomToUp)
    /**
     * Empty strings mean the pose is not set yet; MoveTo stays disabled until all six values are
     * non-empty.
     */
    internal val pose1 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose2 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""), SimpleStringProperty(""))
    internal val pose3 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Kotlin runs property initializers in the order they are declared, so this line must stay
     * below pose1 to pose3, or the list would capture nulls.
     */
    internal val coordinateListener : ChangeListener<String> = getCoordinateListener(listOf(pose1,pose2,pose3))

    /**
     * The three lists line up by index: index 0 is pose 1, index 1 is pose 2 and index 2 is pose
     * 3, in buttons and panes alike.
     */
    override val cockpitPoseButtonSetHandler = CockpitPoseButtonSetHandler(
            listOf(fxBtnPose1GetPose, fxBtnPose2GetPose, fxBtnPose3GetPose),
            listOf(fxBtnPose1Reset, fxBtnPose2Reset, fxBtnPose3Reset),
            listOf(fxPose1pane, fxPose2pane, fxPose3pane))

    init {
        // Clearing first makes sure only the one language-specific info image is shown.
        infoImage.children.clear()
        // first throws NoSuchElementException if no LanguageType has the current locale's
        // language, and building the view then fails.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        // This when is an expression with no else, so it must cover every LanguageType; adding a
        // language constant needs a new image branch here.
        val s = when(currentLanguage){
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_wcm_pallet_en.png"
            LanguageType.KOREAN -> "/static/images/info/wcm/info_wcm_pallet_ko.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_wcm_pallet_nl.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_wcm_pallet_it.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_wcm_pallet_zh.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_wcm_pallet_de.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_wcm_pallet_fr.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_wcm_pallet_es.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_wcm_pallet_ja.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_wcm_pallet_cs.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_wcm_pallet_pl.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_wcm_pallet_hu.png"
        }
        infoImage.children.add(ImageView(ImageCache.loadImage(s)))
        with(fxCoordinate) {
            // The two fixed frames go in first; user coordinate items are added later through fx.
            items = observableListOf("BASE", "WORLD")
            fx { loadUserCoordinateItems(fxCoordinate) }
            // Binds the combo box value to coordinate, so choosing an item updates the property.
            bind(coordinate)
            converter = CoordinateConverter
            val s = messages["W_TP_00158_01"]
            // The side popup gets its title from a localized message key.
            applySidePopup(s)
        }

        // The binding is two-way, so setting rows in code also updates the field, and typing in
        // the field updates rows.
        fxRows.textProperty().bindBidirectional(rows)
        fxRows.applyPositiveIntegerOnlyField()
        fxCols.textProperty().bindBidirectional(cols)
        fxCols.applyPositiveIntegerOnlyField()

        // Each button is tagged with its PalletType before group.bind is called, so the binding
        // can match the current palletType to a button.
        fxBtnBottomToUp.setValue(PalletType.BottomToUp)
        fxBtnBottomToUp.toggleGroup = group
        fxBtnLeftToRight.setValue(PalletType.LeftToRight)
        fxBtnLeftToRight.toggleGroup = group
        fxBtnBottomToUpToBottom.setValue(PalletType.BottomToUpToBottom)
        fxBtnBottomToUpToBottom.toggleGroup = group
        fxBtnLeftToRightToLeft.setValue(PalletType.LeftToRightToLeft)
        fxBtnLeftToRightToLeft.toggleGroup = group

        // Selecting a button updates palletType, and changing palletType selects the matching
        // button; it starts on BottomToUp.
        group.bind(palletType)

        // The same wiring is applied once per pose, each time with that pose's own pane, buttons,
        // fields and symbols.
        initializePose(pose1,fxPose1pane,fxBtnPose1GetPose,fxBtnPose1MoveTo,fxBtnPose1Reset,fxPose1X,fxPose1XSymbol,fxPose1Y,fxPose1YSymbol,fxPose1Z,fxPose1ZSymbol,fxPose1A,fxPose1B,fxPose1C)
        initializePose(pose2,fxPose2pane,fxBtnPose2GetPose,fxBtnPose2MoveTo,fxBtnPose2Reset,fxPose2X,fxPose2XSymbol,fxPose2Y,fxPose2YSymbol,fxPose2Z,fxPose2ZSymbol,fxPose2A,fxPose2B,fxPose2C)
        initializePose(pose3,fxPose3pane,fxBtnPose3GetPose,fxBtnPose3MoveTo,fxBtnPose3Reset,fxPose3X,fxPose3XSymbol,fxPose3Y,fxPose3YSymbol,fxPose3Z,fxPose3ZSymbol,fxPose3A,fxPose3B,fxPose3C)

    }

    override fun onDock() {
        super.onDock()
        // Loading is queued with fx after super.onDock has run.
        fx { loadPalletPosition() }
    }

    /**
     * Connects one PoseModel to its GetPose, MoveTo and Reset buttons and to its six unit fields.
     */
    private fun initializePose(
            pose: PoseModel,
            poseTitledPane: TitledPane,
            btnPoseGetPose: Button,
            btnPoseMoveTo: Button,
            btnPoseReset: Button,
            poseXField: UnitField<*, out TextField>,
            poseXSymbol: Text,
            poseYField: UnitField<*, out TextField>,
            poseYSymbol: Text,
            poseZField: UnitField<*, out TextField>,
            poseZSymbol: Text,
            poseAField: UnitField<*, out TextField>,
            poseBField: UnitField<*, out TextField>,
            poseCField: UnitField<*, out TextField>
    ) {
        // GetPose passes this pose and its titled pane to applyCoordinatePose.
        with(btnPoseGetPose){

            touchArm()
            // Listener of Button getPose
            actionFx { applyCoordinatePose(pose, poseTitledPane) }
        }

        with(btnPoseMoveTo){

            // Binding, Button MoveTo
            disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty.or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty))))))
            // Touch events go through the TouchToMouseHandler filter before they reach the mouse
            // handlers below.
            addEventFilter(TouchEvent.ANY, TouchToMouseHandler(this))
            setOnMousePressed {
                // Mouse events that JavaFX synthesizes from touch are ignored here, so only
                // non-synthesized presses start a move.
                if (!it.isSynthesized) {
                    // The six strings are converted to floats in x, y, z, a, b, c order, so for
                    // example "12.5" becomes 12.5f. The disable binding rules out empty text, but
                    // toFloat still throws NumberFormatException on text that is not a number.
                    val positions = listOf(pose.x.value, pose.y.value, pose.z.value, pose.a.value, pose.b.value, pose.c.value).map { v -> v.toFloat() }

                    // The frame is read from coordinate at the moment of the press, not when the
                    // button was set up.
                    motionController.moveL(positions,this@WorkcellBasicPalletPositionEditView.coordinate.value.toCoordinateType())
                    // 하트비트 관련
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
            // Release does not check isSynthesized, so every release stops the motion.
            setOnMouseReleased {
                motionController.stopSlow()
                // 하트비트 관련
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
            // Leaving the button while holding it also stops the motion, so dragging off MoveTo
            // halts the robot.
            setOnMouseExited {
                motionController.stopSlow()
                // 하트비트 관련
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            }
        }

        // Reset stays enabled as long as any one field has a value. For example, with x="100" and
        // the other five empty, MoveTo is disabled because some fields are empty, while Reset is
        // enabled because not all of them are.
        with(btnPoseReset){
            // Binding, Button Reset
            disableProperty().bind(pose.x.isEmpty.and(pose.y.isEmpty.and(pose.z.isEmpty.and(pose.a.isEmpty.and(pose.b.isEmpty.and(pose.c.isEmpty))))))
            touchArm()
            actionFx { resetPose(pose, poseTitledPane) }
        }


        // Set Pose Values of Page Model
        poseXField.bind(pose.x)
        // The field is bound to the pose property first, and decimal-place handling is applied
        // afterwards.
        poseXField.applyDecimalPlaceField()
        // Only X, Y and Z get a millimeter symbol; A, B and C have no symbol Text in this method.
        poseXSymbol.text = Millimeter.symbol

        poseYField.bind(pose.y)
        poseYField.applyDecimalPlaceField()
        poseYSymbol.text = Millimeter.symbol

        poseZField.bind(pose.z)
        poseZField.applyDecimalPlaceField()
        poseZSymbol.text = Millimeter.symbol

        // The angle fields are typed in degrees, as declared by their UnitField types.
        poseAField.bind(pose.a)
        poseAField.applyDecimalPlaceField()

        poseBField.bind(pose.b)
        poseBField.applyDecimalPlaceField()

        poseCField.bind(pose.c)
        poseCField.applyDecimalPlaceField()

    }
}
