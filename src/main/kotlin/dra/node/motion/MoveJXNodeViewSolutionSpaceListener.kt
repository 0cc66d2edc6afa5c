/*
 * On a pose name selection, if that pose is in availablePoses and has a solution space, decodes it
 * into the model's shoulder, elbow and wrist. Otherwise they are left unchanged.
 */
package dra.node.motion

import dra.node.common.SolutionSpace

private class MoveJXNodeViewSolutionSpaceListener(private val view: MoveJXNodeView): (String?) -> Unit{
    override fun invoke(v: String?) {
        view.model.availablePoses[v]?.solutionSpace?.let {
            val solutionSpace = SolutionSpace.of(it)
            view.model.shoulder.value = solutionSpace.shoulder
            view.model.elbow.value = solutionSpace.elbow
            view.model.wrist.value = solutionSpace.wrist
        }
    }
}
