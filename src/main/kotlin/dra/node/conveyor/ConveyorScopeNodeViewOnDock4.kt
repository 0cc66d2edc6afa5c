/*
 * Maps a conveyor node to its conveyor workcell name, which may be null.
 */
package dra.node.conveyor

object ConveyorScopeNodeViewOnDock4 : (ConveyorNode) -> String? {
    override fun invoke(node: ConveyorNode): String? = node.conveyorWorkcellName
}
