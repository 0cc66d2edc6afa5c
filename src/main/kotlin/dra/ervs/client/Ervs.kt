package dra.ervs.client

import dra.common.Quintuple
import dra.common.toStringInvoke
import dra.common.toStringReturn
import dra.ervs.model.ErvsCameraPose
import dra.ervs.model.ErvsDetect
import dra.ervs.model.ErvsDiameterType
import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsPointType
import dra.ervs.model.ErvsPositionMaskType
import dra.ervs.model.ErvsRectangleType
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.ervs.model.Pose
import dra.fx.withFx
import dra.logger.Tag
import dra.logger.getLogger

import java.nio.ByteBuffer
import java.nio.charset.Charset

import javafx.beans.property.ReadOnlyBooleanProperty
import javafx.beans.property.ReadOnlyBooleanWrapper
import javafx.scene.image.PixelFormat
import javafx.scene.image.WritableImage
import javafx.scene.image.WritablePixelFormat
import javafx.scene.paint.Color

import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction10
import kotlin.reflect.KFunction12
import kotlin.reflect.KFunction13
import kotlin.reflect.KFunction2
import kotlin.reflect.KFunction3
import kotlin.reflect.KFunction30
import kotlin.reflect.KFunction4
import kotlin.reflect.KFunction5
import kotlin.reflect.KFunction6
import kotlin.reflect.KFunction8
import kotlin.reflect.KFunction9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.funktionale.either.Either
import org.funktionale.either.flatMap
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Because this is an object, every field below, including the throw flag and the preset pixel
 * buffer, is a single instance shared by all callers, coroutines and threads.
 */
object Ervs {
  /**
   * Internal so code in this module can change it; outside code sees it only through connected. It
   * starts as false.
   */
  internal val _connected = ReadOnlyBooleanWrapper(false)
  /**
   * Read-only view of _connected meant for binding; listeners on it see every change made through
   * the wrapper.
   */
  val connected: ReadOnlyBooleanProperty = _connected.readOnlyProperty!!

  /**
   * Read by callEitherWithTimeout after each call: true throws a Left, false returns it. It is a
   * plain var on the object, so a scopeWithoutException running in one coroutine also stops
   * exceptions for calls made at the same time from any other coroutine.
   */
  private var isThrowException = true

  /**
   * The go extensions check whether debug is enabled on this logger and, if it is, write through
   * getLogger() at info level under Tag.SVM.Status.
   */
  val oldLogger: Logger = LoggerFactory.getLogger(Ervs::class.java)

  private const val threadName = "Ervs"

  /**
   * newSingleThreadContext runs everything dispatched here on one thread named after threadName,
   * so withContext(context, ...) calls run one after another, never in parallel.
   */
  internal val context: ExecutorCoroutineDispatcher = newSingleThreadContext(threadName)

  /**
   * A caller whose method name is in this list skips the info log and the 20-second timeout in
   * both runners and is dispatched onto context instead. The name is matched against the stack
   * frame of the direct caller, so renaming one of these methods moves it to the other path
   * without any compile error.
   */
  private val ignoreFunctionLogNames = listOf(
      "getImageByType",
      "getImageInput",
      "getImageBaseTemp",
      "getImageBaseWithInfo"
  )

  private const val ERVS_DB = "./ERVS_DB"

  /**
   * Width and height of every WritableImage built here; the byte buffer sizes below are derived
   * from them.
   */
  const val IMAGE_WIDTH = 640

  const val IMAGE_HEIGHT = 480

  /**
   * Three bytes per pixel: 640 * 480 * 3 = 921,600 bytes.
   */
  private const val streamingImageBufferSize = IMAGE_WIDTH * IMAGE_HEIGHT * 3

  /**
   * Four bytes per pixel: 921,600 * 4 / 3 = 1,228,800 bytes. Every fourth byte, starting at index
   * 3, is preset to 255 so that each BGRA pixel is fully opaque; the size is an exact multiple of
   * 4, so i + 3 never leaves the array. Filled once when the object is initialised.
   */
  private val getImageBgraBuffer: ByteArray = ByteArray(streamingImageBufferSize * 4 / 3).also {
    (0 until it.size step 4).forEach { i -> it[i + 3] = 255.toByte() }
  }

  /**
   * JavaFX byte BGRA format, matching the four-byte pixel layout of getImageBgraBuffer.
   */
  private val getImagePixelFormat: WritablePixelFormat<ByteBuffer> = PixelFormat.getByteBgraInstance()

  internal val ervsUtils = ErvsUtils()

  /**
   * These four limits come from JVM system properties under dra.vision.ervs, each paired with
   * Int.MIN_VALUE or Int.MAX_VALUE in the ervsUtils.toInt call. System.getProperty returns null
   * when a property is unset. They are read once at object initialisation, so setting a property
   * later has no effect.
   */
  internal val DEFAULT_MANUAL_EXPOSURE_MIN = ervsUtils.toInt(System.getProperty("dra.vision.ervs.DEFAULT_MANUAL_EXPOSURE_MIN"), Int.MIN_VALUE)
  internal val DEFAULT_MANUAL_EXPOSURE_MAX = ervsUtils.toInt(System.getProperty("dra.vision.ervs.DEFAULT_MANUAL_EXPOSURE_MAX"), Int.MAX_VALUE)
  internal val DEFAULT_MANUAL_GAIN_MIN = ervsUtils.toInt(System.getProperty("dra.vision.ervs.DEFAULT_MANUAL_GAIN_MIN"), Int.MIN_VALUE)
  internal val DEFAULT_MANUAL_GAIN_MAX = ervsUtils.toInt(System.getProperty("dra.vision.ervs.DEFAULT_MANUAL_GAIN_MAX"), Int.MAX_VALUE)

