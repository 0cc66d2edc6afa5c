/*
 * Calls ERVS_ClrObjectLine via Ervs.go and maps a zero result to success through successOnZero.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

/**
 * 中文名：设置圈出物体
 * 调用 ERVS_ClrObjectLine，返回 0 时成功
 */
suspend fun Ervs.setCircleObjectLine(

) = c {
    Ervs.successOnZero(
            Ervs.response {
                Ervs.go(ERVS_JNI::ERVS_ClrObjectLine)
            }
    )
}
