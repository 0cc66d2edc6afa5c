package dra.smartcontroller.view.test

import dra.engine.database.jooq.Tables
import org.jooq.DSLContext

/**
 * COCKPIT 테이블의 COCKPIT_ESCAPE를 1, MOVE_TYPE을 0으로 설정합니다.
 *
 * @param ctx jOOQ [DSLContext]
 * @return 영향받은 행 수
 */
val ResetCockpitQuery: (DSLContext) -> Int = { ctx ->
    ctx.update(Tables.COCKPIT)
        .set(Tables.COCKPIT.COCKPIT_ESCAPE, 1)
        .set(Tables.COCKPIT.MOVE_TYPE, 0)
        .execute()
}
