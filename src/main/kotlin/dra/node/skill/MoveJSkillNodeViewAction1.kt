/*
 * Clears the view's isShow flag, then has skillController show its content.
 */
package dra.node.skill

internal class MoveJSkillNodeViewAction1(private val view: MoveJSkillNodeView) : () -> Unit {
    override operator fun invoke() {
        view.isShow.value = false
        view.skillController.showContent()
    }
}
