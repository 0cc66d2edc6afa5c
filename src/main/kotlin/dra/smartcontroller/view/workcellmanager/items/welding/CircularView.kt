/*
 * Shows and edits the settings of a circular weaving condition for welding. In init, each FXML
 * control is bound to a string property owned by the view, and the millimeter symbol is written
 * into the labels next to the unit fields. onDock then copies the docked item's values into those
 * properties inside the loading view. Amplitude and offset are held as six-component pose models,
 * but only amplitude X and Y and offset Y and Z have controls.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.weaving.Circular
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import tornadofx.get

/**
 * Circular
 */
class CircularView : BaseWorkcellItemView<Circular>() {
    /**
     * The layout comes from this FXML resource, and the fxid delegates below look up their
     * controls in it by property name, so each property name must match an fx:id in the file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionCircularView.fxml")

    /**
     * Injected from the view's own scope; onDock runs the whole copy of item values inside this
     * loading view.
     */
    internal val loading: LoadingView by inject(scope)

    // ①揺動
    private val contentsRoot: AnchorPane by fxid()
    private val typeHelp: Button by fxid()
    // 揺動幅X
    private val fxAmplitudeX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val amplitudeXSymbol: Text by fxid()
    // 揺動幅Y
    private val fxAmplitudeY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val amplitudeYSymbol: Text by fxid()
    // 一周期の積算回数X
    private val fxWeavingPeriodX: TextField by fxid()
    // 一周期の積算回数Y
    private val fxWeavingPeriodY: TextField by fxid()

    // ② Offset
    private val offsetHelp: Button by fxid()
    // 下向きチップドロップ量
    private val fxOffsetPY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPYSymbol: Text by fxid()
    // Z方向調整
    private val fxOffsetPZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPZSymbol: Text by fxid()

    // ③ 1ティーチング間移動量
    private val fxIncrement: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxIncrementSymbol: Label by fxid()

    // ④ ツール傾き
    // ツールY回転角
    private val fxTiltAngle: TextField by fxid()

    /**
     * All six components start as empty strings; only x and y are bound to controls, yet onDock
     * fills all six from the item.
     */
    internal val amplitude: PoseModel = PoseModel(
            x = SimpleStringProperty(""),
            y = SimpleStringProperty(""),
            z = SimpleStringProperty(""),
            a = SimpleStringProperty(""),
            b = SimpleStringProperty(""),
            c = SimpleStringProperty("")
        )

    /**
     * Both period counts are kept as text, like every other value here, so the text fields bind to
     * them directly.
     */
    internal val weavingPeriodX: SimpleStringProperty = SimpleStringProperty("")
    internal val weavingPeriodY: SimpleStringProperty = SimpleStringProperty("")

    /**
     * Only y and z of this pose are bound to controls; x, a, b and c are filled in onDock but not
     * shown.
     */
    internal val offsetPoint: PoseModel = PoseModel(
        x = SimpleStringProperty(""),
        y = SimpleStringProperty(""),
        z = SimpleStringProperty(""),
        a = SimpleStringProperty(""),
        b = SimpleStringProperty(""),
        c = SimpleStringProperty("")
    )

    internal val increment: SimpleStringProperty = SimpleStringProperty("")
    internal val tiltAngle: SimpleStringProperty = SimpleStringProperty("")

    init {
        // Attaches a help popup to the button, built from a localized message and a help entry,
        // and shown over contentsRoot.
        typeHelp.helpPopup(contentsRoot, messages["W_TP_02017_01"], HelpRepository wcm "Welding_WeavingCircular")

        // 揺動幅
        fxAmplitudeX.bind(amplitude.x)
        amplitudeXSymbol.text = Millimeter.symbol
        fxAmplitudeY.bind(amplitude.y)
        amplitudeYSymbol.text = Millimeter.symbol
        // 一周期の積算回数
        fxWeavingPeriodX.bind(weavingPeriodX)
        fxWeavingPeriodY.bind(weavingPeriodY)
        // Same help mechanism as typeHelp, but with two extra numeric arguments passed to
        // helpPopup.
        offsetHelp.helpPopup(contentsRoot, messages["W_TP_02006_01"], HelpRepository wcm "Welding_AdjustmentWeavingPath", 0, 410)
        fxOffsetPY.bind(offsetPoint.y)
        offsetPYSymbol.text = Millimeter.symbol
        fxOffsetPZ.bind(offsetPoint.z)
        offsetPZSymbol.text = Millimeter.symbol
        // 1ティーチング間移動量
        fxIncrement.bind(increment)
        fxIncrementSymbol.text = Millimeter.symbol

        // ツール傾き
        fxTiltAngle.bind(tiltAngle)
    }

    /**
     * Runs on every docking, so the properties are refilled from the current parameter's item each
     * time, replacing whatever was left in them before.
     */
    override fun onDock() {
        super.onDock()

        fx {
            loading {
                // Setting these values reaches the controls through the bindings made in init.
                amplitude.x.value = parameter.item.amplitude.x
                amplitude.y.value = parameter.item.amplitude.y
                amplitude.z.value = parameter.item.amplitude.z
                amplitude.a.value = parameter.item.amplitude.a
                amplitude.b.value = parameter.item.amplitude.b
                amplitude.c.value = parameter.item.amplitude.c

                weavingPeriodX.value = parameter.item.weavingPeriodX
                weavingPeriodY.value = parameter.item.weavingPeriodY

                offsetPoint.x.value = parameter.item.offsetPoint.x
                offsetPoint.y.value = parameter.item.offsetPoint.y
                offsetPoint.z.value = parameter.item.offsetPoint.z
                offsetPoint.a.value = parameter.item.offsetPoint.a
                offsetPoint.b.value = parameter.item.offsetPoint.b
                offsetPoint.c.value = parameter.item.offsetPoint.c

                // The increment and tilt angle are single values, so each takes one assignment
                // instead of a per-axis copy.
                increment.value = parameter.item.increment

                tiltAngle.value = parameter.item.tiltAngle
            }
        }
    }
}
