/*
 * Checks the wait model and returns error messages, where an empty list means valid; only a valid
 * model can be committed, and only when asked.
 */
package dra.node.skill

import dra.common.template
import dra.node.other.WaitNode

class CommitValidator(private val model: WaitSkillNodeModel) : (Boolean) -> List<String> {
  override fun invoke(commit: Boolean): List<String> {
    // A time wait needs a duration between 0 and 600 seconds
    if (model.waitType.value == WaitNode.WaitType.TIME) {
      // Null, a non-Double or anything outside 0.0..600.0 gives the same message: 600.0 passes,
      // 600.5 fails.
      if (model.sec.value == null) {
        return listOf(template["MSG_PROG_VAL_017"])
      }
      else {
        (model.sec.value as? Double)?.takeIf { it in 0.0..600.0 } ?: return listOf(template["MSG_PROG_VAL_017"])
      }
    }

    // False only validates.
    if (commit) {
      model.commit()
    }
    return emptyList()
  }
}
