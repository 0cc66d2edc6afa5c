package dra.smartcontroller.view

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dra.common.Quadruple
import dra.drcf.client.packet.Messaging
import dra.engine.IoController
import dra.engine.SambaManager
import dra.engine.USER
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.WciInstallInfo
import dra.engine.repository.SettingRepository
import dra.extenstion.sortedListFiles
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.enable
import dra.fx.fx
import dra.fx.view.PreloaderBaseView
import dra.logger.Tag
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import tornadofx.fail
import tornadofx.hide
import tornadofx.runAsync
import tornadofx.show
import tornadofx.ui

class WciMismatchPopup: PreloaderBaseView() {
  override val root: Parent by fxml("/fxml/popup/RobotConnectMismatchPopupView.fxml")

  internal val robotInfo: RobotInfoController by inject()
  internal val io: IoController by inject()

  private val btnClose: Button by fxid()
  private val btnSync: Button by fxid()

  private val progressStart: AnchorPane by fxid()
  private val progressEnd: AnchorPane by fxid()

  // progressEnd 노드들
  private val iconReject: VBox by fxid()
  private val iconComplete: VBox by fxid()

  override val loading: AnchorPane by fxid()
  override val contents: AnchorPane by fxid()

  // Windows, Linux에 동기화 관련 파일/버전 정보
  // Quadruple의 second, fourth는 두 경로에 대한 List<File>
  // WCI Version은 second에 해당하는 리눅스 버전을 기준으로 동기화 수행.
  // WCI_lib Path는 리눅스로 프로그램 수행
  internal var wci: Quadruple<String, List<File>, String, List<File>>? = null
  internal var wciListSyncRet: Boolean = true
  internal var wciVersionRet: Pair<Boolean, Boolean> = true to true
  internal val currentWciVersion = SimpleObjectProperty<WciInstallInfo>()

  private val basePath = Furcation.getExecutionPath()
  internal val wciVersionPath = "${basePath}\\WCI_lib\\info.txt"
  private val wciLoader = "dra-wci-loader.jar"
  private val wciModel = "dra-wci-model.jar"

  internal var tpVersion = ""
  private val infoTxt = "info.txt"
  private val deprecatedJar = "deprecatedSkills.jar"

  init {
    execute {
      runAsync {
        fx {
          if (!Furcation.isWindows() || configuration.get(SmartController.skipWciSync)) {
            close()
            return@fx
          }

          // Controlled Mode 재시작시 임시 저장 경로에 있는 파일 복구.
          val file = File("${System.getProperty("user.dir")}/WCI_lib/tmp")
          // Restores files staged in tmp by a previous sync. The delete comes first because
          // Files.copy without REPLACE_EXISTING throws if the target exists. tmp is then removed
          // so the restore runs only once.
          if (file.exists()) {
            val files = file.sortedListFiles()

            val wciLibPath = "${System.getProperty("user.dir")}/WCI_lib"
            if (files.isEmpty()) file.deleteRecursively()
            else {
              files.forEach {
                File("$wciLibPath${File.separator}${it.name}").deleteRecursively()
                it.copyRecursively(File("$wciLibPath${File.separator}${it.name}"))
              }
              file.deleteRecursively()
            }
          }

          // 버전 정보 설정
          currentWciVersion.value = WciInstallInfo("-", emptyList())

          // WCI_lib/info.txt 파일 읽기
          val file1 = File(wciVersionPath)
          if (file1.exists()) currentWciVersion.value = jacksonObjectMapper().readValue(file1)

          // 연결된 OS에서 File list 받아오기 성공
          val serverStart = SambaManager(USER.DRA).serverStart
          // 로봇들의 TP 버전 정보
          tpVersion =
            (robotInfo.messagingInfo.value as Messaging).message.split("<sep>", "#")[1]

          // TP Directory와 DRSC, WCI_lib
          val lnxWci = File("${serverStart.path}/$tpVersion/DRSC/WCI_lib")
          val winWci = File("${System.getProperty("user.dir")}/WCI_lib")
          makeDirectory(lnxWci.absolutePath)
          makeDirectory(winWci.absolutePath)
          // Linux WCI_lib와 Windows WCI_lib 디렉토리 목록 가져오기
          wci = Quadruple(lnxWci.absolutePath, lnxWci.sortedListFiles(), winWci.absolutePath, winWci.sortedListFiles())
          // 임시 경로 및 서버 종료
          serverStart.serverClose
          // Without a TP version or a Linux WCI_lib, both results keep their true defaults and the
          // popup closes.
          if (tpVersion.isNotEmpty() && File(wci!!.first).exists()) {
            val linuxWciVersion = (robotInfo.messagingInfo.value as Messaging).message.split("<sep>", "#")[2]
            wciListSyncRet = isSyncList(wci!!.second, wci!!.fourth)
            wciVersionRet = isWciVersionSync(linuxWciVersion)
          }
          // The popup stays open only when the lists or versions differ.
          if (wciListSyncRet && wciVersionRet.first) {
            close()
          } else SettingRepository.deleteInitNow(io.engine.client.auththenticationKey)
        }
      } ui {
        // If the popup stays open, the end panel shows the reject icon with Sync enabled.
        afterExecute()
        endSync()
        failureSync()
      }
    }
    // 동기화 시작.
    btnSync.actionFx {
      try {
        startSync()
        runAsync {
          val serverStart = SambaManager(USER.DRA).serverStart
          try {
            wci?.let {
              copyLnxToWin(it.second, it.third)
              copyWinToLnx(it.fourth, it.first)
            }
          } finally {
            serverStart.serverClose
          }
        } ui {
            logger.info(Tag.BOOT.Initialize, "WCI Sync 동작 완료")
            endSync()
            successSync()
        } fail {
          endSync()
          failureSync()
        }
      } catch (e: Exception) { failureSync() }
    }
    btnClose.actionFx {
      FooterView().remotePowerOffEachOS(true)
    }
  }

