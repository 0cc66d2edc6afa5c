/*
 * Builds a bash command that finds every .tar file under path, including subdirectories, and
 * extracts each into path itself.
 */
package dra.smartcontroller.view.setup

class DecompressionAllTarFileCommand (
        private val path: String
) : () -> Array<String> {
    override fun invoke(): Array<String> =
            arrayOf("/bin/bash", "-c", "cd \"\$1\"; find . -name \"*.tar\" -exec tar xvf {} \\;", "bash", path)
}
