/*
 * Edits a trapezoid weaving condition in a JavaFX form loaded from FXML. The init block binds each
 * text field to a string property and sets its decimal places and allowed range. onDock copies the
 * item's values into those properties, then binds newItem to them, so every edit produces a
 * rebuilt item. Before saving, onBeforeSave checks that item for blank fields and for acceleration
 * times longer than half their weaving time, shows a warning through the injected popup and
 * returns false on the first failure. Values stay strings throughout and are parsed only in that
 * last check.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.weaving.Trapezoid
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.infoImageView
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text

import org.funktionale.either.Disjunction
import tornadofx.bind
import tornadofx.get
import tornadofx.nonNullObjectBinding

class TrapezoidEditView : BaseWorkcellItemEditView<Trapezoid>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionTrapezoidEditView.fxml")

    /**
     * Shared popup used only by onBeforeSave to show validation warnings.
     */
    private val popupView: PopupView by inject()

    private val contentsRoot: AnchorPane by fxid()

    private val typeHelp: Button by fxid()
    private val infoImage: ImageView by fxid()

    /**
     * Unit fields wrap a TextField with the Millimeter unit; each has a matching Text or Label
     * that shows the unit symbol.
     */
    private val fxP1X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val p1XSymbol: Text by fxid()
    private val fxP1Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val p1YSymbol: Text by fxid()

    private val fxP2X: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val p2XSymbol: Text by fxid()
    private val fxP2Y: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val p2YSymbol: Text by fxid()

    private val fxWeavingTime1: TextField by fxid()
    private val fxWeavingAccTime1: TextField by fxid()
    private val fxWeavingDwellTime1: TextField by fxid()

    private val fxWeavingTime2: TextField by fxid()
    private val fxWeavingAccTime2: TextField by fxid()
    private val fxWeavingDwellTime2: TextField by fxid()

    private val offsetHelp: Button by fxid()

    private val fxOffsetPY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPYSymbol: Text by fxid()
    private val fxOffsetPZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPZSymbol: Text by fxid()

    private val fxIncrement: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxIncrementSymbol: Label by fxid()
    private val fxTiltAngle: TextField by fxid()

    /**
     * Poses are held as six string properties so text fields can bind to them directly. Only x and
     * y of each weaving point have fields here, so z, a, b and c keep whatever onDock loaded.
     */
    internal val weavingPoint1 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""))
    internal val weavingPoint2 = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""))

    internal val weavingTime1 = SimpleStringProperty("")
    internal val weavingAccTime1 = SimpleStringProperty("")
    internal val weavingDwellTime1 = SimpleStringProperty("")
    internal val weavingTime2 = SimpleStringProperty("")
    internal val weavingAccTime2 = SimpleStringProperty("")
    internal val weavingDwellTime2 = SimpleStringProperty("")
    /**
     * Only y and z of the offset point are editable; x, a, b and c pass through from the loaded
     * item unchanged.
     */
    internal val offsetPoint = PoseModel(SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""),SimpleStringProperty(""))
    internal val increment = SimpleStringProperty("")
    internal val tiltAngle = SimpleStringProperty("")

    /**
     * Runs once per view instance, before any onDock, so the field-to-property bindings made here
     * carry each later onDock's values into the fields.
     */
    init {
        typeHelp.helpPopup(contentsRoot, messages["W_TP_02006_01"], HelpRepository.wcm("Welding_WeavingTrapezoid"))
        infoImage.infoImageView(HelpRepository.wcm("Welding_Trapezoid"))

        // P1
        fxP1X.bind(weavingPoint1.x)
        // Point coordinates allow three decimals between -99999.999 and 99999.999 mm; the same
        // limits are repeated for the other point and offset fields below.
        fxP1X.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        p1XSymbol.text = Millimeter.symbol

        fxP1Y.bind(weavingPoint1.y)
        fxP1Y.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        p1YSymbol.text = Millimeter.symbol

        // P2
        fxP2X.bind(weavingPoint2.x)
        fxP2X.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        p2XSymbol.text = Millimeter.symbol

        fxP2Y.bind(weavingPoint2.y)
        fxP2Y.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        p2YSymbol.text = Millimeter.symbol

        // Weaving Time1
        fxWeavingTime1.bind(weavingTime1)
        // Weaving and dwell times allow 0.00 to 10.00, while acceleration times are capped lower
        // at 5.00; onBeforeSave adds a stricter check that ties each acceleration time to its
        // weaving time.
        fxWeavingTime1.applyTwoDecimalPlaceField(SimpleObjectProperty(0.00), SimpleObjectProperty(10.00))

        fxWeavingAccTime1.bind(weavingAccTime1)
        fxWeavingAccTime1.applyTwoDecimalPlaceField(SimpleObjectProperty(0.00), SimpleObjectProperty(5.00))

        fxWeavingDwellTime1.bind(weavingDwellTime1)
        fxWeavingDwellTime1.applyTwoDecimalPlaceField(SimpleObjectProperty(0.00), SimpleObjectProperty(10.00))

        // Weaving Time2
        fxWeavingTime2.bind(weavingTime2)
        fxWeavingTime2.applyTwoDecimalPlaceField(SimpleObjectProperty(0.00), SimpleObjectProperty(10.00))

        fxWeavingAccTime2.bind(weavingAccTime2)
        fxWeavingAccTime2.applyTwoDecimalPlaceField(SimpleObjectProperty(0.00), SimpleObjectProperty(5.00))

        fxWeavingDwellTime2.bind(weavingDwellTime2)
        fxWeavingDwellTime2.applyTwoDecimalPlaceField(SimpleObjectProperty(0.00), SimpleObjectProperty(10.00))

        //Offset Point
        offsetHelp.helpPopup(contentsRoot, messages["W_TP_02006_01"], HelpRepository.wcm("Welding_AdjustmentWeavingPath"), 0, 970)

        fxOffsetPY.bind(offsetPoint.y)
        fxOffsetPY.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        offsetPYSymbol.text = Millimeter.symbol

        fxOffsetPZ.bind(offsetPoint.z)
        fxOffsetPZ.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        offsetPZSymbol.text = Millimeter.symbol

        //Weaving Increment Interval (INC), Weaving Angle (TA)
        fxIncrement.bind(increment)
        // The lower bound of 0.100 keeps the increment above zero, up to 20.000 mm.
        fxIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.100), SimpleObjectProperty(20.000))
        fxIncrementSymbol.text = Millimeter.symbol

        fxTiltAngle.bind(tiltAngle)
        // Tilt angle allows two decimals from -180.00 to 180.00.
        fxTiltAngle.applyTwoDecimalPlaceField(SimpleObjectProperty(-180.00), SimpleObjectProperty(180.00))
    }

    /**
     * Runs on each dock, so reopening the view reloads every property from the current parameter
     * item and discards earlier unsaved edits held in the properties.
     */
    override fun onDock() {
        super.onDock()

        weavingPoint1.x.value = parameter.item.weavingPoint1.x
        weavingPoint1.y.value = parameter.item.weavingPoint1.y
        weavingPoint1.z.value = parameter.item.weavingPoint1.z
        weavingPoint1.a.value = parameter.item.weavingPoint1.a
        weavingPoint1.b.value = parameter.item.weavingPoint1.b
        weavingPoint1.c.value = parameter.item.weavingPoint1.c

        weavingPoint2.x.value = parameter.item.weavingPoint2.x
        weavingPoint2.y.value = parameter.item.weavingPoint2.y
        weavingPoint2.z.value = parameter.item.weavingPoint2.z
        weavingPoint2.a.value = parameter.item.weavingPoint2.a
        weavingPoint2.b.value = parameter.item.weavingPoint2.b
        weavingPoint2.c.value = parameter.item.weavingPoint2.c

        weavingTime1.value = parameter.item.weavingTime1
        weavingAccTime1.value = parameter.item.weavingAccTime1
        weavingDwellTime1.value = parameter.item.weavingDwellTime1

        weavingTime2.value = parameter.item.weavingTime2
        weavingAccTime2.value = parameter.item.weavingAccTime2
        weavingDwellTime2.value = parameter.item.weavingDwellTime2

        offsetPoint.x.value = parameter.item.offsetPoint.x
        offsetPoint.y.value = parameter.item.offsetPoint.y
        offsetPoint.z.value = parameter.item.offsetPoint.z
        offsetPoint.a.value = parameter.item.offsetPoint.a
        offsetPoint.b.value = parameter.item.offsetPoint.b
        offsetPoint.c.value = parameter.item.offsetPoint.c
        
        increment.value = parameter.item.increment
        tiltAngle.value = parameter.item.tiltAngle

        // The binding is set after the properties are filled from the item, so its first value
        // carries the loaded values. A change in any of the 26 listed properties rebuilds the
        // item (TrapezoidEditViewOnDock1, which also marks the workspace changed). A property read
        // in the piece but left out of this list would not trigger a rebuild when only it changes.
        newItem.bind(nonNullObjectBinding(weavingPoint1.x, weavingPoint1.y, weavingPoint1.z, weavingPoint1.a, weavingPoint1.b, weavingPoint1.c,
            weavingPoint2.x, weavingPoint2.y, weavingPoint2.z, weavingPoint2.a, weavingPoint2.b, weavingPoint2.c,
            weavingTime1, weavingAccTime1, weavingDwellTime1,
            weavingTime2, weavingAccTime2, weavingDwellTime2,
            offsetPoint.x, offsetPoint.y, offsetPoint.z, offsetPoint.a, offsetPoint.b, offsetPoint.c,
            increment, tiltAngle, op = TrapezoidEditViewOnDock1(this)))
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees only one warning
     * per save attempt; true is returned only when every check passes.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: Trapezoid): Boolean {

        // Only x and y are required, matching the two coordinates that have input fields; the
        // suffix tells the user which point is incomplete.
        if (item.weavingPoint1.x.isBlank() || item.weavingPoint1.y.isBlank()) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02008_01"] + " (P1)"])
            return false
        }

        if (item.weavingPoint2.x.isBlank() || item.weavingPoint2.y.isBlank()) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02008_01"] + " (P2)"])
            return false
        }

        if (item.weavingTime1.isBlank() || item.weavingTime2.isBlank() || item.weavingAccTime1.isBlank() ||
            item.weavingAccTime2.isBlank() || item.weavingDwellTime1.isBlank() || item.weavingDwellTime2.isBlank() ||
            item.increment.isBlank() || item.tiltAngle.isBlank()) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_097"])
            return false
        }

        // Only y and z are checked, since the offset point's other coordinates cannot be edited in
        // this view.
        if (item.offsetPoint.y.isBlank() || item.offsetPoint.z.isBlank()) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02016_01"]])
            return false
        }

        // Acceleration time may take at most half of the weaving time
        if (item.weavingAccTime1.toDouble() * 2 > item.weavingTime1.toDouble() || item.weavingAccTime2.toDouble() * 2 > item.weavingTime2.toDouble()) {
            popupView.warningMessage(messages["W_TP_02052_01"])
            return false
        }

        // Reached only after all five checks pass; isNew does not affect any of them.
        return true
    }
}
