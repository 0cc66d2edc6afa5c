package dra.smartcontroller.view.task

import dra.node.Node
import dra.node.Tree
import dra.smartcontroller.simulator.AbstractHomeTaskRunner
import javafx.event.ActionEvent

/**
 * TaskEditView 의 여러 기능 중에서 일부 기능을 필요에 따라 비즈니스 로직을 추가하여 Debugable View 에서 사용하기 위해
 * ToggleBreakPointAction 클래스 정의합니다.
 */
internal class ToggleBreakPointAction(private val view: AbstractDebugTaskEditView, private val controller: AbstractTaskEditController, private val taskRunner: AbstractHomeTaskRunner)
{
    operator fun invoke(event: ActionEvent)
    {
        // The selected item must be a Tree; anything else, or null, makes this cast throw.
        val tree = controller.selectedItem.value as Tree
        val selectedNode = tree.node

        if (selectedNode.isBreakPoint()) {
            selectedNode.setIsDebugPointValue(Node.DebugPoint.NONE)
        } else {
            // A skipped node has its skip cleared and is reselected before becoming a breakpoint,
            // so this path never leaves both set.
            if (tree.isSkipSelected.value) {
                tree.isSkipSelected.value = false
                controller.select(tree, true)
            }
            selectedNode.setIsDebugPointValue(Node.DebugPoint.BREAK)
        }
        view.onTaskListRefresh()
        // Toggling a breakpoint leaves isChange false.
        controller.isChange.value = false
    }
}
