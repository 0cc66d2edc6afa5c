package dra.node

/**
 * Runs the same two refreshes in the same order: workcell manager, then child workcells.
 */
internal suspend fun refreshWorkcellsAndChildrenAgain() {
    SharedInstance.refreshWorkcellManager()
    SharedInstance.refreshChildWorkcells()
}
