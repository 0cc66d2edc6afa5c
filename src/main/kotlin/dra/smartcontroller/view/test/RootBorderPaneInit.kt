package dra.smartcontroller.view.test

import javafx.scene.layout.BorderPane

/**
 * ErvsTestingView의 루트 BorderPane 초기화 함수입니다. 아무 작업도 하지 않습니다.
 */
val RootBorderPaneInit: (BorderPane) -> Unit = { _ -> }
