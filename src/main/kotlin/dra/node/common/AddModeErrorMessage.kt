/*
 * Maps a validation error to its obj text, returned unchanged.
 */
package dra.node.common

import dra.node.Error

object AddModeErrorMessage : (Error) -> String {

    override fun invoke(validationError: Error): String = validationError.obj
}
