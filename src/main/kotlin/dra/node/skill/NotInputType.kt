/*
 * Predicate true for any wait type but INPUT, including null.
 */
package dra.node.skill

import dra.node.other.WaitNode

object NotInputType : (WaitNode.WaitType?) -> Boolean {
  override fun invoke(waitType: WaitNode.WaitType?): Boolean {
    return waitType != WaitNode.WaitType.INPUT
  }
}
