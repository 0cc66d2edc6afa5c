/*
 * Connects Ervs's public calls to their bodies. c and its two other names move a suspend block
 * onto the context Ervs holds as context. The go overloads let a native function reference be
 * called with its arguments checked against that function's own parameter types. The successOn
 * wrappers pass an Either result on to the check of the same name. Each <call>Block stores its
 * arguments in a suspend lambda and does nothing until that lambda is invoked, so making a block
 * and running it are separate steps, and a block holds nothing but its arguments.
 */
package dra.ervs.client

import dra.common.cast
import dra.common.toStringInvoke
import dra.common.toStringReturn
import dra.ervs.client.addCalibration as addCalibrationBody
import dra.ervs.client.angleGetInspection as angleGetInspectionBody
import dra.ervs.client.angleSetInspection as angleSetInspectionBody
import dra.ervs.client.cameraConfigLoadWithJobId as cameraConfigLoadWithJobIdBody
import dra.ervs.client.cameraConfigSaveWithId as cameraConfigSaveWithIdBody
import dra.ervs.client.clearCalibration as clearCalibrationBody
import dra.ervs.client.connect as connectBody
import dra.ervs.client.copyCalibration as copyCalibrationBody
import dra.ervs.client.customCenterPointCalibration as customCenterPointCalibrationBody
import dra.ervs.client.deleteAllJobs as deleteAllJobsBody
import dra.ervs.client.deleteDbById as deleteDbByIdBody
import dra.ervs.client.deleteFileObjectDBList as deleteFileObjectDBListBody
import dra.ervs.client.deleteJob as deleteJobBody
import dra.ervs.client.diameterSetInspection as diameterSetInspectionBody
import dra.ervs.client.disconnect as disconnectBody
import dra.ervs.client.distanceGetInspection as distanceGetInspectionBody
import dra.ervs.client.distanceSetInspection as distanceSetInspectionBody
import dra.ervs.client.getAccuracyLevel as getAccuracyLevelBody
import dra.ervs.client.getAngleTolerance as getAngleToleranceBody
import dra.ervs.client.getBaseAngle as getBaseAngleBody
import dra.ervs.client.getBaseAngleRange as getBaseAngleRangeBody
import dra.ervs.client.getBaseDiameter as getBaseDiameterBody
import dra.ervs.client.getBaseDiameterRange as getBaseDiameterRangeBody
import dra.ervs.client.getBaseDistance as getBaseDistanceBody
import dra.ervs.client.getImageBaseTemp as getImageBaseTempBody
import dra.ervs.client.getImageBaseWithInfo as getImageBaseWithInfoBody
import dra.ervs.client.getImageByType as getImageByTypeBody
import dra.ervs.client.getImageInput as getImageInputBody
import dra.ervs.client.getJob as getJobBody
import dra.ervs.client.getJobName as getJobNameBody
import dra.ervs.client.setAngle as setAngleBody
import dra.ervs.client.setAngleTolerance as setAngleToleranceBody
import dra.ervs.client.setBaseAngle as setBaseAngleBody
import dra.ervs.client.setBaseObject as setBaseObjectBody
import dra.ervs.client.setCameraAutoExposure as setCameraAutoExposureBody
import dra.ervs.client.setCameraBrightness as setCameraBrightnessBody
import dra.ervs.client.setCameraConfigOption as setCameraConfigOptionBody
import dra.ervs.client.setCameraFocusAuto as setCameraFocusAutoBody
import dra.ervs.client.setCameraFocusReset as setCameraFocusResetBody
import dra.ervs.client.setCameraManualExposeInit as setCameraManualExposeInitBody
import dra.ervs.client.setCameraManualExposure as setCameraManualExposureBody
import dra.ervs.client.setCameraManualGain as setCameraManualGainBody
import dra.ervs.client.setCircleObjectLine as setCircleObjectLineBody
import dra.ervs.client.setCurrentJob as setCurrentJobBody
import dra.ervs.client.setDetectRetry as setDetectRetryBody
import dra.ervs.client.setSimilarityThreshold as setSimilarityThresholdBody
import dra.ervs.client.setSimplify as setSimplifyBody
import dra.ervs.client.setToolName as setToolNameBody
import dra.ervs.client.setToolState as setToolStateBody
import dra.ervs.client.standaloneCalcCalibMatrixCalibration as standaloneCalcCalibMatrixCalibrationBody
import dra.ervs.model.ErvsType
import dra.ervs.model.Pose

