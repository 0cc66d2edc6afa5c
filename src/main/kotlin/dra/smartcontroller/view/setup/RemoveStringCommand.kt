/*
 * Builds a forced recursive delete command for a path string, passed unchanged.
 */
package dra.smartcontroller.view.setup

class RemoveStringCommand(private val target : String) : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("rm", "-rf", target)
}
