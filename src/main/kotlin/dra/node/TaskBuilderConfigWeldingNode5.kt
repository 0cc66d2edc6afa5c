/*
 * Supplies a new WeldingNode each time this function object is invoked.
 */
package dra.node

import dra.node.welding.WeldingNode

internal object WeldingNodeFactory5 : () -> WeldingNode {
    override operator fun invoke(): WeldingNode = WeldingNode()
}
