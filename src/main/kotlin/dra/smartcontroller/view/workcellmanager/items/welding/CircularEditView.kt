/*
 * Edit form for a circular weaving condition. When docked it copies the item's values into string
 * properties, which are bound two-way to the form's text fields, each with its own minimum and
 * maximum. It then republishes an edited copy of the item whenever any of those properties
 * changes. Before saving, the item is checked for blank required fields in a fixed order, and a
 * warning is shown for the first group that fails.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.weaving.Circular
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

class CircularEditView : BaseWorkcellItemEditView<Circular>() {
    /**
     * All fxid fields below resolve against this FXML root, so their ids must match the ones in
     * that file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeavingConditionCircularEditView.fxml")

    private val popupView: PopupView by inject()

    private val contentsRoot: AnchorPane by fxid()
    private val typeHelp: Button by fxid()
    private val infoImage: ImageView by fxid()

    private val fxAmplitudeX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val amplitudeXSymbol: Text by fxid()
    private val fxAmplitudeY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val amplitudeYSymbol: Text by fxid()
    private val fxWeavingPeriodX: TextField by fxid()
    private val fxWeavingPeriodY: TextField by fxid()

    private val offsetHelp: Button by fxid()
    private val fxOffsetPY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPYSymbol: Text by fxid()
    private val fxOffsetPZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val offsetPZSymbol: Text by fxid()
    private val fxIncrement: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxIncrementSymbol: Label by fxid()
    private val fxTiltAngle: TextField by fxid()

    /**
     * All six pose components are kept, but only x and y get a field; z, a, b and c carry the
     * loaded values through to the copied item unchanged.
     */
    val amplitude = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val weavingPeriodX = SimpleStringProperty("")
    val weavingPeriodY = SimpleStringProperty("")
    /**
     * Only y and z are editable here; x, a, b and c are loaded in onDock and written back as they
     * were.
     */
    val offsetPoint = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
    val increment = SimpleStringProperty("")
    val tiltAngle = SimpleStringProperty("")


    init {
        typeHelp.helpPopup(contentsRoot, messages["W_TP_02017_01"], HelpRepository.wcm("Welding_WeavingCircular"))
        infoImage.infoImageView(HelpRepository.wcm("Welding_Circular"))

        fxAmplitudeX.bind(amplitude.x)
        // The amplitudes take three decimals, with 0.0 and 100.0 passed as the bounds.
        fxAmplitudeX.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))
        amplitudeXSymbol.text = Millimeter.symbol

        fxAmplitudeY.bind(amplitude.y)
        fxAmplitudeY.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))
        amplitudeYSymbol.text = Millimeter.symbol

        fxWeavingPeriodX.bind(weavingPeriodX)
        // The weaving periods use the two-decimal variant, with bounds 0.0 to 40.0 and no unit
        // symbol.
        fxWeavingPeriodX.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(40.0))

        fxWeavingPeriodY.bind(weavingPeriodY)
        fxWeavingPeriodY.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(40.0))

        offsetHelp.helpPopup(contentsRoot, messages["W_TP_02006_01"], HelpRepository.wcm("Welding_AdjustmentWeavingPath"), 0, 650)

        fxOffsetPY.bind(offsetPoint.y)
        // The offsets are the only signed millimetre fields, with symmetric bounds of -99999.999
        // to 99999.999.
        fxOffsetPY.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        offsetPYSymbol.text = Millimeter.symbol

        fxOffsetPZ.bind(offsetPoint.z)
        fxOffsetPZ.applyThreeDecimalPlaceField(SimpleObjectProperty(-99999.999), SimpleObjectProperty(99999.999))
        offsetPZSymbol.text = Millimeter.symbol

        fxIncrement.bind(increment)
        // Unlike the amplitudes, the increment's lower bound is 0.1 rather than zero.
        fxIncrement.applyThreeDecimalPlaceField(SimpleObjectProperty(0.1), SimpleObjectProperty(20.0))
        fxIncrementSymbol.text = Millimeter.symbol

        fxTiltAngle.bind(tiltAngle)
        // The tilt angle uses the two-decimal variant with bounds of -180.0 to 180.0 and no unit
        // symbol.
        fxTiltAngle.applyTwoDecimalPlaceField(SimpleObjectProperty(-180.0), SimpleObjectProperty(180.0))
    }

    // Warns about the first group of required fields that is blank
    override suspend fun onBeforeSave(isNew: Boolean, item: Circular): Boolean {
        // The groups are checked in the order amplitude, offset, then the rest, and only the first
        // failure is reported. For example, if both amplitude.y and tiltAngle are blank, only the
        // amplitude message appears. Amplitude z, a, b, c and offset x, a, b, c are not checked.
        return if (item.amplitude.x.isNotBlank() && item.amplitude.y.isNotBlank()) {
            if (item.offsetPoint.y.isNotBlank() && item.offsetPoint.z.isNotBlank()) {
                if (!item.weavingPeriodX.isBlank() && !item.weavingPeriodY.isBlank() &&
                        !item.increment.isBlank() && !item.tiltAngle.isBlank()) {
                    true
                } else {
                    // This message takes no label argument, unlike the two messages that use
                    // MSG_WORKCELL_VAL_149.
                    popupView.warningMessage(template["MSG_WORKCELL_VAL_097"])
                    false
                }
            } else {
                // This uses the same template as the amplitude branch, with a different label
                // substituted.
                popupView.warningMessage(template["MSG_WORKCELL_VAL_149", "${messages["W_TP_02016_01"]}"])
                false
            }
        } else {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_149", "${messages["W_TP_00048_01"]}"])
            false
        }
    }

    override fun onDock() {
        super.onDock()
        // Every property is filled from the item before newItem is bound below, so the binding's
        // first result reflects the loaded item.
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

        increment.value = parameter.item.increment
        tiltAngle.value = parameter.item.tiltAngle

        // The binding depends on all sixteen properties (six amplitude, two period, six offset,
        // increment and tilt), so a change to any one recomputes the edited item.
        newItem.bind(nonNullObjectBinding(amplitude.x, amplitude.y, amplitude.z, amplitude.a, amplitude.b, amplitude.c,
            weavingPeriodX, weavingPeriodY, offsetPoint.x, offsetPoint.y, offsetPoint.z, offsetPoint.a, offsetPoint.b, offsetPoint.c,
            increment, tiltAngle) {
            val newAmplitude = PosePoint(amplitude.x.value,amplitude.y.value, amplitude.z.value, amplitude.a.value, amplitude.b.value, amplitude.c.value)
            val newOffsetPoint = PosePoint(offsetPoint.x.value, offsetPoint.y.value, offsetPoint.z.value, offsetPoint.a.value, offsetPoint.b.value, offsetPoint.c.value)
            // This runs on every evaluation of the binding, including the first one after docking,
            // not only after the user has edited a field.
            workspaceController.isChange.set(true)
            // copy keeps every other field of the original item and replaces only the edited ones.
            // The result is always a right value; this binding never produces a left one.
            Disjunction.right(parameter.item.copy(amplitude = newAmplitude, weavingPeriodX = weavingPeriodX.value, weavingPeriodY = weavingPeriodY.value,
                offsetPoint = newOffsetPoint, increment = increment.value, tiltAngle = tiltAngle.value))
        })
    }
}
