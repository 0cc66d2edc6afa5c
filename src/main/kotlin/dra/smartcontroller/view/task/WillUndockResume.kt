/*
 * When invoked, it tells the view it will undock, passing null.
 */
package dra.smartcontroller.view.task

class WillUndockResume(
    private val view: AbstractTaskEditView
) {
    public suspend operator fun invoke() {
        view.willUndock( null )
    }
}
