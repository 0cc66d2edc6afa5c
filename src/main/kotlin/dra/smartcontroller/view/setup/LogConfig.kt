/*
 * Collects log files whose dates fall in a chosen day range and packs them into tar and gzip
 * archives with an encrypted head for export. The singleton holds shared mutable state: the range
 * set by setDate, the result lists filled by the check methods and makeListWinTPLogs, and two
 * export path strings. Each check method clears its own list, turns the range into midnight
 * millisecond bounds, and walks folders under basePath, matching files by creation day or by a
 * date in the name. Archive steps run bash under fixed /tmp folders: goFirstTar creates an
 * archive, goAddTar appends to it, goTarGzip compresses it, and logHeadEncryptCopyToTemp then
 * writes the head-encrypted copy into /tmp/temp.
 */
package dra.smartcontroller.view.setup

import dra.engine.BashClient
import dra.engine.database.binding.EncryptDecrypt
import dra.extenstion.createTempDirectory
import dra.extenstion.deleteWithChildren
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag.TASK
import dra.logger.Tag.UI.Common
import dra.logger.logger
import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.FileTime
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern

object LogConfig {
    /**
     * Resolved when LogConfig is first used; if decrypt yields null, that first use throws and no
     * member can be reached.
     */
    private val basePath = EncryptDecrypt.decrypt(configuration[SmartController.cbBasePath]) ?: throw NullPointerException()
    /**
     * Only written by currentVersion() and used there for logging.
     */
    private var currentVersion = ""
    /**
     * Inclusive day range; both bounds default to today and are compared with <= and >=.
     */
    var startDate = LocalDate.now()
    var endDate = LocalDate.now()
    /**
     * Formats a day with no separators for archive names built by getTempTarName.
     */
    private val patternDate = DateTimeFormatter.ofPattern("yyyyMMdd")
    /**
     * Turns a creation timestamp into a yyyy-MM-dd string, which drops the time of day before it
     * is parsed back by formatter.
     */
    private val patternDateHyphen = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Result lists; each is cleared by the method that fills it, so repeated checks do not
     * accumulate entries.
     */
    var errorLogFiles = mutableListOf<File>()
    var drcfLogFiles = mutableListOf<File>()
    var drscLogFiles = mutableListOf<File>()
    /** The OS and DRCS logs of a remote log download (the lists it exports under those names). */
    var osLogFiles = mutableListOf<File>()
    var drcsLogFiles = mutableListOf<File>()
    private const val pathLogs = "/logs/"
    // log file folder 조회 위해 각각 별도의 path 설정
    private const val pathCommonLogsAppLog = "Common/Logs/AppLog"
    private const val pathCommonLogsAppMemoryLog = "Common/Logs/AppMemoryLog"
    private const val pathCommonLogsBackLog = "Common/Logs/BackLog"
    private const val pathCommonLogsDataLog = "Common/Logs/DataLog"
    private const val pathCommonLogsEventLog = "Common/Logs/EventLog"

    /**
     * Absolute working folders; callers append names that start with "/", such as those from
     * getTempTarName.
     */
    const val pathTmpTar = "/tmp/tar"
    const val pathTmpTemp = "/tmp/temp"
    const val pathTmpDrcf = "/tmp/drcf"
    const val pathTmpDrcfDr = "/tmp/drcfDr"
    const val pathTmpDrcfDrBackLog = "$pathTmpDrcfDr/BackLog"
    const val pathTmpDrcfDrDataLog = "$pathTmpDrcfDr/DataLog"
    const val pathTmpDrcfDrEventLog = "$pathTmpDrcfDr/EventLog"
    const val commons = "Common"
    const val drsc = "DRSC"
    const val drcf = "DRCF"

    /**
     * Four-character tails; logHeadEncryptCopyToTemp relies on this length when it cuts the
     * archive name.
     */
    const val tailNameOsLog: String = "OLOG"
    const val tailNameErrorLog: String = "ELOG"
    const val tailNameDrcfLog: String = "CLOG"
    const val tailNameDrscLog: String = "TLOG"

    const val dotTar = ".tar"
    const val dotTarGz = "${dotTar}.gz"
    const val dotDr4 = ".dr4"

    var exportDrivePath = ""

    /**
     * Cleared together with exportDrivePath by clear(); isClean() is true only when both are
     * empty.
     */
    var savePathToWindows = ""