  /**
   * Pairs an edge intensity level with its (blur, edgeThreshold1, edgeThreshold2) triple for the
   * edgeIntensities table.
   */
  private fun buildEdgeIntensityPair(edgeIntensity: Int, blur: Int, edgeThreshold1: Int, edgeThreshold2: Int) = Pair(edgeIntensity, buildEdgeIntensityTriple(blur, edgeThreshold1, edgeThreshold2))

  /**
   * PublishedApi lets public inline functions call this internal member; the same holds for every
   * PublishedApi member below.
   */
  @PublishedApi
  internal fun buildEdgeIntensityTriple(blur: Int, edgeThreshold1: Int, edgeThreshold2: Int) = Triple(blur, edgeThreshold1, edgeThreshold2)

  /**
   * Lookup table from levels -2 to 2 to blur and threshold settings. For example, level 0 maps to
   * (9, 50, 150) and level 2 to (11, 80, 180); levels outside -2..2 have no entry.
   */
  internal val edgeIntensities = listOf(
      buildEdgeIntensityPair(-2, 5, 30, 100),
      buildEdgeIntensityPair(-1, 7, 40, 120),
      buildEdgeIntensityPair(0, 9, 50, 150),
      buildEdgeIntensityPair(1, 9, 80, 150),
      buildEdgeIntensityPair(2, 11, 80, 180)
  )


  /**
   * Loads the native library named ERVS through System.loadLibrary. UnsatisfiedLinkError is
   * printed and mapped to false; any other error, such as a SecurityException, propagates to the
   * caller. The JVM ignores repeated loads of the same library name, so later calls still return
   * true once one call has succeeded.
   */
  fun testLoadLibrary(): Boolean {
    return try {
      System.loadLibrary("ERVS")
      true
    } catch (e: UnsatisfiedLinkError) {
      e.printStackTrace()
      false
    }
  }

  /**
   * Wraps the value returned by [block] in an [Either].
   *
   * Native calls report errors as negative codes, either as a number or as the start of a string;
   * known codes become [Either.Left] with the matching exception.
   */
  @PublishedApi
  internal fun <R : Any> response(block: () -> R): Either<ErvsException, R> = block().let { ret ->

    val code = when (ret) {
      is Int -> ret.toFloat()
      is Float -> ret
      is String -> when {
        // Only the leading characters are compared. For example, "-1001 read" yields -1001f, while
        // a string such as "OK" falls through to null, which the next when returns as Right
        // holding the original string.
        ret.startsWith("-1000") -> -1000f
        ret.startsWith("-1001") -> -1001f
        ret.startsWith("-1002") -> -1002f
        ret.startsWith("-1003") -> -1003f
        ret.startsWith("-1004") -> -1004f
        ret.startsWith("-2000") -> -2000f
        ret.startsWith("-2001") -> -2001f
        else -> null
      }
      else -> throw UnsupportedOperationException()
    }

    // Compares the numeric code with the known error values; any other code, including null,
    // returns the original ret unchanged. For example, Int -1002 becomes
    // Left(ErvsSocketWriteException), while Int 0 or Float -5.5 stays Right. Result types other
    // than Int, Float and String have already thrown UnsupportedOperationException before this
    // point.
    when (code) {
      -1000f -> Either.left(ErvsSocketConnectException())
      -1001f -> Either.left(ErvsSocketReadException())
      -1002f -> Either.left(ErvsSocketWriteException())
      -1003f -> Either.left(ErvsInvalidMemoryException())
      -1004f -> Either.left(ErvsAlreadyConnectException())
      -2000f -> Either.left(ErvsNoBaseInformationException())
      -2001f -> Either.left(ErvsNoRoiInformationException())
      else -> Either.right(ret)
    }
  }

  /**
   * Build [Either] based on [block]
   *
   * If [block] returns with false, [Either.Left] with [ErvsInvalidValueException] is returned
   */
  @PublishedApi
  internal fun <T : Any> Either<ErvsException, T>.successOn(block: (T) -> Boolean): Either<ErvsException, T> = when (this) {
    is Either.Left -> this
    is Either.Right -> if (block(r)) this else Either.left(ErvsInvalidValueException())
  }

  /**
   * Maps a zero value to `true`
   *
   * Any other value results in [Either.Left] with [ErvsInvalidValueException]
   */
  @PublishedApi
  internal fun Either<ErvsException, Int>.successOnZero(): Either<ErvsException, Boolean> = successOn { it == 0 }.flatMap { Either.right(true) }

  /**
   * Values not greater than zero result in [Either.Left] with [ErvsInvalidValueException]
   */
  @PublishedApi
  internal fun <T : Number> Either<ErvsException, T>.successOnGreaterThanZero(): Either<ErvsException, T> = successOn { it.toDouble() > 0 }

  /**
   * Values outside [from]..[to] result in [Either.Left] with [ErvsInvalidValueException]
   */
  private fun <T : Number> Either<ErvsException, T>.successOnRangTo(from: Number, to: Number): Either<ErvsException, T> {
    // Both ends are inclusive and compared as Double. With from 0 and to 100, both 0 and 100 pass
    // while 100.5 and -1 fail; a Left input is passed on unchanged.
    return successOn {
      it.toDouble() in (from.toDouble()..to.toDouble())
    }
  }


  /**
   * Negative values result in [Either.Left] with [ErvsInvalidValueException]
   */
  @PublishedApi
  internal fun <T : Number> Either<ErvsException, T>.successOnGreaterThanOrEqualZero(): Either<ErvsException, T> {
    // Zero passes. For example, -0.1 fails while 0 and 3 pass.
    return successOn { it.toDouble() >= 0 }
  }

  /**
   * Blank strings result in [Either.Left] with [ErvsInvalidValueException]
   */
  @PublishedApi
  internal fun Either<ErvsException, String>.successOnNotBlank(): Either<ErvsException, String> {
    // Fails both for the empty string and for strings made only of whitespace, such as "  ".
    return successOn {
      it.isNotBlank()
    }
  }

  private fun setThrowException() {
    isThrowException = true
  }

