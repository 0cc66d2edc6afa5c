package dra.engine

import dra.engine.database.binding.EncryptDecrypt
import dra.furcation.SmartController
import dra.furcation.configuration

import java.io.File
import java.io.IOException

import kossh.impl.SSH
import kossh.impl.SSHOptions

import org.funktionale.either.Either

/**
 * Runs commands on the controller and copies files to and from it over SSH, logged in as [user].
 * Each call opens its own connection. The login is read from the hidden settings; one that can't
 * be read fails the call.
 */
class SshManager(private val user: USER) {

    private fun <T> connect(block: (SSH) -> T): T {
        val (name, password) = when (user) {
            USER.DRA -> SmartController.cbAuth3 to SmartController.cbAuth4
            USER.SU -> SmartController.cbAuth1 to SmartController.cbAuth2
        }.let { (n, p) -> EncryptDecrypt.decrypt(configuration[n]) to EncryptDecrypt.decrypt(configuration[p]) }
        if (name == null || password == null) throw IOException("SSH login of $user can't be read")
        return SSH(
            SSHOptions(
                host = configuration[SmartController.drcf.ip],
                user = name,
                password = password,
                identities = emptyList(),
                connectionTimeout = 20000L,
            )
        ).use(block)
    }

    /** Runs [command]: Left with its output, or Right with the failure (also a non-zero exit). */
    fun execCommand(command: String): Either<String, Throwable> = try {
        Either.Left(connect { it.newShell().execute(command) })
    } catch (e: Exception) {
        Either.Right(e)
    }

    /** Runs [commands] in order in one shell, each only if the one before succeeded. */
    fun execCommand(commands: List<String>): Either<String, Throwable> = execCommand(commands.joinToString(" && "))

    /** Copies the remote file [remotePath] to [localPath]; throws on failure. */
    fun receive(remotePath: String, localPath: String) = connect { it.receive(remotePath, File(localPath)) }

    /** Copies [localFile] to the remote [remotePath]; throws on failure. */
    fun send(localFile: File, remotePath: String) = connect { it.send(localFile, remotePath) }
}
