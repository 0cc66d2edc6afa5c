package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner

/**
 * 스마트펜던트 Interlock 버튼 처리
 */
private suspend fun NewProcessButtonPopup.onPressSmartPendantButtonOffViewInterlockReset() {
    // 인터락 완료 이후에 명령이 나갈 수 있도록 조치를 하자.
    ProcessButtonTaskRunner.interlockReset()

    // Keep this after the reset call, which must finish before the interlock runs.
    interlock()
}
