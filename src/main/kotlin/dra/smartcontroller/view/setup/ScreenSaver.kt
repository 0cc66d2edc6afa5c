package dra.smartcontroller.view.setup

/**
 * 속성 클래스
 * @param enable 스크린 세이버에 상태값
 * @param minutes 시간
 */
data class ScreenSaver(
    /**
     * 스크린 세이버 사용/비사용 스위치 버튼
     * 표시 : 스크린 세이버 속성 값
     */
    var enable: Boolean,

    /**
     * 스크린 세이버 시간 콤보 박스
     * 표시 : 스크린 세이버 시간 값
     */
    var minutes: Int)