  private fun unsetThrowException() {
    isThrowException = false
  }

  /**
   * Forces the flag to true and runs block. It does not restore the earlier value, so calling it
   * inside scopeWithoutException turns exceptions back on for the rest of the outer block.
   */
  internal suspend fun <T> scopeWithException(block: suspend () -> T): T {
    setThrowException()
    return block()
  }

  /**
   * Turns exceptions off while block runs, so failed Either calls come back as Left instead of
   * being thrown.
   */
  internal suspend fun <T> scopeWithoutException(block: suspend () -> T): T {
    unsetThrowException()

    try {
      return block()
    } finally {
      // The finally restores true even when block throws or is cancelled. It restores true rather
      // than the previous value, so a nested scopeWithoutException re-enables throwing as soon as
      // the inner block ends.
      setThrowException()
    }
  }

  /**
   * Native function names whose calls KFunction4.go does not log, even with debug enabled.
   */
  private val ignoreFunctions = listOf(
      "ERVS_GetImage"
  )

  /**
   * Inline wrapper that returns the result of block on every path. Because it is inline, a return
   * written inside block leaves the enclosing function, and callEitherWithTimeout relies on this.
   */
  private inline fun <T> log(block: () -> T): T {
    val thread = Thread.currentThread()

    val isErvsThread = thread.name == threadName

    val caller = thread.stackTrace[2]

    val className = caller.className

    val methodName = caller.methodName

    val fileName = caller.fileName

    val lineNumber = caller.lineNumber

    val source = "$className.$methodName($fileName:$lineNumber)"

    val enableLog = !isErvsThread && methodName !in ignoreFunctionLogNames

    if (enableLog) {
      return block()
    }

    return block()
  }

  /**
   * Runner for calls that return plain values. A timeout and a null result both end in
   * ErvsSocketConnectException, so callers get either a non-null value or an exception.
   */
  @PublishedApi
  internal suspend fun <T> callWithTimeoutAndLog(block: suspend CoroutineScope.() -> T): T {
    // Index 2 skips getStackTrace and this method itself, which gives the frame of the wrapper
    // that called in, such as connect. Its method name picks the path below and appears in the log
    // lines.
    val caller = Thread.currentThread().stackTrace[2]

    val methodName = caller.methodName

    val fileName = caller.fileName

    val lineNumber = caller.lineNumber

    // Ignored names switch to the single Ervs thread and get no timeout. The other path does not
    // switch dispatcher, so that block runs in the caller's coroutine context.
    return if (methodName in ignoreFunctionLogNames) {
      log { withContext(context, block) }
    } else {
      getLogger().info(Tag.SVM.Status, "SVM API(c1): $methodName($fileName:$lineNumber)")

      var result: T? = null

      try {
        // withTimeout cancels cooperatively: the 20,000 ms limit ends the call only when block
        // reaches a suspension point or checks for cancellation.
        withTimeout(20000L) {
          result = block()
        }
      } catch (ex: TimeoutCancellationException) {
        // The timeout is logged and rethrown as ErvsSocketConnectException, so callers handle it
        // with the same exception type as a failed connection.
        getLogger().error(Tag.SVM.Status, "Called SVM API $methodName($fileName:$lineNumber) but timeout(20sec) occurred")

        throw ErvsSocketConnectException()
      }

      // A null result is also treated as a connection failure; a non-null value is returned
      // through log.
      result?.let { log { it } } ?: throw ErvsSocketConnectException()
    }
  }

  /**
   * Runner for the Either-returning API. After the call it reads isThrowException: a Right is
   * always returned, while a Left is thrown when the flag is true and returned when it is false.
   */
  @PublishedApi
  internal suspend fun <T> callEitherWithTimeout(block: suspend CoroutineScope.() -> Either<ErvsException, T>): Either<ErvsException, T> {
    val caller = Thread.currentThread().stackTrace[2]

    val methodName = caller.methodName

    val fileName = caller.fileName

    val lineNumber = caller.lineNumber

    // Same split as in callWithTimeoutAndLog. Other names are logged and limited to 20 seconds;
    // the ignored image names run on context without a log line or a timeout.
    val either = if (methodName !in ignoreFunctionLogNames) {
      getLogger().info(Tag.SVM.Status, "SVM API(c): $methodName($fileName:$lineNumber)")

      var result: Either<ErvsException, T>? = null

      try {
        withTimeout(20000L) {
          result = block()
        }
      } catch (ex: TimeoutCancellationException) {
        // A timeout throws even inside scopeWithoutException, because the flag is only checked
        // after this point.
        getLogger().error(Tag.SVM.Status, "Called SVM API $methodName($fileName:$lineNumber) but timeout(20sec) occurred")

        throw ErvsSocketConnectException()
      }

      result ?: throw ErvsSocketConnectException()
    } else {
      // withContext waits for the block on the single Ervs thread, so the ignored image calls run
      // there one after another.
      withContext(context, block)
    }

    return log {
      // This is a non-local return, possible because log is inline. With exceptions off, the
      // Either leaves callEitherWithTimeout unchanged, whether it is Left or Right.
      if (!isThrowException) return either

      if (either is Either.Left) {
        // Refresh the connection state before the failure is thrown
        isConnected()

        // Throws the ErvsException held in the Left; for example, a Left built by response from
        // code -1000 ends here as ErvsSocketConnectException. If the isConnected call above times
        // out, its own ErvsSocketConnectException is thrown instead of this one.
        throw either.l
      }

      either
    }
  }

  /**
   * Unlike the Either methods, connect, disconnect and isConnected throw on timeout or a null
   * result and otherwise return the plain value from their blocks.
   */
  suspend fun connect(ip: String, port: Int): Boolean =
      callWithTimeoutAndLog(connectBlock(ip, port))

  suspend fun disconnect(): Unit =
      callWithTimeoutAndLog(disconnectBlock())

