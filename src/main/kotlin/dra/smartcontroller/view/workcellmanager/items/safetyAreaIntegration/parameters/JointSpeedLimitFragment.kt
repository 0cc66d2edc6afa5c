/*
 * A single row of the joint speed limit settings for one joint. The row shows the joint's label
 * and its normal, reduced and override speeds, each formatted with the degree-per-second
 * converter. bindData fills the fields and stores the joint index, the zone-type flags and the
 * pane that help popups are opened in. The info button's handler reads that stored state when it
 * is clicked, so bindData must run before a click can pick the right help entry.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Joint
import dra.engine.HelpRepository
import dra.engine.helpPopupClick
import dra.engine.unit.extensions.DegreePerSecond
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

class JointSpeedLimitFragment : Fragment() {
    override val root : Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/jointSpeedLimitFragment.fxml")
    /**
     * Until bindData replaces it, this is a fresh, empty anchor pane, so a help popup opened
     * before binding gets that pane instead of the caller's.
     */
    private var contentsRoot2 : AnchorPane = anchorpane()

    private val fxLabel : Label by fxid()
    private val fxNormal : TextField by fxid()
    private val fxReduced : TextField by fxid()
    private val fxOverride : TextField by fxid()
    private val fxInfo : Button by fxid()

    /**
     * The joint's 0-based position. The help handler maps 0..5 to help entries J1..J6.
     */
    var index = SimpleIntegerProperty(0)

    val isCustomZone = SimpleBooleanProperty()
    val isCrushingPrevZone = SimpleBooleanProperty()

    fun bindData(type: Joint, normal: String, reduced: String, enable: Boolean, override: String, index:Int, isCustomZone:Boolean, isCrushingPrevZone:Boolean, contentsRoot2:AnchorPane){
        fxLabel.text = type.message
        fxNormal.text = DegreePerSecond.converter.toString(normal)
        fxReduced.text = DegreePerSecond.converter.toString(reduced)
        // When enable is false, the override argument is ignored and the field repeats the already
        // formatted normal text, so the override shows the same speed as the normal limit.
        fxOverride.text = if(enable) DegreePerSecond.converter.toString(override) else fxNormal.text
        this.index.value = index
        this.isCustomZone.value = isCustomZone
        this.isCrushingPrevZone.value = isCrushingPrevZone
        // Every value bound here is read later by the info-button handler. None of it is used
        // again at bind time.
        this.contentsRoot2=contentsRoot2
    }

    init{
        // Help popup for the joint shown in this row, per zone type
        fxInfo.actionFx {
            // The two flag checks are independent ifs, not else branches. An index outside 0..5
            // matches no when branch, so a click opens nothing. With both flags false, which they
            // are before bindData, a click also opens nothing.
            if(isCustomZone.value){
                when(index.value){
                    0->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Custom Zone Joint Speed Limits J1"))
                    1->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Custom Zone Joint Speed Limits J2"))
                    2->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Custom Zone Joint Speed Limits J3"))
                    3->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Custom Zone Joint Speed Limits J4"))
                    4->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Custom Zone Joint Speed Limits J5"))
                    5->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Custom Zone Joint Speed Limits J6"))
                }

            }

            // Uses the same title message and index mapping as the custom-zone block. Only the
            // help entry names differ.
            if(isCrushingPrevZone.value){
                when(index.value){
                    0->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J1"))
                    1->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J2"))
                    2->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J3"))
                    3->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J4"))
                    4->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J5"))
                    5->helpPopupClick(fxInfo,contentsRoot2,messages["W_TP_00370_01"],HelpRepository.wcm("Crushing Prevention Zone Joint Speed Limits J6"))
                }
            }
        }
    }
}
