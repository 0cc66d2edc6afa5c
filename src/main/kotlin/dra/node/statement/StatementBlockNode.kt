/*
 * Base for statement blocks whose child acceptance turns away a second BreakNode and then defers
 * to ComplexNode's rules.
 */
package dra.node.statement

import dra.node.ComplexNode
import dra.node.Node
import dra.node.StatementNode
import dra.node.other.BreakNode

abstract class StatementBlockNode : ComplexNode(), StatementNode {
    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        // break는 최초 한개만 추가 가능함.
        if (node is BreakNode) {
            // Only direct children are checked, so a BreakNode nested deeper doesn't count, and a
            // rejection is also logged to stderr.
            if (this.children.any { it is BreakNode }) {
                System.err.println("statement block 에 break 는 하나만 들어 갈 수 있다.")
                return false
            }
        }
        return super.isAcceptedNode(index, node, parentNode)
    }
}
