package dra.node.conveyor

/**
 * == null || == blank
 */
object ConveyorScopeNodeView111 : (String?) -> Boolean {
    /**
     * == null || == blank
     */
    override fun invoke(it: String?): Boolean {
        // Null, empty and whitespace-only strings all count as blank.
        return it.isNullOrBlank()
    }
}
