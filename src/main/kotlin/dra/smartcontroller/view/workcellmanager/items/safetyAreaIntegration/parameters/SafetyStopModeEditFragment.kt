/*
 * Edits one safety stop mode row. It loads its controls from an FXML layout, shows the mode's
 * message as a label and the global stop as text, and lets the user choose an override stop.
 * Callers pass enableMode and readonly as params, call bindData to fill the properties the
 * controls are bound to, and watch the list from observables() for edits. The override combo box
 * and a read-only text field are toggled on opposite readonly conditions, and both show the same
 * override value.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import tornadofx.get
import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.drcf.client.packet.SafetyStop
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Mode
import dra.engine.HelpRepository
import dra.engine.helpPopupClick
import dra.fx.actionFx
import dra.fx.toggleWhen

import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane

import tornadofx.Fragment
import tornadofx.anchorpane
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.stringBinding

class SafetyStopModeEditFragment : Fragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/safetyStopModeEditFragment.fxml")

    /**
     * Both params are read in init, so they must be supplied when the fragment is created.
     */
    val enableMode: BooleanProperty by param()
    val readonly: BooleanProperty by param()

    /**
     * Starts as an empty anchor pane of its own until bindData replaces it. The info button reads
     * it when clicked, so it uses whichever pane was set last.
     */
    private var contentsRoot2: AnchorPane = anchorpane();

    private val fxEnable: CheckBox by fxid()
    private val fxLabel: Label by fxid()
    private val fxGlobal: TextField by fxid()
    private val fxOverride: ComboBox<SafetyStop> by fxid()
    private val fxOverrideReadonly: TextField by fxid()
    private val fxInfo: Button by fxid()

    val enable = SimpleBooleanProperty()
    val type = SimpleObjectProperty<Mode>()
    val global = SimpleObjectProperty<SafetyStop>()
    val override = SimpleObjectProperty<SafetyStop>()
    /**
     * Read only by the info button: only 0 and 1 open help, and any other index does nothing.
     */
    var index = SimpleIntegerProperty(0)
    val isCustomZone = SimpleBooleanProperty()
    val isCollaborativeZone = SimpleBooleanProperty()
    val isCrushingPrevZone = SimpleBooleanProperty()

    init {
        // The same enableMode-and-not-readonly condition decides whether observables() includes
        // enable.
        fxEnable.toggleWhen(enableMode.and(readonly.not()))
        fxEnable.bind(enable)

        fxLabel.bind(type.stringBinding { type.value?.message ?: "" })

        fxGlobal.bind(global.stringBinding { global.value?.name ?: "" })

        fxOverride.toggleWhen(readonly.not())
        fxOverride.enableWhen(enable)
        // Offers every SafetyStop value except SBC.
        fxOverride.items = dra.drcf.client.packet.SafetyStop.values().filter { it != dra.drcf.client.packet.SafetyStop.SBC }.asObservable()
        fxOverride.bind(override)
        // This initial popup text is replaced by the mode's message each time bindData runs.
        fxOverride.applySidePopup(messages["W_TP_00525_01"])

        fxOverrideReadonly.toggleWhen(readonly)
        fxOverrideReadonly.bind(override.stringBinding { override.value?.name ?: "" })

        // Help opens only when a zone flag is set and index is 0 or 1, and every branch opens the
        // same help. Each set flag calls it separately, so isCustomZone and isCollaborativeZone
        // both true with index 1 makes two calls.
        fxInfo.actionFx {
            if (isCustomZone.value){
                when (index.value) {
                    0-> {
                        helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                    1-> {
                        helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                }
            }
            if (isCollaborativeZone.value){
                when (index.value) {
                    0-> {
                        helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                    1-> {
                        helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                }
            }
            if (isCrushingPrevZone.value){
                when (index.value) {
                    0-> {
                        helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                    1-> {
                        helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                }
            }

        }
    }

    /**
     * The controls are bound to these properties, so the row redraws as each value is set. The
     * contentsRoot2 set here is used by later info clicks.
     */
    fun bindData(
        enable: Boolean,
        type: Mode,
        global: dra.drcf.client.packet.SafetyStop,
        override: dra.drcf.client.packet.SafetyStop,
        index: Int,
        isCustomZone: Boolean,
        isCollaborativeZone: Boolean,
        isCrushingPrevZone: Boolean,
        contentsRoot2: AnchorPane
    ) {
        this.enable.value = enable
        this.type.value = type
        this.global.value = global
        this.override.value = override
        this.index.value = index
        this.isCustomZone.value=isCustomZone
        this.isCollaborativeZone.value=isCollaborativeZone
        this.isCrushingPrevZone.value=isCrushingPrevZone
        this.contentsRoot2=contentsRoot2
        fxOverride.applySidePopup(type.message)
    }

    /** 監視対象のプロパティを提供する */
    fun observables(): List<ObservableValue<*>> {
        // override is always watched. For example, enableMode true with readonly false yields
        // [override, enable], and any other combination yields only [override].
        var observables = listOf<ObservableValue<*>>(override)
        if (enableMode.value && !readonly.value) observables = observables + listOf(enable)
        return observables
    }
}
