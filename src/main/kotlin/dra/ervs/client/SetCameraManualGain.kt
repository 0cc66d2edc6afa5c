/*
 * Runs manual exposure init, then, only if it succeeds, writes the gain through
 * setCameraConfigOption.
 */
package dra.ervs.client

import dra.common.andThen

/**
 * 中文名：设置相机<手动>增益
 * 先初始化手动曝光，成功后再设置增益
 *
 * @param gain 增益值
 */
suspend fun Ervs.setCameraManualGain(
        gain: Int,
) = c {
    Ervs.setCameraManualExposeInit()
            .andThen {
                Ervs.setCameraConfigOption(706, gain, 0)
            }
}
