/*
 * Action that delegates to the view's positionReset when invoked.
 */
package dra.node.skill

internal class ResetPositionAction(private val view: MovelSkillNodeView) : () -> Unit {
    override fun invoke() {
        view.positionReset()
    }

}
