package dra.node.other

import kotlin.reflect.KMutableProperty1

/**
 * Reference to the nullable [SetNode.analog] property.
 */
// @formatter:off
internal val SetNode.analogProperty : KMutableProperty1<SetNode, Double?>
	get() 					= SetNode::analog
// @formatter:on
