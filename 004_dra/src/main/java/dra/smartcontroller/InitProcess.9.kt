package dra.smartcontroller

import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.logger.Tag
import dra.logger.getLogger
import kotlinx.coroutines.delay

class InitProcess private constructor() {

    /**
     * io must be assigned before construction, or reading the lateinit property throws.
     */
    private val executor = Executor(io)

    /**
     * A value of 3 gives six checks, about 3 s; zero or negative returns false without waiting.
     */
    suspend fun waitResponseLicense(second: Int) :Boolean {
        val badPeriod = 500 //msec

        // 500msec 간격으로 대기. second초 간 응답없으면 제한된 기능으로 초기화 진행
        repeat(second * 2) {
            // 500msec 대기뒤 라이선스 응답 값 확인. 응답값이 있으면 정상 진행
            delay(badPeriod.toLong())

            val response = robotInfo.responseLicense.value
            if (response.isNotBlank()) {
                // A reply on the third check logs 1.5 seconds.
                getLogger().info(Tag.BOOT.Initialize, "${(it + 1) * badPeriod / 1000.0} 초 후에 도착한 라이선스 응답 : ${robotInfo.responseLicense.value}")
                return true
            }
        }
        getLogger().error(Tag.BOOT.Initialize, "${second} 초의 대기시간 동안 라이선스에 대한 응답이 없습니다. 제한된 기능으로 초기화 진행됩니다.")

        return false
    }

    companion object {
        lateinit var io: IoController
        lateinit var robotInfo: RobotInfoController
    }
}
