package dra.smartcontroller.view

import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase

/**
 *  DB 모든 데이터 삭제 작업
 *
 *  @constructor Create
 */
internal class CleanDatabaseTask {
    /**
     * 모든 데이터 삭제 작업 실행하기
     *
     * DB를 초기화한 뒤 모든 테이블 데이터를 삭제 합니다.
     */
    fun execute() {
        // The database is initialized before cleanDatabase runs.
        initDatabase()
        cleanDatabase()
    }
}
