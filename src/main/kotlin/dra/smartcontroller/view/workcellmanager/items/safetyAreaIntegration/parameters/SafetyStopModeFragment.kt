/*
 * Shows one safety-stop mode row loaded from FXML: a mode label, the global stop value, the
 * override value and an info button. The caller fills the row through bindData, which also stores
 * the row index, three zone-kind flags and the pane that hosts the help popup. The info handler
 * registered in init reads these fields when clicked, so the latest bindData call decides whether
 * a help popup opens and where.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.drcf.client.packet.SafetyStop
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Mode
import dra.engine.HelpRepository
import dra.engine.helpPopupClick
import dra.fx.actionFx

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane

import tornadofx.Fragment
import tornadofx.anchorpane
import tornadofx.get

class SafetyStopModeFragment : Fragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/safetyStopModeFragment.fxml")

    // Pane the help popup is attached to; replaced by the caller in bindData
    private var contentsRoot2 = anchorpane()

    private val fxLabel: Label by fxid()
    private val fxGlobal: TextField by fxid()
    private val fxOverride: TextField by fxid()
    private val fxInfo: Button by fxid()

    /**
     * Row position; only 0 and 1 lead to a help popup in the info handler.
     */
    var index = SimpleIntegerProperty(0)
    val isCustomZone = SimpleBooleanProperty()
    val isCollaborativeZone = SimpleBooleanProperty()
    val isCrushingPrevZone = SimpleBooleanProperty()

    fun bindData(
        type: Mode,
        global: SafetyStop,
        enable: Boolean,
        override: SafetyStop,
        index: Int,
        isCustomZone: Boolean,
        isCollaborativeZone: Boolean,
        isCrushingPrevZone: Boolean,
        contentsRoot2: AnchorPane
    ) {
        fxLabel.text = type.message
        fxGlobal.text = global.name
        // Reads fxGlobal after the line above sets it, so a disabled override shows the global
        // name; with enable false and a global named X, both fields show X.
        fxOverride.text = if (enable) override.name else fxGlobal.text
        this.index.value = index
        this.isCustomZone.value = isCustomZone
        this.isCollaborativeZone.value = isCollaborativeZone
        this.isCrushingPrevZone.value = isCrushingPrevZone
        // Later help popups attach to this pane; before any bindData call they use the default
        // pane from the field initializer.
        this.contentsRoot2 = contentsRoot2
    }

    init {

        // The three flag checks are independent. Each true flag with index 0 or 1 makes one
        // helpPopupClick call with the same arguments. An index outside 0..1, or all flags false,
        // makes no call.
        fxInfo.actionFx {
            if (isCustomZone.value) {
                when (index.value) {
                    0 -> {
                        fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                    1 -> {
                        fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                }
            }

            if (isCollaborativeZone.value) {
                when (index.value) {
                    0 -> {
                        fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                    1 -> {
                        fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                }
            }

            if (isCrushingPrevZone.value) {
                when (index.value) {
                    0 -> {
                        fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                    1 -> {
                        fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00696_01"], HelpRepository.wcm("SafetyStopModesInfo"))
                    }
                }
            }
        }
    }
}
