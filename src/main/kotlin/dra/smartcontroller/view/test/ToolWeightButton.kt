/*
 * Configures a Button whose click sends the tool data fixed at construction through the client
 * reached five scope levels up, then applies shared styling.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

class ToolWeightButton(
    private val parent: TestingViewScope,
    private val testName: String,
    private val testWeight: Float,
    private val testCenterOfGravity: List<Float>,
    private val testInertia: List<Float>,
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "ToolWeight 등록 (1701)"
        // The values are captured once, so every click resends the same name, weight and lists.
        button.actionFx {
            parent.parent.parent.parent.parent.io.engine.client.sendSetToolInfo(
                testName,
                testWeight,
                testCenterOfGravity,
                testInertia,
            )
        }
        parent.parent.parent.parent.parent.applyStyle(button)
    }
}
