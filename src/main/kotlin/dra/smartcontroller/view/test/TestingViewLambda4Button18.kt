/*
 * Labels a button, gives it an action that sets the tool weight workcell item to null, then
 * applies the shared style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

private class TestingViewLambda4Button18(private val outer: TestingViewLambda4) :
    (Button) -> Unit {
    override fun invoke(button: Button) {
        // apply returns the same button, letting actionFx attach to it directly.
        button.apply {
            this.text = "Jog -> Set -> ToolWeight null"
        }.actionFx {
            outer.outer.outer.outer.outer.toolSettingController
                .toolWeightWorkcellItem.value = null
        }
        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
