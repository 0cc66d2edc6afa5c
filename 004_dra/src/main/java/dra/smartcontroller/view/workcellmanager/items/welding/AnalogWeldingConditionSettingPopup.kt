package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.UnitField
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import kotlin.Pair
import kotlinx.coroutines.channels.SendChannel

@Suppress("LocalVariableName", "MemberVisibilityCanPrivate")
class AnalogWeldingConditionSettingPopup : BaseFragment() {
    override val root by fxml<Parent>()

    private val io: IoController by di()

    internal val popupView = find<PopupView>()

    internal val loading by fxid<LoadingView>()

    private val contentsRoot by fxid<AnchorPane>()

    private val btnDelete by fxid<Button>()

    private val fxConditionName by fxid<TextField>()
    private val btnEdit by fxid<Button>()
    private val btnMachineLimits by fxid<Button>()

    private val fxVoltageTarget by fxid<TextField>()
    private val fxVoltageMin by fxid<TextField>()
    private val fxVoltageMax by fxid<TextField>()
    /**
     * These wire feed fields carry MeterPerMinute values, while the move speed fields below use
     * CentiMeterPerMinute.
     */
    private val fxWFSpeedTarget by fxid<UnitField<MeterPerMinute, TextField>>()
    private val fxWFSpeedTargetSymbol by fxid<Label>()
    private val fxWFSpeedMin by fxid<UnitField<MeterPerMinute, TextField>>()
    private val fxWFSpeedMax by fxid<UnitField<MeterPerMinute, TextField>>()
    private val fxWFSpeedMinMaxSymbol by fxid<Label>()

    private val fxExpCurrentTarget by fxid<TextField>()
    private val fxMoveSpeedTarget by fxid<UnitField<CentiMeterPerMinute, TextField>>()
    private val fxMoveSpeedTargetSymbol by fxid<Label>()
    private val fxMoveSpeedMin by fxid<UnitField<CentiMeterPerMinute, TextField>>()
    private val fxMoveSpeedMax by fxid<UnitField<CentiMeterPerMinute, TextField>>()
    private val fxMoveSpeedMinMaxSymbol by fxid<Label>()

    private val btnHeatInputCalcInfo by fxid<Button>()
    private val btnHeatInputAutoCalc by fxid<Button>()
    /**
     * The heat input result is typed in KilojoulesPerCentiMeter, apart from the speed units above.
     */
    private val fxHeatInputCalcResult by fxid<UnitField<KilojoulesPerCentiMeter, TextField>>()
    private val fxHeatInputCalcResultSymbol by fxid<Label>()

    private val infoImage by fxid<ImageView>()
    private val btnCategoryInfo by fxid<Button>()
    private val fxWFSpeedStart by fxid<TextField>()
    private val fxWFSpeedEnd by fxid<TextField>()
    private val fxVoltageStart by fxid<TextField>()
    private val fxVoltageEnd by fxid<TextField>()
    private val fxGasFlowTimeStart by fxid<TextField>()
    private val fxGasFlowTimeEnd by fxid<TextField>()
    private val fxConditionTimeStart by fxid<TextField>()
    private val fxConditionTimeEnd by fxid<TextField>()
    private val fxConditionChangeStart by fxid<TextField>()

    private val fxUserDescription by fxid<TextArea>()
    private val btnCancel by fxid<Button>()
    private val btnSaveAs by fxid<Button>()
    private val btnSave by fxid<Button>()

    internal val model = AnalogConditionSettingViewModel()

    /**
     * Starts false, so canSave and canSaveAs are both true when the popup opens.
     */
    internal val isEdit = SimpleBooleanProperty(false)

    internal val hasErrorItem = SimpleBooleanProperty(false)

    /**
     * Target limits start null until set, so readers must handle an unset bound.
     */
    private val voltageTargetMin = SimpleObjectProperty<Double>()

    private val voltageTargetMax = SimpleObjectProperty<Double>()

    private val wfSpeedTargetMin = SimpleObjectProperty<Double>()

    private val wfSpeedTargetMax = SimpleObjectProperty<Double>()

    private val expCurrentTargetMin = SimpleObjectProperty<Double>()

    private val expCurrentTargetMax = SimpleObjectProperty<Double>()

    /**
     * Auto-calculated targets are held as text, separate from the model, and are null until
     * written.
     */
    private val autoCalcVoltageTarget = SimpleStringProperty()

    private val autoCalcExpCurrentTarget = SimpleStringProperty()

    private val autoCalcMoveSpeedTarget = SimpleStringProperty()

    private val autoCalcDone = SimpleBooleanProperty(false)

    /**
     * Stays the inverse of autoCalcDone: true until the auto calculation is marked done.
     */
    private val enableAutoCalc: BooleanBinding = autoCalcDone.not()

    /**
     * Unlike canSave, this ignores autoCalcDone, so it is true only while not editing or while an
     * error exists.
     */
    private val canSaveAs: BooleanBinding = isEdit.not().or(hasErrorItem)

    /**
     * True while not editing, while the auto calculation has not run, or while any field has an
     * error; it turns false only once all three clear.
     */
    private val canSave: BooleanBinding = isEdit.not().or(autoCalcDone.not()).or(hasErrorItem)

    // Result channel handed in by the opener of the popup
    @Suppress("UNCHECKED_CAST")
    private val channel: SendChannel<Pair<PopupResult, UUID>> =
        params["channel"] as SendChannel<Pair<PopupResult, UUID>>

}