    /**
     * Changed only by run() and stop(); nothing in this object reads it.
     */
    var isRunning: Boolean = false
        private set
    /**
     * Parses LocalDate.toString() text (yyyy-MM-dd) into a Date at midnight in the default time
     * zone, giving the millisecond bounds used by the checks.
     */
    private val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun run() {
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }

    fun setDate(from: LocalDate, to: LocalDate) {
        logger.debug(TASK.Status, "setDate $from ~ $to")
        startDate = from
        endDate = to
    }

    fun clear() {
        savePathToWindows = ""
        exportDrivePath = ""
    }

    fun isClean(): Boolean = savePathToWindows == "" && exportDrivePath == ""

    /**
     * Throws VersionFileNotFound when the configured file is absent; otherwise keeps its trimmed
     * text.
     */
    fun currentVersion() {
        val file = File(configuration[SmartController.versionFile])
        if (file.exists()) {
            // 버전 파일 읽어오기
            currentVersion = file.readText().trim()
            logger.info(Common, "현재 버전: $currentVersion")
        } else throw VersionFileNotFound()
    }

    /**
     * 경로에 속해있는, 해당 날짜에 해당하는 logFile 경로를 List에 add한다.
     * @param format Date 포멧팅
     * @param type ERROR, DRSC, DRCF
     */
    private fun addLogListFiles(
        file: File,
        format: SimpleDateFormat,
        start: Long,
        end: Long,
        type: LogType,
        message: String,
    ) {
        // Only direct children are examined; a missing folder, or listFiles returning null, adds
        // nothing.
        if (file.exists()) {
            logger.info(Common, "$message: ${file.absolutePath}")
            file.listFiles()?.forEach { file1 ->
                addLogFile(file1, format, start, end, type)
            }
        }
    }

    private fun addLogFile(
        file: File,
        formatter: SimpleDateFormat,
        beginDate: Long,
        endDate: Long,
        logType: LogType,
    ) {
        // Reads creation time without following symbolic links, formats it as a day in the system
        // zone and parses it back, so a file created at any hour of endDate equals the end bound
        // and is kept.
        val fileTime = Files.getAttribute(file.toPath(), "basic:creationTime", LinkOption.NOFOLLOW_LINKS) as FileTime
        val fileCreationTime = patternDateHyphen.format(LocalDateTime.ofInstant(fileTime.toInstant(), ZoneId.systemDefault()))
        val date = formatter.parse(fileCreationTime)
        val currentDate = date.time

        // ERROR, and any type other than DRSC or DRCF, falls into errorLogFiles.
        if (beginDate <= currentDate && endDate >= currentDate) {
            when (logType) {
                LogType.DRSC -> drscLogFiles.add(file)
                LogType.DRCF -> drcfLogFiles.add(file)
                else -> errorLogFiles.add(file)
            }
        }
    }

    private fun addFoundLogFile(
        file: File,
        regex: String,
        formatter: SimpleDateFormat,
        beginDate: Long,
        endDate: Long,
        logType: LogType,
    ) {
        // find() with a "^" pattern matches only at the start of the name, so "^AppCrash" accepts
        // names beginning with AppCrash; matching files still pass the creation-day filter.
        val pattern: Pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(file.name)
        if (matcher.find()) {
            addLogFile(file, formatter, beginDate, endDate, logType)
        }
    }

    /**
     * Error Dump Logs
     */
    fun errorDumpFileCheck() {
        logger.info(Common, "errorDumpLog check")
        errorLogFiles.clear()
        // Both bounds are midnight values, so the end day is included through its midnight
        // comparison against the creation day.
        val beginDate = formatter.parse(startDate.toString()).time
        val endDate = formatter.parse(this.endDate.toString()).time

        val memoryLogFile = File("$basePath${File.separatorChar}$pathCommonLogsAppMemoryLog")
        if (memoryLogFile.exists()) {
            logger.info(Common, "AppMemoryLog Folder: ${memoryLogFile.absolutePath}")
            //AppMemoryLog/AppCrash*
            memoryLogFile.listFiles()!!.sortedDescending().forEach { file ->
                addFoundLogFile(file, "^AppCrash", formatter, beginDate, endDate, LogType.ERROR) }
        }

        logger.info(Common, "Error Dump File Count: ${errorLogFiles.size}")
    }