  /**
   * WCI 버전 정보 검증
   * @param version 리눅스로부터 받은 WCI 버전정보
   * @return first: 양쪽 버전 일치 여부
   * @return second: Linux Path 일지 여부
   */
  internal fun isWciVersionSync(version: String): Pair<Boolean, Boolean> {
    if (version.isNotEmpty()) {
      val lnxWci = version.replace(".", "")
      val winWci = currentWciVersion.value.wciVersion.replace(".", "")
      logger.info(Tag.BOOT.Initialize, "DART Platform WCI 버전 정보 : $winWci")
      logger.info(Tag.BOOT.Initialize, "Linux 상위제어기 WCI 버전 정보 : $lnxWci")
      return when {
        lnxWci == winWci -> true to true
        // "-" is the placeholder set when Windows info.txt is missing. If Linux reports it,
        // Windows is treated as the source.
        lnxWci == "-" -> false to true
        winWci == "-" -> false to false
          // Versions are compared part by part as numbers, so "1.10.0" is newer than "1.9.0".
          // A newer Linux version gives false to false, which sends Linux files to
          // Windows.
          compareVersion(version, currentWciVersion.value.wciVersion) > 0 -> false to false
          else -> false to true
      }
    } else return true to true
  }

  private fun compareVersion(a: String, b: String): Int {
    val pa = a.split(".")
    val pb = b.split(".")
    for (i in 0 until maxOf(pa.size, pb.size)) {
      val x = pa.getOrNull(i)?.toIntOrNull() ?: 0
      val y = pb.getOrNull(i)?.toIntOrNull() ?: 0
      if (x != y) return x.compareTo(y)
    }
    return 0
  }

  /**
   * root의 WCI_lib 디렉토리 목록 대조
   * @param listA 비교 대상의 디렉토리 목록
   * @param listB 비교 대상의 디렉토리 목록
  */
  internal fun isSyncList(listA: List<File>, listB: List<File>): Boolean {
    // This is an order-sensitive match on names only, so it relies on both lists coming from
    // sortedListFiles. File contents are not compared.
    if (listA.size != listB.size) return false
    for (i in listA.indices) if (listA[i].name != listB[i].name) return false
    return true
  }

  /**
   * 라이브러리 jar 파일 버전 비교 및 복사, 임시 폴더 생성
   * @param linuxPath 리눅스 WCI_lib의 절대 경로
   * @param windowPath 윈도우 WCI_lib의 절대 경로
   */
  private fun copyLibFile(linuxPath: String, windowPath: String) {
    if (!File(windowPath).exists()) return
    // second true means Windows jars overwrite Linux. Otherwise the Linux jars go to the Windows
    // tmp folder.
    if (wciVersionRet.second) {
      Files.deleteIfExists(Paths.get("$linuxPath${File.separator}$wciLoader"))
      Files.deleteIfExists(Paths.get("$linuxPath${File.separator}$wciModel"))
      Files.copy(Paths.get("$windowPath${File.separator}$wciLoader"), Paths.get("$linuxPath${File.separator}$wciLoader"))
      Files.copy(Paths.get("$windowPath${File.separator}$wciModel"), Paths.get("$linuxPath${File.separator}$wciModel"))
    }
    else {
      // 윈도우 소스 임시 폴더 생성
      val windowLibTmpPath = File(windowPath + File.separator + "tmp")
      if (!windowLibTmpPath.exists()) windowLibTmpPath.mkdirs()
      Files.deleteIfExists(Paths.get("${windowLibTmpPath.absolutePath}${File.separator}$wciLoader"))
      Files.deleteIfExists(Paths.get("${windowLibTmpPath.absolutePath}${File.separator}$wciModel"))
      Files.copy(
        Paths.get("$linuxPath${File.separator}$wciLoader"),
        Paths.get("${windowLibTmpPath.absolutePath}${File.separator}$wciLoader")
      )
      Files.copy(
        Paths.get("$linuxPath${File.separator}$wciModel"),
        Paths.get("${windowLibTmpPath.absolutePath}${File.separator}$wciModel")
      )
    }
  }

