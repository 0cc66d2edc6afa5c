// Stand-in for the single-process-lock library (single.process.lock), which no registry serves:
// only the members this program calls.
package single.process.lock

import java.io.File
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.file.StandardOpenOption

/** Keeps a second instance of the program from running, by a lock on a file held until exit. */
object LockedSingleProcess {

    private val lockFile = File(System.getProperty("java.io.tmpdir"), "single.process.lock")
    private var lock: FileLock? = null

    /**
     * With [fileCheck] off there is no check: true. Otherwise true when this process holds, or
     * now takes, the lock on the lock file; false when another process holds it.
     */
    @Synchronized
    fun isRunnable(fileCheck: Boolean): Boolean {
        if (!fileCheck || lock != null) return true
        return try {
            val channel = FileChannel.open(lockFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE)
            lock = channel.tryLock()
            if (lock == null) channel.close()
            lock != null
        } catch (e: IOException) {
            false
        }
    }
}
