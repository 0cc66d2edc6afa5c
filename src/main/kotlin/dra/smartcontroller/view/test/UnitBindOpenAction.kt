package dra.smartcontroller.view.test

/**
 * Unit-Bind 테스트 창을 여는 버튼의 액션입니다.
 *
 * 버튼 바인딩 시 해당 함수를 주입하여 새 창(UnitBindTestView)을 엽니다.
 */
val UnitBindOpenAction: () -> Unit = {
    UnitBindTestView().openWindow()
}
