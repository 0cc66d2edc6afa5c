/*
 * Predicate that matches only when the node's exact runtime class is listed in
 * conveyorScopelackList, so subclasses of listed classes never match.
 */
package dra.smartcontroller.view.task

import dra.node.Node
import dra.node.conveyor.ConveyorScopeNode

internal object NotSupportConveyorNodeFilter : (Node) -> Boolean {
    override fun invoke(node: Node): Boolean {
        return ConveyorScopeNode.conveyorScopelackList.contains(node::class)
    }
}
