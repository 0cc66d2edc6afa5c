package dra.node.conveyor

object ConveyorScopeNodeViewOnDock4 : (ConveyorNode) -> String? {
    /**
     * Yields the node's workcell name, which may be null.
     */
    override fun invoke(it: ConveyorNode): String? = it.conveyorWorkcellName
}