    fun drcfLogFileCheck() {
        logger.info(Common, "controllerLog check")
        drcfLogFiles.clear()

        // BackLog
        val beginDate = formatter.parse(startDate.toString()).time
        val endDate = formatter.parse(this.endDate.toString()).time
        // BackLog, DataLog and EventLog are all collected as DRCF and filtered by creation day.
        addLogListFiles(
            file = File("$basePath${File.separatorChar}$pathCommonLogsBackLog"),
            format = formatter,
            start = beginDate,
            end = endDate,
            type = LogType.DRCF,
            message = "BackLog Folder"
        )
        // DataLog
        addLogListFiles(
            file = File("$basePath${File.separatorChar}$pathCommonLogsDataLog"),
            format = formatter,
            start = beginDate,
            end = endDate,
            type = LogType.DRCF,
            message = "DataLog Folder"
        )
        // EventLog
        addLogListFiles(
            file = File("$basePath${File.separatorChar}$pathCommonLogsEventLog"),
            format = formatter,
            start = beginDate,
            end = endDate,
            type = LogType.DRCF,
            message = "EventLog Folder"
        )
        logger.info(Common, "Controller Log File Count: ${drcfLogFiles.size}")
    }

    /**
     * Teach Pendant Logs
     */
    fun drscLogFileCheck() {
        logger.info(Common, "teachPendantLog check")
        drscLogFiles.clear()

        // Same midnight values formatter.parse would give, since both use yyyy-MM-dd.
        val beginDate = getDateWithFormat(startDate.toString())
        val endDate = getDateWithFormat(this.endDate.toString())
        val appLogFile = File("$basePath${File.separatorChar}$pathCommonLogsAppLog")
        if (appLogFile.exists()) {
            logger.info(Common, "AppLog Folder : ${appLogFile.absolutePath}")
            // Each AppLog entry is classified by its name in addDrscLogFileByType.
            appLogFile.listFiles()!!.sortedDescending().forEach { logFile ->
                addDrscLogFileByType(logFile, beginDate, endDate) }
        }

        val memoryLogFile = File("$basePath${File.separatorChar}$pathCommonLogsAppMemoryLog")
        if (memoryLogFile.exists()) {
            logger.info(Common, "AppMemoryLog Folder : ${memoryLogFile.absolutePath}")
            // AppMemoryLog/AppGC*
            memoryLogFile.listFiles()!!.sortedDescending().forEach { logFile ->
                addFoundLogFile(logFile, "^AppGC", formatter, beginDate, endDate, LogType.DRSC) }
        }

        logger.info(Common, "Teach Pendant Log File Count: ${drscLogFiles.size}")
    }

    /**
     * A new parser per call; throws ParseException when the text does not start with a yyyy-MM-dd
     * date.
     */
    private fun getDateWithFormat(date: String): Long {
        val date = SimpleDateFormat("yyyy-MM-dd").parse(date)
        return date.time
    }

    /**
     * Rules apply in order: a name containing Boot or Start, or named AppMainLog, is kept whatever
     * its date; a name with exactly one dot is filtered by creation day; otherwise the second
     * dot-separated part is read as the date, e.g. "AppLog.<yyyy-MM-dd>.log" uses its middle part.
     */
    private fun addDrscLogFileByType(file: File, beginDate: Long, endDate: Long) {
        val nameList = file.name.split(".")
        when {
            (Regex("Boot|Start").containsMatchIn(file.name)) -> {
                drscLogFiles.add(file)
            }
            (file.nameWithoutExtension == "AppMainLog") -> {
                drscLogFiles.add(file)
            }
            nameList.size == 2 -> {
                addLogFile(file, formatter, beginDate, endDate, LogType.DRSC)
            }
            else -> {
                // A failed parse falls back to creation day; a name with no dot gives a
                // one-element list, so nameList[1] throws and also lands here.
                try {
                    val currentDate = getDateWithFormat(nameList[1])
                    if (beginDate <= currentDate && endDate >= currentDate) {
                        drscLogFiles.add(file)
                    }
                } catch (e: Exception) {
                    addLogFile(file, formatter, beginDate, endDate, LogType.DRSC)
                }
            }
        }
        // Logged for every examined file, whether or not it was added.
        logger.info(Common, "Teach Pendant log file path : ${file.path}")
    }

