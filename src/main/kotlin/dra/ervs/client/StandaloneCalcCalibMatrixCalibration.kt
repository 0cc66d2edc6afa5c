/*
 * Passes four cpos arrays, four rpos arrays and a 12-element output array to the native standalone
 * calibration-matrix call, then checks its numeric status with Ervs.successOnZero.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.common.andThen

import org.funktionale.either.Either

@Suppress("DEPRECATION")
suspend fun Ervs.standaloneCalcCalibMatrixCalibration(
    cposA: FloatArray,
    cposB: FloatArray,
    cposC: FloatArray,
    cposD: FloatArray,
    rposA: FloatArray,
    rposB: FloatArray,
    rposC: FloatArray,
    rposD: FloatArray
): Either<ErvsException, FloatArray> {
    // Filled by the native call
    val retMatrix=FloatArray(12)
    // retMatrix is returned only after the native call has filled it; on a failing status the
    // array is not returned.
    return Ervs.successOnZero(Ervs.response {
        (Ervs.go(ERVS_JNI::ERVS_Calibration_StandAlone_Calc_Calib_Matrix , cposA, cposB, cposC, cposD, rposA, rposB, rposC, rposD, retMatrix) as Number).toInt()
    }).andThen { Either.right(retMatrix) }
}
