// Stand-in for the kossh library (kossh.impl), which no registry serves: only the members this
// program calls, over JSch (com.github.mwiede:jsch).
package kossh.impl

import com.jcraft.jsch.ChannelExec
import com.jcraft.jsch.ChannelSftp
import com.jcraft.jsch.JSch
import com.jcraft.jsch.Session
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException

/** A private key file to offer for public-key authentication. */
class SSHIdentity(val privkey: String)

/** Where and how to connect; [connectionTimeout] is in milliseconds. */
class SSHOptions(
    val host: String,
    val user: String,
    val password: String,
    val identities: List<SSHIdentity>,
    val connectionTimeout: Long,
)

/** An SSH connection, opened on construction, that copies files by SFTP. */
class SSH(val options: SSHOptions) : Closeable {

    private val session: Session = JSch().run {
        // A key file that is not there is skipped; the password is offered as well.
        options.identities.filter { File(it.privkey).isFile }.forEach { addIdentity(it.privkey) }
        getSession(options.user, options.host, 22)
    }.apply {
        setPassword(options.password)
        // No known_hosts file is given to this program, so the host key is not checked.
        setConfig("StrictHostKeyChecking", "no")
        connect(options.connectionTimeout.toInt())
    }

    private fun <T> sftp(block: ChannelSftp.() -> T): T {
        val channel = session.openChannel("sftp") as ChannelSftp
        channel.connect(options.connectionTimeout.toInt())
        try {
            return channel.block()
        } finally {
            channel.disconnect()
        }
    }

    /** Copies the remote file [remoteFilename] (relative to the login directory) to [localFile]. */
    fun receive(remoteFilename: String, localFile: File) = sftp { get(remoteFilename, localFile.path) }

    /** Copies [localFile] to [remoteDestination] (relative to the login directory). */
    fun send(localFile: File, remoteDestination: String) = sftp { put(localFile.path, remoteDestination) }

    override fun close() = session.disconnect()

    /** A shell on the remote side, to run commands through. */
    fun newShell(): SSHShell = SSHShell(session, options.connectionTimeout.toInt())
}

/** Runs commands on an open SSH session, each in its own exec channel. */
class SSHShell(private val session: Session, private val timeout: Int) {

    /** Runs [command] and returns its output; a non-zero exit throws, with the error output. */
    fun execute(command: String): String {
        val channel = session.openChannel("exec") as ChannelExec
        val err = ByteArrayOutputStream()
        channel.setCommand(command)
        channel.setErrStream(err)
        val out = channel.inputStream
        channel.connect(timeout)
        try {
            val text = out.readBytes().toString(Charsets.UTF_8)
            while (!channel.isClosed) Thread.sleep(10)
            if (channel.exitStatus != 0) throw IOException("exit ${channel.exitStatus}: $err")
            return text
        } finally {
            channel.disconnect()
        }
    }
}
