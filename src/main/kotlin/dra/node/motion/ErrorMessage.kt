/*
 * Maps an Error to its message by returning its obj.
 */
package dra.node.motion

import dra.node.Error

object ErrorMessage : (Error) -> String{
    override fun invoke(value: Error): String {
        return value.obj
    }

}