    /**
     * Refills drscLogFiles from folders under the working directory instead of basePath.
     */
    fun makeListWinTPLogs() {
        logger.info(Common, "call makeListWinTPLogs")
        drscLogFiles.clear()

        val beginDate = getDateWithFormat(startDate.toString())
        val endDate = getDateWithFormat(this.endDate.toString())
        val userDir = System.getProperty("user.dir")
        // Prefers <user.dir>/logs/ and falls back to <user.dir>/bin/logs/; if neither exists, the
        // folder scan adds nothing.
        val fileFolder = if (File("$userDir$pathLogs").exists()) "$userDir$pathLogs"
        else "$userDir${File.separatorChar}bin${pathLogs}"

        val folder = File(fileFolder)
        if (folder.exists()) {
            folder.listFiles()!!.sortedDescending().forEach { file ->
                addDrscLogFileByType(file, beginDate, endDate) }
        }

        // Only top-level entries of the working directory are checked, for gc- names and for
        // TimeLog_ names.
        File(userDir).let {
            if(it.exists()) {
                it.listFiles()?.sortedDescending()?.forEach { file1 ->
                    if (file1.name.contains("gc-")) {
                        // Assumes the name starts with "gc-" followed by a yyyy-MM-dd date.
                        // Characters 3 to 12 are the 10-character date.
                        // Names that do not carry such a date are skipped.
                        val nCur = runCatching { getDateWithFormat(file1.name.substring(3, 13)) }.getOrNull()
                        if (nCur != null && beginDate <= nCur && endDate >= nCur) {
                            drscLogFiles.add(file1)
                            logger.info(Common, "gc- path exists : ${file1.path}")
                        }
                    }

                    // TimeLog_ entries are filtered by creation day, like addLogFile.
                    if (file1.name.contains("TimeLog_")) {
                        val fileTime = Files.getAttribute(file1.toPath(), "basic:creationTime", LinkOption.NOFOLLOW_LINKS) as FileTime
                        val fileCreationTime = patternDateHyphen.format(LocalDateTime.ofInstant(fileTime.toInstant(), ZoneId.systemDefault()))
                        val nCur: Long = getDateWithFormat(fileCreationTime)
                        if (beginDate <= nCur && endDate >= nCur) {
                            drscLogFiles.add(file1)
                            logger.info(Common, "TimeLog_ path exists : ${file1.path}")
                        }
                    }

                }
            }
        }

        logger.info(Common, "controllerLog file count: ${drscLogFiles.size}")
    }

    /**
     * Gives "/<start>_to_<end>_<logType><dot>"; the prefix before logType is 22 characters: slash,
     * 8, "_to_", 8 and an underscore.
     */
    fun getTempTarName(logType: String, dot: String): String {
        return "/${patternDate.format(startDate)}_to_${patternDate.format(endDate)}_$logType$dot"
    }

    /**
     * Returns the path string unchanged so callers can append a name; mkdirs also creates parents
     * and logs only when it created something.
     */
    fun tempFolder(temp: String) = temp.apply {
        if (File(temp).mkdirs()) logger.info(Common, "임시 작업 폴더 생성 - $temp")
    }

    /**
     * The result is <pathTmpTemp><drFile>, so drFile needs a leading "/"; returns null when the
     * source is missing or encryptHeadFile reports failure.
     */
    fun osLogHeadEncryptCopyToTemp(osFile: String, drFile: String): File? {
        logger.info(Common, "Os Log Encrypt...")
        val resultPath = "${tempFolder(pathTmpTemp)}$drFile"
        val file = File(osFile)
        logger.info(Common, "encrypt ${file.toURI()} > $resultPath")
        return if (file.exists()) {
            if (EncryptDecrypt.encryptHeadFile(osFile, resultPath)) {
                logger.info(Common, "Os Log Encrypt done")
                File(resultPath)
            } else null
        } else {
            logger.info(Common, "선택한 DATE의 Log 수집 결과 없음(tar 파일이 비어있습니다)")
            null
        }
    }

