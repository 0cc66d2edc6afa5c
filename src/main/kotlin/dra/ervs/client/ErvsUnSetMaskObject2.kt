/*
 * Calls ERVS_DelMaskArea with no arguments and maps its status through Ervs.successOnZero into an
 * Either of ErvsException or Boolean.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Either

internal suspend fun CoroutineScope.ervsUnSetMaskObject(): Either<ErvsException, Boolean> =
    Ervs.successOnZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_DelMaskArea) })
