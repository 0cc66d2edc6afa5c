package dra.node

/**
 * Nodes which have watch variables available
 */
interface WatchVariableNode {
    /**
     * @return List of watch variables as pairs of strings
     */
    val watchVariables: List<Pair<String, String>>

    /**
     * The name of the watch variable category
     */
    fun watchVariableCategoryName(): String
}
