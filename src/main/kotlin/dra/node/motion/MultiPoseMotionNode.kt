/*
 * Keeps a composite motion node to between 2 and MAX_CHILDREN motion-segment children. Other node
 * types, or additions past the limit, are refused with a stderr message, and validation also
 * requires every child to validate.
 */
package dra.node.motion

import dra.node.ComplexNode
import dra.node.MotionNode
import dra.node.MotionSegmentNode
import dra.node.Node

/**
 * @brief 다중 좌표 모션의 기본 노드
 *  - 2~50개의 pose 설정 가능 (frame)
 */
abstract class MultiPoseMotionNode : ComplexNode(), MotionNode {

  override fun validate(): Boolean {
    return children.size in 2..MAX_CHILDREN && children.all { it.validate() }
  }

  override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
    if (node !is MotionSegmentNode) {
      System.err.println("motion segment node 만 추가 가능합니다.")
      return false
    }
    // The count is checked before insertion, so with 49 children one more is accepted, but with 50
    // the next is refused.
    if (children.size >= MAX_CHILDREN) {
      System.err.println("MoveSJNode children 최대 사이즈(${MAX_CHILDREN}) 초과")
      return false
    }
    return super.isAcceptedNode(index, node, parentNode)
  }

  companion object {
    const val MAX_CHILDREN = 50
  }
}
