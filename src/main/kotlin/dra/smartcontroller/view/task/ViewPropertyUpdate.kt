/*
 * Applies a newly selected property to the task in the tree, then refreshes the task's view, with
 * both steps run inside the view's loading block.
 */
package dra.smartcontroller.view.task

import dra.common.view.LoadingView
import dra.node.Tree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewPropertyUpdate(
    private val view: AbstractTaskEditView,
    private val tree: Tree,
    private val newPropertyKey: TreeSelectItemKey,
    private val resetCockpitToTop: Boolean,
)  {
    public suspend operator fun invoke() {
        view.loading{
            tree.editPropertyUpdate(view.treeTaskKey(), newPropertyKey, view.userPermissions, loadMethod)
            tree.editViewUpdate(view.treeTaskKey(), view.userPermissions, resetCockpitToTop, loadMethod)

            // The holder reset is posted to the main dispatcher, so it is launched only after both
            // tree updates and is not awaited here.
            CoroutineScope( PlatformDp.Main).launch {
                view.acceptCockpitObjectHolder = null
            }
        }
    }
}