import javafx.scene.image.WritableImage
import javafx.scene.paint.Color

import kotlin.reflect.KFunction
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
import kotlinx.coroutines.withContext

import org.funktionale.either.Either

/*
 * Ervs's public calls hand their work to callWithTimeoutAndLog / callEitherWithTimeout as blocks
 * named <call>Block; the blocks run the bodies kept in the files beside this one. The bodies that
 * extend Ervs carry the name of an Ervs member, so they are imported here under another name.
 */

/** Runs [block] on the single Ervs thread. */
internal suspend fun <T> Ervs.c(block: suspend CoroutineScope.() -> T): T = withContext(context, block)
/**
 * Another name for c that adds no behaviour: the block runs in the same context, and T is whatever
 * its last expression gives.
 */
internal suspend fun <T> Ervs.withErvs(block: suspend CoroutineScope.() -> T): T = c(block)
/**
 * Fixes the result to Unit, so a lambda whose last expression yields a value still fits here;
 * Kotlin drops that value instead of refusing to compile.
 */
internal suspend fun Ervs.withErvsUnit(block: suspend CoroutineScope.() -> Unit): Unit = c(block)

/** The limit withAsync and withEitherAsync give a call, the same 20 s as callWithTimeoutAndLog. */
internal val Ervs.timeout: Long get() = 20000L

// dra.common's toStringInvoke/toStringReturn take non-null arguments; the go wrappers log
// arguments of any type, so a null is passed on as its text.
internal fun KFunction<*>.toStringInvoke(vararg arguments: Any?): String =
    toStringInvoke(*arguments.map { it ?: "null" }.toTypedArray())
/**
 * Works like toStringInvoke above, with the returned value ahead of the arguments. For example,
 * returned 0 with arguments (5, null) is passed on as 0, 5, "null". returned is passed on as
 * given, and only the vararg list is rebuilt into a new typed array.
 */
internal fun KFunction<*>.toStringReturn(returned: Any?, vararg arguments: Any?): String =
    toStringReturn(returned, *arguments.map { it ?: "null" }.toTypedArray())

/**
 * Lets a Left be written as cast(left) at call sites in this package. The result is whatever
 * dra.common's cast returns for that Left.
 */
internal fun <L> cast(left: Either.Left<L, *>) = left.cast()

// The native calls written as Ervs.go(ERVS_JNI::name, args...) go through the KFunction.go wrappers.
internal fun <R> Ervs.go(f: KFunction0<R>): R = f.go()
/**
 * There is one overload per supported arity. Each takes its parameter and result types from f, so
 * a wrong argument type or argument count fails at compile time rather than at the native call.
 * The Ervs receiver only scopes the call; the work is done by f.go.
 */
