/*
 * Shuts the host down after min minutes using an OS-specific command and waits for that command to
 * exit. It throws UnsupportedOperationException on any OS other than Windows or Linux.
 */
package dra.smartcontroller.view

import dra.furcation.Furcation
import dra.furcation.Os

object ShutdownListener : (Int) -> Unit {

    override fun invoke(min: Int) {
        val cmd = when(Furcation.os) {
            // The Windows delay is given in seconds, so 5 minutes becomes -t 300.
            Os.WIN -> "shutdown -s -f -t ${min * 60}"
            Os.LINUX -> "sudo shutdown -h $min"
            else -> throw UnsupportedOperationException()
        }

        Runtime.getRuntime().exec(cmd).apply {
            errorStream.close()
            inputStream.close()
            outputStream.close()
            waitFor()
        }
    }
}
