/*
 * Supplies a new WeightMeasureNode each time this function object is invoked.
 */
package dra.node

import dra.node.advanced.WeightMeasureNode

internal object WeightMeasureNodeFactory : () -> WeightMeasureNode {
    override operator fun invoke(): WeightMeasureNode = WeightMeasureNode()
}
