/*
 * Shared stateless argument list for flushing file-system buffers, run through bash when not on
 * Windows.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation

object SyncCommand : () -> Array<String> {
    override fun invoke(): Array<String> = if(Furcation.isWindows()) {
        arrayOf("sync")
    } else {
        arrayOf("/bin/bash", "-c", "sync")
    }
}
