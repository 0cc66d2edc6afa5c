/*
 * Labels a button, wires it to show the task writer edit view, and applies the parent's button
 * style.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView
import javafx.scene.control.Button

class TwButtonConfig(private val parent     : TestingView  ) : (Button)->Unit
{

    override operator fun invoke(button: Button) {
        button.text = "TW 뷰 화면으로 이동"
        button.actionFx{
            // The view is looked up through the parent on each click.
            parent.ui.replaceMainSub(parent.find<TaskWriterEditView>())
        }
        parent.applyStyle(button)
    }
}
