package dra.smartcontroller.view.test

import dra.engine.database.jooq.Tables
import org.jooq.DSLContext

/**
 * KT_SMART_FACTORY 테이블의 USED 플래그를 초기화하는 트랜잭션 함수입니다.
 *
 * @param ctx jOOQ [DSLContext]
 * @return 영향받은 행 수
 */
val ResetSmartFactoryUsedQuery: (DSLContext) -> Int = { ctx ->
    ctx.update(Tables.KT_SMART_FACTORY)
        .set(Tables.KT_SMART_FACTORY.USED, false)
        .execute()
}
