/*
 * Calls the native ERVS_Calibration_StandAlone_Get_Feature_Pos through Ervs.go inside
 * Ervs.response, and Ervs.successOnZero turns the native status into an Either of ErvsException or
 * Boolean.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.ervsStandaloneGetFeaturePosCalibration(
    index: Int,
    posA: FloatArray,
    posB: FloatArray,
    posC: FloatArray,
    posD: FloatArray
): Either<ErvsException, Boolean> = Ervs.successOnZero(Ervs.response {
    // The function reference and the five arguments go to Ervs.go in the order index, posA, posB,
    // posC, posD.
    Ervs.go(ERVS_JNI::ERVS_Calibration_StandAlone_Get_Feature_Pos, index, posA, posB, posC, posD)
})
