package dra.engine

import dra.logger.Tag
import dra.logger.getLogger
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.concurrent.thread
import kotlin.experimental.ExperimentalTypeInference
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

/** Runs commands on this machine. */
class BashClient {
    /**
     * Runs the command [block] gives (program and arguments) and waits for it. A non-zero exit is
     * logged with the command's error output; a command that can't be run throws a new
     * [exceptionClass].
     */
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    fun bash(exceptionClass: KClass<out Exception>, block: () -> Array<String>) {
        val args = block()
        getLogger().info(Tag.UI.Common, "shell > " + args.joinToString(" "))
        try {
            val proc = Runtime.getRuntime().exec(args)
            val errLines = mutableListOf<String>()
            val errReader = thread {
                BufferedReader(InputStreamReader(proc.errorStream)).use { err ->
                    err.lineSequence().forEach { errLines.add(it) }
                }
            }
            proc.inputStream.use { out ->
                val buf = ByteArray(8192)
                while (out.read(buf) >= 0) {
                }
            }
            proc.waitFor()
            errReader.join()
            if (proc.exitValue() != 0) {
                errLines.forEach { getLogger().error(Tag.SYSTEM.Bash, it) }
            }
            proc.destroy()
        } catch (e: Exception) {
            getLogger().error("shell 실행 중 에러", e)
            throw exceptionClass.createInstance()
        }
    }

    /** Runs a command line, with its redirections and pipes, through bash. */
    @JvmName("bashLine")
    fun bash(exceptionClass: KClass<out Exception>, block: () -> String) =
        bash(exceptionClass) { arrayOf("bash", "-c", block()) }
}
