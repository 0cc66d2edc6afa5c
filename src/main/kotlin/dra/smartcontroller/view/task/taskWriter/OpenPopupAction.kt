/*
 * Adds the outer popup's root to the view's popup container and then shows that container.
 */
package dra.smartcontroller.view.task.taskWriter

import tornadofx.show

internal class OpenPopupAction(
    private val outer: TaskWriterEditViewOpenPopup1,
) : suspend () -> Unit {

    override suspend fun invoke() {
        with(outer) {
            view.fxPopupContainer.children.add(popup.root)
            view.fxPopupContainer.show()
        }
    }
}
