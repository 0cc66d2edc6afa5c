/*
 * Labels a button, wires it to show the recovery status view, and applies the parent's button
 * style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import javafx.scene.control.Button

class RecoveryButtonConfig(private val parent     : TestingView  ) : (Button)->Unit
{

    override operator fun invoke(button: Button) {
        button.text = "RECOVERY 뷰 화면으로 이동"
        button.actionFx{
            // The view is looked up through the parent on each click, not once at setup.
            parent.ui.replaceMainSub(parent.find<StatusSoftwareRecoveryRobotView>())
        }
        parent.applyStyle(button)
    }
}