  /**
   * Linux WCI_lib 디렉토리 목록에 따른 Windows WIC_lib 동기화
   * @param tpList WCI_lib 디렉토리 목록
   * @param targetPath 복사 대상 경로
   */
  internal fun copyLnxToWin(tpList: List<File>, targetPath: String) {
    if (tpList.isEmpty()) return

    // 임시 저장 경로 생성
    val tmpPath = "$targetPath${File.separator}tmp"
    val tmpDir = File(tmpPath)
    if (!tmpDir.exists() && (!wciListSyncRet || !wciVersionRet.first)) tmpDir.mkdirs()
    val targetPathTmp = tmpDir

    tpList.forEach {
      if (it.isDirectory) {
        val dir = File(tmpPath + File.separator + it.name)
        if (!dir.exists()) {
          it.mkdirs()
        }
        // Directories from Linux are copied into tmp, not straight into WCI_lib.
        it.copyRecursively(dir, overwrite = true)
      }
      else {
        // deprecatedSkills.jar is never copied from Linux to Windows.
        if (it.name != deprecatedJar) {
          // A file missing on Windows is copied directly. An existing one is never overwritten in
          // place.
          if (!File("$targetPath${File.separator}${it.name}").exists())
            Files.copy(it.toPath(), Paths.get("$targetPath${File.separator}${it.name}"))
          else {
            // When Linux is newer, files that already exist on Windows are staged in tmp rather
            // than overwritten. The init block copies them into WCI_lib on the next start.
            if (!wciVersionRet.first && !wciVersionRet.second)
              Files.copy(it.toPath(), Paths.get("${targetPathTmp.absolutePath}${File.separator}${it.name}"))
          }
        }
      }
    }
  }

  /**
   * Windows WCI_lib 디렉토리 목록에 따른 Linux WIC_lib 동기화
   * @param dpList WCI_lib 디렉토리 목록
   * @param targetPath 복사 대상 경로
   */
  internal fun copyWinToLnx(dpList: List<File>, targetPath: String) {
    if (dpList.isEmpty()) return
      dpList.forEach {
        // Anything missing on Linux is copied, deprecatedSkills.jar included.
        if (!File("$targetPath/${it.name}").exists()) {
          if (it.isDirectory) {
            val dir = File("$targetPath${File.separator}${it.name}")
            if (!dir.exists()) {
              it.mkdirs()
            }
            it.copyRecursively(dir, overwrite = true)
          } else Files.copy(it.toPath(), Paths.get("$targetPath${File.separator}${it.name}"))
        } else if (!it.isDirectory && it.name != deprecatedJar) {
          // An existing Linux file is replaced only when versions differ and Windows is the
          // source.
          if (!wciVersionRet.first && wciVersionRet.second) {
            val file = File("$targetPath${File.separator}${it.name}")
            if (file.exists()) file.delete()
            Files.copy(it.toPath(), Paths.get("$targetPath${File.separator}${it.name}"))
          }
        }
      }
  }

  /**
   * mkdir creates only the last path level, so the parent must already exist.
   */
  internal fun makeDirectory(path: String) {
    val file = File(path)
    if (!file.exists()) file.mkdir()
  }

  internal fun startSync() {
    progressStart.show(); progressEnd.hide()
  }

  internal fun endSync() {
    progressEnd.show(); progressStart.hide()
  }

  internal fun successSync() {
    iconComplete.show(); iconReject.hide()
    btnClose.enable(true); btnSync.enable(false)
  }

  /**
   * After a failure only Sync is enabled, so retrying is the way forward. Close becomes available
   * only after success.
   */
  internal fun failureSync() {
    iconReject.show(); iconComplete.hide()
    btnClose.enable(false); btnSync.enable(true)
  }
}
