package dra.node

/**
 * Refreshes the shared workcell manager first, then the child workcells, suspending for each.
 */
internal suspend fun refreshWorkcellsAndChildren() {
    SharedInstance.refreshWorkcellManager()
    SharedInstance.refreshChildWorkcells()
}
