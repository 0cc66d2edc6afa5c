package dra.node.skill

import dra.node.other.WaitNode

/**
 * Null counts as not INPUT, so it yields true.
 */
object NotInputType : (WaitNode.WaitType?) -> Boolean {
  override fun invoke(it: WaitNode.WaitType?): Boolean {
    return it != WaitNode.WaitType.INPUT
  }
}
