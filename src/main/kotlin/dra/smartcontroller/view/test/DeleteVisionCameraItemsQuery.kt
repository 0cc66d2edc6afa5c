package dra.smartcontroller.view.test

import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.database.jooq.Tables
import org.jooq.DSLContext

/**
 * WORK_CELL_ITEM 테이블에서 SmartVisionCamera 아이템을 삭제하는 트랜잭션 함수입니다.
 *
 * @param ctx jOOQ [DSLContext]
 * @return 삭제된 행 수
 */
val DeleteVisionCameraItemsQuery: (DSLContext) -> Int = { ctx ->
    ctx.delete(Tables.WORK_CELL_ITEM)
        .where(Tables.WORK_CELL_ITEM.CLASS_NAME.eq(SmartVisionCamera::class.simpleName))
        .execute()
}
