/*
 * Logs and returns the ERVS custom version string, wrapped as an Either.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.logger.Tag
import dra.logger.logger
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.ervsGetCustomVersion(): Either<ErvsException, String> {
    // The log text makes its own native call, separate from the one whose result is returned.
    logger.info(
        Tag.SVM.Call,
        "ERVS_GetCustomVersion : ${Ervs.go(ERVS_JNI::ERVS_GetCustomVersion) as String}"
    )
    return Ervs.response { Ervs.go(ERVS_JNI::ERVS_GetCustomVersion) as String }
}
