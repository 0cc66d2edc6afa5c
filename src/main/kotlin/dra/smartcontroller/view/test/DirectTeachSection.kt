/*
 * Builds a test section with a button that switches the cockpit type to six buttons, plus four
 * buttons that set arm signal flags on the cockpit controller by hand.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.CockpitType
import javafx.scene.layout.VBox
import tornadofx.enableWhen
import tornadofx.vbox

internal class DirectTeachSection(private val outer: TestingViewBlock) : (VBox) -> Unit {
    override fun invoke(section: VBox) {
        with(outer.outer.outer.outer.outer) {
            // This button is what enables the nested box below, because the box's enable binding
            // watches this same property.
            btn(section, "설정") {
                cockpitController.cockpitType.value = CockpitType.SixButtons
            }
            section.vbox {
                // The binding follows every cockpitType change, so the four signal buttons stay
                // disabled under any other type.
                enableWhen(cockpitController.cockpitType.isEqualTo(CockpitType.SixButtons))
                // Each button below gets one handler that sets its signal to true and another that
                // sets it back to false.
                btn(this, "직접교시", {
                    cockpitController.btnInfoArmPosDirectTeachSignalState.value = true
                }, {
                    cockpitController.btnInfoArmPosDirectTeachSignalState.value = false
                })
                btn(this, "GetPose", {
                    cockpitController.btnInfoArmPosGetPoseSignalState.value = true
                }, {
                    cockpitController.btnInfoArmPosGetPoseSignalState.value = false
                })
                btn(this, "Row Up", {
                    cockpitController.btnInfoArmRowUpSignalState.value = true
                }, {
                    cockpitController.btnInfoArmRowUpSignalState.value = false
                })
                btn(this, "Row Down", {
                    cockpitController.btnInfoArmRowDownSignalState.value = true
                }, {
                    cockpitController.btnInfoArmRowDownSignalState.value = false
                })
            }
        }
    }
}
