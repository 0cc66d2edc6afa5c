package dra.node.skill

import dra.node.other.WaitNode

/**
 * Null counts as not TIME, so it yields true.
 */
object NotTimeType: (WaitNode.WaitType?) -> Boolean {
  override fun invoke(it: WaitNode.WaitType?): Boolean {
    return it != WaitNode.WaitType.TIME
  }
}
