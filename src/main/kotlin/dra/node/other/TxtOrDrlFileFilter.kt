/*
 * Accepts files whose extension is exactly txt or drl, with case-sensitive matching.
 */
package dra.node.other

import java.io.File

private object TxtOrDrlFileFilter : (File) -> Boolean {

    override fun invoke(file: File): Boolean = file.extension == "txt" || file.extension == "drl"
}
