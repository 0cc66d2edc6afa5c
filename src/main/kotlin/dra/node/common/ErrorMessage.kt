/*
 * Returns an Error's obj value as the message string.
 */
package dra.node.common

import dra.node.Error

internal object ErrorMessage : (Error) -> String {
    override fun invoke(error: Error): String =
        error.obj
}