    /**
     * Cuts tarFile to 26 characters, e.g. "/<8>_to_<8>_ELOG.tar" becomes "/<8>_to_<8>_ELOG", so
     * the tail must be four characters and the name at least 26 long.
     */
    fun logHeadEncryptCopyToTemp( tarFile: String, drFile: String) {
        logger.info(Common, "another Log Encrypt...")
        val tarDir = tempFolder(pathTmpTar)
        val tempDir = tempFolder(pathTmpTemp)
        val subStr = tarFile.substring(0,26)
        val file = File("${tarDir}${tarFile}")
        if (file.exists()) {
            // gzip replaces the .tar with .tar.gz, which is the file encrypted next; unlike the OS
            // variant, failures here throw instead of returning null.
            goTarGzip("${tarDir}${subStr}${dotTar}")
            if (!EncryptDecrypt.encryptHeadFile("${tarDir}${subStr}${dotTarGz}", "${tempDir}${drFile}")) {
                throw Exception("Head encryption failed")
            }
            logger.info(Common, "another Log Encrypt done")
        } else {
            logger.info(Common, "선택한 DATE의 Log 수집 결과 없음(tar 파일이 비어있습니다)")
            throw Exception("File not exists")
        }
    }


    /**
     * Paths go to bash -c as $1 to $3, with "bash" as $0, so they are quoted rather than re-read
     * by the shell; tar cvf starts a new archive and must run before goAddTar appends with rvf.
     */
    @Synchronized
    fun goFirstTar(parentPath:String, tarName:String, fileName:String) {
        val target = "$pathTmpTar$tarName"
        logger.info(Common, "goFirstTar $parentPath $target $fileName")
        BashClient().bash(TarGzipError::class) {
            arrayOf(
                "/bin/bash",
                "-c",
                "(cd \"\$1\" ; tar cvf \"\$2\" \"\$3\")",
                "bash",
                parentPath,
                target,
                fileName,
            )
        }
    }

    @Synchronized
    fun goAddTar(parentPath:String, tarName:String, fileName:String) {
        val target = "$pathTmpTar$tarName"
        logger.info(Common, "goAddTar $parentPath $target $fileName")
        BashClient().bash(TarGzipError::class) {
            arrayOf(
                "/bin/bash",
                "-c",
                "(cd \"\$1\" ; tar rvf \"\$2\" \"\$3\")",
                "bash",
                parentPath,
                target,
                fileName,
            )
        }
    }

    /**
     * Unlike the other tar calls, target is used as given, without the /tmp/tar prefix, and the
     * entry is stored as "./fileName".
     */
    @Synchronized
    fun goTarZGzip(parentPath:String, target:String, fileName:String) {
        logger.debug(TASK.Status, "goTarZGzip $parentPath $target $fileName")
        BashClient().bash(TarGzipError::class) {
            arrayOf(
                "/bin/bash",
                "-c",
                "(cd \"\$1\" ; tar zcvf \"\$2\" \"./\$3\")",
                "bash",
                parentPath,
                target,
                fileName,
            )
        }
    }

    /**
     * gzip -9 uses maximum compression and replaces the given .tar with a .tar.gz beside it.
     */
    @Synchronized
    fun goTarGzip( fileName: String) {
        //fileName: *.tar
        BashClient().bash(TarGzipError::class) {
            arrayOf(
                "/bin/bash",
                "-c",
                "gzip -9 \"\$1\"",
                "bash",
                fileName,
            )
        }
    }

    /**
     * Also removes /tmp/database_backup.tar if present; the children of each folder are deleted by
     * deleteWithChildren.
     */
    fun removeTempFolders() {
        logger.info(Common, "Delete temp folders")
        File(pathTmpTemp).deleteWithChildren()
        File(pathTmpTar).deleteWithChildren()
        File(pathTmpDrcf).deleteWithChildren()
        File(pathTmpDrcfDr).deleteWithChildren()
        Files.deleteIfExists(Paths.get("/tmp/database_backup.tar"))
    }


    fun createTempFolders() {
        logger.info(Common, "Create temp folders")
        File(pathTmpTemp).createTempDirectory()
        File(pathTmpTar).createTempDirectory()
        File(pathTmpDrcf).createTempDirectory()
        File(pathTmpDrcfDr).createTempDirectory()
    }

    /**
     * Counts only the error, DRCF and DRSC lists; osLogFiles and drcsLogFiles are not included.
     */
    fun hasExportList(): Boolean {
        return errorLogFiles.size + drcfLogFiles.size + drscLogFiles.size > 0
    }

}
