package dra.ervs.client

import dra.common.andThen
import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsTool
import org.funktionale.either.Either

/**
 * 매개변수로 받은 [toolId]의 도구 삭제합니다.
 *
 * 삭제 후 검사 잡을 설정합니다.
 *
 * @param toolId 삭제할 도구의 ID 값
 */
suspend fun deleteTool(toolId: Int): Either<ErvsException, ErvsJob> = Ervs.c {
    // The job is set only after a successful delete; a delete error skips it.
    Ervs.deleteDbById(toolId).andThen {
        Ervs.setCurrentJob(ErvsTool.toJobId(toolId))
    }
}
