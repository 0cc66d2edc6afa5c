package dra.smartcontroller.view.task

import dra.node.Tree
import java.util.function.Predicate

/**
 * Expression to do return True if the tree's node is not hidden.
 */
internal object NotHiddenTreePredicate : Predicate<Tree> {
	/**
	 * Hidden nodes are filtered out of the list; visible ones stay.
	 */
	override fun test(tree: Tree): Boolean = !tree.node.isHidden
}
