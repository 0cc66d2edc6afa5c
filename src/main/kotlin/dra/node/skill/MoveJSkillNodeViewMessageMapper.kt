/*
 * Maps a validation Error to its message by returning its obj.
 */
package dra.node.skill

import dra.node.Error

object MoveJSkillNodeViewMessageMapper : (Error) -> String {
    override fun invoke(validationError: Error): String {
        return validationError.obj
    }
}
