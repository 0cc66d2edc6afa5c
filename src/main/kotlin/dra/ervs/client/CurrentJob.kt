package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsTool
import org.funktionale.either.Either

/**
 * A negative selected id is meant to end here as an error, before any job lookup.
 */
internal suspend fun currentJob(): Either<ErvsException, ErvsJob> =
        Ervs.successOnGreaterThanOrEqualZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_DB_Get_Select_ID) })
                .andThen {
                    // a selected tool id is turned into its job id and made the current job
                    if (ErvsJob.isJobId(it)) {
                        Ervs.getJob(it)
                    } else {
                        // Reading the current job can change the current selection when a tool is
                        // selected.
                        Ervs.setCurrentJob(ErvsTool.toJobId(it))
                    }
                }
