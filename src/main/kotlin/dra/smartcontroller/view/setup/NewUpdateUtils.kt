/*
 * Unpacks and installs an update package, restores a system from a folder, relays decompress
 * requests to the TP peer, and builds the JavaFX animations used by the update popups. decompress
 * runs one chain on the IO dispatcher: reset the work folder, check the chip, extract the archive,
 * decrypt, merge the split parts, extract the merged archive, then move each resulting directory
 * under the base path. A RobotUpdate.sync() call follows each stage before the next stage reads
 * its output. Both suspend functions report failure only by returning false, since every Exception
 * is caught. decompress writes the shared directory property.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ReqDecompressPackage
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.fx.fx
import dra.furcation.Furcation
import dra.logger.Tag
import dra.logger.logger

import java.io.File
import java.io.IOException

import javafx.animation.FadeTransition
import javafx.animation.Interpolator
import javafx.animation.RotateTransition
import javafx.animation.TranslateTransition
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Node
import javafx.util.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NewUpdateUtils {
    var view: SimpleObjectProperty<RobotUpdateIntegrationPopup> = SimpleObjectProperty()
    val monitoringView: SimpleObjectProperty<RobotUpdateMonitoringPopup> = SimpleObjectProperty()
    /**
     * Name of the last top-level directory that decompress moved; null until a package has been
     * extracted.
     */
    val directory = SimpleStringProperty()

    /**
     * Returns true only when every stage finishes; a false result from decryptForIntegration or
     * any Exception yields false, and whatever was already extracted stays on disk.
     */
    suspend fun decompress(file: File, isRemote: Boolean = false): Boolean = withContext(Dispatchers.IO) {
        try {
            logger.info(Tag.SYSTEM.Update, "call decompress()")

            // 작업 폴더 생성 (이전 폴더가 있다면 삭제 후 생성)
            val tempDirectory = File("${Furcation.getBasePath()}/new_update_folder")
            // Deleting first keeps files left by an earlier package out of this run's outputs.
            if (tempDirectory.exists()) {
                tempDirectory.deleteRecursively() // 디렉터리 삭제
            }
            tempDirectory.mkdirs() // 디렉터리 생성
            logger.info(Tag.SYSTEM.Update, "임시 작업 폴더 생성")
            logger.info(Tag.SYSTEM.Update, "temp dir:" + tempDirectory.canonicalPath)

            // puf 체크
            logger.info(Tag.SYSTEM.Update, "puf 칩 확인 중...")
            RobotUpdate.pufCheck()
            logger.info(Tag.SYSTEM.Update, "puf 칩 확인 완료.")

            // DR2 파일 압축 해제
            logger.info(Tag.SYSTEM.Update, "DR2 파일 압축 해제...")
            RobotUpdate.sync()
            RobotUpdate.unTarGzip(file, tempDirectory)
            RobotUpdate.sync()
            logger.info(Tag.SYSTEM.Update, "DR2 파일 압축 해제 완료.")

            // These are the payload handed to decryption, the header file passed with it, and the
            // merge target that the second extraction reads.
            val drFile = File(
                tempDirectory.canonicalPath + File.separatorChar + "UNITED.dr"
            )
            val updateHeaderFile = File(
                tempDirectory.canonicalPath + File.separatorChar + "doosanUpdate00"
            )
            val resultFile = File(
                tempDirectory.canonicalPath + File.separatorChar + "result_teaching.tar.gz"
            )

            logger.info(Tag.SYSTEM.Update, "암호화 해제")
            logger.info(Tag.SYSTEM.Update, "암호화 해제 source : " + drFile.canonicalPath)

            if (!RobotUpdate.decryptForIntegration(drFile, updateHeaderFile)) {
                return@withContext false
            }
            RobotUpdate.sync()

            logger.info(Tag.SYSTEM.Update, "암호화 해제 완료.")

            logger.info(Tag.SYSTEM.Update, "doosanUpdate00, doosanUpdate01 머지 중...")
            // Reads the split parts from tempDirectory and writes resultFile, which is extracted
            // next.
            RobotUpdate.mergeSplitFiles(tempDirectory, resultFile)
            RobotUpdate.sync()
            logger.info(Tag.SYSTEM.Update, "doosanUpdate00, doosanUpdate01 머지 완료.")

            logger.info(Tag.SYSTEM.Update, "resultFile 파일 압축 해제 중...")
            logger.info(Tag.SYSTEM.Update, "resultFile: " + resultFile.canonicalPath)

            RobotUpdate.sync()
            // Same path as tempDirectory, so the merged archive's contents land beside the
            // intermediate files.
            val tempDirectory2 = File("${Furcation.getBasePath()}/new_update_folder")
            RobotUpdate.unTarGzip(resultFile, tempDirectory2)

            val list = tempDirectory2.listFiles()

            // Only directories are installed, and loose files stay in the work folder; each
            // replaces any folder with the same nameWithoutExtension under the base path, so
            // "pkg.v2" goes to base/pkg.
            list?.forEach {
                if (it.isDirectory) {
                    val directory = File("${Furcation.getBasePath()}/${it.nameWithoutExtension}")
                    if (directory.exists()) directory.deleteRecursively()
                    this@NewUpdateUtils.directory.value = it.name
                    RobotUpdate.move(it.absolutePath, directory.absolutePath)
                }
            }
            RobotUpdate.sync()

            logger.info(Tag.SYSTEM.Update, "resultFile 압축 해제 완료.")
        } catch (e: java.lang.Exception) {
            return@withContext false
        }
        return@withContext true
    }

    /**
     * Runs three steps in order, each flushed by sync: restore the database from asPath, back up
     * the current symbolic link, then change the link to asPath. toPath is only compared and
     * logged, and an Exception skips the remaining steps and returns false.
     */
    suspend fun restoreApplication(asPath: String, toPath: String): Boolean = withContext(Dispatchers.IO) {
        try {
            logger.info(Tag.SYSTEM.Update, "restore 상/하위 제어기 시스템 복원 시작. folder : $asPath")

            if (asPath != toPath) {
                logger.error(Tag.SYSTEM.Update, "Not same two folders - as : $asPath, to : $toPath")
            }

            SystemRestore.databaseRestoreProcess(asPath)
            SystemRestore.sync()

            SystemRestore.backupSymbolLink()
            SystemRestore.sync()

            SystemRestore.changeSymbolicLink(asPath)
            SystemRestore.sync()

        } catch (e: IOException) {
            return@withContext false
        } catch (e: java.lang.Exception) {
            return@withContext false
        }

        return@withContext true
    }

    /**
     * Relays the request inside fx { }: the order id, '#', then the file name with one leading
     * slash removed, so "/pkg.dr2" becomes id + "#pkg.dr2".
     */
    fun resDecompressState(request: ReqDecompressPackage, io: IoController) {
        fx {
            logger.info(Tag.PACKET.Received, "TP 외(Dart-platform, Dart-Studio 혹은 생산)로부터 파일 압축해제 요청이 전달되었습니다.")
            // 선행 '/' 제거
            val fileName = if (request.fileName.startsWith("/")) request.fileName.substring(1) else request.fileName
            io.engine.client.sendMessaging(
                Identify.TP.to,
                Order.NEW_UPDATE_DECOMPRESS_REQ.id + '#' + fileName
            )
        }
    }

    /**************************************************************** Animation Utils */

    fun getTranslateAnimation(
        duration: Duration,
        node: Node,
        x: Double,
        y: Double
    ): TranslateTransition {
        // Only the targets are set, so playback starts from the node's current translate values.
        val transition = TranslateTransition(duration, node)
        transition.toX = x
        transition.toY = y
        return transition
    }

    fun getTranslateAnimation(
        duration: Duration,
        node: Node,
        x: Double,
        y: Double,
        interpol: Interpolator
    ): TranslateTransition {
        val transition = TranslateTransition(duration, node)
        transition.toX = x
        transition.toY = y
        transition.interpolator = interpol
        return transition
    }

    /**
     * Fades from → to and back forever: cycleCount -1 is Animation.INDEFINITE, and auto-reverse
     * plays every second cycle backward.
     */
    fun getFadeAnimation(
        duration: Duration,
        node: Node,
        from: Double,
        to: Double,
        by: Double
    ): FadeTransition {
        val transition = FadeTransition(duration, node)
        transition.fromValue = from
        transition.toValue = to
        transition.byValue = by
        transition.cycleCount = -1
        transition.interpolator = Interpolator.LINEAR
        transition.isAutoReverse = true
        return transition
    }

    /**
     * Each cycle adds angle to the current rotation, so the linear, endless repeats give one
     * continuous spin.
     */
    fun getRotateAnimation(
        duration: Duration,
        node: Node,
        angle: Double
    ): RotateTransition {
        val transition = RotateTransition(duration, node)
        transition.byAngle = angle
        transition.cycleCount = -1
        transition.interpolator = Interpolator.LINEAR
        return transition
    }

    /**
     * Same as above, but the caller bounds the repeats and picks the easing.
     */
    fun getRotateAnimation(
        duration: Duration,
        node: Node,
        angle: Double,
        repeatCount: Int,
        interpol: Interpolator
    ): RotateTransition {
        val transition = RotateTransition(duration, node)
        transition.byAngle = angle
        transition.cycleCount = repeatCount
        transition.interpolator = interpol
        return transition
    }

    /**
     * One full clockwise turn every 1.5 s, which is 240 degrees per second.
     */
    fun titleRotateAnimation(node: Node): RotateTransition {
        return getRotateAnimation(Duration(1500.0), node, 360.0)
    }

    /**
     * Same speed as titleRotateAnimation, turning counter-clockwise.
     */
    fun titleInverseRotateAnimation(node: Node): RotateTransition {
        return getRotateAnimation(Duration(1500.0), node, -360.0)
    }

    /**
     * Opacity goes 1.0 → 0.2 in 1.5 s and back, a 3 s pulse; messageFadeAnimation uses identical
     * values.
     */
    fun titleFadeAnimation(node: Node): FadeTransition {
        return getFadeAnimation(Duration(1500.0), node, 1.0, 0.2, 0.2)
    }

    fun messageFadeAnimation(node: Node): FadeTransition {
        return getFadeAnimation(Duration(1500.0), node, 1.0, 0.2, 0.2)
    }
}
