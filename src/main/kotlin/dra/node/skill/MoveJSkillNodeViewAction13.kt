/*
 * Resets the position by delegating entirely to the view's resetPosition.
 */
package dra.node.skill

internal class MoveJSkillNodeViewAction13(private val view: MoveJSkillNodeView) : () -> Unit {
    override operator fun invoke() {
        view.resetPosition()
    }
}
