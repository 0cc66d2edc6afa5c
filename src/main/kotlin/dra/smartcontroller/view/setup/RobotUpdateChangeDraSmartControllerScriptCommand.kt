/*
 * Builds a /bin/sh command that edits the new dra-smart-controller script in place with sed, sets
 * mode 755, then replaces the copy under RobotUpdate.basePath with it. The && chain stops at the
 * first step that fails.
 */
package dra.smartcontroller.view.setup

internal class RobotUpdateChangeDraSmartControllerScriptCommand(private val newDrscPath: String) : (() -> Array<String>) {
    override fun invoke(): Array<String> {
        return arrayOf(
            "/bin/sh", "-c", "/bin/sed -i -e 's/\\\\r\\$//' ${quote("$newDrscPath/dra-smart-controller")}" +
            " && /bin/chmod 755 ${quote("$newDrscPath/dra-smart-controller")}" +
            " && /bin/rm ${quote("${RobotUpdate.basePath}/dra-smart-controller")}" +
            " && /bin/cp -f ${quote("$newDrscPath/dra-smart-controller")} ${quote("${RobotUpdate.basePath}/dra-smart-controller")}"
        )
    }

    /**
     * Wraps the value in single quotes and turns each ' into '\'' so the shell reads it as one
     * literal word; for example, a'b becomes 'a'\''b'.
     */
    private fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"
}