internal fun <P1, R> Ervs.go(f: KFunction1<P1, R>, p1: P1): R = f.go(p1)
internal fun <P1, P2, R> Ervs.go(f: KFunction2<P1, P2, R>, p1: P1, p2: P2): R = f.go(p1, p2)
internal fun <P1, P2, P3, R> Ervs.go(f: KFunction3<P1, P2, P3, R>, p1: P1, p2: P2, p3: P3): R = f.go(p1, p2, p3)
internal fun <P1, P2, P3, P4, R> Ervs.go(f: KFunction4<P1, P2, P3, P4, R>, p1: P1, p2: P2, p3: P3, p4: P4): R = f.go(p1, p2, p3, p4)
internal fun <P1, P2, P3, P4, P5, R> Ervs.go(f: KFunction5<P1, P2, P3, P4, P5, R>, p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R = f.go(p1, p2, p3, p4, p5)
internal fun <P1, P2, P3, P4, P5, P6, R> Ervs.go(f: KFunction6<P1, P2, P3, P4, P5, P6, R>, p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R = f.go(p1, p2, p3, p4, p5, p6)
/**
 * No overload exists for arities 7, 11 or 14 to 29. A native function with one of those arities
 * needs a matching overload here before it can be written as Ervs.go.
 */
internal fun <P1, P2, P3, P4, P5, P6, P7, P8, R> Ervs.go(f: KFunction8<P1, P2, P3, P4, P5, P6, P7, P8, R>, p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8): R = f.go(p1, p2, p3, p4, p5, p6, p7, p8)
internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, R> Ervs.go(f: KFunction9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>, p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9): R = f.go(p1, p2, p3, p4, p5, p6, p7, p8, p9)
internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> Ervs.go(f: KFunction10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>, p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10): R = f.go(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)
internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> Ervs.go(f: KFunction12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R>, p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10, p11: P11, p12: P12): R = f.go(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, R> Ervs.go(f: KFunction13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, R>, p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10, p11: P11, p12: P12, p13: P13): R = f.go(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13)
/**
 * The widest form: thirty arguments, passed on to f.go in order from p1 to p30.
 */
internal fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, P23, P24, P25, P26, P27, P28, P29, P30, R> Ervs.go(
    f: KFunction30<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20, P21, P22, P23, P24, P25, P26, P27, P28, P29, P30, R>,
    p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10, p11: P11, p12: P12, p13: P13, p14: P14, p15: P15,
    p16: P16, p17: P17, p18: P18, p19: P19, p20: P20, p21: P21, p22: P22, p23: P23, p24: P24, p25: P25, p26: P26, p27: P27, p28: P28, p29: P29, p30: P30
): R = f.go(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30)

// The checks written as Ervs.successOnX(either) are the Either extensions of Ervs.
internal fun Ervs.successOnZero(either: Either<ErvsException, Int>) = either.successOnZero()
/**
 * Bound to Number, so a result of any numeric type, Int or Float alike, is accepted. successOnZero
 * above takes only Int.
 */
internal fun <T : Number> Ervs.successOnGreaterThanZero(either: Either<ErvsException, T>) = either.successOnGreaterThanZero()
internal fun <T : Number> Ervs.successOnGreaterThanOrEqualZero(either: Either<ErvsException, T>) = either.successOnGreaterThanOrEqualZero()
/**
 * Only for String results.
 */
internal fun Ervs.successOnNotBlank(either: Either<ErvsException, String>) = either.successOnNotBlank()
/**
 * The general form. block gets the success value and returns a Boolean, and the Either extension
 * decides what that Boolean does. T : Any keeps the value non-null.
 */
internal fun <T : Any> Ervs.successOn(either: Either<ErvsException, T>, block: (T) -> Boolean) = either.successOn(block)

/** SetBaseObjectCall.kt passes the base region, as fractions of the image, to SetBaseObjectAction. */
internal fun setBaseObjectRegion(rx: Float, ry: Float, rw: Float, rh: Float) = SetBaseObjectAction(rx, ry, rw, rh)()

/**
 * An identity function that exists only for typing. A bare lambda in an expression body would be
 * inferred as an ordinary, non-suspend function, and calls to suspend bodies inside it would not
 * compile. Passing it through here types it as suspend CoroutineScope.() -> T, with T taken from
 * its last expression.
 */
private fun <T> block(body: suspend CoroutineScope.() -> T) = body

/**
 * Every block below is lazy. Its arguments are captured when the block is made, and its body runs
 * only when the caller invokes the block inside the CoroutineScope it supplies. Running one block
 * twice runs the body twice with the same captured arguments.
 */
internal fun connectBlock(ip: String, port: Int) = block { Ervs.connectBody(ip, port) }
internal fun disconnectBlock() = block { Ervs.disconnectBody() }
/**
 * No import names isConnectedCheck or the other bodies called without a receiver, so they resolve
 * within this package, not through the aliased imports.
 */
internal fun isConnectedBlock() = block { isConnectedCheck() }
internal fun getCustomVersionBlock() = block { ervsGetCustomVersion() }
/**
 * Calls SetImageToJobCall(type, jobId) and then invokes its result. Both steps happen each time
 * the block runs, not when the block is made.
 */
internal fun setImageToJobBlock(type: Int, jobId: Int) = block { SetImageToJobCall(type, jobId)() }
internal fun getImageInputBlock() = block { Ervs.getImageInputBody() }
internal fun getImageBaseTempBlock() = block { Ervs.getImageBaseTempBody() }
internal fun getImageBaseWithInfoBlock() = block { Ervs.getImageBaseWithInfoBody() }
internal fun getBaseImageBlock() = block { getBaseImage() }
internal fun getImageByTypeBlock(type: Int) = block { Ervs.getImageByTypeBody(type) }
/**
 * image and buffer reach ImageUpdate as the same objects the caller holds. Nothing is copied on
 * the way, so any change made through them is visible to the caller.
 */
internal fun getImageFxBlock(image: WritableImage, buffer: ByteArray) = block { ImageUpdate(image, buffer).run() }
internal fun getCalibrationIsOKBlock() = block { getCalibrationIsOK() }
internal fun getCalibrationImageExistBlock() = block { getCalibrationImageExist() }
internal fun getCalibrationCountBlock() = block { getCalibrationCount() }
internal fun getCalibrationImageBlock() = block { getCalibrationImage() }
internal fun addCalibrationBlock(x: Float, y: Float) = block { Ervs.addCalibrationBody(x, y) }
internal fun clearCalibrationBlock() = block { Ervs.clearCalibrationBody() }
internal fun saveCalibrationBlock() = block { saveCalibration() }
internal fun copyCalibrationBlock(jobId: Int) = block { Ervs.copyCalibrationBody(jobId) }
internal fun getCalibrationIdBlock() = block { getCalibrationId() }
internal fun loadCalibrationBlock() = block { loadCalibrationCheck() }
internal fun standaloneRunCalibrationBlock() = block { ervsStandaloneRunCalibration() }
/**
 * posA to posD are the caller's own arrays, so any values the body writes into them are visible to
 * the caller after the block has run.
 */
internal fun standaloneGetFeaturePosCalibrationBlock(index: Int, posA: FloatArray, posB: FloatArray, posC: FloatArray, posD: FloatArray) =
    block { ervsStandaloneGetFeaturePosCalibration(index, posA, posB, posC, posD) }
/**
 * The eight arrays keep their order: the four cpos arrays first, then the four rpos arrays. All
 * are FloatArray, so a swapped pair would still compile.
 */
internal fun standaloneCalcCalibMatrixCalibrationBlock(cposA: FloatArray, cposB: FloatArray, cposC: FloatArray, cposD: FloatArray, rposA: FloatArray, rposB: FloatArray, rposC: FloatArray, rposD: FloatArray) =
    block { Ervs.standaloneCalcCalibMatrixCalibrationBody(cposA, cposB, cposC, cposD, rposA, rposB, rposC, rposD) }
internal fun standaloneSetMatrixCalibrationBlock(matrix: FloatArray) = block { ervsStandaloneSetMatrixCalibration(matrix) }
internal fun getDetectObjectResultImageBlock() = block { ervsGetDetectObjectResultImage() }
internal fun saveJobsBlock(jobId: Int) = block { saveJobs(jobId) }
internal fun insertJobBlock(name: String) = block { insertJob(name) }
internal fun updateJobBlock(jobId: Int, name: String) = block { updateJobBody(jobId, name) }
internal fun deleteFileObjectDBListBlock(id: Int) = block { Ervs.deleteFileObjectDBListBody(id) }
internal fun deleteJobBlock(id: Int) = block { Ervs.deleteJobBody(id) }
internal fun deleteAllJobsBlock() = block { Ervs.deleteAllJobsBody() }
internal fun setCurrentJobBlock(id: Int) = block { Ervs.setCurrentJobBody(id) }
/**
 * IdInfos(id).run() is evaluated only when the block runs. The same holds for the other blocks
 * built on X(...).run(), such as the histogram range and IP address blocks.
 */
internal fun getIdInfosBlock(id: Int) = block { IdInfos(id).run() }
internal fun getJobBlock(jobId: Int) = block { Ervs.getJobBody(jobId) }
internal fun getCurrentJobBlock() = block { currentJob() }
/**
 * Ervs.getJobObjectCountResult is not among the aliased imports, so it is either a member of Ervs
 * or an extension in this package. The same holds for the other Ervs.*Result calls below.
 */
internal fun getJobObjectCountBlock() = block { Ervs.getJobObjectCountResult() }
internal fun getJobObjectListBlock() = block { Ervs.getJobObjectListResult() }
internal fun setJobNameBlock(id: Int, name: String) = block { SetJobNameCall(id, name)() }
internal fun getJobNameBlock(id: Int) = block { Ervs.getJobNameBody(id) }
internal fun insertToolBlock(jobId: Int, name: String, toolType: ErvsType.ToolType) = block { insertToolBody(jobId, name, toolType) }
internal fun deleteDbByIdBlock(id: Int) = block { Ervs.deleteDbByIdBody(id) }
internal fun deleteToolBlock(toolId: Int) = block { deleteTool(toolId) }
/**
 * toolIds is the caller's array, passed by reference, so values the body writes into it are
 * visible to the caller.
 */
internal fun getToolsIdOfJobBlock(jobId: Int, toolIds: IntArray) = block { getToolsIdOfJob(jobId, toolIds) }
internal fun getToolObjectListBlock(jobId: Int) = block { ervsGetToolObjectList(jobId) }
internal fun setToolNameBlock(toolId: Int, name: String) = block { Ervs.setToolNameBody(toolId, name) }
internal fun setToolStateBlock(toolId: Int, toolState: Boolean) = block { Ervs.setToolStateBody(toolId, toolState) }
internal fun getToolStateBlock(toolId: Int) = block { getToolState(toolId) }
internal fun getToolObjectBlock(toolId: Int) = block { ervsGetToolObject(toolId) }
internal fun setAngleToleranceBlock(angleTolerance: Float) = block { Ervs.setAngleToleranceBody(angleTolerance) }
internal fun getAngleToleranceBlock() = block { Ervs.getAngleToleranceBody() }
internal fun setSimilarityThresholdBlock(similarityThreshold: Float) = block { Ervs.setSimilarityThresholdBody(similarityThreshold) }
internal fun getSimilarityThresholdBlock() = block { ervsGetSimilarityThreshold() }
internal fun setEdgeIntensityBlock(edgeIntensity: Int) = block { setEdgeIntensity(edgeIntensity) }
internal fun getEdgeIntensityBlock() = block { getEdgeIntensity() }
internal fun setSimplifyBlock(simplify: Int) = block { Ervs.setSimplifyBody(simplify) }
internal fun getSimplifyBlock() = block { ervsGetSimplify() }
internal fun setAccuracyLevelBlock(accuracyLevel: Int) = block { setAccuracyLevel(accuracyLevel) }
internal fun getAccuracyLevelBlock() = block { Ervs.getAccuracyLevelBody() }
internal fun getHistogramPixelCountBlock(toolId: Int) = block { getHistogramPixelCount(toolId) }
internal fun setHistogramPixelCountRangeBlock(toolId: Int, min: Int, max: Int) = block { setHistogramPixelCountRange(toolId, min, max) }
internal fun getHistogramPixelCountRangeBlock(toolId: Int) = block { HistogramPixelCountRange(toolId).run() }
internal fun setHistogramRangeBlock(toolId: Int, min: Int, max: Int) = block { setHistogramRange(toolId, min, max) }
internal fun getHistogramRangeBlock(toolId: Int) = block { HistogramRange(toolId).run() }
/**
 * color is the JavaFX Color, passed on as given. Here it comes before toolId, while the other
 * histogram blocks take toolId first.
 */
internal fun getHistogramBlock(color: Color, toolId: Int) = block { getHistogram(color, toolId) }
internal fun setBaseDistanceBlock(toolId: Int, distance: Float) = block { setBaseDistance(toolId, distance) }
internal fun getBaseDistanceBlock(toolId: Int) = block { Ervs.getBaseDistanceBody(toolId) }
internal fun setBaseDistanceRangeBlock(toolId: Int, start: Float, end: Float) = block { setBaseDistanceRange(toolId, start, end) }
internal fun getBaseDistanceRangeBlock(toolId: Int) = block { getBaseDistanceRange(toolId) }
internal fun setBaseAngleBlock(toolId: Int, baseAngle: Float) = block { Ervs.setBaseAngleBody(toolId, baseAngle) }
internal fun getBaseAngleBlock(toolId: Int) = block { Ervs.getBaseAngleBody(toolId) }
internal fun setBaseAngleRangeBlock(toolId: Int, start: Float, end: Float) = block { setBaseAngleRange(toolId, start, end) }
internal fun getBaseAngleRangeBlock(toolId: Int) = block { Ervs.getBaseAngleRangeBody(toolId) }
internal fun setBaseDiameterBlock(toolId: Int, baseDiameter: Float) = block { setBaseDiameter(toolId, baseDiameter) }
internal fun getBaseDiameterBlock(toolId: Int) = block { Ervs.getBaseDiameterBody(toolId) }
internal fun setBaseDiameterRangeBlock(toolId: Int, start: Float, end: Float) = block { setBaseDiameterRange(toolId, start, end) }
internal fun getBaseDiameterRangeBlock(toolId: Int) = block { Ervs.getBaseDiameterRangeBody(toolId) }
internal fun resetCalibrationImageBlock() = block { resetCalibrationImage() }
internal fun customCenterPointCalibrationBlock(custom: Int) = block { Ervs.customCenterPointCalibrationBody(custom) }
internal fun applyCalibrationImageBlock(squareSize: Float) = block { applyCalibrationImage(squareSize) }
/**
 * The poses are passed in the order A, D, B, C, the same order as the parameters. All four are
 * FloatArray, so reordering them would still compile.
 */
internal fun alignmentWithRobotCoordinateBlock(rposeA: FloatArray, rposeD: FloatArray, rposeB: FloatArray, rposeC: FloatArray) =
    block { alignmentWithRobotCoordinate(rposeA, rposeD, rposeB, rposeC) }
internal fun unSetMaskObjectBlock() = block { ervsUnSetMaskObject() }
internal fun setMaskObjectBlock(x: Float, y: Float, w: Float, h: Float) = block { setMaskObjectTask(x, y, w, h) }
internal fun getMaskObjectBlock(jobId: Int) = block { Ervs.getMaskObjectResult(jobId) }
internal fun setBaseObjectBlock(x: Float, y: Float, w: Float, h: Float) = block { Ervs.setBaseObjectBody(x, y, w, h) }
internal fun getBaseObjectBlock(toolId: Int) = block { getBaseObject(toolId) }
internal fun setCircleObjectLineBlock() = block { Ervs.setCircleObjectLineBody() }
internal fun setObjectTwoLineDistanceTypeBlock(toolId: Int, type: Int) = block { setObjectTwoLineDistanceTypeTask(toolId, type) }
/**
 * Forwards the four points x1,y1 to x4,y4 in order. Every value is a Float, so a swapped pair
 * would compile without warning.
 */
internal fun setObjectLineBlock(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float) =
    block { setObjectLineTask(x1, y1, x2, y2, x3, y3, x4, y4) }
/**
 * toolId and type come first here, while setAngleBlock below takes toolId last. The sixteen
 * coordinates follow as point set a, then point set b, with x before y in each pair.
 */
internal fun setDistanceBlock(toolId: Int, type: Int, ax1: Float, ay1: Float, ax2: Float, ay2: Float, ax3: Float, ay3: Float, ax4: Float, ay4: Float, bx1: Float, by1: Float, bx2: Float, by2: Float, bx3: Float, by3: Float, bx4: Float, by4: Float) =
    block { setDistance(toolId, type, ax1, ay1, ax2, ay2, ax3, ay3, ax4, ay4, bx1, by1, bx2, by2, bx3, by3, bx4, by4) }
internal fun setDistanceTypeChangeOnlyBlock(toolId: Int, type: Int) = block { setDistanceTypeChangeOnly(toolId, type) }
/**
 * toolId is the last argument here, the reverse of setDistanceBlock above.
 */
internal fun setAngleBlock(ax1: Float, ay1: Float, ax2: Float, ay2: Float, ax3: Float, ay3: Float, ax4: Float, ay4: Float, bx1: Float, by1: Float, bx2: Float, by2: Float, bx3: Float, by3: Float, bx4: Float, by4: Float, toolId: Int) =
    block { Ervs.setAngleBody(ax1, ay1, ax2, ay2, ax3, ay3, ax4, ay4, bx1, by1, bx2, by2, bx3, by3, bx4, by4, toolId) }
internal fun getTwoRectangleBlock(toolId: Int) = block { getTwoRectangle(toolId) }
/**
 * The region comes first and toolId last, the reverse of most tool blocks in this file.
 */
internal fun setDiameterBlock(rx: Float, ry: Float, rw: Float, rh: Float, toolId: Int) = block { setDiameter(rx, ry, rw, rh, toolId) }
internal fun getDiameterObjectBlock(toolId: Int) = block { ervsGetDiameterObject(toolId) }
internal fun getDetectRetryBlock(jobId: Int) = block { ervsGetDetectRetry(jobId) }
internal fun setDetectRetryBlock(jobId: Int, count: Int) = block { Ervs.setDetectRetryBody(jobId, count) }
/**
 * toolCountMaximize comes before jobId. Both are Int, so swapping them would still compile.
 */
internal fun detectWithGrabByJobBlock(toolCountMaximize: Int, jobId: Int) = block { detectWithGrabByJob(toolCountMaximize, jobId) }
internal fun setRobotPoseToJobBlock(pose: Pose, jobId: Int) = block { setRobotPoseToJobTask(pose, jobId) }
/**
 * The explicit type argument fixes the block's result to Either<ErvsException, Pose> instead of
 * leaving it to inference from what ervsGetRobotPose returns.
 */
internal fun getRobotPoseBlock(jobId: Int) = block<Either<ErvsException, Pose>> { ervsGetRobotPose(jobId) }
/**
 * ip, subnetMask and gateWay are all Strings, forwarded in that order. Nothing is parsed or
 * checked at this layer.
 */
internal fun setIPAddressBlock(ip: String, subnetMask: String, gateWay: String) = block { SetIPAddressCall(ip, subnetMask, gateWay)() }
internal fun getIPAddressBlock() = block { IpAddressRequest().run() }
internal fun cameraAutoFocusBlock() = block { cameraAutoFocus() }
internal fun setCameraFocusAutoBlock() = block { Ervs.setCameraFocusAutoBody() }
internal fun setCameraAutoExposureBlock() = block { Ervs.setCameraAutoExposureBody() }
internal fun setCameraFocusResetBlock() = block { Ervs.setCameraFocusResetBody() }
internal fun getManualFocusBlock() = block { Ervs.getManualFocusResult() }
/**
 * Like setImageToJobBlock, this calls SetManualFocusCall(focus) and invokes its result, each time
 * the block runs.
 */
internal fun setManualFocusBlock(focus: Int) = block { SetManualFocusCall(focus)() }
internal fun cameraConfigLoadWithJobIdBlock(jobId: Int) = block { Ervs.cameraConfigLoadWithJobIdBody(jobId) }
internal fun cameraConfigSaveWithIdBlock(jobId: Int) = block { Ervs.cameraConfigSaveWithIdBody(jobId) }
internal fun setCameraManualExposeInitBlock() = block { Ervs.setCameraManualExposeInitBody() }
internal fun setCameraManualExposureBlock(exposure: Int) = block { Ervs.setCameraManualExposureBody(exposure) }
internal fun getCameraManualExposureBlock() = block { getCameraManualExposure() }
internal fun getCameraManualExposureRangeBlock() = block { cameraManualExposureRange() }
internal fun setCameraManualGainBlock(gain: Int) = block { Ervs.setCameraManualGainBody(gain) }
internal fun getCameraManualGainBlock() = block { cameraManualGain() }
internal fun getCameraManualGainRangeBlock() = block { cameraManualGainRange() }
internal fun setCameraBrightnessBlock(brightness: Int) = block { Ervs.setCameraBrightnessBody(brightness) }
internal fun getCameraBrightnessBlock() = block { getCameraBrightness() }
/**
 * flag is a Float, while the other camera setters in this file take Int values.
 */
internal fun setOptionBlock(option: Int, flag: Float) = block { setOptionTask(option, flag) }
internal fun getOptionBlock(option: Int) = block { Ervs.getOptionResult(option) }
internal fun resetCameraConfigOptionCameraLedBrightnessBlock() = block { resetCameraConfigOptionCameraLedBrightness() }
internal fun setCameraConfigOptionBlock(type: Int, value1: Int, value2: Int) = block { Ervs.setCameraConfigOptionBody(type, value1, value2) }
internal fun getCameraConfigOptionBlock(type: Int) = block { getCameraConfigOption(type) }
/**
 * The presence blocks call presenceSetInspectionBody and presenceGetInspectionBody without the
 * Ervs receiver. The distance and angle blocks, and the diameter set block, go through the aliased
 * Ervs bodies instead.
 */
internal fun presenceSetInspectionBlock(toolId: Int, isCalc: Boolean) = block { presenceSetInspectionBody(toolId, isCalc) }
internal fun presenceGetInspectionBlock(toolId: Int) = block { presenceGetInspectionBody(toolId) }
/**
 * isCalc is forwarded unchanged. The set blocks for presence, distance, angle and diameter all
 * share this toolId, isCalc shape.
 */
internal fun distanceSetInspectionBlock(toolId: Int, isCalc: Boolean) = block { Ervs.distanceSetInspectionBody(toolId, isCalc) }
internal fun distanceGetInspectionBlock(toolId: Int) = block { Ervs.distanceGetInspectionBody(toolId) }
internal fun angleSetInspectionBlock(toolId: Int, isCalc: Boolean) = block { Ervs.angleSetInspectionBody(toolId, isCalc) }
internal fun angleGetInspectionBlock(toolId: Int) = block { Ervs.angleGetInspectionBody(toolId) }
internal fun diameterSetInspectionBlock(toolId: Int, isCalc: Boolean) = block { Ervs.diameterSetInspectionBody(toolId, isCalc) }
/**
 * Calls diameterGetInspection directly rather than an aliased body, so among the diameter pair
 * only the set call goes through an aliased import.
 */
internal fun diameterGetInspectionBlock(toolId: Int) = block { diameterGetInspection(toolId) }
