/*
 * A form fragment, loaded from FXML, that shows one robot joint's normal, reduced and override
 * angle limits and opens a joint-specific help popup from its info button. bindData fills the text
 * fields and stores the joint index, the two mode flags and the popup host. The click handler
 * registered in init reads those stored values only when the button is pressed. Until bindData
 * runs, both flags are false, so a click does nothing.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Joint
import dra.engine.HelpRepository
import dra.engine.helpPopupClick
import dra.engine.unit.extensions.Degree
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

class JointAngleLimitFragment : Fragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/jointAngleLimitFragment.fxml")

    /**
     * Placeholder popup host until bindData swaps in the caller's pane, which is why this is a
     * var.
     */
    private var contentsRoot2: AnchorPane = anchorpane()

    /**
     * Each fx* field is looked up by its fx:id in the loaded FXML, so these names must match the
     * ids in that file.
     */
    private val fxLabel: Label by fxid()
    private val fxNormalMin: TextField by fxid()
    private val fxNormalMax: TextField by fxid()
    private val fxReducedMin: TextField by fxid()
    private val fxReducedMax: TextField by fxid()
    private val fxOverrideMin: TextField by fxid()
    private val fxOverrideMax: TextField by fxid()
    private val fxInfo: Button by fxid()

    /**
     * Values 0 to 5 select help for J1 to J6; any other value matches no branch, so the click
     * opens nothing.
     */
    var index: SimpleIntegerProperty = SimpleIntegerProperty(0)
    val isCustomZone: SimpleBooleanProperty = SimpleBooleanProperty()
    val isSpaceLimit: SimpleBooleanProperty = SimpleBooleanProperty()

    init {
        // Both blocks below are independent ifs, not else-if: with both flags true, one click
        // requests the space-limit popup and then the custom-zone popup.
        fxInfo.actionFx {
            if (isSpaceLimit.value) {
                when (index.value) {
                    0 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Space Limit Joint Angle Limit J1"))
                    1 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Space Limit Joint Angle Limit J2"))
                    2 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Space Limit Joint Angle Limit J3"))
                    3 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Space Limit Joint Angle Limit J4"))
                    4 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Space Limit Joint Angle Limit J5"))
                    5 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Space Limit Joint Angle Limit J6"))
                }
            }

            if (isCustomZone.value) {
                when (index.value) {
                    0 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Custom Zone Joint Angle Limits J1"))
                    1 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Custom Zone Joint Angle Limits J2"))
                    2 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Custom Zone Joint Angle Limits J3"))
                    3 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Custom Zone Joint Angle Limits J4"))
                    4 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Custom Zone Joint Angle Limits J5"))
                    5 -> fxInfo.helpPopupClick(contentsRoot2, messages["W_TP_00365_01"], HelpRepository.wcm("Custom Zone Joint Angle Limits J6"))
                }
            }
        }
    }

    /**
     * Replaces every displayed value, so calling it again fully rebinds the fragment to another
     * joint.
     */
    fun bindData(
        type: Joint,
        normalMin: String,
        normalMax: String,
        reducedMin: String,
        reducedMax: String,
        enable: Boolean,
        overrideMin: String,
        overrideMax: String,
        index: Int,
        isCustomZone: Boolean,
        isSpaceLimit:Boolean,
        contentsRoot2: AnchorPane

    ) {
        fxLabel.text = type.message
        fxNormalMin.text = Degree.converter.toString(normalMin)
        fxNormalMax.text = Degree.converter.toString(normalMax)
        fxReducedMin.text = Degree.converter.toString(reducedMin)
        fxReducedMax.text = Degree.converter.toString(reducedMax)
        // With enable false, overrideMin is ignored and the field copies the already-converted
        // normal minimum text, so both fields read the same.
        fxOverrideMin.text = if (enable) Degree.converter.toString(overrideMin) else fxNormalMin.text
        fxOverrideMax.text = if (enable) Degree.converter.toString(overrideMax) else fxNormalMax.text
        // The "this." prefixes are required because the parameters shadow the properties of the
        // same names.
        this.index.value = index
        this.isCustomZone.value = isCustomZone
        this.isSpaceLimit.value = isSpaceLimit
        // Takes effect on the next click, because the handler reads this field at click time.
        this.contentsRoot2 = contentsRoot2
    }
}
