/*
 * Accepts any node except the view's popup container background, which alone tests false.
 */
package dra.smartcontroller.view.task.taskWriter

import java.util.function.Predicate

import javafx.scene.Node

internal class ClosePopupPredicate(val view:TaskWriterEditView) : Predicate<Node> {
    override fun test(node: Node): Boolean = node != view.fxPopupContainerBackground
}
