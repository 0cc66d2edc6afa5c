package dra.smartcontroller.view.task

import dra.node.Tree
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import javafx.event.ActionEvent

/**
 * TaskEditView 의 여러 기능 중에서 일부 기능을 필요에 따라 비즈니스 로직을 추가하여 Debugable View 에서 사용하기 위해
 * ToggleSkipAction 클래스 정의합니다.
 */
internal class ToggleSkipAction(private val view: AbstractDebugTaskEditView, private val controller: AbstractTaskEditController, private val taskRunner: AbstractHomeTaskRunner)
{
    operator fun invoke(event:ActionEvent)
    {
        val tree = controller.selectedItem.value as Tree
        // Flipping skip leaves any existing breakpoint untouched.
        tree.isSkipSelected.value = tree.isSkipSelected.value.not()
        controller.select(tree, true)
        view.onTaskListRefresh()
        // Toggling skip leaves isChange false.
        controller.isChange.value = false
    }
}
