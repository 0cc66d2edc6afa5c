package dra.engine

import dra.engine.database.binding.EncryptDecrypt
import dra.furcation.SmartController
import dra.furcation.configuration

import java.io.IOException

/**
 * The controller's shared folder, mounted with `net use` (as the log download does) and logged
 * in as [user]. Its address and login are read from the hidden settings; [serverStart] throws
 * when they can't be read.
 */
class SambaManager(private val user: USER) {

    /** The mounted share, to read and write through as a local folder. */
    lateinit var path: String
        private set

    /** Mounts the share and returns this manager. */
    val serverStart: SambaManager
        get() {
            val (name, password) = when (user) {
                USER.DRA -> SmartController.cbAuth1 to SmartController.cbAuth2
                USER.SU -> SmartController.cbAuth3 to SmartController.cbAuth4
            }.let { (n, p) -> EncryptDecrypt.decrypt(configuration[n]) to EncryptDecrypt.decrypt(configuration[p]) }
            val prefix = EncryptDecrypt.decrypt(configuration[SmartController.ssamba])
            val suffix = EncryptDecrypt.decrypt(configuration[SmartController.ssamba2])
            if (name == null || password == null || prefix == null || suffix == null) {
                throw IOException("shared folder settings of $user can't be read")
            }
            path = prefix + configuration[SmartController.drcf.ip] + suffix
            val connect = Runtime.getRuntime().exec(arrayOf("net", "use", path, password, "/user:$name"))
            if (connect.waitFor() != 0) throw IOException("can't mount $path")
            return this
        }

    /** Unmounts the share: true if that succeeded. */
    val serverClose: Boolean
        get() = Runtime.getRuntime().exec(arrayOf("net", "use", path, "/delete")).waitFor() == 0
}
