package dra.smartcontroller.view.setup

/** Flushes the file system buffers to disk. */
internal object RobotUpdateSyncCommand : (() -> Array<String>) {
    override fun invoke(): Array<String> = arrayOf("/bin/sync")
}

/** Unpacks the gzip-compressed tar [inputFile] into [outputDir]. */
internal class RobotUpdateUnTarGzipCommand(private val inputFile: String, private val outputDir: String) : (() -> Array<String>) {
    override fun invoke(): Array<String> = arrayOf("/bin/tar", "-xzf", inputFile, "-C", outputDir)
}

/** Removes [target], a file or a folder with its content. */
internal class RobotUpdateRemoveCommand(private val target: String) : (() -> Array<String>) {
    override fun invoke(): Array<String> = arrayOf("/bin/rm", "-rf", target)
}
