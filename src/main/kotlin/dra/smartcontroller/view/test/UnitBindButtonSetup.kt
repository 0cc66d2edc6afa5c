package dra.smartcontroller.view.test

import javafx.scene.control.Button
import tornadofx.action

/**
 * 버튼을 Unit-Bind 테스트용으로 세팅하는 함수입니다.
 *
 * @param button JavaFX [Button]
 */
val UnitBindButtonSetup: (Button) -> Unit = { button ->
    button.text = "unitBind 테스트"
    button.action(UnitBindOpenAction)
}
