/*
 * Predicate that returns true for null, empty or whitespace-only text.
 */
package dra.node.conveyor

/**
 * == null || == blank
 */
object ConveyorScopeNodeView111 : (String?) -> Boolean {
    /**
     * == null || == blank
     */
    override fun invoke(text: String?): Boolean {
        return text.isNullOrBlank()
    }
}
