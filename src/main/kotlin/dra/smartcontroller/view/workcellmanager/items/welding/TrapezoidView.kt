/*
 * Edits a trapezoid weaving condition for a welding workcell item. It loads an FXML layout, binds
 * its text fields to string properties held in this view, and attaches help popups to two buttons.
 * Millimetre unit fields are bound to the x and y parts of two weaving poses, the y and z parts of
 * an offset pose, and an increment. Plain text fields are bound to timing and tilt-angle strings.
 * Docking runs a TrapezoidViewDockTask with this view, and enabling the item delegates to
 * ClientManager.buildWeavingCondition.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.weaving.Trapezoid
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.extension.buildWeavingCondition
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import javafx.scene.Parent
import tornadofx.bind
import tornadofx.get

class TrapezoidView : BaseWorkcellItemView<Trapezoid>() {

    /**
     * Every fxid delegate below looks up its control in this layout by id, so the ids in the FXML
     * must match these property names.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionTrapezoidEditView.fxml")

    // ---------------------------------------------------------------------------------
    // Injections
    // ---------------------------------------------------------------------------------

    private val io: IoController by inject()
    /**
     * Unlike io, this is internal, so other code in the same module can reach it.
     */
    internal val loading: LoadingView by inject()

    // ---------------------------------------------------------------------------------
    // Controls
    // ---------------------------------------------------------------------------------

    // Col 1
    private val contentsRoot: AnchorPane by fxid()
    private val typeHelp: Button by fxid()

    /**
     * Each UnitField wraps a TextField with the Millimeter unit, and the Text after it shows the
     * unit symbol that init sets.
     */
    private val fxP1X: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val p1XSymbol: Text by fxid()
    private val fxP1Y: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val p1YSymbol: Text by fxid()
    private val fxP2X: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val p2XSymbol: Text by fxid()
    private val fxP2Y: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val p2YSymbol: Text by fxid()

    /**
     * The timing inputs are plain TextFields with no unit and no symbol label.
     */
    private val fxWeavingTime1: TextField by fxid()
    private val fxWeavingAccTime1: TextField by fxid()
    private val fxWeavingDwellTime1: TextField by fxid()
    private val fxWeavingTime2: TextField by fxid()
    private val fxWeavingAccTime2: TextField by fxid()
    private val fxWeavingDwellTime2: TextField by fxid()

    // Col 2
    private val offsetHelp: Button by fxid()

    private val fxOffsetPY: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val offsetPYSymbol: Text by fxid()
    private val fxOffsetPZ: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val offsetPZSymbol: Text by fxid()
    private val fxIncrement: UnitField<Millimeter, TextField> by fxidUnitTextField<Millimeter, TextField>(Millimeter)
    private val fxIncrementSymbol: Label by fxid()
    private val fxTiltAngle: TextField by fxid()

    // ---------------------------------------------------------------------------------
    // Models
    // ---------------------------------------------------------------------------------

    // Col 1
    internal val weavingPoint1 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    /**
     * Init binds only the x and y of each weaving pose; none of its other four properties is bound
     * to a control here.
     */
    internal val weavingPoint2 = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

    /**
     * Timing values are kept as raw strings, with suffix 1 or 2 marking the weaving point they
     * belong to.
     */
    internal val weavingTime1 = SimpleStringProperty("")
    internal val weavingAccTime1 = SimpleStringProperty("")
    internal val weavingDwellTime1 = SimpleStringProperty("")
    internal val weavingTime2 = SimpleStringProperty("")
    internal val weavingAccTime2 = SimpleStringProperty("")
    internal val weavingDwellTime2 = SimpleStringProperty("")

    // Col. 2
    internal val offsetPoint = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""),
            SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    /**
     * Bound to fxIncrement, which is labelled in millimetres.
     */
    internal val increment = SimpleStringProperty("")
    /**
     * Bound to a plain TextField, so no unit symbol is shown for the angle.
     */
    internal val tiltAngle = SimpleStringProperty("")

    // ---------------------------------------------------------------------------------
    // Init
    // ---------------------------------------------------------------------------------

    override fun onDock() {
        // The base class docking runs before the dock task, so that work is already done when the
        // task starts.
        super.onDock()

        fx {
            // The task gets the whole view, which is how it can reach the internal models and the
            // loading view.
            TrapezoidViewDockTask(this@TrapezoidView).run()
        }
    }

    /**
     * Bindings and symbols are set once, at construction, and not again on each dock.
     */
    init {

        // Col 1
        typeHelp.helpPopup(
                parent = contentsRoot,
                message = messages["W_TP_02006_01"],
                _case = HelpRepository.wcm("Welding_WeavingTrapezoid"))

        // Each line binds a unit field to one pose component, then labels the field with the
        // millimetre symbol.
        fxP1X.bind(weavingPoint1.x); p1XSymbol.text = Millimeter.symbol
        fxP1Y.bind(weavingPoint1.y); p1YSymbol.text = Millimeter.symbol
        fxP2X.bind(weavingPoint2.x); p2XSymbol.text = Millimeter.symbol
        fxP2Y.bind(weavingPoint2.y); p2YSymbol.text = Millimeter.symbol

        // Tornadofx bind links each TextField's text to its string property in both directions.
        fxWeavingTime1.bind(weavingTime1); fxWeavingAccTime1.bind(weavingAccTime1)
        fxWeavingDwellTime1.bind(weavingDwellTime1); fxWeavingTime2.bind(weavingTime2)
        fxWeavingAccTime2.bind(weavingAccTime2); fxWeavingDwellTime2.bind(weavingDwellTime2)

        // Col 2
        offsetHelp.helpPopup(contentsRoot,
                message = messages["W_TP_02006_01"],
                _case = HelpRepository.wcm("Welding_AdjustmentWeavingPath"),
                xOffset = 0, yOffset = +830)

        // Only y and z of the offset pose are editable; its x and other components are bound to
        // nothing.
        fxOffsetPY.bind(offsetPoint.y); offsetPYSymbol.text = Millimeter.symbol
        fxOffsetPZ.bind(offsetPoint.z); offsetPZSymbol.text = Millimeter.symbol
        fxIncrement.bind(increment); fxIncrementSymbol.text = Millimeter.symbol

        fxTiltAngle.bind(tiltAngle)

    }

    /**
     * Enabling returns whatever buildWeavingCondition reports for the item; disabling returns true
     * without calling it, and isPopup is not read in either case.
     */
    override suspend fun onEnable(item: Trapezoid, enable: Boolean, isPopup: Boolean): Boolean =
        if (enable) ClientManager.buildWeavingCondition(item) else true
}
