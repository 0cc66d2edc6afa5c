/*
 * Returns the Error's obj field as its display text.
 */
package dra.node.motion

import dra.node.Error

object ErrorMessageText : (Error) -> String {
    override fun invoke(error: Error) = error.obj
}
