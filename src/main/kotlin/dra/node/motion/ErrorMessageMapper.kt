/*
 * Maps an Error to the string held in its obj field.
 */
package dra.node.motion

import dra.node.Error

internal object ErrorMessageMapper : (Error) -> String {
    override fun invoke(value: Error): String {
        return value.obj
    }
}
