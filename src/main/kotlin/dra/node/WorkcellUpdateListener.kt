package dra.node

/**
 * Nodes sensitive to changes in the workcell configuration
 */
interface WorkcellUpdateListener {

    /**
     * Trigger updates to handle when the workcell changes, optional so as not to require method in instances where we
     * don't expect workcell changes
     */
    fun workcellUpdated() {
        // no-ops
    }
}
