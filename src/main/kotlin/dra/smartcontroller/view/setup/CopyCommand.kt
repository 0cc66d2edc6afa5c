/*
 * Supplies the argument array for copying target to destination: a shell-wrapped cp on Linux and a
 * direct cp call elsewhere.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import dra.logger.Tag
import dra.logger.logger

class CopyCommand(
    private val target: String,
    private val destination: String
) : () -> Array<String> {

    /**
     * cp 명령을 실행하는 명령어 (리눅스에서는 /bin/sh -c 를 통해 실행)
     */
    override fun invoke(): Array<String> {
        // The log always shows the shell form, even when the direct form is returned.
        logger.info(Tag.UI.Common, "실행 결과 : /bin/sh -c /bin/cp $target $destination")
        return if (Furcation.isLinux()) {
            // "sh" fills $0, so target and destination become $1 and $2, and quoting keeps paths
            // with spaces intact.
            arrayOf("/bin/sh", "-c", "/bin/cp \"\$1\" \"\$2\"", "sh", target, destination)
        } else {
            // No shell is involved here, so the paths reach cp as separate arguments.
            arrayOf("/bin/cp", target, destination)
        }
    }
}