  /**
   * Also called by callEitherWithTimeout to refresh the connection state before a Left is thrown.
   */
  suspend fun isConnected(): Boolean =
      callWithTimeoutAndLog(isConnectedBlock())

  /**
   * Pattern for the remaining wrappers: each builds its block from the matching ...Block builder
   * and passes it to callEitherWithTimeout, so the timeout, logging and throw rules apply the same
   * way to all of them.
   */
  suspend fun getCustomVersion(): Either<ErvsException, String> =
      callEitherWithTimeout(getCustomVersionBlock())

  suspend fun setImageToJob(type: Int, jobId: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(setImageToJobBlock(type, jobId))

  /**
   * Listed in ignoreFunctionLogNames, like getImageBaseTemp, getImageBaseWithInfo and
   * getImageByType, so it runs on the Ervs thread with no log line and no 20-second limit.
   */
  suspend fun getImageInput(): Either<ErvsException, WritableImage> =
      callEitherWithTimeout(getImageInputBlock())

  suspend fun getImageBaseTemp(): Either<ErvsException, WritableImage> =
      callEitherWithTimeout(getImageBaseTempBlock())

  suspend fun getImageBaseWithInfo(): Either<ErvsException, WritableImage> =
      callEitherWithTimeout(getImageBaseWithInfoBlock())

  /**
   * Not in ignoreFunctionLogNames, so unlike getImageInput it is logged and limited to 20 seconds.
   */
  suspend fun getBaseImage(): Either<ErvsException, WritableImage> =
      callEitherWithTimeout(getBaseImageBlock())

  @PublishedApi
  internal suspend fun getImageByType(type: Int): Either<ErvsException, WritableImage> =
      callEitherWithTimeout(getImageByTypeBlock(type))

  /**
   * Builds a [WritableImage] from a native buffer of 3 bytes per pixel.
   *
   * The first and third byte of every pixel are swapped in place before the pixels are written on the FX thread.
   *
   * @param buffer pixel bytes, modified in place
   * @param pImageBufferSize holds the number of valid bytes in [buffer] at index 0
   */
  @PublishedApi
  internal suspend fun getImage(buffer: ByteArray, pImageBufferSize: IntArray) = WritableImage(IMAGE_WIDTH, IMAGE_HEIGHT).also { image ->
    val bufferSize = pImageBufferSize[0]

    (0 until bufferSize step 3).forEach { i ->
      val b = buffer[i]
      // Swaps the first and third byte of each 3-byte pixel; with pImageBufferSize[0] = 921,600
      // that is 307,200 pixels. bufferSize must be at most buffer.size, and on the last step i + 2
      // must still lie inside the array.
      val r = buffer[i + 2]

      buffer[i] = r
      buffer[i + 2] = b
    }

    // The image is returned only after withFx completes. By then buffer has been changed in place,
    // so callers must not expect the original byte order in it.
    withFx(getImageFxBlock(image, buffer))
  }


  suspend fun getCalibrationIsOK(): Either<ErvsException, Int> =
      callEitherWithTimeout(getCalibrationIsOKBlock())

  suspend fun getCalibrationImageExist(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(getCalibrationImageExistBlock())

  suspend fun getCalibrationCount(): Either<ErvsException, Int> =
      callEitherWithTimeout(getCalibrationCountBlock())

  suspend fun getCalibrationImage(): Either<ErvsException, WritableImage> =
      callEitherWithTimeout(getCalibrationImageBlock())

  @PublishedApi
  internal suspend fun addCalibration(x: Float, y: Float): Either<ErvsException, Int> =
      callEitherWithTimeout(addCalibrationBlock(x, y))

  suspend fun clearCalibration(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(clearCalibrationBlock())

  @PublishedApi
  internal suspend fun saveCalibration(): Either<ErvsException, Int> =
      callEitherWithTimeout(saveCalibrationBlock())

  suspend fun copyCalibration(jobId: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(copyCalibrationBlock(jobId))

  suspend fun getCalibrationId(): Either<ErvsException, Int> =
      callEitherWithTimeout(getCalibrationIdBlock())

  suspend fun loadCalibration(jobId: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(loadCalibrationBlock())

  suspend fun standaloneRunCalibration(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(standaloneRunCalibrationBlock())

  @PublishedApi
  internal suspend fun standaloneGetFeaturePosCalibration(index: Int, posA: FloatArray, posB: FloatArray, posC: FloatArray, posD: FloatArray): Either<ErvsException, Boolean> =
      callEitherWithTimeout(standaloneGetFeaturePosCalibrationBlock(index, posA, posB, posC, posD))

  @PublishedApi
  internal suspend fun standaloneCalcCalibMatrixCalibration(cposA: FloatArray, cposB: FloatArray, cposC: FloatArray, cposD: FloatArray, rposA: FloatArray, rposB: FloatArray, rposC: FloatArray, rposD: FloatArray): Either<ErvsException, FloatArray> =
      callEitherWithTimeout(standaloneCalcCalibMatrixCalibrationBlock(cposA, cposB, cposC, cposD, rposA, rposB, rposC, rposD))

  @PublishedApi
  internal suspend fun standaloneSetMatrixCalibration(matrix: FloatArray): Either<ErvsException, Boolean> =
      callEitherWithTimeout(standaloneSetMatrixCalibrationBlock(matrix))

  suspend fun getDetectObjectResultImage(): Either<ErvsException, WritableImage> =
      callEitherWithTimeout(getDetectObjectResultImageBlock())

  suspend fun saveJobs(jobId: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(saveJobsBlock(jobId))

  suspend fun insertJob(name: String): Either<ErvsException, ErvsJob> =
      callEitherWithTimeout(insertJobBlock(name))

  suspend fun updateJob(jobId: Int, name: String): Either<ErvsException, ErvsJob> =
      callEitherWithTimeout(updateJobBlock(jobId, name))

  @PublishedApi
  internal suspend fun deleteFileObjectDBList(id: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(deleteFileObjectDBListBlock(id))

  suspend fun deleteJob(id: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(deleteJobBlock(id))

  suspend fun deleteAllJobs(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(deleteAllJobsBlock())

  suspend fun setCurrentJob(id: Int): Either<ErvsException, ErvsJob> =
      callEitherWithTimeout(setCurrentJobBlock(id))

  @PublishedApi
  internal suspend fun getIdInfos(id: Int): Either<ErvsException, Quintuple<Array<String>, Array<String>, Array<String>, Array<String>, Array<String>>> =
      callEitherWithTimeout(getIdInfosBlock(id))

  suspend fun getJob(jobId: Int): Either<ErvsException, ErvsJob> =
      callEitherWithTimeout(getJobBlock(jobId))

  suspend fun getCurrentJob(): Either<ErvsException, ErvsJob> =
      callEitherWithTimeout(getCurrentJobBlock())

  suspend fun getJobObjectCount(): Either<ErvsException, Int> =
      callEitherWithTimeout(getJobObjectCountBlock())

  suspend fun getJobObjectList(): Either<ErvsException, List<ErvsJob>> =
      callEitherWithTimeout(getJobObjectListBlock())

  @PublishedApi
  internal suspend fun setJobName(id: Int, name: String): Either<ErvsException, String> =
      callEitherWithTimeout(setJobNameBlock(id, name))

  suspend fun getJobName(id: Int): Either<ErvsException, String> =
      callEitherWithTimeout(getJobNameBlock(id))

  /**
   * The builder takes name before toolType, which is the reverse of this method's parameter order.
   */
  suspend fun insertTool(jobId: Int, toolType: ErvsType.ToolType, name: String): Either<ErvsException, ErvsTool> =
      callEitherWithTimeout(insertToolBlock(jobId, name, toolType))

  @PublishedApi
  internal suspend fun deleteDbById(id: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(deleteDbByIdBlock(id))

  suspend fun deleteTool(toolId: Int): Either<ErvsException, ErvsJob> =
      callEitherWithTimeout(deleteToolBlock(toolId))

  @PublishedApi
  internal suspend fun getToolsIdOfJob(jobId: Int, toolIds: IntArray): Either<ErvsException, Int> =
      callEitherWithTimeout(getToolsIdOfJobBlock(jobId, toolIds))

  /**
   * jobId defaults to 0 when it is omitted.
   */
  suspend fun getToolObjectList(jobId: Int = 0): Either<ErvsException, List<ErvsTool>> =
      callEitherWithTimeout(getToolObjectListBlock(jobId))

  suspend fun setToolName(toolId: Int, name: String): Either<ErvsException, String> =
      callEitherWithTimeout(setToolNameBlock(toolId, name))

  suspend fun setToolState(toolId: Int, toolState: Boolean): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setToolStateBlock(toolId, toolState))

  suspend fun getToolState(toolId: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(getToolStateBlock(toolId))

  @PublishedApi
  internal suspend fun getToolObject(toolId: Int): Either<ErvsException, ErvsTool> =
      callEitherWithTimeout(getToolObjectBlock(toolId))

  suspend fun setAngleTolerance(angleTolerance: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setAngleToleranceBlock(angleTolerance))

  suspend fun getAngleTolerance(): Either<ErvsException, Float> =
      callEitherWithTimeout(getAngleToleranceBlock())

  suspend fun setSimilarityThreshold(similarityThreshold: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setSimilarityThresholdBlock(similarityThreshold))

  suspend fun getSimilarityThreshold(): Either<ErvsException, Float> =
      callEitherWithTimeout(getSimilarityThresholdBlock())

  suspend fun setEdgeIntensity(edgeIntensity: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setEdgeIntensityBlock(edgeIntensity))

  suspend fun getEdgeIntensity(): Either<ErvsException, Int> =
      callEitherWithTimeout(getEdgeIntensityBlock())

  suspend fun setSimplify(simplify: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setSimplifyBlock(simplify))

  suspend fun getSimplify(): Either<ErvsException, Int> =
      callEitherWithTimeout(getSimplifyBlock())

  suspend fun setAccuracyLevel(accuracyLevel: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setAccuracyLevelBlock(accuracyLevel))

  suspend fun getAccuracyLevel(): Either<ErvsException, Int> =
      callEitherWithTimeout(getAccuracyLevelBlock())

  suspend fun getHistogramPixelCount(toolId: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(getHistogramPixelCountBlock(toolId))

  suspend fun setHistogramPixelCountRange(toolId: Int, min: Int, max: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(setHistogramPixelCountRangeBlock(toolId, min, max))

  suspend fun getHistogramPixelCountRange(toolId: Int): Either<ErvsException, Pair<Int, Int>> =
      callEitherWithTimeout(getHistogramPixelCountRangeBlock(toolId))

  suspend fun setHistogramRange(toolId: Int, min: Int, max: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setHistogramRangeBlock(toolId, min, max))

  suspend fun getHistogramRange(toolId: Int): Either<ErvsException, Pair<Int, Int>> =
      callEitherWithTimeout(getHistogramRangeBlock(toolId))

  /**
   * getHistogramBlock takes color first and toolId second.
   */
  suspend fun getHistogram(toolId: Int, color: Color): Either<ErvsException, WritableImage> =
      callEitherWithTimeout(getHistogramBlock(color, toolId))

  suspend fun setBaseDistance(toolId: Int, distance: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setBaseDistanceBlock(toolId, distance))

  suspend fun getBaseDistance(toolId: Int): Either<ErvsException, Float> =
      callEitherWithTimeout(getBaseDistanceBlock(toolId))

  suspend fun setBaseDistanceRange(toolId: Int, start: Float, end: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setBaseDistanceRangeBlock(toolId, start, end))

  suspend fun getBaseDistanceRange(toolId: Int): Either<ErvsException, Pair<Float, Float>> =
      callEitherWithTimeout(getBaseDistanceRangeBlock(toolId))

  suspend fun setBaseAngle(toolId: Int, baseAngle: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setBaseAngleBlock(toolId, baseAngle))

  suspend fun getBaseAngle(toolId: Int): Either<ErvsException, Float> =
      callEitherWithTimeout(getBaseAngleBlock(toolId))

  suspend fun setBaseAngleRange(toolId: Int, start: Float, end: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setBaseAngleRangeBlock(toolId, start, end))

  suspend fun getBaseAngleRange(toolId: Int): Either<ErvsException, Pair<Float, Float>> =
      callEitherWithTimeout(getBaseAngleRangeBlock(toolId))

  suspend fun setBaseDiameter(toolId: Int, baseDiameter: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setBaseDiameterBlock(toolId, baseDiameter))

  suspend fun getBaseDiameter(toolId: Int): Either<ErvsException, Float> =
      callEitherWithTimeout(getBaseDiameterBlock(toolId))

  suspend fun setBaseDiameterRange(toolId: Int, start: Float, end: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setBaseDiameterRangeBlock(toolId, start, end))

  suspend fun getBaseDiameterRange(toolId: Int): Either<ErvsException, Pair<Float, Float>> =
      callEitherWithTimeout(getBaseDiameterRangeBlock(toolId))

  suspend fun resetCalibrationImage(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(resetCalibrationImageBlock())

  @PublishedApi
  internal suspend fun customCenterPointCalibration(custom: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(customCenterPointCalibrationBlock(custom))

  suspend fun applyCalibrationImage(squareSize: Float): Either<ErvsException, Int> =
      callEitherWithTimeout(applyCalibrationImageBlock(squareSize))

  suspend fun alignmentWithRobotCoordinate(type: Int, rposeA: FloatArray, rposeB: FloatArray, rposeC: FloatArray, rposeD: FloatArray): Either<ErvsException, ErvsCameraPose> =
      callEitherWithTimeout(alignmentWithRobotCoordinateBlock(rposeA, rposeD, rposeB, rposeC))

  suspend fun unSetMaskObject(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(unSetMaskObjectBlock())

  suspend fun setMaskObject(x: Float, y: Float, w: Float, h: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setMaskObjectBlock(x, y, w, h))

  suspend fun getMaskObject(jobId: Int): Either<ErvsException, ErvsPositionMaskType> =
      callEitherWithTimeout(getMaskObjectBlock(jobId))

  suspend fun setBaseObject(x: Float, y: Float, w: Float, h: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setBaseObjectBlock(x, y, w, h))

  suspend fun getBaseObject(toolId: Int): Either<ErvsException, ErvsPointType> =
      callEitherWithTimeout(getBaseObjectBlock(toolId))

  @PublishedApi
  internal suspend fun setCircleObjectLine(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setCircleObjectLineBlock())

  @PublishedApi
  internal suspend fun setObjectTwoLineDistanceType(toolId: Int, type: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setObjectTwoLineDistanceTypeBlock(toolId, type))

  @PublishedApi
  internal suspend fun setObjectLine(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setObjectLineBlock(x1, y1, x2, y2, x3, y3, x4, y4))

  /**
   * The 16 coordinates are passed to setDistanceBlock in the same order, after toolId and type.
   */
  suspend fun setDistance(toolId: Int, type: Int, ax1: Float, ay1: Float, ax2: Float, ay2: Float, ax3: Float, ay3: Float, ax4: Float, ay4: Float, bx1: Float, by1: Float, bx2: Float, by2: Float, bx3: Float, by3: Float, bx4: Float, by4: Float): Either<ErvsException, Float> =
      callEitherWithTimeout(setDistanceBlock(toolId, type, ax1, ay1, ax2, ay2, ax3, ay3, ax4, ay4, bx1, by1, bx2, by2, bx3, by3, bx4, by4))

  suspend fun setDistanceTypeChangeOnly(toolId: Int, type: Int): Either<ErvsException, Float> =
      callEitherWithTimeout(setDistanceTypeChangeOnlyBlock(toolId, type))

  /**
   * setAngleBlock takes the 16 coordinates first and toolId last; setDiameter below does the same
   * with its rectangle.
   */
  suspend fun setAngle(toolId: Int, ax1: Float, ay1: Float, ax2: Float, ay2: Float, ax3: Float, ay3: Float, ax4: Float, ay4: Float, bx1: Float, by1: Float, bx2: Float, by2: Float, bx3: Float, by3: Float, bx4: Float, by4: Float): Either<ErvsException, Float> =
      callEitherWithTimeout(setAngleBlock(ax1, ay1, ax2, ay2, ax3, ay3, ax4, ay4, bx1, by1, bx2, by2, bx3, by3, bx4, by4, toolId))

  suspend fun getTwoRectangle(toolId: Int): Either<ErvsException, Pair<Int, ErvsRectangleType>> =
      callEitherWithTimeout(getTwoRectangleBlock(toolId))

  suspend fun setDiameter(toolId: Int, rx: Float, ry: Float, rw: Float, rh: Float): Either<ErvsException, Float> =
      callEitherWithTimeout(setDiameterBlock(rx, ry, rw, rh, toolId))

  suspend fun getDiameterObject(toolId: Int): Either<ErvsException, ErvsDiameterType> =
      callEitherWithTimeout(getDiameterObjectBlock(toolId))

  suspend fun getDetectRetry(jobId: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(getDetectRetryBlock(jobId))

  suspend fun setDetectRetry(jobId: Int, count: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setDetectRetryBlock(jobId, count))

  /**
   * detectWithGrabByJobBlock takes toolCountMaximize before jobId. Both are Int, so swapping them
   * would still compile.
   */
  suspend fun detectWithGrabByJob(jobId: Int, toolCountMaximize: Int): Either<ErvsException, List<ErvsDetect>> =
      callEitherWithTimeout(detectWithGrabByJobBlock(toolCountMaximize, jobId))

  /**
   * pose comes before jobId in the builder call.
   */
  suspend fun setRobotPoseToJob(jobId: Int, pose: Pose): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setRobotPoseToJobBlock(pose, jobId))

  suspend fun getRobotPose(jobId: Int): Either<ErvsException, Pose> =
      callEitherWithTimeout(getRobotPoseBlock(jobId))

  suspend fun setIPAddress(ip: String, subnetMask: String, gateWay: String): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setIPAddressBlock(ip, subnetMask, gateWay))

  suspend fun getIPAddress(): Either<ErvsException, String> =
      callEitherWithTimeout(getIPAddressBlock())

  /**
   * callEitherWithTimeout handles the outer Either as usual. The inner Either is returned
   * untouched, so an inner Left is never thrown here and callers must check it themselves.
   */
  suspend fun cameraAutoFocus(): Either<ErvsException, Either<ErvsException, Boolean>> =
      callEitherWithTimeout(cameraAutoFocusBlock())

  @PublishedApi
  internal suspend fun setCameraFocusAuto(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setCameraFocusAutoBlock())

  @PublishedApi
  internal suspend fun setCameraAutoExposure(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setCameraAutoExposureBlock())

  @PublishedApi
  internal suspend fun setCameraFocusReset(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setCameraFocusResetBlock())

  suspend fun getManualFocus(): Either<ErvsException, Int> =
      callEitherWithTimeout(getManualFocusBlock())

  suspend fun setManualFocus(focus: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setManualFocusBlock(focus))

  suspend fun cameraConfigLoadWithJobId(jobId: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(cameraConfigLoadWithJobIdBlock(jobId))

  suspend fun cameraConfigSaveWithId(jobId: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(cameraConfigSaveWithIdBlock(jobId))

  @PublishedApi
  internal suspend fun setCameraManualExposeInit(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setCameraManualExposeInitBlock())

  suspend fun setCameraManualExposure(exposure: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setCameraManualExposureBlock(exposure))

  suspend fun getCameraManualExposure(): Either<ErvsException, Int> =
      callEitherWithTimeout(getCameraManualExposureBlock())

  suspend fun getCameraManualExposureRange(): Either<ErvsException, Pair<Int, Int>> =
      callEitherWithTimeout(getCameraManualExposureRangeBlock())

  suspend fun setCameraManualGain(gain: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setCameraManualGainBlock(gain))

  suspend fun getCameraManualGain(): Either<ErvsException, Int> =
      callEitherWithTimeout(getCameraManualGainBlock())

  suspend fun getCameraManualGainRange(): Either<ErvsException, Pair<Int, Int>> =
      callEitherWithTimeout(getCameraManualGainRangeBlock())

  suspend fun setCameraBrightness(brightness: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setCameraBrightnessBlock(brightness))

  suspend fun getCameraBrightness(): Either<ErvsException, Int> =
      callEitherWithTimeout(getCameraBrightnessBlock())

  @PublishedApi
  internal suspend fun setOption(option: Int, flag: Float): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setOptionBlock(option, flag))

  @PublishedApi
  internal suspend fun getOption(option: Int): Either<ErvsException, Float> =
      callEitherWithTimeout(getOptionBlock(option))

  suspend fun resetCameraConfigOptionCameraLedBrightness(): Either<ErvsException, Boolean> =
      callEitherWithTimeout(resetCameraConfigOptionCameraLedBrightnessBlock())

  suspend fun setCameraConfigOption(type: Int, value1: Int, value2: Int): Either<ErvsException, Boolean> =
      callEitherWithTimeout(setCameraConfigOptionBlock(type, value1, value2))

  @PublishedApi
  internal suspend fun getCameraConfigOption(type: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(getCameraConfigOptionBlock(type))

  suspend fun presenceSetInspection(toolId: Int, isCalc: Boolean): Either<ErvsException, Boolean> =
      callEitherWithTimeout(presenceSetInspectionBlock(toolId, isCalc))

  suspend fun presenceGetInspection(toolId: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(presenceGetInspectionBlock(toolId))

  suspend fun distanceSetInspection(toolId: Int, isCalc: Boolean): Either<ErvsException, Boolean> =
      callEitherWithTimeout(distanceSetInspectionBlock(toolId, isCalc))

  suspend fun distanceGetInspection(toolId: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(distanceGetInspectionBlock(toolId))

  suspend fun angleSetInspection(toolId: Int, isCalc: Boolean): Either<ErvsException, Boolean> =
      callEitherWithTimeout(angleSetInspectionBlock(toolId, isCalc))

  suspend fun angleGetInspection(toolId: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(angleGetInspectionBlock(toolId))

  suspend fun diameterSetInspection(toolId: Int, isCalc: Boolean): Either<ErvsException, Boolean> =
      callEitherWithTimeout(diameterSetInspectionBlock(toolId, isCalc))

  suspend fun diameterGetInspection(toolId: Int): Either<ErvsException, Int> =
      callEitherWithTimeout(diameterGetInspectionBlock(toolId))

  // region Kotlin reflection

  @PublishedApi
  internal fun <R> KFunction0<R>.go(): R {
    // Every go overload follows this shape: when debug is enabled on oldLogger, it logs the call
    // through toStringInvoke, invokes the function reference, logs the result through
    // toStringReturn, and returns the result unchanged.
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke())
    }

    // The reference is invoked directly. Any exception it throws propagates and skips the return
    // log.
    val ret = this()

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret))
    }

    return ret
  }


  @PublishedApi
  internal fun <P1, R> KFunction1<P1, R>.go(p1: P1): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1))
    }

    val ret = this(p1)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1))
    }

    return ret
  }

  /**
   * For ERVS_SetIPstatic and ERVS_Connect, the first argument is cast to ByteArray for logging
   * only, and the call itself still receives p1 unchanged. If either name were called with a
   * non-ByteArray first argument while debug is on, the cast would throw ClassCastException.
   */
  @PublishedApi
  internal fun <P1, P2, R> KFunction2<P1, P2, R>.go(p1: P1, p2: P2): R {
    if (oldLogger.isDebugEnabled) {
      // Zero-padded byte buffers are logged as text
      val printableP1 = when (name) {
        "ERVS_SetIPstatic" -> (p1 as ByteArray).filter { it != 0.toByte() }.toByteArray().let { String(it, Charset.defaultCharset()) }
        "ERVS_Connect" -> (p1 as ByteArray).filter { it != 0.toByte() }.toByteArray().let { String(it, Charset.defaultCharset()) }
        else -> p1
      }

      getLogger().info(Tag.SVM.Status, toStringInvoke(printableP1, p2))
    }

    val ret = this(p1, p2)

    if (oldLogger.isDebugEnabled) {
      // Rebuilt the same way as before the call. Every zero byte is dropped, not only trailing
      // ones, so "abc" followed by zero padding is logged as abc.
      val printableP1 = when (name) {
        "ERVS_SetIPstatic" -> (p1 as ByteArray).filter { it != 0.toByte() }.toByteArray().let { String(it, Charset.defaultCharset()) }
        "ERVS_Connect" -> (p1 as ByteArray).filter { it != 0.toByte() }.toByteArray().let { String(it, Charset.defaultCharset()) }
        else -> p1
      }

      getLogger().info(Tag.SVM.Status, toStringReturn(ret, printableP1, p2))
    }

    return ret
  }

  @PublishedApi
  internal fun <P1, P2, P3, R> KFunction3<P1, P2, P3, R>.go(p1: P1, p2: P2, p3: P3): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3))
    }

    val ret = this(p1, p2, p3)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3))
    }

    return ret
  }

  @PublishedApi
  internal fun <P1, P2, P3, P4, R> KFunction4<P1, P2, P3, P4, R>.go(p1: P1, p2: P2, p3: P3, p4: P4): R {
    // Only this arity checks ignoreFunctions. A listed name is silent here but would still be
    // logged if it went through another go overload.
    if (oldLogger.isDebugEnabled && name !in ignoreFunctions) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3, p4))
    }

    val ret = this(p1, p2, p3, p4)

    if (oldLogger.isDebugEnabled && name !in ignoreFunctions) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3, p4))
    }

    return ret
  }

  @PublishedApi
  internal fun <P1, P2, P3, P4, P5, R> KFunction5<P1, P2, P3, P4, P5, R>.go(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3, p4, p5))
    }

    val ret = this(p1, p2, p3, p4, p5)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3, p4, p5))
    }

    return ret
  }

  @PublishedApi
  internal fun <P1, P2, P3, P4, P5, P6, R> KFunction6<P1, P2, P3, P4, P5, P6, R>.go(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3, p4, p5, p6))
    }

    val ret = this(p1, p2, p3, p4, p5, p6)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3, p4, p5, p6))
    }

    return ret
  }

  @PublishedApi
  internal fun <P1, P2, P3, P4, P5, P6, P7, P8, R> KFunction8<P1, P2, P3, P4, P5, P6, P7, P8, R>.go(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3, p4, p5, p6, p7, p8))
    }

    val ret = this(p1, p2, p3, p4, p5, p6, p7, p8)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3, p4, p5, p6, p7, p8))
    }

    return ret
  }

  @PublishedApi
  internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, R> KFunction9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>.go(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3, p4, p5, p6, p7, p8, p9))
    }

    val ret = this(p1, p2, p3, p4, p5, p6, p7, p8, p9)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3, p4, p5, p6, p7, p8, p9))
    }

    return ret
  }

  @PublishedApi
  internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> KFunction10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>.go(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10))
    }

    val ret = this(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10))
    }

    return ret
  }

  @PublishedApi
  internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> KFunction12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R>.go(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10, p11: P11, p12: P12): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12))
    }

    val ret = this(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12))
    }

    return ret
  }

  @PublishedApi
  internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, R> KFunction13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, R>.go(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10, p11: P11, p12: P12, p13: P13): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13))
    }

    val ret = this(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13))
    }

    return ret
  }

  /**
   * Highest arity provided; a function reference with 30 parameters is logged and invoked the same
   * way as the smaller ones.
   */
  @PublishedApi
  internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, P23, P24, P25, P26, P27, P28, P29, P30, R> KFunction30<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, P23, P24, P25, P26, P27, P28, P29, P30, R>.go(
      p1: P1,
      p2: P2,
      p3: P3,
      p4: P4,
      p5: P5,
      p6: P6,
      p7: P7,
      p8: P8,
      p9: P9,
      p10: P10,
      p11: P11,
      p12: P12,
      p13: P13,
      p14: P14,
      p15: P15,
      p16: P16,
      p17: P17,
      p18: P18,
      p19: P19,
      p20: P20,
      p21: P21,
      p22: P22,
      p23: P23,
      p24: P24,
      p25: P25,
      p26: P26,
      p27: P27,
      p28: P28,
      p29: P29,
      p30: P30
  ): R {
    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringInvoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30))
    }

    val ret = this(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30)

    if (oldLogger.isDebugEnabled) {
      getLogger().info(Tag.SVM.Status, toStringReturn(ret, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30))
    }

    return ret
  }

  // end region

  private inline fun <L : Any, R1 : Any, R2 : Any> join2(
      first: () -> Either<L, R1>,
      crossinline second: () -> Either<L, R2>
  ): Either<L, Pair<R1, R2>> = first().flatMap { r1 ->
    second().flatMap { r2 ->
      Either.right(r1 to r2)
    }
  }

  /**
   * Exposes hasBaseImage of the shared ervsUtils instance as Ervs.Utils.hasBaseImage.
   */
  object Utils {
    fun hasBaseImage(mode: String) = ervsUtils.hasBaseImage(mode)
  }
}
