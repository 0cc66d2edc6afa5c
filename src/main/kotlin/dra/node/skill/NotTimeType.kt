package dra.node.skill

import dra.node.other.WaitNode

/**
 * Predicate true for any wait type but TIME, including null.
 */
object NotTimeType: (WaitNode.WaitType?) -> Boolean {
  override fun invoke(waitType: WaitNode.WaitType?): Boolean {
    return waitType != WaitNode.WaitType.TIME
  }
}
