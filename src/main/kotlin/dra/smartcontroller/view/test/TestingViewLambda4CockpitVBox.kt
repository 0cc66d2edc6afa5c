/*
 * Fills a VBox with three buttons, each given two lambdas that set its own cockpit signal state to
 * true and to false. The box is usable only while the cockpit type is FiveButtons, the value the
 * cockpit action sets.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.CockpitType
import javafx.scene.layout.VBox
import tornadofx.enableWhen

private class TestingViewLambda4CockpitVBox(private val outer: TestingViewLambda4Cockpit) :
    (VBox) -> Unit {
    override fun invoke(vbox: VBox) {
        // enableWhen binds to the boolean expression, so the box turns on or off each time
        // cockpitType changes.
        vbox.enableWhen(
            outer.outer.outer.outer.outer.outer.cockpitController.cockpitType
                .isEqualTo(CockpitType.FiveButtons)
        )
        // apply makes the outermost owner the receiver, so btn and cockpitController resolve
        // against it.
        outer.outer.outer.outer.outer.outer.apply {
            btn(vbox, "직접교시", {
                cockpitController.btnInfoArmPosDirectTeachSignalState.value = true
            }, {
                cockpitController.btnInfoArmPosDirectTeachSignalState.value = false
            })
            btn(vbox, "GetPose", {
                cockpitController.btnInfoArmPosGetPoseSignalState.value = true
            }, {
                cockpitController.btnInfoArmPosGetPoseSignalState.value = false
            })
            btn(vbox, "Back", {
                cockpitController.btnInfoArmPosBackSignalState.value = true
            }, {
                cockpitController.btnInfoArmPosBackSignalState.value = false
            })
        }
    }
}
