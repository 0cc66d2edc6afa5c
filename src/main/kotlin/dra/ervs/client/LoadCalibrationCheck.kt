package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

/**
 * 캘리브레이션 로드
 */
internal suspend fun loadCalibrationCheck(): Either<ErvsException, Boolean> =
        Ervs.successOnZero(Ervs.response {
            (Ervs.go(ERVS_JNI::ERVS_Calibration_Load) as Int)
        })
